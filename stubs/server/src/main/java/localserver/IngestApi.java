// Stand-in: the DMP analytics ingest service. It accepts each posted batch of events, checks that it names its project
// and device and holds events, and stores it (LocalServer.received("dmp")).
package localserver;

import com.google.gson.JsonObject;

import java.util.Map;

public final class IngestApi implements LocalServer.Api {
    @Override
    public void register(LocalServer server) {
        server.route("POST", "/ingest/events", r -> {
            JsonObject body = r.json() == null ? null : r.json().getAsJsonObject();
            if (body == null || !body.has("projectId") || !body.has("deviceId") || !body.has("events"))
                return LocalServer.Response.status(400, Map.of("error", "projectId, deviceId and events are required"));
            server.store("dmp", r);
            return LocalServer.Response.json(Map.of("accepted", body.getAsJsonArray("events").size()));
        });
    }

    @Override
    public Map<String, String> settings(String baseUrl) {
        return Map.of("dmp.ingest.url", baseUrl + "/ingest/");
    }
}
