// Stand-in: the currency API of the current app. From the rates in data/app/currencies.json (symbol, description,
// buying, selling, previous close) it works out each row's change, percent change, open/high/low and date.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public final class EconomyApi implements LocalServer.Api {
    @Override
    public void register(LocalServer server) {
        server.route("GET", "/economy/currencies", r -> LocalServer.Response.json(
                currencies().toString().replace("{images}", ImagesApi.base(CmsApi.serverUrl(r)))));
    }

    static JsonObject currencies() {
        JsonObject src = LocalServer.dataJson("app/currencies.json").getAsJsonObject();
        Date now = new Date();
        String date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(now);
        String dateText = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT).format(now);
        JsonArray rows = new JsonArray();
        int order = 0;
        for (JsonElement e : src.getAsJsonArray("rates")) {
            JsonObject in = e.getAsJsonObject();
            double buy = in.get("buying").getAsDouble(), sell = in.get("selling").getAsDouble();
            double previous = in.get("previousClose").getAsDouble();
            JsonObject row = new JsonObject();
            row.addProperty("SEMBOL", in.get("symbol").getAsString());
            row.addProperty("SEMBOLID", in.get("id").getAsInt());
            row.addProperty("ACIKLAMA", in.get("description").getAsString());
            row.addProperty("ALIS", buy);
            row.addProperty("SATIS", sell);
            row.addProperty("KAPANIS", sell);
            row.addProperty("DUNKUKAPANIS", previous);
            row.addProperty("ACILIS", previous);
            row.addProperty("YUKSEK", Math.max(sell, previous));
            row.addProperty("DUSUK", Math.min(sell, previous));
            row.addProperty("NET", round(sell - previous));
            row.addProperty("YUZDEDEGISIM", round((sell - previous) / previous * 100));
            row.addProperty("HACIMTL", in.has("volume") ? in.get("volume").getAsDouble() : 0);
            row.addProperty("OrderId", order++);
            row.addProperty("TARIH", date);
            row.addProperty("TARIHFORMAT", dateText);
            rows.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("data", rows);
        out.add("ozet", src.get("summary"));
        return out;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    @Override
    public Map<String, String> settings(String baseUrl) {
        return Map.of("jalrefen.economy.url", baseUrl + "/economy/",
                "jalrefen.core.economy.url", baseUrl + "/economy/");
    }
}
