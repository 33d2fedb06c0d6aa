// Stand-in: Adjust's server for the Adjust stand-in's deep-link clicks. An sdk_click (form: app_token, source, deeplink,
// click_time) is kept, and answered with resolved_click_url: the long link of a short branded link of
// data/app/adjust.json, any other link as it came (as Adjust passes links that are not short ones through).
package localserver;

import com.google.gson.JsonObject;

import java.util.Map;

public final class AdjustApi implements LocalServer.Api {
    @Override
    public void register(LocalServer server) {
        server.route("POST", "/adjust/sdk_click", r -> {
            server.store("adjust", r);
            String link = LocalServer.form(r.body()).getOrDefault("deeplink", "");
            JsonObject shortLinks = LocalServer.dataJson("app/adjust.json").getAsJsonObject().getAsJsonObject("shortLinks");
            String bare = link.split("\\?")[0];
            JsonObject out = new JsonObject();
            out.addProperty("resolved_click_url", shortLinks.has(bare) ? shortLinks.get(bare).getAsString() : link);
            return LocalServer.Response.json(out);
        });
    }

    @Override
    public Map<String, String> settings(String baseUrl) {
        return Map.of("adjust.url", baseUrl + "/adjust");
    }
}
