// Stand-in: the prayer-times sub-app's server (MobileApiService). Prayer times are computed for the district's
// coordinates and the date asked; cities, mosques, Quran, duas, dhikrs, hadiths, names and messages come from
// data/namaz. Every answer is the envelope {status, devMessage, data}. The paths start at the host root.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class NamazApi implements LocalServer.Api {
    static final Locale TR = Locale.forLanguageTag("tr");
    static final String[] HIJRI_MONTHS = {"Muharrem", "Safer", "Rebiülevvel", "Rebiülahir", "Cemaziyelevvel",
            "Cemaziyelahir", "Recep", "Şaban", "Ramazan", "Şevval", "Zilkade", "Zilhicce"};
    static final double KAABA_LAT = 21.4225, KAABA_LON = 39.8262;
    static final double MOSQUE_RADIUS_KM = 25, CITY_RADIUS_KM = 60;

    @Override
    public void register(LocalServer s) {
        s.route("GET", "/api/location/cities/{lat}/{lon}", r -> ok(nearestDistrict(
                Double.parseDouble(r.param("lat")), Double.parseDouble(r.param("lon")))));
        s.route("GET", "/api/location/cities", r -> ok(searchCities(r.param("query"))));
        s.route("GET", "/api/prayertimes/daily/{districtId}", r -> prayerTimes(r, 1));
        s.route("GET", "/api/prayertimes/monthly/{districtId}", r -> prayerTimes(r, 30));
        s.route("GET", "/api/main", r -> ok(home(r)));
        s.route("GET", "/api/mosques", r -> ok(mosques(r, Double.parseDouble(r.param("latitude")),
                Double.parseDouble(r.param("longitude")))));
        s.route("GET", "/api/religiousday", r -> ok(religiousDays(Integer.parseInt(r.param("year")))));
        s.route("GET", "/api/quran/surah", r -> ok(surahList(r)));
        s.route("GET", "/api/quran/surah/{id}", r -> {
            JsonObject surah = surah(r, Integer.parseInt(r.param("id")));
            return surah == null ? notFound("surah " + r.param("id")) : ok(surah);
        });
        s.route("GET", "/api/quran/juz", r -> ok(juzList(false)));
        s.route("GET", "/api/quran/juz/{id}", r -> {
            int id = Integer.parseInt(r.param("id"));
            for (JsonElement juz : juzList(true))
                if (juz.getAsJsonObject().get("id").getAsInt() == id) return ok(withUrls(r, juz));
            return notFound("juz " + id);
        });
        s.route("GET", "/api/namesofallah", r -> {
            JsonArray names = data("names.json");
            for (JsonElement n : names) n.getAsJsonObject().addProperty("imageUrl", "/namaz/images/verse.png");
            return ok(withUrls(r, names));
        });
        s.route("GET", "/api/dhikr/types", r -> ok(withUrls(r, data("dhikr.json"))));
        s.route("GET", "/api/pray/types", r -> ok(withUrls(r, data("prays.json"))));
        s.route("GET", "/api/hadith", r -> ok(data("hadiths.json")));
        s.route("GET", "/api/fridaymessages", r -> ok(withUrls(r, data("messages.json"))));
        s.route("GET", "/namaz/images/{name}", r -> file("image/png", "images/" + r.param("name")));
        s.route("GET", "/namaz/audio/{name}", r -> file("audio/wav", "verse.wav"));
        s.route("GET", "/namaz/live.html", r -> file("text/html; charset=utf-8", "live.html"));
        s.route("GET", "/namaz/ramadan/{page}", r -> file("text/html; charset=utf-8", "page.html"));
    }

    @Override
    public Map<String, String> settings(String baseUrl) {
        return Map.of("namaz.api.url", baseUrl + "/");
    }

    // ---- envelope and data

    static LocalServer.Response ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("devMessage", "");
        o.add("data", data == null ? JsonNull.INSTANCE : LocalServer.GSON.toJsonTree(data));
        return LocalServer.Response.json(o);
    }

    static LocalServer.Response notFound(String what) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 404);
        o.addProperty("devMessage", "no " + what);
        o.add("data", JsonNull.INSTANCE);
        return LocalServer.Response.json(o);
    }

    static LocalServer.Response file(String type, String name) {
        byte[] b = LocalServer.data("namaz/" + name);
        return b == null ? LocalServer.Response.status(404, Map.of("error", "no " + name))
                : new LocalServer.Response(200, type, b);
    }

    static JsonArray data(String name) {
        return LocalServer.dataJson("namaz/" + name).getAsJsonArray();
    }

    /** Turns the data's server paths ("/namaz/...") into URLs on the host the request came to. */
    static JsonElement withUrls(LocalServer.Request r, JsonElement e) {
        String host = "http://" + (r.header("Host") != null ? r.header("Host") : "127.0.0.1");
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                JsonElement v = m.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("/namaz/"))
                    m.setValue(new com.google.gson.JsonPrimitive(host + v.getAsString()));
                else withUrls(r, v);
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) withUrls(r, x);
        }
        return e;
    }

    // ---- locations and mosques

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static JsonObject district(int id) {
        for (JsonElement e : data("cities.json"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /** The district nearest to the point, or null when none lies within CITY_RADIUS_KM. */
    static JsonObject nearestDistrict(double lat, double lon) {
        JsonObject best = null;
        double bestKm = CITY_RADIUS_KM;
        for (JsonElement e : data("cities.json")) {
            JsonObject d = e.getAsJsonObject();
            double km = distanceKm(lat, lon, d.get("latitude").getAsDouble(), d.get("longitude").getAsDouble());
            if (km <= bestKm) {
                best = d;
                bestKm = km;
            }
        }
        return best;
    }

    static JsonArray searchCities(String query) {
        String q = query == null ? "" : query.trim().toLowerCase(TR);
        JsonArray out = new JsonArray();
        for (JsonElement e : data("cities.json")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("name").getAsString().toLowerCase(TR).contains(q)
                    || d.get("city").getAsString().toLowerCase(TR).contains(q)) out.add(d);
        }
        return out;
    }

    static JsonArray mosques(LocalServer.Request r, double lat, double lon) {
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement e : data("mosques.json")) {
            JsonObject m = e.getAsJsonObject();
            double km = distanceKm(lat, lon, m.get("latitude").getAsDouble(), m.get("longitude").getAsDouble());
            if (km <= MOSQUE_RADIUS_KM) {
                m.addProperty("distance", km);
                near.add(m);
            }
        }
        near.sort(Comparator.comparingDouble(m -> m.get("distance").getAsDouble()));
        JsonArray out = new JsonArray();
        for (JsonObject m : near) {
            m.remove("distance");
            out.add(withUrls(r, m));
        }
        return out;
    }

    // ---- prayer times

    static LocalServer.Response prayerTimes(LocalServer.Request r, int days) {
        JsonObject d = district(Integer.parseInt(r.param("districtId")));
        if (d == null) return notFound("district " + r.param("districtId"));
        ZoneOffset zone = ZoneOffset.ofHours(d.get("utcOffset").getAsInt());
        String date = r.param("date");
        LocalDate start = date == null || date.isEmpty() ? LocalDate.now(zone) : LocalDate.parse(date);
        JsonArray out = new JsonArray();
        for (int i = 0; i < days; i++) out.add(dayTimes(d, start.plusDays(i)));
        return ok(out);
    }

    static JsonObject dayTimes(JsonObject district, LocalDate date) {
        double lat = district.get("latitude").getAsDouble(), lon = district.get("longitude").getAsDouble();
        PrayerCalc.Times t = PrayerCalc.compute(date, lat, lon, district.get("utcOffset").getAsInt());
        HijrahDate h = HijrahDate.from(date);
        int hd = h.get(ChronoField.DAY_OF_MONTH), hm = h.get(ChronoField.MONTH_OF_YEAR), hy = h.get(ChronoField.YEAR);
        JsonObject o = new JsonObject();
        o.addProperty("id", (int) date.toEpochDay());
        o.addProperty("diyanetId", district.get("diyanetId").getAsInt());
        o.addProperty("fajr", PrayerCalc.hhmm(t.fajr()));
        o.addProperty("sunrise", PrayerCalc.hhmm(t.sunrise() - 7 / 60.0));
        o.addProperty("dhuhr", PrayerCalc.hhmm(t.dhuhr() + 5 / 60.0));
        o.addProperty("asr", PrayerCalc.hhmm(t.asr() + 4 / 60.0));
        o.addProperty("maghrib", PrayerCalc.hhmm(t.sunset() + 7 / 60.0));
        o.addProperty("isha", PrayerCalc.hhmm(t.isha()));
        o.addProperty("hijriDateShort", hd + "." + hm + "." + hy);
        o.addProperty("hijriDateLong", hd + " " + HIJRI_MONTHS[hm - 1] + " " + hy);
        o.addProperty("astronomicalSunset", PrayerCalc.hhmm(t.sunset()));
        o.addProperty("astronomicalSunrise", PrayerCalc.hhmm(t.sunrise()));
        o.addProperty("qiblaTime", t.qibla() == null ? "" : PrayerCalc.hhmm(t.qibla()));
        o.addProperty("gregorianDateShort", date.toString());
        o.addProperty("gregorianDateLong", date.format(DateTimeFormatter.ofPattern("d MMMM yyyy EEEE", TR)));
        return o;
    }

    // ---- religious days

    static JsonArray religiousDays(int year) {
        List<JsonObject> days = new ArrayList<>();
        int firstHijri = HijrahDate.from(LocalDate.of(year, 1, 1)).get(ChronoField.YEAR);
        for (int hy = firstHijri; hy <= firstHijri + 1; hy++) {
            for (JsonElement e : data("religious_days.json")) {
                JsonObject def = e.getAsJsonObject();
                int month = def.get("month").getAsInt();
                LocalDate date;
                if (def.has("firstFridayEve")) {
                    LocalDate first = LocalDate.from(HijrahDate.of(hy, month, 1));
                    while (first.getDayOfWeek() != DayOfWeek.FRIDAY) first = first.plusDays(1);
                    date = first.minusDays(1);
                } else {
                    date = LocalDate.from(HijrahDate.of(hy, month, def.get("day").getAsInt()));
                    if (def.has("eve")) date = date.minusDays(1);
                }
                if (date.getYear() == year) days.add(calendarDay(date, def.get("name").getAsString()));
            }
        }
        days.sort(Comparator.comparing(d -> d.get("gregorianDate").getAsString()));
        JsonArray out = new JsonArray();
        for (int i = 0; i < days.size(); i++) {
            days.get(i).addProperty("id", i + 1);
            out.add(days.get(i));
        }
        return out;
    }

    static JsonObject calendarDay(LocalDate date, String name) {
        HijrahDate h = HijrahDate.from(date);
        JsonObject o = new JsonObject();
        o.addProperty("hijriDay", h.get(ChronoField.DAY_OF_MONTH));
        o.addProperty("hijriMonth", HIJRI_MONTHS[h.get(ChronoField.MONTH_OF_YEAR) - 1]);
        o.addProperty("hijriYear", h.get(ChronoField.YEAR));
        o.addProperty("gregorianDay", date.getDayOfMonth());
        o.addProperty("gregorianMonth", date.getMonth().getDisplayName(TextStyle.FULL, TR));
        o.addProperty("gregorianYear", date.getYear());
        o.addProperty("dayOfWeek", date.getDayOfWeek().getDisplayName(TextStyle.FULL, TR));
        o.addProperty("gregorianDate", date.toString());
        o.addProperty("religiousDayName", name);
        return o;
    }

    // ---- Quran

    /** The surahs' verses with their place in the surah and in the juz. */
    static JsonArray quran() {
        JsonArray surahs = data("quran.json");
        Map<Integer, Integer> inJuz = new java.util.HashMap<>();
        for (JsonElement e : surahs) {
            JsonObject s = e.getAsJsonObject();
            int juz = s.get("startJuz").getAsInt(), index = 0;
            for (JsonElement v : s.getAsJsonArray("verses")) {
                JsonObject verse = v.getAsJsonObject();
                verse.addProperty("surahIndex", ++index);
                verse.addProperty("surahId", s.get("id").getAsInt());
                verse.addProperty("juzId", juz);
                verse.addProperty("juzIndex", inJuz.merge(juz, 1, Integer::sum));
                verse.addProperty("vmsContentId", "v" + verse.get("id").getAsInt());
                verse.addProperty("soundUrl", "/namaz/audio/" + verse.get("id").getAsInt() + ".wav");
            }
            s.addProperty("totalVerses", index);
        }
        return surahs;
    }

    static JsonArray surahList(LocalServer.Request r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : quran()) {
            JsonObject s = e.getAsJsonObject();
            s.add("verses", JsonNull.INSTANCE);
            out.add(withUrls(r, s));
        }
        return out;
    }

    static JsonObject surah(LocalServer.Request r, int id) {
        for (JsonElement e : quran())
            if (e.getAsJsonObject().get("id").getAsInt() == id) return withUrls(r, e).getAsJsonObject();
        return null;
    }

    /** Each juz that holds verses of the data, with its page range (20 pages a juz after the first). */
    static JsonArray juzList(boolean withVerses) {
        Map<Integer, JsonArray> byJuz = new java.util.TreeMap<>();
        for (JsonElement e : quran())
            for (JsonElement v : e.getAsJsonObject().getAsJsonArray("verses"))
                byJuz.computeIfAbsent(v.getAsJsonObject().get("juzId").getAsInt(), k -> new JsonArray()).add(v);
        JsonArray out = new JsonArray();
        byJuz.forEach((id, verses) -> {
            JsonObject j = new JsonObject();
            j.addProperty("id", id);
            j.addProperty("totalVerses", verses.size());
            j.addProperty("startPage", id == 1 ? 1 : 2 + (id - 1) * 20);
            j.addProperty("endPage", id == 30 ? 604 : 1 + id * 20);
            j.add("verses", withVerses ? verses : JsonNull.INSTANCE);
            out.add(j);
        });
        return out;
    }

    // ---- home

    static JsonObject home(LocalServer.Request r) {
        String date = r.param("date");
        LocalDate day = date == null || date.isEmpty() ? LocalDate.now() : LocalDate.parse(date);
        int dayOfYear = day.getDayOfYear();
        JsonObject o = new JsonObject();

        JsonArray upcoming = new JsonArray();
        for (int year = day.getYear(); year <= day.getYear() + 1; year++)
            for (JsonElement e : religiousDays(year))
                if (e.getAsJsonObject().get("gregorianDate").getAsString().compareTo(day.toString()) >= 0 && upcoming.size() < 5)
                    upcoming.add(e);
        o.add("religiousDays", upcoming);

        JsonArray hadiths = data("hadiths.json"), dayHadith = new JsonArray();
        for (int i = 0; i < Math.min(3, hadiths.size()); i++) {
            JsonObject h = hadiths.get((dayOfYear + i) % hadiths.size()).getAsJsonObject(), x = new JsonObject();
            x.addProperty("dayOfYear", String.valueOf(dayOfYear));
            x.addProperty("hadith", h.get("content").getAsString());
            x.addProperty("hadithSource", h.get("source").getAsString());
            x.addProperty("imageUrl", "/namaz/images/hadith.png");
            dayHadith.add(x);
        }
        o.add("dayHadith", dayHadith);

        List<JsonObject> verses = new ArrayList<>();
        for (JsonElement s : quran())
            for (JsonElement v : s.getAsJsonObject().getAsJsonArray("verses")) {
                v.getAsJsonObject().addProperty("surahName", s.getAsJsonObject().get("translation").getAsString());
                verses.add(v.getAsJsonObject());
            }
        JsonObject v = verses.get(dayOfYear % verses.size()), dayVerse = new JsonObject();
        dayVerse.addProperty("dayOfYear", String.valueOf(dayOfYear));
        dayVerse.addProperty("verse", v.get("translation").getAsString());
        dayVerse.addProperty("imageUrl", "/namaz/images/verse.png");
        dayVerse.addProperty("verseSource", v.get("surahName").getAsString() + " Sûresi, " + v.get("surahIndex").getAsInt() + ". Ayet");
        o.add("dayVerse", dayVerse);

        List<JsonObject> prays = new ArrayList<>();
        for (JsonElement c : data("prays.json"))
            for (JsonElement p : c.getAsJsonObject().getAsJsonArray("prays")) {
                p.getAsJsonObject().addProperty("category", c.getAsJsonObject().get("name").getAsString());
                prays.add(p.getAsJsonObject());
            }
        JsonObject p = prays.get(dayOfYear % prays.size()), dayPrayer = new JsonObject();
        dayPrayer.addProperty("dayOfYear", String.valueOf(dayOfYear));
        dayPrayer.addProperty("pray", p.get("translation").getAsString());
        dayPrayer.addProperty("praySource", p.get("category").getAsString() + " - " + p.get("title").getAsString());
        dayPrayer.addProperty("imageUrl", "/namaz/images/pray.png");
        o.add("dayPrayer", dayPrayer);

        JsonArray messages = data("messages.json");
        int week = (int) ChronoUnit.WEEKS.between(LocalDate.of(2000, 1, 7), day);
        o.add("fridayMessage", messages.get(Math.floorMod(week, messages.size())));
        o.addProperty("kabeLiveStreamLink", "/namaz/live.html");

        JsonArray iftar = new JsonArray();
        java.util.Set<String> cities = new java.util.LinkedHashSet<>();
        for (JsonElement e : data("cities.json")) {
            JsonObject d = e.getAsJsonObject();
            if (!cities.add(d.get("city").getAsString())) continue;
            JsonObject x = new JsonObject();
            x.addProperty("city", d.get("city").getAsString());
            x.addProperty("maghrib", dayTimes(d, day).get("maghrib").getAsString());
            iftar.add(x);
        }
        o.add("sampleIftarTime", iftar);

        // The sponsor strip (and with it the Ramadan theme) runs through the month of Ramadan only.
        boolean ramadan = HijrahDate.from(day).get(ChronoField.MONTH_OF_YEAR) == 9;
        JsonObject sponsored = ramadan ? LocalServer.dataJson("namaz/sponsored.json").getAsJsonObject() : null;
        if (sponsored != null) sponsored.addProperty("baseUrl", "/namaz/ramadan/");
        o.add("sponsoredContents", sponsored);
        return withUrls(r, o).getAsJsonObject();
    }
}
