// Stand-in: the duty-pharmacy API of the duty-pharmacy sub-app. From data/pharmacy (cities with their districts;
// pharmacies with their weekly duty days; companies with their branches; the sponsor) it answers the city list, the
// pharmacies and branches within a radius of a point (nearest first, with today's duty flag and the distance), those of
// one district, and the sponsor banner.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class PharmacyApi implements LocalServer.Api {
    @Override
    public void register(LocalServer server) {
        server.route("GET", "/pharmacy/api/cities", r -> LocalServer.Response.json(
                wrap(LocalServer.dataJson("pharmacy/cities.json").getAsJsonObject().get("cities"))));
        server.route("GET", "/pharmacy/api/poi/geo", r -> {
            double lat = Double.parseDouble(r.param("lat")), lon = Double.parseDouble(r.param("lon"));
            double radiusKm = Double.parseDouble(r.param("radius")) / 1000.0;
            return json(r, districts(lat, lon, o -> km(lat, lon, o) <= radiusKm));
        });
        server.route("GET", "/pharmacy/api/poi/district/{districtId}", r -> {
            int id = Integer.parseInt(r.param("districtId"));
            JsonObject district = district(id);
            if (district == null) return LocalServer.Response.status(404, Map.of("error", "no district " + id));
            double lat = district.get("latitude").getAsDouble(), lon = district.get("longitude").getAsDouble();
            return json(r, districts(lat, lon, o -> o.get("districtId").getAsInt() == id));
        });
        server.route("GET", "/pharmacy/api/sponsoradvertisement", r -> {
            JsonObject sponsor = data().getAsJsonObject("sponsor");
            JsonObject ad = new JsonObject();
            ad.add("imageUrl", sponsor.get("imageUrl"));
            ad.addProperty("webPageUrl", CmsApi.serverUrl(r) + "/pharmacy/sponsor");
            return json(r, ad);
        });
        server.route("GET", "/pharmacy/sponsor", r -> {
            JsonObject sponsor = data().getAsJsonObject("sponsor");
            String html = "<html><body><h1>" + sponsor.get("name").getAsString() + "</h1><p>"
                    + sponsor.get("page").getAsString() + "</p></body></html>";
            return new LocalServer.Response(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }

    private static JsonObject data() {
        return LocalServer.dataJson("pharmacy/pharmacies.json").getAsJsonObject();
    }

    private static JsonObject wrap(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private static LocalServer.Response json(LocalServer.Request r, JsonElement data) {
        return LocalServer.Response.json(wrap(data).toString().replace("{images}", ImagesApi.base(CmsApi.serverUrl(r))));
    }

    /** Great-circle distance in km from (lat, lon) to a place with latitude/longitude. */
    static double km(double lat, double lon, JsonObject o) {
        double lat2 = o.get("latitude").getAsDouble(), lon2 = o.get("longitude").getAsDouble();
        double dLat = Math.toRadians(lat2 - lat), dLon = Math.toRadians(lon2 - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371.0 * Math.asin(Math.sqrt(a));
    }

    /** The district with its city, or null. */
    private static JsonObject district(int id) {
        for (JsonElement c : LocalServer.dataJson("pharmacy/cities.json").getAsJsonObject().getAsJsonArray("cities"))
            for (JsonElement d : c.getAsJsonObject().getAsJsonArray("districts"))
                if (d.getAsJsonObject().get("id").getAsInt() == id) {
                    JsonObject district = d.getAsJsonObject().deepCopy();
                    district.add("cityName", c.getAsJsonObject().get("name"));
                    return district;
                }
        return null;
    }

    /**
     * The districts of the pharmacies and branches that pass the filter: each with its pharmacies (nearest to
     * (lat, lon) first, on duty when today is one of their duty days) and its companies' branches; the district of
     * the nearest pharmacy first.
     */
    private static JsonArray districts(double lat, double lon, Predicate<JsonObject> filter) {
        JsonObject data = data();
        int today = LocalDate.now().getDayOfWeek().getValue();
        Map<Integer, JsonObject> byId = new LinkedHashMap<>();
        List<JsonObject> pharmacies = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("pharmacies")) {
            JsonObject p = e.getAsJsonObject();
            if (filter.test(p)) pharmacies.add(p);
        }
        pharmacies.sort(Comparator.comparingDouble(p -> km(lat, lon, p)));
        for (JsonObject p : pharmacies) {
            JsonObject district = byId.computeIfAbsent(p.get("districtId").getAsInt(), PharmacyApi::emptyDistrict);
            if (district == null) continue;
            JsonObject out = p.deepCopy();
            boolean onDuty = false;
            for (JsonElement d : out.remove("duty").getAsJsonArray()) onDuty |= d.getAsInt() == today;
            out.addProperty("isOnDuty", onDuty);
            out.addProperty("distance", Math.round(km(lat, lon, p) * 100) / 100.0);
            out.add("districtName", district.get("name"));
            out.addProperty("cityId", district.get("cityId").getAsInt());
            out.add("cityName", district.get("cityName"));
            district.getAsJsonArray("pharmacies").add(out);
        }
        for (JsonElement e : data.getAsJsonArray("companies")) {
            JsonObject company = e.getAsJsonObject();
            Map<Integer, JsonArray> branchesByDistrict = new LinkedHashMap<>();
            for (JsonElement b : company.getAsJsonArray("branches")) {
                JsonObject branch = b.getAsJsonObject();
                if (!filter.test(branch)) continue;
                JsonObject out = branch.deepCopy();
                out.addProperty("distance", Math.round(km(lat, lon, branch) * 100) / 100.0);
                branchesByDistrict.computeIfAbsent(branch.get("districtId").getAsInt(), k -> new JsonArray()).add(out);
            }
            branchesByDistrict.forEach((districtId, branches) -> {
                JsonObject district = byId.computeIfAbsent(districtId, PharmacyApi::emptyDistrict);
                if (district == null) return;
                JsonObject c = company.deepCopy();
                c.remove("name");
                c.add("branches", branches);
                district.getAsJsonArray("companies").add(c);
            });
        }
        JsonArray out = new JsonArray();
        byId.values().forEach(d -> {
            d.remove("cityName");
            out.add(d);
        });
        return out;
    }

    private static JsonObject emptyDistrict(int id) {
        JsonObject district = district(id);
        if (district == null) return null;
        district.add("companies", new JsonArray());
        district.add("pharmacies", new JsonArray());
        return district;
    }

    @Override
    public Map<String, String> settings(String baseUrl) {
        return Map.of("pharmacy.api.url", baseUrl + "/pharmacy/");
    }
}
