// Stands in for the app's HTTP server: answers the API at /api from stubs/server/data.json, serves /audio and /images.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

public final class ApiServer {
    public static final int PORT = 8580;
    public static final String BASE = "http://localhost:" + PORT;
    static final int PAGE_SIZE = 10;
    static final String[] SLOTS = {"method", "page", "id", "extra", "search", "description", "user_id", "name",
            "email", "phone", "gender", "password", "auth_id", "type"};
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer server;

    private JsonObject data;
    private final Map<String, Set<String>> favourites = new HashMap<>();
    private final Set<String> removedNotifications = new HashSet<>();
    private final LinkedList<String> recentlyPlayed = new LinkedList<>();
    final List<Map<String, String>> reports = new ArrayList<>();
    final List<Map<String, String>> suggestions = new ArrayList<>();

    public static synchronized void start() {
        if (server != null) return;
        try {
            ApiServer api = new ApiServer(dataFile());
            HttpServer s = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
            s.createContext("/api", api::handleApi);
            s.createContext("/audio/", api::handleAudio);
            s.createContext("/images/", ApiServer::handleImage);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "api-server");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
        } catch (IOException e) {
            throw new IllegalStateException("server replacement could not start on port " + PORT, e);
        }
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static void main(String[] args) {
        start();
        System.out.println("Server replacement at " + BASE + "/api");
    }

    static Path dataFile() {
        String p = System.getProperty("server.data");
        if (p != null) return Path.of(p);
        Path path = Path.of("stubs/server/data.json");
        return Files.exists(path) ? path : Path.of("data.json");
    }

    ApiServer(Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("favourites").entrySet())
            for (JsonElement id : e.getValue().getAsJsonArray()) fav(e.getKey()).add(id.getAsString());
    }

    // ---- HTTP ----

    private void handleApi(HttpExchange ex) throws IOException {
        Object reply;
        try {
            Map<String, String> f = Forms.parse(ex);
            synchronized (this) {
                reply = answer(f);
            }
        } catch (IOException | RuntimeException e) {
            reply = status("0", "Server error: " + e);
        }
        send(ex, 200, "application/json; charset=utf-8",
                GSON.toJson(obj("LANTEVIK_APP", reply)).getBytes(StandardCharsets.UTF_8));
    }

    private void handleAudio(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/audio/".length());
        String id = name.replaceFirst("(-high|-low)?\\.mp3$", "");
        if (find("songs", "id", id) == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] audio = new byte[4096];
        byte[] head = {'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0};
        System.arraycopy(head, 0, audio, 0, head.length);
        for (int i = head.length; i < audio.length; i += 418) {
            audio[i] = (byte) 0xFF;
            audio[i + 1] = (byte) 0xFB;
            audio[i + 2] = (byte) 0x90;
        }
        send(ex, 200, "audio/mpeg", audio);
    }

    private static void handleImage(HttpExchange ex) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((ex.getRequestURI().getPath().hashCode() & 0xFF) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!head) os.write(body);
        }
    }

    // ---- actions ----

    Object answer(Map<String, String> f) {
        String uid = f.get("user_id"), id = f.get("id"), type = f.get("type");
        int page = parseInt(f.get("page"), 0);
        String search = "search".equals(type) ? decode(f.get("search")) : null;
        JsonObject blocked = find("users", "user_id", uid);
        if (blocked != null && blocked.has("verify")) return status(str(blocked, "verify"), str(blocked, "verify_msg"));
        switch (f.get("method")) {
            case "home": return home(uid);
            case "all_songs": return page(songs(s -> search == null || contains(s, search, "audio_title")
                    || contains(find("artists", "id", str(s, "artist_id")), search, "artist_name"), uid), page);
            case "trending_songs": return page(trending(uid), page);
            case "single_song": return singleSong(id, uid);
            case "get_recent_songs": return page(recentSongs(id, uid), page);
            case "songs_by": return page(songsBy(type, id, uid), page);
            case "albums_by":
                String key = "artist".equals(type) ? "artist_id" : "cat_id";
                return page(list("albums", a -> id.equals(str(a, key)), this::album), page);
            case "cat_list": return page(list("categories", c -> search == null || contains(c, search, "category_name"), this::category), page);
            case "album_list": return page(list("albums", a -> search == null || contains(a, search, "album_name"), this::album), page);
            case "artist_list": return page(list("artists", a -> search == null || contains(a, search, "artist_name"), this::artist), page);
            case "playlist": return page(list("playlists", p -> search == null || contains(p, search, "playlist_name"), this::playlist), page);
            case "home_collections": return page(collection(id, uid), page);
            case "news": return page(list("news", n -> true, n -> pick(n, "id", "news_title", "news_url")), page);
            case "notification_list": return page(notifications(uid), page);
            case "remove_notification":
                removedNotifications.add(uid + ":" + id);
                return status("1", "Notification removed");
            case "get_rating_list": return page(reviews(id), page);
            case "post_rating": return postRating(id, uid, f.get("auth_id"), f.get("description"));
            case "user_rating": return userRating(id, uid);
            case "post_favourite": return postFavourite(id, uid);
            case "post_report":
                reports.add(Map.of("song_id", id, "title", f.get("search"), "message", f.get("description"), "user_id", uid));
                return status("1", "Thanks, your report was sent");
            case "post_suggest":
                suggestions.add(Map.of("title", f.get("search"), "description", f.get("description"), "user_id", uid,
                        "image", f.getOrDefault("image", "")));
                return status("1", "Thanks for your suggestion");
            case "user_login": return login(f.get("email"), f.get("password"));
            case "user_register": return register(f);
            case "user_profile": return profile(uid);
            case "edit_profile": return editProfile(f);
            case "forgot_pass":
                return find("users", "user_email", f.get("email")) != null
                        ? status("1", "A new password was sent to your email") : status("0", "Email address not found");
            case "delete_account":
                JsonObject user = find("users", "user_id", uid);
                if (user == null) return status("0", "User not found");
                data.getAsJsonArray("users").remove(user);
                favourites.remove(uid);
                return status("1", "Your account was deleted");
            case "app_details":
                JsonObject details = data.getAsJsonObject("app_details").deepCopy();
                details.addProperty("success", "1");
                details.addProperty("MSG", "");
                return List.of(details);
            case "app_verify": return List.of(obj("success", "1", "MSG", "", "authorized", "1"));
            default: return status("0", "Unknown action");
        }
    }

    private Map<String, Object> home(String uid) {
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("slider", list("banners", b -> true, b -> obj("bid", str(b, "bid"), "banner_title", str(b, "banner_title"),
                "banner_info", str(b, "banner_info"), "banner_image", url(str(b, "banner_image")))));
        List<String> recent = new ArrayList<>(recentlyPlayed);
        if (recent.isEmpty()) for (JsonObject s : all("songs")) recent.add(0, str(s, "id"));
        home.put("recently_songs", recentSongs(String.join(",", recent.subList(0, Math.min(6, recent.size()))), uid));
        home.put("trending_songs", trending(uid));
        home.put("home_artist", list("artists", a -> true, this::artist).subList(0, Math.min(6, all("artists").size())));
        home.put("home_album", list("albums", a -> true, this::album).subList(0, Math.min(6, all("albums").size())));
        List<Object> sections = new ArrayList<>();
        for (JsonObject sec : all("home_sections")) {
            String t = str(sec, "home_type");
            List<Object> content = new ArrayList<>();
            for (Object item : sectionItems(sec, uid)) {
                if (t.equals("song")) content.add(item);
                else {
                    Map<?, ?> m = (Map<?, ?>) item;
                    String[] k = POST_KEYS.get(t);
                    content.add(obj("post_id", m.get(k[0]), "post_title", m.get(k[1]), "post_image", m.get(k[2])));
                }
            }
            sections.add(obj("home_id", str(sec, "home_id"), "home_title", str(sec, "home_title"), "home_type", t,
                    "home_content", content));
        }
        home.put("home_sections", sections);
        return home;
    }

    private static final Map<String, String[]> POST_KEYS = Map.of(
            "category", new String[]{"cid", "category_name", "category_image"},
            "album", new String[]{"aid", "album_name", "album_image"},
            "artist", new String[]{"id", "artist_name", "artist_image"},
            "playlist", new String[]{"pid", "playlist_name", "playlist_image"});
    private static final Map<String, String[]> SECTION_SOURCE = Map.of(
            "song", new String[]{"songs", "id"}, "category", new String[]{"categories", "cid"},
            "album", new String[]{"albums", "aid"}, "artist", new String[]{"artists", "id"},
            "playlist", new String[]{"playlists", "pid"});

    private List<Object> sectionItems(JsonObject sec, String uid) {
        String[] src = SECTION_SOURCE.get(str(sec, "home_type"));
        List<Object> out = new ArrayList<>();
        if (src == null) return out;
        for (JsonElement e : sec.getAsJsonArray("items")) {
            JsonObject o = find(src[0], src[1], e.getAsString());
            if (o == null) continue;
            switch (src[0]) {
                case "songs" -> out.add(song(o, uid));
                case "categories" -> out.add(category(o));
                case "albums" -> out.add(album(o));
                case "artists" -> out.add(artist(o));
                default -> out.add(playlist(o));
            }
        }
        return out;
    }

    private List<Object> collection(String homeId, String uid) {
        JsonObject sec = find("home_sections", "home_id", homeId);
        return sec == null ? new ArrayList<>() : sectionItems(sec, uid);
    }

    private List<Object> trending(String uid) {
        List<JsonObject> s = new ArrayList<>(all("songs"));
        s.sort(Comparator.comparingInt((JsonObject o) -> parseInt(str(o, "total_views"), 0)).reversed());
        List<Object> out = new ArrayList<>();
        for (JsonObject o : s.subList(0, Math.min(PAGE_SIZE, s.size()))) out.add(song(o, uid));
        return out;
    }

    private Object singleSong(String id, String uid) {
        JsonObject s = find("songs", "id", id);
        if (s == null) return status("0", "Song not found");
        s.addProperty("total_views", String.valueOf(parseInt(str(s, "total_views"), 0) + 1));
        recentlyPlayed.remove(id);
        recentlyPlayed.addFirst(id);
        return List.of(song(s, uid));
    }

    private List<Object> recentSongs(String ids, String uid) {
        List<Object> out = new ArrayList<>();
        for (String id : new LinkedHashSet<>(List.of(ids.replaceAll("[\"'\\[\\] ]", "").split(",")))) {
            JsonObject s = find("songs", "id", id);
            if (s != null) out.add(song(s, uid));
        }
        return out;
    }

    private List<Object> songsBy(String type, String id, String uid) {
        switch (type) {
            case "favourite": return songs(s -> fav(uid).contains(str(s, "id")), uid);
            case "playlist": return idList(find("playlists", "pid", id), uid);
            case "banner": return idList(find("banners", "bid", id), uid);
            case "artist": return songs(s -> id.equals(str(s, "artist_id")), uid);
            case "album": return songs(s -> id.equals(str(s, "album_id")), uid);
            default: return songs(s -> id.equals(str(s, "cat_id")), uid);
        }
    }

    private List<Object> idList(JsonObject owner, String uid) {
        List<String> ids = new ArrayList<>();
        if (owner != null) for (JsonElement e : owner.getAsJsonArray("songs")) ids.add(e.getAsString());
        return recentSongs(String.join(",", ids), uid);
    }

    private List<Object> notifications(String uid) {
        return list("notifications", n -> (str(n, "user_id").isEmpty() || str(n, "user_id").equals(uid))
                && !removedNotifications.contains(uid + ":" + str(n, "id")), n -> pick(n, "id", "title", "note", "date"));
    }

    private List<Object> reviews(String songId) {
        return list("reviews", r -> songId.equals(str(r, "song_id")), r -> {
            JsonObject u = find("users", "user_id", str(r, "user_id"));
            return obj("id", str(r, "id"), "rate", str(r, "rate"), "message", str(r, "message"),
                    "user_name", u == null ? "" : str(u, "user_name"), "user_profile", u == null ? "" : url(str(u, "profile_img")));
        });
    }

    private Object postRating(String songId, String uid, String rate, String message) {
        int stars = parseInt(rate, 0);
        if (find("songs", "id", songId) == null || stars < 1 || stars > 5) return status("0", "Rating not saved");
        JsonObject review = null;
        for (JsonObject r : all("reviews"))
            if (songId.equals(str(r, "song_id")) && !uid.isEmpty() && uid.equals(str(r, "user_id"))) review = r;
        if (review == null) {
            review = new JsonObject();
            review.addProperty("id", String.valueOf(all("reviews").size() + 1));
            review.addProperty("song_id", songId);
            review.addProperty("user_id", uid);
            data.getAsJsonArray("reviews").add(review);
        }
        review.addProperty("rate", String.valueOf(stars));
        review.addProperty("message", message);
        return List.of(obj("success", "1", "MSG", "Thanks for your rating", "rate_avg", String.valueOf(rateAvg(songId))));
    }

    private Object userRating(String songId, String uid) {
        String mine = "0";
        int total = 0;
        for (JsonObject r : all("reviews"))
            if (songId.equals(str(r, "song_id"))) {
                total++;
                if (!uid.isEmpty() && uid.equals(str(r, "user_id"))) mine = str(r, "rate");
            }
        return List.of(obj("success", "1", "MSG", "", "user_rate", mine, "total_rate", String.valueOf(total),
                "rate_avg", String.valueOf(rateAvg(songId))));
    }

    // The mean to one decimal, whole numbers without one: "4", "4.5".
    private String rateAvg(String songId) {
        int sum = 0, n = 0;
        for (JsonObject r : all("reviews"))
            if (songId.equals(str(r, "song_id"))) {
                sum += parseInt(str(r, "rate"), 0);
                n++;
            }
        return n == 0 ? "0" : BigDecimal.valueOf(sum).divide(BigDecimal.valueOf(n), 1, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    private Object postFavourite(String songId, String uid) {
        if (uid.isEmpty()) return status("0", "Please login first");
        if (find("songs", "id", songId) == null) return status("0", "Song not found");
        Set<String> set = fav(uid);
        if (set.remove(songId)) return status("0", "Removed from favourite");
        set.add(songId);
        return status("1", "Added to favourite");
    }

    private Object login(String email, String password) {
        JsonObject u = find("users", "user_email", email);
        if (u == null || !str(u, "password").equals(password)) return status("0", "Email or password is incorrect");
        return List.of(userRecord(u, "Login successful"));
    }

    private Object register(Map<String, String> f) {
        String email = f.get("email").trim(), name = f.get("name");
        JsonObject existing = find("users", "user_email", email);
        if ("Google".equals(f.get("type")) && existing != null) return List.of(userRecord(existing, "Login successful"));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return status("0", "Invalid email format");
        if (existing != null) return status("0", "Email address already used");
        int next = 1;
        for (JsonObject o : all("users")) next = Math.max(next, parseInt(str(o, "user_id"), 0) + 1);
        JsonObject u = new JsonObject();
        u.addProperty("user_id", String.valueOf(next));
        u.addProperty("user_name", name);
        u.addProperty("user_email", email);
        u.addProperty("user_phone", f.get("phone"));
        u.addProperty("user_gender", f.get("gender"));
        u.addProperty("password", f.get("password"));
        u.addProperty("auth_id", f.get("auth_id"));
        u.addProperty("profile_img", "");
        data.getAsJsonArray("users").add(u);
        return List.of(userRecord(u, "Registration successful"));
    }

    private Object profile(String uid) {
        JsonObject u = find("users", "user_id", uid);
        if (u == null) return status("0", "User not found");
        Map<String, String> m = pick(u, "user_id", "user_name", "user_email", "user_phone", "user_gender");
        m.put("success", "1");
        m.put("MSG", "");
        m.put("profile_img", url(str(u, "profile_img")));
        return List.of(m);
    }

    private Object editProfile(Map<String, String> f) {
        JsonObject u = find("users", "user_id", f.get("user_id"));
        if (u == null) return status("0", "User not found");
        String email = f.get("email").trim();
        if (email.contains("@")) {
            JsonObject other = find("users", "user_email", email);
            if (other != null && other != u) return status("0", "Email address already used");
            u.addProperty("user_email", email);
        }
        if (!f.get("name").isEmpty()) u.addProperty("user_name", f.get("name"));
        if (!f.get("phone").isEmpty()) u.addProperty("user_phone", f.get("phone"));
        if (!f.get("password").isEmpty()) u.addProperty("password", f.get("password"));
        return status("1", "Profile updated");
    }

    // ---- shapes ----

    private Map<String, Object> userRecord(JsonObject u, String msg) {
        Map<String, Object> m = new LinkedHashMap<>(pick(u, "user_id", "user_name", "user_email", "user_phone", "auth_id"));
        m.put("profile_img", url(str(u, "profile_img")));
        m.put("success", "1");
        m.put("MSG", msg);
        return m;
    }

    private Map<String, Object> song(JsonObject s, String uid) {
        String id = str(s, "id");
        JsonObject artist = find("artists", "id", str(s, "artist_id"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("audio_title", str(s, "audio_title"));
        m.put("audio_url", BASE + "/audio/" + id + ".mp3");
        m.put("audio_url_high", BASE + "/audio/" + id + "-high.mp3");
        m.put("audio_url_low", BASE + "/audio/" + id + "-low.mp3");
        m.put("image", url(str(s, "image")));
        m.put("audio_artist", artist == null ? "" : str(artist, "artist_name"));
        m.put("audio_description", str(s, "audio_description"));
        m.put("rate_avg", String.valueOf(rateAvg(id)));
        m.put("total_views", str(s, "total_views"));
        m.put("total_download", str(s, "total_download"));
        m.put("is_favourite", fav(uid).contains(id));
        return m;
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private Map<String, Object> category(JsonObject o) {
        return obj("cid", str(o, "cid"), "category_name", str(o, "category_name"), "category_image", url(str(o, "category_image")));
    }

    private Map<String, Object> album(JsonObject o) {
        return obj("aid", str(o, "aid"), "album_name", str(o, "album_name"), "album_image", url(str(o, "album_image")));
    }

    private Map<String, Object> artist(JsonObject o) {
        return obj("id", str(o, "id"), "artist_name", str(o, "artist_name"), "artist_image", url(str(o, "artist_image")));
    }

    private Map<String, Object> playlist(JsonObject o) {
        return obj("pid", str(o, "pid"), "playlist_name", str(o, "playlist_name"), "playlist_image", url(str(o, "playlist_image")));
    }

    // ---- helpers ----

    private List<Object> songs(Predicate<JsonObject> keep, String uid) {
        return list("songs", keep, s -> song(s, uid));
    }

    private List<Object> list(String table, Predicate<JsonObject> keep, Function<JsonObject, Object> shape) {
        List<Object> out = new ArrayList<>();
        for (JsonObject o : all(table)) if (keep.test(o)) out.add(shape.apply(o));
        return out;
    }

    private List<JsonObject> all(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(table)) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonObject o : all(table)) if (str(o, key).equalsIgnoreCase(value)) return o;
        return null;
    }

    private Set<String> fav(String uid) {
        return favourites.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    static List<Object> page(List<Object> items, int page) {
        if (page <= 0) return items;
        int from = (page - 1) * PAGE_SIZE;
        return from >= items.size() ? new ArrayList<>() : items.subList(from, Math.min(items.size(), from + PAGE_SIZE));
    }

    static List<Object> status(String success, String msg) {
        return List.of(obj("success", success, "MSG", msg));
    }

    private static Map<String, String> pick(JsonObject o, String... keys) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String k : keys) m.put(k, str(o, k));
        return m;
    }

    private static boolean contains(JsonObject o, String text, String... keys) {
        for (String k : keys) if (o != null && str(o, k).toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) return true;
        return false;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : BASE + path;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8).trim();
        } catch (IllegalArgumentException e) {
            return s.trim();
        }
    }

    static int parseInt(String s, int dflt) {
        try {
            return (int) Float.parseFloat(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }
}
