// Stand-in: the services of the older version's content SDK (tr.com.jalrefen.androidsdk): content pages and
// details, videos, authors, weather and prayer times, cities, contracts, users (register, log in, comment token,
// segments), comments, author follows, feedback, the finance and search hosts, push notifications and logs.
// Reads data/old/sdk.json (and serves the images and video clips beside it); users, sessions, comments, follows and notification reads live in memory.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import localserver.LocalServer.Request;
import localserver.LocalServer.Response;

public final class OldSdkApi implements LocalServer.Api {
    static final String SDK = "/old/sdk/";
    private static final int PAGE = 10;

    private final JsonObject data = LocalServer.dataJson("old/sdk.json").getAsJsonObject();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    /** comment token -> its user. */
    private final Map<String, JsonObject> commentTokens = new HashMap<>();
    private final Map<String, List<JsonObject>> comments = new HashMap<>();
    private final Map<String, Set<String>> follows = new HashMap<>();
    private final Map<String, Set<Long>> seen = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();

    public OldSdkApi() {
        for (JsonElement u : data.getAsJsonArray("users")) users.put(str(u, "email"), u.getAsJsonObject().deepCopy());
    }

    @Override
    public Map<String, String> settings(String baseUrl) {
        Map<String, String> s = new LinkedHashMap<>();
        s.put("jalrefen.sdk.content.url", baseUrl + SDK);
        s.put("jalrefen.sdk.push.url", baseUrl + "/old/notifications/");
        s.put("jalrefen.sdk.log.url", baseUrl + "/old/log/");
        s.put("jalrefen.sdk.finance.url", baseUrl + "/old/finance/");
        s.put("jalrefen.sdk.search.url", baseUrl + "/old/search/");
        return s;
    }

    @Override
    public void register(LocalServer server) {
        server.route("GET", SDK + "{app}/coreinit", this::coreInit);
        server.route("GET", SDK + "{app}/deviceinit", r -> json(obj("deviceId", UUID.randomUUID().toString())));
        server.route("GET", SDK + "{app}/userinit", this::userInit);
        server.route("POST", SDK + "AddDeviceToken", r -> { server.store("old-device-token", r); return json(new JsonObject()); });
        server.route("GET", SDK + "content/v3/getByUrl", this::byUrl);
        server.route("GET", SDK + "contents/video", r -> videoTab(r));
        server.route("GET", SDK + "video/detail", this::videoDetail);
        server.route("GET", SDK + "authors/getAuthors", r -> json(authors(all(data.getAsJsonArray("authors")), base(r))));
        server.route("GET", SDK + "authors/offlineauthors", r -> json(authors(followed(r.param("deviceid")), base(r))));
        server.route("GET", SDK + "authors/authorarticles/{id}/{page}", r -> authorArticles(r.param("id"), num(r.param("page"), 1), PAGE, base(r)));
        server.route("GET", SDK + "authors/authorDetail/{id}/{size}/{page}",
                r -> authorArticles(r.param("id"), num(r.param("page"), 1), num(r.param("size"), PAGE), base(r)));
        server.route("GET", SDK + "authors/GetAuthorProfiles", this::authorProfiles);
        server.route("POST", SDK + "author/followauthor/{action}", this::follow);
        server.route("GET", SDK + "content/forecast/{id}", this::forecast);
        server.route("GET", SDK + "content/namaz-vakitleri/{id}", this::prayerTimes);
        server.route("GET", SDK + "content/citylist", r -> json(obj("cityList", cities())));
        server.route("GET", SDK + "contracts/{name}", r -> data.getAsJsonObject("contracts").has(r.param("name"))
                ? json(data.getAsJsonObject("contracts").get(r.param("name"))) : Response.status(404, obj("error", "no contract")));
        server.route("GET", SDK + "version/date", r -> json(obj("date", httpDate(new Date()))));
        server.route("POST", SDK + "user/v2/login", this::login);
        server.route("POST", SDK + "user/fblogin", this::facebookLogin);
        server.route("POST", SDK + "user/register", this::registerUser);
        server.route("POST", SDK + "user/resetpassword", this::resetPassword);
        server.route("POST", SDK + "user/segments", this::segments);
        server.route("GET", SDK + "content/GetCommentToken", this::commentToken);
        server.route("GET", SDK + "content/getComments", this::getComments);
        server.route("POST", SDK + "content/createComment", this::createComment);
        server.route("POST", SDK + "content/sendFeedback", this::sendFeedback);
        // The rates are the fixed ones of the data file, so they never move, whereas a live
        // currency feed changes its prices during the day.
        server.route("GET", "/old/finance/doviz/headerlist/anasayfa", r -> json(obj("data", data.getAsJsonArray("currencies"))));
        server.route("POST", "/old/search/api/search", this::search);
        server.route("GET", "/old/notifications/getnotifications/{token}", this::notifications);
        server.route("POST", "/old/notifications/setnotified", this::setNotified);
        server.route("POST", "/old/log/logs", r -> { server.store("old-log", r); return json(new JsonObject()); });
        server.route("GET", "/old/images/{name}", r -> file("images", r.param("name"), "image/png"));
        server.route("GET", "/old/images/{size}/{name}", r -> file("images", r.param("name"), "image/png"));
        server.route("GET", "/old/videos/{name}", r -> file("videos", r.param("name"), "video/mp4"));
    }

    // ---- init

    private Response coreInit(Request r) {
        JsonObject init = data.getAsJsonObject("init").deepCopy();
        JsonArray menu = menus();
        init.add("homePage", menu.get(0));
        for (JsonElement m : menu) if (str(m, "ixName").equals("video")) init.add("videoPage", m);
        init.add("menu", menu);
        init.addProperty("appName", r.param("app"));
        init.addProperty("searchApiImagePrefix", base(r) + "/old/images/");
        return json(init);
    }

    private synchronized Response userInit(Request r) {
        JsonObject o = new JsonObject();
        o.add("followingAuthors", strings(followed(r.param("deviceid")).stream().map(a -> str(a, "uniqueId")).toList()));
        o.addProperty("firebaseToken", r.header("firebasetoken"));
        o.addProperty("deviceId", r.param("deviceid"));
        o.addProperty("hurpassId", r.header("hurpassId"));
        o.addProperty("platform", r.param("platform"));
        o.addProperty("version", r.param("version"));
        o.addProperty("appName", r.param("app"));
        return json(o);
    }

    private JsonArray menus() {
        JsonArray menu = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("categories"))
            menu.add(obj("name", str(c, "name"), "ixName", str(c, "ixName"), "url", str(c, "url")));
        return menu;
    }

    // ---- content

    private Response byUrl(Request r) {
        String url = path(r.param("url"));
        String base = base(r);
        for (JsonElement c : data.getAsJsonArray("categories")) {
            if (!str(c, "url").equals(url)) continue;
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("contents"))
                if (url.equals("/") || str(e, "category").startsWith(url)) items.add(e.getAsJsonObject());
            items.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
            JsonArray controls = new JsonArray();
            JsonArray slider = new JsonArray();
            for (JsonObject item : items.subList(0, Math.min(3, items.size()))) slider.add(view(item, base));
            controls.add(obj("ixName", "AppMansetSlider_V2", "contentViews", slider));
            // the home page's weather and prayer-times bubbles (they carry no data: the app asks for the city's), then its finance box
            if (url.equals("/")) { controls.add(obj("ixName", "AppWeatherControl")); controls.add(obj("ixName", "AppRamadanControl")); controls.add(economy()); }
            for (JsonObject item : items) controls.add(obj("ixName", "AppFeedNews", "contentViews", array(view(item, base))));
            // then the astrology widget and a news module of each side-menu category
            if (url.equals("/")) {
                controls.add(obj("ixName", "Astroloji Widget - APP", "name", "Astroloji"));
                for (JsonElement m : data.getAsJsonArray("sideMenu")) {
                    JsonArray module = new JsonArray();
                    for (JsonObject item : items) if (str(item, "category").startsWith(str(m, "url"))) module.add(view(item, base));
                    controls.add(obj("ixName", "AppNewsModule", "contentViews", module, "properties", array(obj("ixName", "CardTitle", "value", str(m, "name")),
                            obj("ixName", "CardColor", "value", "#ED1C24"), obj("ixName", "RedirectUrl", "value", "https://www.jalrefen.com.tr" + str(m, "url")))));
                }
            }
            JsonObject d = obj("contentType", "Feed", "title", str(c, "name"), "ixName", str(c, "ixName"), "url", url,
                    "template", obj("ixName", str(c, "ixName"), "controls", controls), "menu", menus(),
                    "sideMenu", data.getAsJsonArray("sideMenu"));
            return json(obj("meta", meta(200), "data", d, "dataLayer", obj("cd_hpagetype", "category", "cd_hcat1", str(c, "ixName"))));
        }
        JsonObject item = content(url);
        if (item == null) return json(obj("meta", obj("status", 404, "errorMessage", "No content at " + url)));
        JsonArray related = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("contents"))
            if (e != item && str(e, "category").equals(str(item, "category"))) related.add(view(e.getAsJsonObject(), base));
        JsonObject d = obj("contentType", str(item, "contentType"), "title", str(item, "title"), "url", url,
                "contentView", view(item, base), "editorContents", related,
                "template", obj("controls", array(obj("ixName", "AppNewsDetailFeedControl", "contentViews", related, "properties", array(
                        obj("ixName", "ShowTitle", "selectValues", array(obj("ixName", "True", "selected", true))), obj("ixName", "OutputTitle", "value", categoryName(str(item, "category"))),
                        obj("ixName", "IsShowAllContentField", "selectValues", array(obj("ixName", "True", "selected", true))),
                        obj("ixName", "ShowAllContentRedirectUrl", "value", str(item, "category")))))), "menu", menus(), "sideMenu", data.getAsJsonArray("sideMenu"));
        return json(obj("meta", meta(200), "data", d, "dataLayer", obj("cd_hpagetype", "detail", "cd_hnewsid", str(item, "id"))));
    }

    /** The finance box (AppEconomyControl): the finance host's rates; the app asks that host again for fresh ones. */
    private JsonObject economy() {
        JsonArray rates = new JsonArray();
        for (JsonElement m : data.getAsJsonArray("currencies"))
            rates.add(obj("name", str(m, "SEMBOL"), "currency", str(m, "SEMBOL"), "price", m.getAsJsonObject().get("SATIS"),
                    "percentageChange", m.getAsJsonObject().get("YUZDEDEGISIM")));
        return obj("ixName", "AppEconomyControl", "data", rates);
    }

    /** The video tab: the newest video in the player (a manual control of news videos), then a row of them all. */
    private Response videoTab(Request r) {
        JsonArray rows = new JsonArray();
        for (JsonObject v : videos()) rows.add(view(v, base(r)));
        JsonObject featured = rows.get(0).getAsJsonObject().deepCopy();
        featured.addProperty("contentType", "NewsVideo");
        return json(obj("data", array(obj("ixName", "AppManualControl", "contentViews", array(featured)),
                        obj("ixName", "AppRowFeed", "title", "Videolar", "contentViews", rows)),
                "dataLayer", obj("cd_hpagetype", "video")));
    }

    private Response videoDetail(Request r) {
        JsonObject video = content(path(r.param("url")));
        if (video == null || !video.has("video")) return Response.status(404, obj("error", "no video"));
        JsonArray controls = array(obj("ixName", "AppVideoDetailPageMainContent", "contentViews", array(view(video, base(r)))));
        if (Boolean.parseBoolean(r.param("getPlayList"))) {
            JsonArray list = new JsonArray();
            for (JsonObject v : videos()) if (v != video) list.add(view(v, base(r)));
            controls.add(obj("ixName", "AppVideoPlayList", "contentViews", list));
        }
        return json(obj("data", controls, "dataLayer", obj("cd_hpagetype", "video", "cd_hnewsid", str(video, "id"))));
    }

    private List<JsonObject> videos() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("contents")) if (e.getAsJsonObject().has("video")) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject content(String url) {
        for (JsonElement e : data.getAsJsonArray("contents"))
            if (str(e, "url").equals(url) || str(e, "id").equals(url)) return e.getAsJsonObject();
        return null;
    }

    /** A content as the SDK's ContentView. */
    private JsonObject view(JsonObject c, String base) {
        JsonObject v = obj("id", str(c, "id"), "title", str(c, "title"), "desc", str(c, "desc"), "url", str(c, "url"),
                "contentType", str(c, "contentType"), "date", str(c, "date"), "createdDate", str(c, "date"),
                "smartModifiedDate", str(c, "date"), "categoryName", categoryName(str(c, "category")), "shareUrl", "https://www.jalrefen.com.tr" + str(c, "url"),
                "commentEnabled", true, "photo", photo(base, str(c, "image")), "tags", c.get("tags"),
                "social", obj("commentCount", commentsOf(str(c, "id")).size()));
        JsonArray nodes = new JsonArray();
        for (JsonElement p : c.getAsJsonArray("body")) nodes.add(obj("type", "Text", "text", p.getAsString()));
        v.add("htmlNodes", nodes);
        if (c.has("photos")) {
            JsonArray files = new JsonArray();
            for (JsonElement p : c.getAsJsonArray("photos"))
                files.add(obj("title", str(c, "title"), "desc", str(p, "desc"), "fileName", base + "/old/images/" + str(p, "image"),
                        "photo", photo(base, str(p, "image")), "contentType", "Image", "articleid", str(c, "id")));
            v.add("files", files);
            v.addProperty("sizeWithoutAd", files.size());
            v.addProperty("galleryHeadline", base + "/old/images/" + str(c, "image"));
        }
        if (c.has("videoUrl")) {
            v.addProperty("videoUrl", base + str(c, "videoUrl"));
            v.addProperty("sourceUrl", base + str(c, "videoUrl"));
            v.addProperty("duration", str(c, "duration"));
        }
        JsonObject author = author(str(c, "author"));
        if (author != null) {
            String fullName = str(author, "firstName") + " " + str(author, "lastName");
            v.addProperty("uniqueId", str(author, "uniqueId"));
            v.addProperty("authorId", author.get("authorId").getAsInt());
            v.addProperty("fullName", fullName);
            v.addProperty("firstName", str(author, "firstName"));
            v.addProperty("lastName", str(author, "lastName"));
            v.addProperty("editor", fullName);
            v.add("authorInfo", obj("uniqueId", str(author, "uniqueId"), "fullName", fullName, "title", str(author, "title"),
                    "photo", photo(base, str(author, "image"))));
        }
        return v;
    }

    private String categoryName(String url) {
        for (JsonElement c : data.getAsJsonArray("categories")) if (str(c, "url").equals(url)) return str(c, "name");
        return "";
    }

    private static JsonObject photo(String base, String image) {
        return obj("prefix", base + "/old/images/", "suffix", "/" + image, "isGif", false, "realPhoto", true);
    }

    /** An image or video clip of the data folder old/FOLDER. */
    private Response file(String folder, String name, String type) {
        byte[] b = LocalServer.data("old/" + folder + "/" + name.replaceAll("[^A-Za-z0-9_.-]", ""));
        return b == null ? Response.status(404, obj("error", "no such file in " + folder)) : new Response(200, type, b);
    }

    // ---- authors

    private JsonObject author(String uniqueId) {
        for (JsonElement a : data.getAsJsonArray("authors")) if (str(a, "uniqueId").equals(uniqueId)) return a.getAsJsonObject();
        return null;
    }

    private List<JsonObject> columnsOf(String uniqueId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("contents")) if (str(e, "author").equals(uniqueId)) list.add(e.getAsJsonObject());
        list.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
        return list;
    }

    private synchronized List<JsonObject> followed(String deviceId) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : follows.getOrDefault(deviceId, Set.of())) if (author(id) != null) list.add(author(id));
        return list;
    }

    private JsonObject authorJson(JsonObject a, String base) {
        JsonObject o = a.deepCopy();
        o.remove("image");
        o.remove("title");
        o.add("photo", photo(base, str(a, "image")));
        return o;
    }

    /** AuthorsResponse: each author's latest column as an item, and the authors. */
    private JsonObject authors(List<JsonObject> list, String base) {
        JsonArray items = new JsonArray();
        JsonArray authors = new JsonArray();
        for (JsonObject a : list) {
            List<JsonObject> columns = columnsOf(str(a, "uniqueId"));
            if (!columns.isEmpty()) items.add(view(columns.get(0), base));
            authors.add(authorJson(a, base));
        }
        return obj("meta", meta(200), "item", items, "authors", authors, "dataLayer", obj("cd_hpagetype", "authors"));
    }

    private Response authorArticles(String uniqueId, int page, int size, String base) {
        JsonObject a = author(uniqueId);
        if (a == null) return json(obj("meta", obj("status", 404, "errorMessage", "No author " + uniqueId)));
        List<JsonObject> columns = columnsOf(uniqueId);
        JsonArray articles = new JsonArray();
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        for (int i = from; i < Math.min(columns.size(), from + size); i++) articles.add(view(columns.get(i), base));
        JsonObject author = view(columns.isEmpty() ? obj("author", uniqueId, "body", new JsonArray()) : columns.get(0), base).getAsJsonObject("authorInfo");
        return json(obj("meta", meta(200), "data", obj("totalRows", columns.size(), "articles", articles, "authorInfo", author),
                "dataLayer", obj("cd_hpagetype", "author", "cd_hauthor", str(a, "trackingName"))));
    }

    private Response authorProfiles(Request r) {
        JsonArray list = new JsonArray();
        for (String id : String.valueOf(r.param("authorProfiles")).split("\\$"))
            if (author(id) != null) list.add(authorJson(author(id), base(r)));
        return json(obj("authors", list));
    }

    private synchronized Response follow(Request r) {
        String author = r.param("authorid"), device = r.param("deviceid");
        if (author(author) == null || device == null) return json(obj("status", 404, "errorMessage", "Unknown author or device"));
        Set<String> set = follows.computeIfAbsent(device, k -> new LinkedHashSet<>());
        if ("1".equals(r.param("action"))) set.add(author); else set.remove(author);
        return json(meta(200));
    }

    // ---- weather, prayer times, cities

    private JsonObject city(String id) {
        for (JsonElement c : data.getAsJsonArray("cities")) if (str(c, "id").equals(id)) return c.getAsJsonObject();
        return null;
    }

    private JsonArray cities() {
        JsonArray list = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("cities"))
            list.add(obj("id", c.getAsJsonObject().get("id"), "name", str(c, "name"), "locationBoxOrder", c.getAsJsonObject().get("locationBoxOrder")));
        return list;
    }

    private Response forecast(Request r) {
        JsonObject c = city(r.param("id"));
        if (c == null) return json(obj("meta", obj("status", 404, "errorMessage", "No city " + r.param("id"))));
        JsonArray list = new JsonArray();
        for (JsonElement f : c.getAsJsonArray("forecast")) {
            JsonObject day = f.getAsJsonObject().deepCopy();
            // Every day gets the same image, whatever its weather.
            day.addProperty("iconUrl", base(r) + "/old/images/news1.png");
            list.add(day);
        }
        return json(obj("meta", meta(200), "weatherList", list));
    }

    private Response prayerTimes(Request r) {
        JsonObject c = city(r.param("id"));
        if (c == null) return Response.status(404, obj("error", "no city"));
        JsonArray infos = new JsonArray();
        // The times are the fixed pairs of the city in the data file, the same on every date,
        // whereas real prayer times shift from day to day.
        for (JsonElement p : c.getAsJsonArray("prayers")) {
            JsonArray pair = p.getAsJsonArray();
            // the service names each prayer by its name in plain letters ("Akşam" -> "aksam"), as the app reads it
            String id = Normalizer.normalize(pair.get(0).getAsString().toLowerCase(new Locale("tr")).replace('ı', 'i'), Normalizer.Form.NFD)
                    .replaceAll("\\p{M}", "");
            infos.add(obj("prayerId", id, "prayerName", pair.get(0).getAsString(), "prayerTime", pair.get(1).getAsString(),
                    "smartTime", pair.get(1).getAsString()));
        }
        return json(obj("cityName", str(c, "name"), "prayerInfos", infos));
    }

    // ---- users

    private synchronized Response login(Request r) {
        String date = r.header("x-request-date");
        if (date == null || !sign(date, str(data, "loginKey")).equals(r.header("Authorization")) || !fresh(date))
            return Response.status(401, obj("error", "bad signature or date"));
        JsonObject body = r.json().getAsJsonObject();
        JsonObject user = users.get(str(body, "email"));
        if (user == null || !str(user, "password").equals(str(body, "password")))
            return json(obj("data", obj("status", "ERROR", "errorCode", 1, "errMessageTr", "E-posta ya da şifre hatalı.")));
        return json(session(user));
    }

    /** The code sends the e-mail as fb_token; Facebook itself isn't asked (a sign-in service is not rebuilt). */
    private synchronized Response facebookLogin(Request r) {
        String email = str(r.json(), "fb_token");
        if (email.isEmpty()) return json(obj("data", obj("status", "ERROR", "errorCode", 2, "errMessageTr", "Facebook girişi yapılamadı.")));
        JsonObject user = users.computeIfAbsent(email, e -> obj("userId", "u-" + UUID.randomUUID(), "email", e, "fullName", e));
        return json(session(user));
    }

    private JsonObject session(JsonObject user) {
        JsonObject s = obj("id", UUID.randomUUID().toString(), "sessionId", UUID.randomUUID().toString(),
                "sessionValue", UUID.randomUUID().toString(), "createdOn", httpDate(new Date()), "user", publicUser(user));
        sessions.put(str(s, "sessionId"), s);
        return obj("meta", meta(200), "data", obj("status", "OK", "session", s));
    }

    /** What the client reads of a user (HurPassUser); accounts are valid at once, no activation mail is sent. */
    private static JsonObject publicUser(JsonObject user) {
        String fullName = str(user, "fullName");
        int space = fullName.lastIndexOf(' ');
        return obj("userId", str(user, "userId"), "email", str(user, "email"), "fullName", fullName,
                "firstName", space < 0 ? fullName : fullName.substring(0, space), "lastName", space < 0 ? "" : fullName.substring(space + 1),
                "gender", user.has("gender") ? user.get("gender").getAsInt() : 0, "birthDate", str(user, "birthDate").isEmpty() ? "0001-01-01T00:00:00" : str(user, "birthDate"),
                "isAccountValid", 1, "imagePath", "");
    }

    private synchronized Response commentToken(Request r) {
        JsonObject s = sessions.get(r.param("sso_sid"));
        if (s == null || !str(s, "sessionValue").equals(r.param("sso_sv")) || !str(s.get("user"), "userId").equals(r.param("sso_id")))
            return json(obj("code", 1));
        String token = UUID.randomUUID().toString();
        commentTokens.put(token, s.getAsJsonObject("user"));
        return json(obj("code", 0, "data", obj("token", token)));
    }

    private synchronized Response registerUser(Request r) {
        JsonObject body = r.json().getAsJsonObject();
        String email = str(body, "email");
        if (email.isEmpty() || str(body, "password").length() < 6)
            return json(obj("data", obj("status", "ERROR", "errorCode", 3, "errMessageTr", "E-posta ve en az 6 karakterli şifre gerekli.")));
        if (users.containsKey(email))
            return json(obj("data", obj("status", "ERROR", "errorCode", 4, "errMessageTr", "Bu e-posta adresi kayıtlı.")));
        JsonObject user = obj("userId", "u-" + UUID.randomUUID(), "email", email, "password", str(body, "password"), "fullName", str(body, "fullname"),
                "gender", body.has("gender") && !body.get("gender").isJsonNull() ? body.get("gender").getAsInt() : 0, "birthDate", str(body, "birthdate"));
        users.put(email, user);
        return json(obj("meta", meta(200), "data", obj("status", "OK", "user_info", publicUser(user))));
    }

    private synchronized Response resetPassword(Request r) {
        String email = str(r.json(), "email");
        // A known e-mail gets code 0 but no mail is sent and the stored password stays as it is,
        // unlike a real password reset, which mails the user a way to set a new one.
        return json(obj("data", users.containsKey(email) ? obj("code", 0, "message", "Şifre sıfırlama e-postası gönderildi.")
                : obj("code", 1, "message", "Bu e-posta ile kayıtlı üye yok.")));
    }

    private synchronized Response segments(Request r) {
        JsonObject body = r.json().getAsJsonObject();
        JsonObject user = null;
        for (JsonObject u : users.values()) if (str(u, "userId").equals(str(body, "sso_gb"))) user = u;
        if (user == null) return json(obj("data", obj("status", "ERROR", "errMessageTr", "Üye bulunamadı.", "data", new JsonArray())));
        JsonElement list = user.get("int".equals(str(body, "type")) ? "purchases" : "segments");
        return json(obj("data", obj("status", "OK", "data", list == null ? new JsonArray() : list)));
    }

    // ---- comments, feedback

    private synchronized List<JsonObject> commentsOf(String contentId) {
        return comments.computeIfAbsent(contentId, k -> new ArrayList<>());
    }

    private synchronized Response getComments(Request r) {
        List<JsonObject> list = commentsOf(r.param("id"));
        int size = Math.max(1, num(r.param("pageSize"), PAGE)), from = (Math.max(1, num(r.param("pageNo"), 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = list.size() - 1 - from; i >= 0 && i > list.size() - 1 - from - size; i--) page.add(list.get(i));
        return json(obj("meta", meta(200), "socialComment", obj("data", obj("comments", page, "totalRows", list.size(), "totalLikedRows", 0))));
    }

    /** The code sends the content id in the Authorization header and the user's id as the body's contentId. */
    /**
     * The client sends the user's comment token (from GetCommentToken) as Authorization and the
     * content's id in the body (the SDK's parameter names say otherwise).
     */
    private synchronized Response createComment(Request r) {
        JsonObject user = commentTokens.get(String.valueOf(r.header("Authorization")));
        if (user == null) return Response.status(401, obj("error", "unknown comment token"));
        JsonObject body = r.json().getAsJsonObject();
        String contentId = str(body, "contentId");
        if (content(contentId) == null || str(body, "commentBody").isBlank())
            return Response.status(400, obj("error", "unknown content or empty comment"));
        String name = str(user, "fullName");
        List<JsonObject> list = commentsOf(contentId);
        JsonObject c = obj("id", list.size() + 1, "contentId", Double.parseDouble(contentId), "ownerId", num(str(user, "userId").replaceFirst("^u-", ""), 0), "fullName", name,
                "commentBody", str(body, "commentBody"), "addDate", httpDate(new Date()), "likeCount", 0, "owner", obj("fullName", name));
        list.add(c);
        return json(obj("meta", obj("status", 200), "data", c));
    }

    private synchronized Response sendFeedback(Request r) {
        JsonObject body = r.json().getAsJsonObject();
        if (str(body, "email").isEmpty() || str(body, "messageText").isBlank()) return json(obj("meta", obj("status", 400, "errorMessage", "E-posta ve mesaj gerekli.")));
        feedback.add(body);
        return json(obj("meta", meta(200)));
    }

    // ---- search

    private Response search(Request r) throws Exception {
        String date = r.header("Date"), auth = r.header("Authorization");
        if (date == null || auth == null || !fresh(date)
                || !auth.equals(str(data, "searchAppId") + ":" + sign(date, str(data, "searchSecret"))))
            return Response.status(401, obj("error", "bad signature or date"));
        JsonObject body = r.json().getAsJsonObject();
        String query = str(body.getAsJsonObject("Keywords").get("Phrase"), "Query").toLowerCase(Locale.ROOT);
        JsonObject filter = body.getAsJsonObject("Filter");
        Set<String> types = new LinkedHashSet<>();
        if (filter != null && filter.has("ContentTypes")) for (JsonElement t : filter.getAsJsonArray("ContentTypes")) types.add(t.getAsString());
        List<JsonObject> hits = new ArrayList<>();
        if (types.contains("PersonContainer")) {
            for (JsonElement a : data.getAsJsonArray("authors")) {
                String name = str(a, "firstName") + " " + str(a, "lastName");
                if (name.toLowerCase(Locale.ROOT).contains(query))
                    hits.add(obj("ContentType", "PersonContainer", "Title", name, "Description", str(a, "title"), "Url", str(a, "authorPage")));
            }
        }
        for (JsonElement e : data.getAsJsonArray("contents")) {
            String type = str(e, "contentType").equals("Gallery") ? "NewsPhotoGallery" : e.getAsJsonObject().has("video") ? "NewsVideo" : str(e, "contentType");
            String text = (str(e, "title") + " " + str(e, "desc") + " " + String.join(" ", texts(e.getAsJsonObject().getAsJsonArray("body")))).toLowerCase(Locale.ROOT);
            if (types.contains(type) && text.contains(query))
                hits.add(obj("ContentType", type, "Title", str(e, "title"), "Description", str(e, "desc"), "StartDate", str(e, "date"), "Url", str(e, "url"),
                        "Files", array(obj("_id", str(e, "image"), "filename", str(e, "image"), "contentType", "image/png", "metadata", obj("Title", str(e, "title")))),
                        "Ancestors", array(obj("ContentType", "Category", "Url", str(e, "category"), "Path", str(e, "category"), "IsBreadCrumb", true))));
        }
        int size = Math.max(1, num(str(body, "pageSize"), PAGE)), from = (Math.max(1, num(str(body, "page"), 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(hits.size(), from + size); i++) {
            hits.get(i).addProperty("TotalCount", hits.size());
            page.add(hits.get(i));
        }
        return json(page);
    }

    // ---- notifications

    private synchronized Response notifications(Request r) {
        Set<Long> read = seen.getOrDefault(r.param("token"), Set.of());
        JsonArray list = new JsonArray();
        for (JsonElement n : data.getAsJsonArray("notifications")) {
            long id = n.getAsJsonObject().get("id").getAsLong();
            JsonObject item = content(str(n, "contentId"));
            list.add(obj("notificationid", id, "title", str(n, "title"), "articleId", str(n, "contentId"), "articleUrl", str(item, "url"),
                    "articleType", str(item, "contentType"), "categoryPath", str(item, "category"), "topics", array(n.getAsJsonObject().get("topic")),
                    "sentTime", str(n, "createUtc"), "isSeen", read.contains(id)));
        }
        return json(obj("notifications", list));
    }

    private synchronized Response setNotified(Request r) {
        JsonObject body = r.json().getAsJsonObject();
        if (!body.has("notificationid")) return Response.status(400, obj("error", "notificationid is required"));
        seen.computeIfAbsent(str(body, "firebasetoken"), k -> new LinkedHashSet<>()).add(body.get("notificationid").getAsLong());
        return json(new JsonObject());
    }

    // ---- helpers

    private static boolean fresh(String httpDate) {
        try {
            return Math.abs(dateFormat().parse(httpDate).getTime() - System.currentTimeMillis()) < 15 * 60 * 1000;
        } catch (Exception e) {
            return false;
        }
    }

    static String sign(String value, String secret) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(value.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static SimpleDateFormat dateFormat() {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f;
    }

    private static String httpDate(Date date) {
        return dateFormat().format(date);
    }

    /** The path of a page address: "https://host/gundem/?x" gives "/gundem/". */
    private static String path(String url) {
        if (url == null || url.isEmpty()) return "/";
        String p = url.replaceFirst("^[a-z]+://[^/]*", "").replaceFirst("[?#].*$", "");
        return p.isEmpty() ? "/" : p;
    }

    static String base(Request r) {
        return "http://" + r.header("Host");
    }

    private static List<String> texts(JsonArray a) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : a) list.add(e.getAsString());
        return list;
    }

    private static List<JsonObject> all(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) list.add(e.getAsJsonObject());
        return list;
    }

    static int num(String s, int fallback) {
        try {
            return Integer.parseInt(s.replaceFirst("^u-", "").trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    static String str(JsonElement o, String key) {
        if (o == null || !o.isJsonObject()) return "";
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static JsonObject meta(int status) {
        return obj("status", status);
    }

    private static JsonArray strings(List<String> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    static JsonArray array(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** An object from key, value pairs; values are JSON elements, strings, numbers or booleans. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement e) o.add(k, e);
            else if (v instanceof Number n) o.addProperty(k, n);
            else if (v instanceof Boolean b) o.addProperty(k, b);
            else o.addProperty(k, v == null ? null : String.valueOf(v));
        }
        return o;
    }

    static Response json(JsonElement e) {
        return Response.json(e.toString());
    }
}
