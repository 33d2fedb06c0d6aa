// Stand-in: the content (CMS) API of the current app, one query endpoint (/cms/api/query, the request named by
// "query"). It builds each answer from the data folder: pages (data/app/pages.json) whose controls name a source are
// filled with the matching contents of data/app/contents.json (by category, type, tag, order, skip, count), category
// pages are laid out for any category url, and articles, authors, tags, search, notifications and settings are
// filtered and paged as asked. "{images}" in the data becomes this server's image host.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public final class CmsApi implements LocalServer.Api {
    private static final Locale TR = Locale.forLanguageTag("tr");

    @Override
    public void register(LocalServer server) {
        server.route("GET", "/cms/api/query", r -> {
            String query = String.valueOf(r.param("query"));
            JsonElement out = switch (query) {
                case "GeneralGraphRequest", "JalrefenExtraRequest" -> page(r.param("url"));
                case "ArticleDetail" -> articleByUrl(r.param("url"));
                case "NewsDetail" -> one("Content", contentById(r.param("id")));
                case "Search" -> search("TextSearch", c -> matches(c, r.param("q")));
                case "Tag" -> search("TagSearch", c -> hasTag(c, r.param("ct")));
                case "TodayAuthors" -> todayAuthors();
                case "AllAuthors" -> allAuthors(r.param("listtype"), r.param("key"), r.param("top"), r.param("skip"));
                case "AuthorArticles" -> authorArticles(r.param("id"), r.param("top"), r.param("skip"));
                case "GlobalConfiguration" -> setting(r.param("key"));
                case "Notifications" -> one("Notifications", data("notifications.json").getAsJsonArray("Notifications"));
                default -> null;
            };
            if (out == null)
                return LocalServer.Response.status(404, Map.of("Message", "nothing found for " + query));
            return LocalServer.Response.json(out.toString().replace("{images}", ImagesApi.base(serverUrl(r))));
        });
    }

    /** http://host:port of this server as the client reached it. */
    static String serverUrl(LocalServer.Request r) {
        return "http://" + r.header("Host");
    }

    private static JsonObject data(String name) {
        return LocalServer.dataJson("app/" + name).getAsJsonObject();
    }

    private static List<JsonObject> contents() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : data("contents.json").getAsJsonArray("contents")) all.add(e.getAsJsonObject());
        all.sort(Comparator.comparing((JsonObject c) -> str(c, "StartDate")).reversed());
        return all;
    }

    private static JsonObject one(String name, JsonElement value) {
        if (value == null) return null;
        JsonObject o = new JsonObject();
        o.add(name, value);
        return o;
    }

    private static JsonObject contentById(String id) {
        if (id == null) return null;
        String clean = id.replace("\"", "");
        return contents().stream().filter(c -> clean.equals(str(c, "Id")) || clean.equals(str(c, "IId")))
                .findFirst().orElseGet(() -> authorPage(clean));
    }

    /** An author's own page is a content too (the author profile asks for it by the author's id). */
    private static JsonObject authorPage(String id) {
        for (JsonElement a : data("contents.json").getAsJsonArray("authors")) {
            JsonObject author = a.getAsJsonObject();
            if (!id.equals(str(author, "Id"))) continue;
            JsonObject page = new JsonObject();
            for (String f : List.of("Id", "Url", "SelfPath", "Files")) page.add(f, author.get(f));
            page.addProperty("Title", str(author, "FullName"));
            page.addProperty("ContentType", "Writer");
            return page;
        }
        return null;
    }

    private static JsonObject articleByUrl(String url) {
        String path = path(url);
        return contents().stream().filter(c -> path.equals(path(str(c, "Url")))).findFirst()
                .map(c -> one("SuperContent", c)).orElse(null);
    }

    /** A page by its url: one of pages.json with its sources filled, else the page of a category. */
    private static JsonObject page(String url) {
        String path = path(url);
        JsonObject pages = data("pages.json");
        for (Map.Entry<String, JsonElement> e : pages.entrySet())
            if (path(e.getKey()).equals(path)) {
                JsonObject page = e.getValue().getAsJsonObject().deepCopy();
                fill(page.getAsJsonObject("Template").getAsJsonArray("Regions").get(0).getAsJsonObject()
                        .getAsJsonArray("Controls"));
                return one("SuperContent", page);
            }
        for (JsonElement e : data("contents.json").getAsJsonArray("categories")) {
            JsonObject cat = e.getAsJsonObject();
            if (path(str(cat, "Url")).equals(path)) return one("SuperContent", categoryPage(cat));
        }
        return null;
    }

    private static JsonObject categoryPage(JsonObject cat) {
        String ix = str(cat, "IxName");
        JsonArray controls = JsonParser.parseString("""
                [{"IxName":"AppNewSlider","ContentCount":3,"Source":{"Category":"%1$s"},
                  "Properties":[{"IxName":"Title","Value":"%2$s"},{"IxName":"AdUnitInterval","Value":"0"},
                                {"IxName":"AdUnitList","Value":""},{"IxName":"ReferenceImageSelection","SelectValues":[]}]},
                 {"IxName":"AppFeedNews","ContentCount":20,"Source":{"Category":"%1$s"},
                  "Properties":[{"IxName":"Title","Value":"%2$s"},
                                {"IxName":"ViewType","SelectValues":[{"IxName":"list","Value":"Tek Büyük Görünüm"}]}]}]
                """.formatted(ix, str(cat, "Title"))).getAsJsonArray();
        fill(controls);
        JsonObject page = new JsonObject();
        page.addProperty("Id", str(cat, "Id"));
        page.addProperty("Title", str(cat, "Title"));
        page.addProperty("Url", str(cat, "Url"));
        page.addProperty("ContentType", "Category");
        JsonArray props = new JsonArray();
        props.add(JsonParser.parseString("{\"IxName\":\"Color\",\"Value\":\"" + str(cat, "Color") + "\"}"));
        props.add(JsonParser.parseString("{\"IxName\":\"hr_contentID\",\"Value\":\"" + str(cat, "Id") + "\"}"));
        page.add("Properties", props);
        JsonObject region = new JsonObject();
        region.addProperty("IxName", "MainRegion");
        region.add("Controls", controls);
        JsonArray regions = new JsonArray();
        regions.add(region);
        JsonObject template = new JsonObject();
        template.add("Regions", regions);
        page.add("Template", template);
        return page;
    }

    /** Fills every control that names a Source with its contents, and its child controls the same way. */
    private static void fill(JsonArray controls) {
        for (JsonElement e : controls) {
            JsonObject control = e.getAsJsonObject();
            if (control.has("Controls")) fill(control.getAsJsonArray("Controls"));
            JsonObject source = control.has("Source") ? control.remove("Source").getAsJsonObject() : null;
            if (source == null) continue;
            List<JsonObject> picked = new ArrayList<>(contents());
            if (source.has("Category")) picked.removeIf(c -> !inCategory(c, str(source, "Category")));
            if (source.has("ContentType")) picked.removeIf(c -> !str(source, "ContentType").equals(str(c, "ContentType")));
            if (source.has("OrderBy"))
                picked.sort(Comparator.comparingInt((JsonObject c) -> c.get(str(source, "OrderBy")).getAsInt()).reversed());
            int skip = source.has("Skip") ? source.get("Skip").getAsInt() : 0;
            int count = control.has("ContentCount") ? control.get("ContentCount").getAsInt() : 10;
            picked = picked.subList(Math.min(skip, picked.size()), Math.min(skip + count, picked.size()));
            JsonArray views = new JsonArray(), list = new JsonArray();
            for (JsonObject c : picked) {
                JsonObject view = new JsonObject();
                // a view's own Url is a link that opens in place of the content's page (the app's web view): none here
                for (String f : List.of("Id", "ModifiedDate", "Title", "ShortTitle", "Files")) view.add(f, c.get(f));
                view.add("Content", c);
                views.add(view);
                list.add(c);
            }
            control.add("ContentViews", views);
            JsonObject ds = new JsonObject();
            ds.addProperty("Id", str(control, "IxName"));
            ds.addProperty("IxName", str(control, "IxName"));
            ds.addProperty("Name", str(control, "IxName"));
            ds.addProperty("Count", list.size());
            ds.add("Contents", list);
            control.add("DataSource", ds);
        }
    }

    private static JsonObject search(String name, Predicate<JsonObject> filter) {
        JsonArray list = new JsonArray();
        contents().stream().filter(filter).forEach(list::add);
        JsonObject result = new JsonObject();
        result.addProperty("Count", list.size());
        result.add("List", list);
        return one(name, result);
    }

    private static JsonObject todayAuthors() {
        JsonArray latest = new JsonArray();
        for (JsonElement a : data("contents.json").getAsJsonArray("authors")) {
            JsonObject author = a.getAsJsonObject();
            if (!author.get("Today").getAsBoolean()) continue;
            contents().stream().filter(c -> byWriter(c, str(author, "Id"))).findFirst().ifPresent(latest::add);
        }
        JsonObject all = new JsonObject();
        all.add("Contents", latest);
        return one("AllTodayAuthors", all);
    }

    /** listtype 1: the authors writing now, 0: the archive; key filters by name; top/skip page. */
    private static JsonObject allAuthors(String listType, String key, String top, String skip) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement a : data("contents.json").getAsJsonArray("authors")) {
            JsonObject author = a.getAsJsonObject();
            if (listType != null && !listType.equals(author.get("List").getAsString())) continue;
            if (key != null && !key.isBlank() && !fold(str(author, "FullName")).contains(fold(key))) continue;
            JsonObject w = author.deepCopy();
            w.remove("List");
            w.remove("Today");
            found.add(w);
        }
        found.sort(Comparator.comparingInt(w -> w.get("Order").getAsInt()));
        JsonArray page = new JsonArray();
        page(found, top, skip).forEach(page::add);
        return one("AllAuthor", page);
    }

    private static JsonObject authorArticles(String id, String top, String skip) {
        List<JsonObject> found = contents().stream().filter(c -> byWriter(c, id)).toList();
        JsonArray page = new JsonArray();
        page(found, top, skip).forEach(page::add);
        return one("AllArticleOfAuthor", page);
    }

    private static JsonObject setting(String key) {
        JsonElement s = data("settings.json").get(String.valueOf(key));
        if (s == null) return null;
        JsonObject conf = s.getAsJsonObject().deepCopy();
        conf.addProperty("Key", key);
        return one("GlobalConfigurations", conf);
    }

    private static <T> List<T> page(List<T> all, String top, String skip) {
        int from = Math.min(skip == null ? 0 : Integer.parseInt(skip), all.size());
        int to = top == null ? all.size() : Math.min(from + Integer.parseInt(top), all.size());
        return all.subList(from, to);
    }

    private static boolean inCategory(JsonObject c, String ixName) {
        for (JsonElement a : c.getAsJsonArray("Ancestors"))
            if (ixName.equals(str(a.getAsJsonObject(), "IxName"))) return true;
        return false;
    }

    private static boolean byWriter(JsonObject c, String writerId) {
        return c.has("Writer") && String.valueOf(writerId).equals(str(c.getAsJsonObject("Writer"), "Id"));
    }

    private static boolean hasTag(JsonObject c, String tag) {
        if (tag == null) return false;
        for (JsonElement t : c.getAsJsonArray("ContentTags")) {
            JsonObject o = t.getAsJsonObject();
            if (fold(tag).equals(fold(str(o, "IxName"))) || fold(tag).equals(fold(str(o, "Name")))) return true;
        }
        return false;
    }

    private static boolean matches(JsonObject c, String q) {
        if (q == null || q.isBlank()) return false;
        String needle = fold(q.trim());
        return fold(str(c, "Title")).contains(needle) || fold(str(c, "Description")).contains(needle)
                || fold(str(c, "Text")).contains(needle) || hasTag(c, q.trim());
    }

    /** Lower case without Turkish marks, so "Gündem", "gundem" and "GÜNDEM" match. */
    private static String fold(String s) {
        if (s == null) return "";
        String lower = s.toLowerCase(TR).replace('ı', 'i');
        return Normalizer.normalize(lower, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    private static String path(String url) {
        if (url == null) return "";
        String p = url.replaceFirst("^https?://[^/]+", "");
        int q = p.indexOf('?');
        if (q >= 0) p = p.substring(0, q);
        if (!p.startsWith("/")) p = "/" + p;
        return p.endsWith("/") ? p : p + "/";
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    @Override
    public Map<String, String> settings(String baseUrl) {
        return Map.of("jalrefen.api.url", baseUrl + "/cms/",
                "jalrefen.core.base.url", baseUrl + "/cms/");
    }
}
