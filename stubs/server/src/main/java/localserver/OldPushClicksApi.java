// Stand-in: the older version's push service (com.norlavik.push: device registration per project, pushes
// marked received and clicked, a device's pushes) and its clicks collector (tr.com.jalrefen.clicks), which stores
// each event it is posted. Pushes are those of data/old/sdk.json, sent to the topics a device registered.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import localserver.LocalServer.Request;
import localserver.LocalServer.Response;

import static localserver.OldSdkApi.json;
import static localserver.OldSdkApi.obj;
import static localserver.OldSdkApi.str;

public final class OldPushClicksApi implements LocalServer.Api {
    private static final String PUSH = "/old/push/";

    private final JsonArray pushes = LocalServer.dataJson("old/sdk.json").getAsJsonObject().getAsJsonArray("notifications");
    /** project id + device token -> the registration last posted. */
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final Map<String, Set<String>> received = new HashMap<>();
    private final Map<String, Set<String>> clicked = new HashMap<>();

    @Override
    public Map<String, String> settings(String baseUrl) {
        return Map.of("norlavik.push.url", baseUrl + PUSH, "jalrefen.clicks.url", baseUrl + "/old/clicks/request");
    }

    @Override
    public void register(LocalServer server) {
        server.route("POST", PUSH + "device/{projectId}/register", this::registerDevice);
        server.route("GET", PUSH + "tracking/{projectId}/markasreceived", r -> mark(r, received));
        server.route("GET", PUSH + "tracking/{projectId}/markasclicked", r -> mark(r, clicked));
        server.route("GET", PUSH + "push/{projectId}/ListByExternalDeviceId", this::list);
        server.route("POST", "/old/clicks/request", r -> {
            JsonElement event = JsonParser.parseString(r.body());
            if (!event.isJsonObject() || str(event, "eventName").isEmpty()) return Response.status(400, obj("error", "no event"));
            server.store("old-clicks", r);
            return json(obj("stored", true));
        });
    }

    private synchronized Response registerDevice(Request r) {
        JsonObject body = r.json().getAsJsonObject();
        if (str(body, "deviceToken").isEmpty()) return Response.status(400, obj("success", false, "message", "deviceToken is required"));
        devices.put(r.param("projectId") + "/" + str(body, "deviceToken"), body);
        return new Response(200, "application/json", new byte[0]);
    }

    private synchronized Response mark(Request r, Map<String, Set<String>> marks) {
        String key = r.param("projectId") + "/" + r.param("token");
        if (!devices.containsKey(key)) return Response.status(404, obj("success", false, "message", "unknown device"));
        marks.computeIfAbsent(key, k -> new LinkedHashSet<>()).add(r.param("notificationid"));
        return new Response(200, "application/json", new byte[0]);
    }

    /** The pushes sent to the topics the device registered, newest first; isSeen once clicked. */
    private synchronized Response list(Request r) {
        String key = r.param("projectId") + "/" + r.param("token");
        JsonObject device = devices.get(key);
        if (device == null || !str(device, "externalDeviceId").equals(r.param("ExternalDeviceId")))
            return Response.status(404, obj("success", false, "message", "unknown device", "data", new JsonArray()));
        Set<String> topics = new LinkedHashSet<>();
        if (device.get("topics") != null && device.get("topics").isJsonArray())
            for (JsonElement t : device.getAsJsonArray("topics")) topics.add(t.getAsString());
        JsonArray data = new JsonArray();
        for (int i = pushes.size() - 1; i >= 0; i--) {
            JsonObject p = pushes.get(i).getAsJsonObject();
            if (!topics.contains(str(p, "topic"))) continue;
            String id = str(p, "id");
            data.add(obj("id", p.get("id"), "title", str(p, "title"), "body", str(p, "body"), "tokenCount", devices.size(),
                    "createUtc", str(p, "createUtc"), "finishedUtc", str(p, "createUtc"), "availableReport", received.getOrDefault(key, Set.of()).contains(id),
                    "statusId", 2, "isSeen", clicked.getOrDefault(key, Set.of()).contains(id), "linkType", "content", "link", str(p, "contentId")));
        }
        return json(obj("success", true, "message", "", "data", data));
    }
}
