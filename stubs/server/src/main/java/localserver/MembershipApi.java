// Stand-in: the membership API of the current app (sign-up, log-in, social log-in, tokens, profile, password,
// contracts). Users live in this server's store, seeded from data/app/membership.json; log-in checks the password and
// hands out a bearer token that names the user. Like a licence server, the user-packages check always answers that the
// user holds no package, and no store purchase can be loaded.
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class MembershipApi implements LocalServer.Api {
    private final Map<String, JsonObject> usersByEmail = new ConcurrentHashMap<>();
    private final Map<String, String> emailByToken = new ConcurrentHashMap<>();
    private final Map<String, String> emailByRefreshToken = new ConcurrentHashMap<>();
    private JsonObject data;

    @Override
    public void register(LocalServer server) {
        data = LocalServer.dataJson("app/membership.json").getAsJsonObject();
        for (JsonElement u : data.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject().deepCopy();
            usersByEmail.put(key(user.get("email").getAsString()), user);
        }
        server.route("POST", "/membership/register", r -> register(body(r)));
        server.route("POST", "/membership/login", r -> login(body(r)));
        server.route("GET", "/membership/check-user", r -> {
            JsonObject user = usersByEmail.get(key(r.param("email")));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("isSocialUser", user != null && user.has("provider"));
            result.put("isNewUser", user == null);
            return ok(result);
        });
        server.route("GET", "/membership/social-auth", r -> ok(data.get("socialAuth")));
        server.route("POST", "/membership/social-login", r -> socialLogin(body(r)));
        server.route("POST", "/membership/reset-password", r -> usersByEmail.containsKey(key(str(body(r), "email")))
                ? ok(null) : error(404, "Bu e-posta adresiyle kayıtlı üye bulunamadı."));
        server.route("GET", "/membership/contracts/{id}", r -> {
            JsonElement text = data.getAsJsonObject("contracts").get(r.param("id"));
            return text == null ? error(404, "Sözleşme bulunamadı.") : ok(Map.of("text", text.getAsString()));
        });
        server.route("POST", "/membership/refresh-token", r -> {
            String email = emailByRefreshToken.remove(str(body(r), "refreshToken"));
            if (email == null) email = userOf(r) == null ? null : key(userOf(r).get("email").getAsString());
            return email == null ? error(401, "Oturum geçersiz.") : ok(tokens(email));
        });
        server.route("GET", "/membership/user", r -> {
            JsonObject user = userOf(r);
            return user == null ? error(401, "Oturum geçersiz.") : ok(profile(user));
        });
        server.route("PUT", "/membership/user", r -> {
            JsonObject user = userOf(r);
            if (user == null) return error(401, "Oturum geçersiz.");
            JsonObject b = body(r);
            for (String f : List.of("firstName", "lastName", "gender", "birthDate", "phone", "address"))
                if (b.has(f) && !b.get(f).isJsonNull()) user.add(f, b.get(f));
            String email = str(b, "email");
            if (email != null && !key(email).equals(key(user.get("email").getAsString()))) {
                if (usersByEmail.containsKey(key(email))) return error(409, "Bu e-posta adresi kullanılıyor.");
                String old = key(user.get("email").getAsString());
                usersByEmail.remove(old);
                user.addProperty("email", email);
                usersByEmail.put(key(email), user);
                emailByToken.replaceAll((t, e) -> e.equals(old) ? key(email) : e);
                emailByRefreshToken.replaceAll((t, e) -> e.equals(old) ? key(email) : e);
            }
            return ok(null);
        });
        server.route("PUT", "/membership/user/password", r -> {
            JsonObject user = userOf(r);
            if (user == null) return error(401, "Oturum geçersiz.");
            JsonObject b = body(r);
            if (!String.valueOf(str(b, "oldPassword")).equals(str(user, "password")))
                return error(400, "Mevcut şifreniz hatalı.");
            String pw = str(b, "newPassword");
            if (pw == null || pw.length() < 6) return error(400, "Yeni şifre en az 6 karakter olmalı.");
            if (b.has("confirmNewPassword") && !pw.equals(str(b, "confirmNewPassword")))
                return error(400, "Yeni şifreler eşleşmiyor.");
            user.addProperty("password", pw);
            return ok(null);
        });
        server.route("DELETE", "/membership/user", r -> {
            JsonObject user = userOf(r);
            if (user == null) return error(401, "Oturum geçersiz.");
            if (!user.has("provider") && !String.valueOf(str(body(r), "password")).equals(str(user, "password")))
                return error(400, "Şifreniz hatalı.");
            String email = key(user.get("email").getAsString());
            usersByEmail.remove(email);
            emailByToken.values().removeIf(email::equals);
            return ok(null);
        });
        server.route("GET", "/membership/user/packages", r -> {
            if (userOf(r) == null) return error(401, "Oturum geçersiz.");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("hasError", false);
            out.put("errors", List.of());
            out.put("result", List.of()); // no user ever holds a package
            return LocalServer.Response.json(out);
        });
        server.route("POST", "/membership/user/packages/load", r -> {
            if (userOf(r) == null) return error(401, "Oturum geçersiz.");
            return error(404, "Mağaza hesabında yüklenecek paket bulunamadı.");
        });
    }

    private LocalServer.Response register(JsonObject b) {
        String email = str(b, "email"), password = str(b, "password");
        List<String> errors = new ArrayList<>();
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add("Geçerli bir e-posta adresi girin.");
        if (password == null || password.length() < 6) errors.add("Şifre en az 6 karakter olmalı.");
        if (str(b, "firstName") == null || str(b, "lastName") == null) errors.add("Ad ve soyad gerekli.");
        if (errors.isEmpty() && usersByEmail.containsKey(key(email))) errors.add("Bu e-posta adresiyle zaten üye olunmuş.");
        if (!errors.isEmpty()) return envelope(400, errors, null);
        JsonObject user = new JsonObject();
        user.addProperty("id", UUID.randomUUID().toString());
        for (String f : List.of("firstName", "lastName", "email", "password", "phoneNumber", "birthdate", "gender"))
            if (b.has(f)) user.add(f, b.get(f));
        usersByEmail.put(key(email), user);
        return ok(null);
    }

    private LocalServer.Response login(JsonObject b) {
        JsonObject user = usersByEmail.get(key(str(b, "email")));
        if (user == null || user.has("provider") || !String.valueOf(str(b, "password")).equals(str(user, "password")))
            return error(401, "E-posta adresi veya şifre hatalı.");
        Map<String, Object> result = tokens(key(user.get("email").getAsString()));
        result.put("id", user.get("id").getAsString());
        result.put("firstName", str(user, "firstName"));
        result.put("lastName", str(user, "lastName"));
        result.put("email", str(user, "email"));
        result.put("message", "Giriş başarılı.");
        result.put("newContracts", List.of());
        return ok(result);
    }

    private LocalServer.Response socialLogin(JsonObject b) {
        String email = str(b, "email"), provider = str(b, "provider"), providerKey = str(b, "providerKey");
        if (email == null || provider == null || providerKey == null)
            return error(400, "E-posta, sağlayıcı ve sağlayıcı anahtarı gerekli.");
        JsonObject user = usersByEmail.get(key(email));
        boolean isNew = user == null;
        if (isNew) {
            user = new JsonObject();
            user.addProperty("id", UUID.randomUUID().toString());
            user.addProperty("email", email);
            user.addProperty("firstName", str(b, "firstName"));
            user.addProperty("lastName", str(b, "lastName"));
            user.addProperty("provider", provider);
            user.addProperty("providerKey", providerKey);
            usersByEmail.put(key(email), user);
        } else if (!providerKey.equals(str(user, "providerKey"))) {
            return error(401, "Bu hesap başka bir yöntemle açılmış.");
        }
        Map<String, Object> t = tokens(key(email));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("token", t.get("accessToken"));
        result.put("providerKey", providerKey);
        result.put("providerDisplayName", provider);
        result.put("isNewUser", isNew);
        result.put("refreshToken", t.get("refreshToken"));
        result.put("refreshTokenExpireDate", t.get("refreshTokenExpireDate"));
        return ok(result);
    }

    /** New access and refresh tokens naming the user. */
    private Map<String, Object> tokens(String email) {
        String token = "tok-" + UUID.randomUUID(), refresh = "ref-" + UUID.randomUUID();
        emailByToken.put(token, email);
        emailByRefreshToken.put(refresh, email);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("accessToken", token);
        t.put("refreshToken", refresh);
        t.put("refreshTokenExpireDate", java.time.LocalDate.now().plusDays(30).toString());
        return t;
    }

    private JsonObject userOf(LocalServer.Request r) {
        String auth = r.header("Authorization");
        if (auth == null) return null;
        String email = emailByToken.get(auth.replaceFirst("(?i)^Bearer\\s+", "").trim());
        return email == null ? null : usersByEmail.get(email);
    }

    private static Map<String, Object> profile(JsonObject user) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", str(user, "id"));
        p.put("firstName", str(user, "firstName"));
        p.put("lastName", str(user, "lastName"));
        p.put("email", str(user, "email"));
        p.put("birthDate", user.has("birthDate") ? str(user, "birthDate") : str(user, "birthdate"));
        p.put("gender", str(user, "gender"));
        p.put("genderId", str(user, "gender") == null ? null : Integer.valueOf(str(user, "gender")));
        p.put("phone", user.has("phone") ? str(user, "phone") : String.valueOf(str(user, "phoneNumber")));
        p.put("address", str(user, "address"));
        return p;
    }

    private static JsonObject body(LocalServer.Request r) {
        JsonElement e = r.json();
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(java.util.Locale.ROOT);
    }

    private static LocalServer.Response ok(Object result) {
        return envelope(200, List.of(), result);
    }

    private static LocalServer.Response error(int status, String message) {
        return envelope(status, List.of(message), null);
    }

    private static LocalServer.Response envelope(int status, List<String> errors, Object result) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("hasError", !errors.isEmpty());
        out.put("errors", errors);
        out.put("result", result);
        return LocalServer.Response.status(status, out);
    }

    @Override
    public Map<String, String> settings(String baseUrl) {
        return Map.of("jalrefen.voltran.url", baseUrl + "/",
                "jalrefen.core.voltran.url", baseUrl + "/");
    }
}
