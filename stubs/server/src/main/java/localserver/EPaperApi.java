// Stand-in: the e-paper API of the current app. For the brand and the day asked (issue=yyyy-MM-dd, up to today) it
// lays out that day's issue from data/app/epaper.json: each part with its pages and their page and thumbnail images
// (served by ImagesApi under /images/epaper/...).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Map;

public final class EPaperApi implements LocalServer.Api {
    @Override
    public void register(LocalServer server) {
        server.route("GET", "/epaper/issue", r -> {
            JsonObject src = LocalServer.dataJson("app/epaper.json").getAsJsonObject();
            if (!src.get("brand").getAsString().equals(r.param("brand")))
                return LocalServer.Response.status(404, Map.of("message", "unknown brand " + r.param("brand")));
            LocalDate day;
            try {
                day = LocalDate.parse(String.valueOf(r.param("issue")));
            } catch (DateTimeParseException e) {
                return LocalServer.Response.status(400, Map.of("message", "issue must be yyyy-MM-dd"));
            }
            if (day.isAfter(LocalDate.now()))
                return LocalServer.Response.status(404, Map.of("message", "no issue for " + day + " yet"));
            return LocalServer.Response.json(issue(src, day, ImagesApi.base(CmsApi.serverUrl(r))));
        });
    }

    static JsonObject issue(JsonObject src, LocalDate day, String images) {
        String prefix = images + "/epaper/" + src.get("brand").getAsString() + "/" + day + "/";
        JsonArray parts = new JsonArray();
        for (JsonElement e : src.getAsJsonArray("parts")) {
            JsonObject in = e.getAsJsonObject();
            int id = in.get("id").getAsInt();
            JsonArray pages = new JsonArray();
            for (int n = 1; n <= in.get("pageCount").getAsInt(); n++) {
                JsonObject page = new JsonObject();
                // The app saves each page under its name, so names are unique across days and parts.
                page.addProperty("name", day + "-" + id + "-page-" + n + ".png");
                page.addProperty("thumbName", day + "-" + id + "-thumb-" + n + ".png");
                page.addProperty("fullNameUrl", prefix + id + "/page-" + n + ".png");
                page.addProperty("fullThumbNameUrl", prefix + id + "/thumb-" + n + ".png");
                page.add("hotspots", new JsonArray());
                page.add("size", src.get("commonSize"));
                pages.add(page);
            }
            JsonObject part = new JsonObject();
            part.addProperty("id", id);
            part.addProperty("name", in.get("name").getAsString());
            part.addProperty("commonPrefix", prefix + id + "/");
            part.add("commonSize", src.get("commonSize"));
            part.add("pages", pages);
            part.addProperty("preload", prefix + id + "/page-1.png");
            part.addProperty("date", day.toString());
            parts.add(part);
        }
        JsonObject out = new JsonObject();
        out.addProperty("commonPrefix", prefix);
        out.add("commonSize", src.get("commonSize"));
        out.addProperty("commonSuffix", ".png");
        out.addProperty("contentSubscriber", 0);
        out.addProperty("date", day.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")));
        out.addProperty("helpImage", images + "/epaper/help.png");
        out.add("pageMessage", src.get("pageMessage"));
        out.add("parts", parts);
        out.addProperty("promoButtonDisplayText", src.get("promoButtonDisplayText").getAsString());
        out.addProperty("showAccounts", 1);
        out.addProperty("showPartsOnIssueLoad", true);
        out.addProperty("smartDate", day.format(DateTimeFormatter.ofPattern("d MMMM yyyy", new java.util.Locale("tr"))));
        JsonObject status = new JsonObject();
        status.addProperty("daysCount", 0);
        status.addProperty("expireDate", "");
        status.addProperty("status", "none");
        status.addProperty("type", "free");
        out.add("subscriptionStatus", status);
        return out;
    }

    @Override
    public Map<String, String> settings(String baseUrl) {
        return Map.of("jalrefen.egazete.url", baseUrl + "/",
                "jalrefen.core.egazete.url", baseUrl + "/");
    }
}
