// Stand-in for the app's content API server, which can't be had: a small HTTP server on 127.0.0.1
// (the JDK's HttpServer) that answers every URL the app builds from remote_config_values.json and
// from layout-builder meta_info, each answer computed from the request over the dataset that
// ContentData reads from contentapi/data/.
package contentapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import contentapi.ContentData.Asset;

import static contentapi.ContentData.objects;
import static contentapi.ContentData.text;

/**
 * Routes (GET; an unknown path gives 404, a missing or malformed parameter 400):
 * /layout/home, /layout/pages/{alias}; /fixtures, /fixtures/live, /fixtures/by-date,
 * /fixtures/by-team, /fixtures/by-tournament, /fixtures/dates, /fixtures/tournaments;
 * /series/categories; /tours?year; /standings?tournament_id (a series id);
 * /listing?entity_id&amp;other_entities&amp;exclude_entities&amp;page&amp;count; /news, /photos, /videos
 * ?page and /{kind}/{title alias}; /video-sources/by-year?year, /video-sources/by-tournament?tour_id;
 * /stats/{batting|bowling|fielding}?series_id&amp;stat_id; /matches/{game id}/entity;
 * /key-moments?entity_id; /images/** (a solid-colour PNG); /pages/** (HTML).
 */
public final class ContentApiServer {

    /** The port to bind, "0" for any free one; set to the bound port once the server runs. */
    private static final String PORT_PROPERTY = "stubs.contentApiPort";
    private static final long MINUTE = 60000L;
    /** A match is live for this long after its start. */
    private static final long LIVE_MINUTES = 150;
    private static final String FIXTURE_DATE = "yyyy-MM-dd'T'kk:mmZ";
    private static final String LISTING_DATE = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String DETAIL_DATE = "yyyy-MM-dd HH:mm:ss";
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    /** stat id, skill, stat name, display name. */
    private static final String[][] STATS = {
        {"1", "batting", "highest_score", "Highest Score"}, {"2", "batting", "most_runs", "Most Runs"},
        {"4", "batting", "best_strike_rate", "Best Strike Rate"}, {"5", "batting", "most_fifties", "Most Fifties"},
        {"6", "batting", "most_hundreds", "Most Hundreds"}, {"12", "bowling", "best_bowling_innings", "Best Bowling Innings"},
        {"13", "bowling", "most_wickets", "Most Wickets"}, {"14", "bowling", "best_bowling_strike_rate", "Best Bowling Strike Rate"},
        {"16", "bowling", "best_economy_rates", "Best Economy Rates"},
        {"21", "fielding", "most_catches", "Most Catches"}, {"22", "fielding", "most_run_outs", "Most Run Outs"},
        {"23", "fielding", "most_dismissals", "Most Dismissals"}};

    private static HttpServer server;
    private static ExecutorService executor;

    private final ContentData data;
    /** http://127.0.0.1:port, for the absolute URLs in answers. */
    private final String base;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private ContentApiServer(ContentData data, String base) {
        this.data = data;
        this.base = base;
    }

    /** Binds 127.0.0.1 on the port in stubs.contentApiPort (default 8089), then stores the bound port there. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        ContentData data = ContentData.load();
        int port = Integer.parseInt(System.getProperty(PORT_PROPERTY, "8089"));
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        final int boundPort = httpServer.getAddress().getPort();
        final ContentApiServer contentApi = new ContentApiServer(data, "http://127.0.0.1:" + boundPort);
        httpServer.createContext("/", contentApi::handle);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "content-api-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        httpServer.setExecutor(executor);
        httpServer.start();
        server = httpServer;
        System.setProperty(PORT_PROPERTY, String.valueOf(boundPort));
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    //region HTTP
    private static final class Answer {
        final int status;
        final String type;
        final byte[] body;

        Answer(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            answer = answer(exchange.getRequestURI().getPath(), query(exchange.getRequestURI().getRawQuery()),
                System.currentTimeMillis());
        } catch (BadRequest e) {
            answer = plain(400, e.getMessage());
        } catch (Exception e) {
            answer = plain(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", answer.type);
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    private Answer answer(String path, Map<String, String> q, long now) throws IOException {
        List<String> p = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                p.add(segment);
            }
        }
        int n = p.size();
        JsonObject body = null;
        if (n == 0) {
            return plain(404, "Not found");
        }
        switch (p.get(0)) {
            case "layout":
                if (n == 2 && p.get(1).equals("home")) {
                    body = layout("home", now);
                } else if (n == 3 && p.get(1).equals("pages") && data.tournament("alias", p.get(2)) != null
                    && data.layout(p.get(2)) != null) {
                    body = layout(p.get(2), now);
                }
                break;
            case "fixtures":
                body = fixtures(n == 1 ? "" : n == 2 ? p.get(1) : "?", q, now);
                break;
            case "series":
                body = n == 2 && p.get(1).equals("categories") ? seriesCategories() : null;
                break;
            case "tours":
                body = n == 1 ? tours(required(q, "year"), now) : null;
                break;
            case "standings":
                JsonObject tournament = n == 1 ? data.tournament("series_id", required(q, "tournament_id")) : null;
                body = tournament == null ? null : standings(tournament);
                break;
            case "listing":
                body = n == 1 ? listing(q, now) : null;
                break;
            case "news":
            case "photos":
            case "videos":
                int type = p.get(0).equals("news") ? ContentData.NEWS : p.get(0).equals("photos") ? ContentData.PHOTOS : ContentData.VIDEOS;
                if (n == 1) {
                    List<Asset> page = slice(data.assets(type), intParam(q, "page", 1), data.pageSize());
                    body = json("content", items(page, now));
                } else if (n == 2 && data.asset(type, p.get(1)) != null) {
                    body = details(data.asset(type, p.get(1)), now);
                }
                break;
            case "video-sources":
                body = n == 2 ? videoSources(p.get(1), q, now) : null;
                break;
            case "stats":
                body = n == 2 ? stats(p.get(1), required(q, "series_id"), required(q, "stat_id")) : null;
                break;
            case "matches":
                if (n == 3 && p.get(2).equals("entity") && data.fixture(p.get(1)) != null) {
                    body = matchEntity(p.get(1));
                }
                break;
            case "key-moments":
                if (n == 1) {
                    List<Asset> moments = new ArrayList<>();
                    for (Asset asset : select(required(q, "entity_id"), "", "")) {
                        if (asset.assetTypeId == ContentData.VIDEOS) {
                            moments.add(asset);
                        }
                    }
                    body = json("content", items(moments, now));
                }
                break;
            case "images":
                return n >= 2 ? image(p) : plain(404, "Not found");
            case "pages":
                String html = page(p, now);
                return html == null ? plain(404, "Not found")
                    : new Answer(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            default:
                break;
        }
        return body == null ? plain(404, "Not found")
            : new Answer(200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Answer plain(int status, String message) {
        return new Answer(status, "text/plain; charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                query.put(decode(equals < 0 ? pair : pair.substring(0, equals)), equals < 0 ? "" : decode(pair.substring(equals + 1)));
            }
        }
        return query;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            throw new BadRequest("Bad encoding: " + text);
        }
    }

    private static String required(Map<String, String> q, String name) {
        String value = q.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new BadRequest("Missing parameter " + name);
        }
        return value.trim();
    }

    /** A whole number of at least 1, or fallback when the parameter is absent. */
    private static int intParam(Map<String, String> q, String name, int fallback) {
        String value = q.get(name);
        if (value == null || value.trim().isEmpty()) {
            return fallback;
        }
        try {
            int number = Integer.parseInt(value.trim());
            if (number >= 1) {
                return number;
            }
        } catch (NumberFormatException ignored) {
            // reported below
        }
        throw new BadRequest("Parameter " + name + " must be a number of at least 1: " + value);
    }

    /** "+0530", "0530" (a '+' decoded to a space) or "-0100"; UTC when absent. */
    private static TimeZone zone(String offset) {
        String value = offset == null ? "" : offset.trim();
        if (value.isEmpty()) {
            return UTC;
        }
        if (value.matches("\\d{4}")) {
            value = "+" + value;
        }
        if (!value.matches("[+-]\\d{4}")) {
            throw new BadRequest("Bad timezone: " + offset);
        }
        return TimeZone.getTimeZone("GMT" + value.substring(0, 3) + ":" + value.substring(3));
    }

    /** A JSON object of key, value pairs; Gson turns the values into JSON. */
    private JsonObject json(Object... pairs) {
        return put(new JsonObject(), pairs);
    }

    private JsonObject put(JsonObject object, Object... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            object.add((String) pairs[i], gson.toJsonTree(pairs[i + 1]));
        }
        return object;
    }

    private String absolute(String url) {
        return url.startsWith("/") ? base + url : url;
    }

    private static String format(String pattern, long millis, TimeZone zone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(zone);
        return format.format(millis);
    }
    //endregion

    //region layout builder
    private JsonObject layout(String alias, long now) {
        JsonObject page = data.layout(alias);
        JsonArray widgets = new JsonArray();
        JsonArray widgetsData = new JsonArray();
        for (JsonObject widget : objects(page.getAsJsonArray("widgets"))) {
            JsonObject out = widget.deepCopy();
            String guid = alias + "-" + text(widget, "slno");
            out.addProperty("guid", guid);
            out.addProperty("widget_id", text(page, "page_id") + "0" + text(widget, "slno"));
            JsonObject meta = out.getAsJsonObject("meta_info");
            for (String key : new String[] {"widget_link", "get_match_entity_api", "match_listing_api"}) {
                if (meta.has(key)) {
                    meta.addProperty(key, absolute(text(meta, key)));
                }
            }
            if (meta.has("key_events")) {
                meta.add("key_events", keyEvents());
            }
            JsonObject dependency = (JsonObject) out.remove("dependency");
            boolean dynamic = meta.has("is_dynamic") && meta.get("is_dynamic").getAsBoolean();
            // A listing widget's data: its entities' newest sm_row items, and its dependency's items.
            if ("7".equals(text(widget, "component_id")) && !dynamic) {
                List<Asset> items = slice(select(text(widget, "required_entities"), text(widget, "other_entities"),
                    text(widget, "exclude_entities")), 1, Integer.parseInt(text(meta, "sm_row")));
                List<JsonObject> dependencyData = new ArrayList<>();
                if (dependency != null) {
                    List<Asset> dependencyItems = slice(select(text(dependency, "required_entities"), "", ""), 1,
                        dependency.get("count").getAsInt());
                    dependencyData.add(json("data", json("guid", guid + "-dependency",
                        "content", json("data", items(dependencyItems, now), "count", dependencyItems.size()))));
                }
                widgetsData.add(json("data", json("guid", guid, "content", json("data", items(items, now), "count",
                    String.valueOf(items.size())), "dependancy", dependencyData)));
            }
            if (dependency != null) {
                out.add("dependencies", gson.toJsonTree(Collections.singletonList(json("guid", guid + "-dependency",
                    "title", text(dependency, "title"), "required_entities", text(dependency, "required_entities")))));
            }
            widgets.add(out);
        }
        return json("status", "1", "content", json("title", text(page, "title"), "page_id", text(page, "page_id"),
            "language_id", "1", "language_name", "English", "meta_info", json("browser_title", text(page, "title")),
            "widgets", widgets, "widgets_data", widgetsData));
    }

    /** The active tournaments, as the home key-events widget and the More menu name them. */
    private JsonArray keyEvents() {
        JsonArray events = new JsonArray();
        for (JsonObject tournament : tournamentsInOrder()) {
            if (!tournament.get("active").getAsBoolean()) {
                continue;
            }
            JsonObject entityData = json("other_entities", "", "exclude_entities", "",
                "required_entities", text(tournament, "entity_id") + ",{{listing_entities}}");
            events.add(json("name", text(tournament, "name"), "alias", text(tournament, "alias"), "order", tournament.get("order"),
                "logo_url", text(tournament, "logo_url"), "tour_id", text(tournament, "tour_id"),
                "series_id", text(tournament, "series_id"), "entity_data", Collections.singletonList(entityData)));
        }
        return events;
    }

    private List<JsonObject> tournamentsInOrder() {
        List<JsonObject> tournaments = data.tournaments();
        Collections.sort(tournaments, (a, b) -> Integer.compare(a.get("order").getAsInt(), b.get("order").getAsInt()));
        return tournaments;
    }
    //endregion

    //region news, photos, videos
    /** Assets carrying every required entity, one of the other entities (if any) and no excluded one, newest first. */
    private List<Asset> select(String required, String other, String exclude) {
        Set<String> requiredIds = ids(required);
        Set<String> otherIds = ids(other);
        Set<String> excludedIds = ids(exclude);
        List<Asset> selected = new ArrayList<>();
        for (Asset asset : data.assets) {
            if (asset.entities.containsAll(requiredIds) && (otherIds.isEmpty() || !Collections.disjoint(asset.entities, otherIds))
                && Collections.disjoint(asset.entities, excludedIds)) {
                selected.add(asset);
            }
        }
        return selected;
    }

    private static Set<String> ids(String list) {
        Set<String> ids = new HashSet<>();
        for (String id : list.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static <T> List<T> slice(List<T> list, int page, int size) {
        int from = (int) Math.min((long) (page - 1) * size, list.size());
        return new ArrayList<>(list.subList(from, Math.min(from + size, list.size())));
    }

    private JsonObject listing(Map<String, String> q, long now) {
        String required = q.containsKey("entity_id") ? q.get("entity_id") : "";
        String other = q.containsKey("other_entities") ? q.get("other_entities") : "";
        String exclude = q.containsKey("exclude_entities") ? q.get("exclude_entities") : "";
        return json("content", items(slice(select(required, other, exclude), intParam(q, "page", 1),
            intParam(q, "count", data.pageSize())), now));
    }

    /** {"items": [...]}. */
    private JsonObject items(List<Asset> assets, long now) {
        List<JsonObject> items = new ArrayList<>();
        for (Asset asset : assets) {
            items.add(listItem(asset, now));
        }
        return json("items", items);
    }

    private JsonObject listItem(Asset asset, long now) {
        JsonObject item = asset.item;
        JsonObject out = json("asset_id", String.valueOf(asset.assetTypeId * 1000 + asset.number), "asset_title", text(item, "title"),
            "title_alias", asset.alias(), "published_date", format(LISTING_DATE, asset.publishedMillis(now), UTC),
            "image_path", imagePath(asset), "image_file_name", imageFileName(asset), "display_name", displayName(asset),
            "asset_type_id", asset.assetTypeId, "full_name", text(item, "author"), "user_name", data.source());
        if (asset.assetTypeId == ContentData.NEWS) {
            return put(out, "short_desc", text(item, "intro"));
        }
        if (asset.assetTypeId == ContentData.PHOTOS) {
            JsonArray captions = item.getAsJsonArray("captions");
            // The photos listing shows total_assets + 1 as the album's number of images.
            return put(out, "short_desc", captions.get(0).getAsString(), "total_assets", captions.size() - 1);
        }
        return put(out, "short_desc", text(item, "desc"), "duration", text(item, "duration"), "video_url", videoUrl(asset));
    }

    private static String imagePath(Asset asset) {
        return asset.assetTypeId == ContentData.PHOTOS ? "photos/" + asset.alias() + "/" : asset.kind + "/";
    }

    private static String imageFileName(Asset asset) {
        return asset.assetTypeId == ContentData.PHOTOS ? "1.jpg" : asset.alias() + ".jpg";
    }

    private static String videoUrl(Asset asset) {
        return "https://www.youtube.com/watch?v=" + text(asset.item, "youtube");
    }

    /** The short name of the first tournament the asset is tagged with. */
    private String displayName(Asset asset) {
        for (JsonObject tournament : tournamentsInOrder()) {
            if (asset.entities.contains(text(tournament, "entity_id"))) {
                return text(tournament, "short_name");
            }
        }
        return "League";
    }

    private JsonObject details(Asset asset, long now) {
        JsonObject item = asset.item;
        if (asset.assetTypeId == ContentData.NEWS) {
            StringBuilder body = new StringBuilder();
            for (String paragraph : strings(item.getAsJsonArray("body"))) {
                body.append("<p>").append(escape(paragraph)).append("</p>");
            }
            // The newer and the older article, as the next and previous items.
            List<Asset> all = data.assets(ContentData.NEWS);
            int index = all.indexOf(asset);
            List<JsonObject> nextPrev = new ArrayList<>();
            for (int neighbour : new int[] {index - 1, index + 1}) {
                if (neighbour >= 0 && neighbour < all.size()) {
                    nextPrev.add(listItem(all.get(neighbour), now));
                }
            }
            return json("content", json("data", json("title", text(item, "title"), "title_alias", asset.alias(),
                    "full_text", body.toString(), "published_date", format(DETAIL_DATE, asset.publishedMillis(now), UTC),
                    "intro_text", text(item, "intro"), "image_path", imagePath(asset), "image_file_name", imageFileName(asset))),
                "AuthorData", json("authors", Collections.singletonList(json("display_name", text(item, "author")))),
                "NextPrev", json("items", nextPrev));
        }
        if (asset.assetTypeId == ContentData.PHOTOS) {
            List<JsonObject> images = new ArrayList<>();
            List<String> captions = strings(item.getAsJsonArray("captions"));
            for (int i = 0; i < captions.size(); i++) {
                images.add(json("image_id", String.valueOf(asset.number * 100 + i + 1), "image_desc", captions.get(i),
                    "image_path", imagePath(asset), "image_file_name", (i + 1) + ".jpg", "title_alias", asset.alias()));
            }
            return json("status", 1, "ImagesData", json("items", images));
        }
        return json("status", 1, "content", json("data", json("video_id", text(item, "youtube"), "video_url", videoUrl(asset),
            "published_date", format(LISTING_DATE, asset.publishedMillis(now), UTC), "title_alias", asset.alias(),
            "title", text(item, "title"), "desc", text(item, "desc"), "content_source_id", 1)));
    }
    //endregion

    //region fixtures
    private JsonObject fixtures(String which, Map<String, String> q, long now) {
        TimeZone zone = zone(q.get("timezone"));
        List<JsonObject> selected = new ArrayList<>();
        switch (which) {
            case "":
                for (JsonObject fixture : data.fixtures()) {
                    if (tournamentOf(fixture).get("active").getAsBoolean()) {
                        selected.add(fixture);
                    }
                }
                return matches(selected, now, zone);
            case "live":
                for (JsonObject fixture : clientFixtures(q)) {
                    if (state(fixture).equals("L")) {
                        selected.add(fixture);
                    }
                }
                return matches(selected, now, zone);
            case "by-date":
                String range = required(q, "date_range");
                String[] days = range.split("-");
                SimpleDateFormat dayFormat = new SimpleDateFormat("ddMMyyyy", Locale.ENGLISH);
                dayFormat.setTimeZone(zone);
                dayFormat.setLenient(false);
                long from;
                long until;
                try {
                    if (days.length != 2) {
                        throw new ParseException(range, 0);
                    }
                    from = dayFormat.parse(days[0]).getTime();
                    until = dayFormat.parse(days[1]).getTime() + 24 * 60 * MINUTE;
                } catch (ParseException e) {
                    throw new BadRequest("date_range must be ddMMyyyy-ddMMyyyy: " + range);
                }
                for (JsonObject fixture : clientFixtures(q)) {
                    long start = startMillis(fixture, now);
                    if (start >= from && start < until) {
                        selected.add(fixture);
                    }
                }
                return matches(selected, now, zone);
            case "by-team":
                String teamId = required(q, "team_id");
                for (JsonObject fixture : clientFixtures(q)) {
                    for (JsonElement team : fixture.getAsJsonArray("teams")) {
                        if (team.getAsString().equals(teamId)) {
                            selected.add(fixture);
                        }
                    }
                }
                return matches(selected, now, zone);
            case "by-tournament":
                String tourId = required(q, "tournament_id");
                for (JsonObject fixture : clientFixtures(q)) {
                    if (text(fixture, "tour_id").equals(tourId)) {
                        selected.add(fixture);
                    }
                }
                return matches(selected, now, zone);
            case "dates":
                Set<String> dates = new LinkedHashSet<>();
                for (JsonObject fixture : clientFixtures(q)) {
                    dates.add(format("ddMMyyyy", startMillis(fixture, now), zone));
                }
                return json("dates", dates);
            case "tournaments":
                List<JsonObject> tours = new ArrayList<>();
                for (JsonObject tournament : tournamentsInOrder()) {
                    tours.add(json("league", text(tournament, "league"), "name", text(tournament, "name"), "id", text(tournament, "tour_id")));
                }
                return json("tours", tours);
            default:
                return null;
        }
    }

    /** Fixtures of the client_id's tournaments, of league_code's league when it names one ("0" names none). */
    private List<JsonObject> clientFixtures(Map<String, String> q) {
        String clientId = q.containsKey("client_id") ? q.get("client_id").trim() : "";
        String leagueCode = q.containsKey("league_code") ? q.get("league_code").trim() : "";
        List<JsonObject> fixtures = new ArrayList<>();
        for (JsonObject fixture : data.fixtures()) {
            JsonObject tournament = tournamentOf(fixture);
            if ((clientId.isEmpty() || clientId.equals(text(tournament, "client_id")))
                && (data.league(leagueCode) == null || leagueCode.equals(text(tournament, "league")))) {
                fixtures.add(fixture);
            }
        }
        return fixtures;
    }

    private JsonObject tournamentOf(JsonObject fixture) {
        return data.tournament("tour_id", text(fixture, "tour_id"));
    }

    /** U (upcoming), L (live) or R (completed), from the start relative to now. */
    private static String state(JsonObject fixture) {
        long startMinutes = fixture.get("start_minutes").getAsLong();
        return startMinutes > 0 ? "U" : startMinutes > -LIVE_MINUTES ? "L" : "R";
    }

    /** now + start_minutes, on a five-minute mark. */
    private static long startMillis(JsonObject fixture, long now) {
        long start = now + fixture.get("start_minutes").getAsLong() * MINUTE;
        return start - Math.floorMod(start, 5 * MINUTE);
    }

    private static boolean abandoned(JsonObject fixture) {
        return fixture.has("abandoned") && fixture.get("abandoned").getAsBoolean();
    }

    /** {runs, wickets, balls} of "runs/wickets overs", or null for no score. */
    private static int[] score(JsonObject fixture, int team) {
        String value = fixture.getAsJsonArray("scores").get(team).getAsString().trim();
        if (value.isEmpty()) {
            return null;
        }
        String[] parts = value.split("\\s+");
        String[] runsAndWickets = parts[0].split("/");
        return new int[] {Integer.parseInt(runsAndWickets[0]), runsAndWickets.length > 1 ? Integer.parseInt(runsAndWickets[1]) : 10,
            balls(parts[1])};
    }

    /** "8.4" overs as 52 balls. */
    private static int balls(String overs) {
        String[] parts = overs.split("\\.");
        return Integer.parseInt(parts[0]) * 6 + (parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
    }

    /** Index of the winning team of a completed match, -1 for a tie, no result or an unfinished match. */
    private static int winner(JsonObject fixture) {
        if (!state(fixture).equals("R") || abandoned(fixture)) {
            return -1;
        }
        int first = fixture.get("bat_first").getAsInt();
        int runsFirst = score(fixture, first)[0];
        int runsSecond = score(fixture, 1 - first)[0];
        return runsFirst == runsSecond ? -1 : runsFirst > runsSecond ? first : 1 - first;
    }

    private String teamName(JsonObject fixture, int team) {
        return text(data.team(fixture.getAsJsonArray("teams").get(team).getAsString()), "name");
    }

    private static String count(int number, String word) {
        return number + " " + word + (number == 1 ? "" : "s");
    }

    private String status(JsonObject fixture) {
        String state = state(fixture);
        return state.equals("U") ? "Upcoming" : state.equals("L") ? "Live" : abandoned(fixture) ? "Abandoned" : "Result";
    }

    /** The result, or for a live match what the batting side is doing or needs. */
    private String summary(JsonObject fixture) {
        String state = state(fixture);
        int first = fixture.get("bat_first").getAsInt();
        int second = 1 - first;
        int[] firstScore = score(fixture, first);
        int[] secondScore = score(fixture, second);
        if (state.equals("U")) {
            return "Match yet to begin";
        }
        if (abandoned(fixture)) {
            return "No result";
        }
        if (state.equals("L")) {
            if (secondScore == null) {
                return teamName(fixture, first) + (firstScore == null ? " to bat first" : " batting first");
            }
            int ballsLeft = tournamentOf(fixture).get("overs").getAsInt() * 6 - secondScore[2];
            return teamName(fixture, second) + " need " + count(firstScore[0] + 1 - secondScore[0], "run") + " from "
                + count(ballsLeft, "ball");
        }
        int winner = winner(fixture);
        if (winner < 0) {
            return "Match tied";
        }
        return winner == second ? teamName(fixture, second) + " won by " + count(10 - secondScore[1], "wicket")
            : teamName(fixture, first) + " won by " + count(firstScore[0] - secondScore[0], "run");
    }

    private JsonObject matches(List<JsonObject> fixtures, long now, TimeZone zone) {
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject fixture : fixtures) {
            matches.add(match(fixture, now, zone));
        }
        return json("matches", matches);
    }

    private JsonObject match(JsonObject fixture, long now, TimeZone zone) {
        String state = state(fixture);
        int first = fixture.get("bat_first").getAsInt();
        int batting = !state.equals("L") ? -1 : score(fixture, 1 - first) == null ? first : 1 - first;
        int winner = winner(fixture);
        List<JsonObject> participants = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            JsonObject team = data.team(fixture.getAsJsonArray("teams").get(i).getAsString());
            participants.add(json("id", text(team, "id"), "name", text(team, "name"), "short_name", text(team, "short_name"),
                "value", state.equals("U") ? "" : fixture.getAsJsonArray("scores").get(i).getAsString(),
                "now", i == batting, "highlight", i == winner, "firstup", i == first));
        }
        return json("game_id", text(fixture, "game_id"), "event_state", state, "event_status", status(fixture),
            "event_sub_status", summary(fixture), "series_name", text(tournamentOf(fixture), "name"),
            "start_date", format(FIXTURE_DATE, startMillis(fixture, now), zone), "event_name", text(fixture, "event"),
            "event_group", text(fixture, "group"), "venue_name", data.venue(text(fixture, "venue")), "participants", participants);
    }

    /** The match's entity id, by which its key moments are tagged: its game id. */
    private JsonObject matchEntity(String gameId) {
        return json("content", json("data", Collections.singletonList(json("entity_id", gameId))));
    }

    private JsonObject videoSources(String by, Map<String, String> q, long now) {
        String year = by.equals("by-year") ? required(q, "year") : null;
        String tourId = by.equals("by-tournament") ? required(q, "tour_id") : null;
        if (year == null && tourId == null) {
            return null;
        }
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject source : data.videoSources()) {
            JsonObject fixture = data.fixture(text(source, "game_id"));
            if ((year != null && !format("yyyy", startMillis(fixture, now), UTC).equals(year))
                || (tourId != null && !text(fixture, "tour_id").equals(tourId))) {
                continue;
            }
            String gameId = text(fixture, "game_id");
            matches.add(json("match_id", Integer.parseInt(gameId.substring(gameId.length() - 6)),
                "partner_id", source.get("partner_id"), "url", absolute(text(source, "url"))));
        }
        return json("matches", matches);
    }
    //endregion

    //region series, standings, statistics
    private JsonObject seriesCategories() {
        List<JsonObject> categories = new ArrayList<>();
        for (JsonObject league : data.leagues()) {
            Set<String> years = new TreeSet<>(Collections.<String>reverseOrder());
            List<String> seriesIds = new ArrayList<>();
            Set<String> teamIds = new LinkedHashSet<>();
            String clientId = "";
            for (JsonObject tournament : tournamentsInOrder()) {
                if (text(tournament, "league").equals(text(league, "code"))) {
                    years.add(text(tournament, "year"));
                    seriesIds.add(text(tournament, "series_id"));
                    teamIds.addAll(participants(tournament));
                    clientId = text(tournament, "client_id");
                }
            }
            // The league's teams by country.
            Map<String, JsonObject> countries = new LinkedHashMap<>();
            for (JsonObject team : data.teams()) {
                if (!teamIds.contains(text(team, "id"))) {
                    continue;
                }
                String countryId = text(team, "country_id");
                if (!countries.containsKey(countryId)) {
                    countries.put(countryId, json("country_id", countryId, "country_name", text(team, "country"), "teams", new JsonArray()));
                }
                countries.get(countryId).getAsJsonArray("teams").add(json("team_id", text(team, "id"), "team_name", text(team, "name"),
                    "team_short_name", text(team, "short_name")));
            }
            categories.add(json("id", text(league, "category_id"), "display_name", text(league, "name"), "league_code", text(league, "code"),
                "multisport_client_id", clientId, "parent_series_list", Collections.singletonList(text(league, "parent_id")),
                "series_list", seriesIds, "parent_name", text(league, "name"), "parent_short_name", text(league, "short_name"),
                "years_played", years, "countries", countries.values()));
        }
        return json("category", categories);
    }

    /** Team ids of a tournament, group by group. */
    private static List<String> participants(JsonObject tournament) {
        List<String> teams = new ArrayList<>();
        for (Map.Entry<String, JsonElement> group : tournament.getAsJsonObject("groups").entrySet()) {
            for (JsonElement team : group.getValue().getAsJsonArray()) {
                teams.add(team.getAsString());
            }
        }
        return teams;
    }

    private List<JsonObject> fixturesOf(JsonObject tournament) {
        List<JsonObject> fixtures = new ArrayList<>();
        for (JsonObject fixture : data.fixtures()) {
            if (text(fixture, "tour_id").equals(text(tournament, "tour_id"))) {
                fixtures.add(fixture);
            }
        }
        return fixtures;
    }

    private JsonObject tours(String year, long now) {
        List<JsonObject> tours = new ArrayList<>();
        for (JsonObject tournament : tournamentsInOrder()) {
            if (!text(tournament, "year").equals(year)) {
                continue;
            }
            JsonObject league = data.league(text(tournament, "league"));
            List<JsonObject> fixtures = fixturesOf(tournament);
            Set<String> states = new HashSet<>();
            Set<String> venueIds = new LinkedHashSet<>();
            for (JsonObject fixture : fixtures) {
                states.add(state(fixture));
                venueIds.add(text(fixture, "venue"));
            }
            String startDate = fixtures.isEmpty() ? "" : format("yyyy-MM-dd", startMillis(fixtures.get(0), now), UTC);
            String endDate = fixtures.isEmpty() ? "" : format("yyyy-MM-dd", startMillis(fixtures.get(fixtures.size() - 1), now), UTC);
            List<JsonObject> participants = new ArrayList<>();
            for (String teamId : participants(tournament)) {
                JsonObject team = data.team(teamId);
                participants.add(json("team_id", team.get("id"), "team_name", text(team, "name"), "team_name_short", text(team, "short_name")));
            }
            List<JsonObject> venues = new ArrayList<>();
            for (String venueId : venueIds) {
                venues.add(json("venue_id", Integer.parseInt(venueId), "venue_name", data.venue(venueId)));
            }
            JsonElement parentId = league.get("parent_id");
            String leagueName = text(league, "name");
            JsonObject series = json("series_id", tournament.get("series_id"), "series_name", text(tournament, "name"),
                "league_id", parentId, "league_name", leagueName, "parent_id", parentId, "parent_name", leagueName,
                "comptype", tournament.get("overs"), "comptype_name", "T" + text(tournament, "overs"), "startdt", startDate, "enddt", endDate,
                "series_status", states.size() == 1 && states.contains("R") ? "Completed" : states.size() == 1 && states.contains("U")
                    ? "Upcoming" : "Ongoing",
                "matches", String.valueOf(fixtures.size()), "participants", participants, "venues", venues);
            tours.add(json("tour_id", tournament.get("tour_id"), "tour_name", text(tournament, "name"), "tour_start", startDate,
                "tour_end", endDate, "parent_id", parentId, "parent_name", leagueName, "league_id", parentId, "league_name", leagueName,
                "tour_type", "league", "series", Collections.singletonList(series)));
        }
        return json("tour", tours);
    }

    /**
     * The table of each group from the tournament's completed matches: 2 points a win, 1 a tie or
     * no result; net run rate counts an all-out side's innings as its full overs.
     */
    private JsonObject standings(JsonObject tournament) {
        int quota = tournament.get("overs").getAsInt() * 6;
        // played, won, lost, tied, no result, runs for, balls faced, runs against, balls bowled
        final Map<String, long[]> totals = new HashMap<>();
        for (String teamId : participants(tournament)) {
            totals.put(teamId, new long[9]);
        }
        for (JsonObject fixture : fixturesOf(tournament)) {
            if (!state(fixture).equals("R")) {
                continue;
            }
            int winner = winner(fixture);
            for (int i = 0; i < 2; i++) {
                long[] row = totals.get(fixture.getAsJsonArray("teams").get(i).getAsString());
                row[0]++;
                if (abandoned(fixture)) {
                    row[4]++;
                    continue;
                }
                row[winner < 0 ? 3 : winner == i ? 1 : 2]++;
                int[] own = score(fixture, i);
                int[] their = score(fixture, 1 - i);
                row[5] += own[0];
                row[6] += own[1] == 10 ? quota : own[2];
                row[7] += their[0];
                row[8] += their[1] == 10 ? quota : their[2];
            }
        }
        List<JsonObject> groups = new ArrayList<>();
        for (Map.Entry<String, JsonElement> group : tournament.getAsJsonObject("groups").entrySet()) {
            List<String> teams = new ArrayList<>();
            for (JsonElement team : group.getValue().getAsJsonArray()) {
                teams.add(team.getAsString());
            }
            Collections.sort(teams, (a, b) -> {
                long[] x = totals.get(a);
                long[] y = totals.get(b);
                int byPoints = Long.compare(points(y), points(x));
                int byWins = Long.compare(y[1], x[1]);
                return byPoints != 0 ? byPoints : byWins != 0 ? byWins : Double.compare(netRunRate(y), netRunRate(x));
            });
            List<JsonObject> entities = new ArrayList<>();
            for (String teamId : teams) {
                long[] row = totals.get(teamId);
                JsonObject team = data.team(teamId);
                JsonObject keys = json("events_played", String.valueOf(row[0]), "wins", String.valueOf(row[1]), "lost", String.valueOf(row[2]),
                    "tied", String.valueOf(row[3]), "no_result", String.valueOf(row[4]), "points", String.valueOf(points(row)),
                    "net_run_rate", String.format(Locale.ROOT, "%+.3f", netRunRate(row)));
                entities.add(json("position", String.valueOf(entities.size() + 1), "id", teamId, "name", text(team, "name"),
                    "short_name", text(team, "short_name"), "sport_specific_keys", keys));
            }
            groups.add(json("name", group.getKey(), "entities", json("entity", entities)));
        }
        JsonObject stage = json("type", "league", "type_id", "1", "name", "League stage", "group", groups);
        JsonObject series = json("id", text(tournament, "series_id"), "name", text(tournament, "name"), "short_name", text(tournament, "short_name"));
        return json("standings", json("sport", json("id", "1", "name", "Cricket", "series", series),
            "stages", json("stage", Collections.singletonList(stage))));
    }

    private static long points(long[] row) {
        return 2 * row[1] + row[3] + row[4];
    }

    private static double netRunRate(long[] row) {
        return row[6] == 0 || row[8] == 0 ? 0 : row[5] * 6.0 / row[6] - row[7] * 6.0 / row[8];
    }

    /** The series' leaderboard of one statistic, best first. */
    private JsonObject stats(String skill, String seriesId, String statId) {
        String[] stat = null;
        for (String[] candidate : STATS) {
            if (candidate[0].equals(statId) && candidate[1].equals(skill)) {
                stat = candidate;
            }
        }
        JsonObject tournament = data.tournament("series_id", seriesId);
        List<JsonObject> rows = data.statRows(seriesId);
        if (stat == null || tournament == null || rows == null) {
            return null;
        }
        final Map<JsonObject, Double> ranking = new IdentityHashMap<>();
        List<JsonObject> board = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject out = statRow(skill, row);
            Double rank = out == null ? null : rank(statId, row);
            if (rank != null) {
                ranking.put(out, rank);
                board.add(out);
            }
        }
        Collections.sort(board, (a, b) -> {
            int byRank = Double.compare(ranking.get(b), ranking.get(a));
            return byRank != 0 ? byRank : text(a, "player_name").compareTo(text(b, "player_name"));
        });
        List<String> keyLookups = new ArrayList<>();
        if (!board.isEmpty()) {
            keyLookups.addAll(board.get(0).keySet());
        }
        return json("stat_id", Integer.parseInt(statId), "stat_name", stat[2], "display_name", stat[3], "min_criteria", "",
            "series_id", Integer.parseInt(seriesId), "series_name", text(tournament, "name"),
            "series_short_name", text(tournament, "short_name"), "key_lookups", keyLookups, "leaderboard", board);
    }

    /** The leaderboard row of a player for the skill, or null when the player has no such figures. */
    private JsonObject statRow(String skill, JsonObject row) {
        String playerId = text(row, "player");
        JsonArray player = data.player(playerId);
        JsonObject team = data.team(player.get(1).getAsString());
        List<String> bat = strings(row.getAsJsonArray("bat"));
        JsonObject out = json("player_id", playerId, "player_name", player.get(0).getAsString());
        if (skill.equals("batting")) {
            int innings = Integer.parseInt(bat.get(1));
            int outs = innings - Integer.parseInt(bat.get(2));
            int runs = Integer.parseInt(bat.get(3));
            int balls = Integer.parseInt(bat.get(4));
            if (innings == 0) {
                return null;
            }
            put(out, "matches_played", bat.get(0), "innings_played", bat.get(1), "not_outs", bat.get(2), "runs_scored", bat.get(3),
                "average", outs == 0 ? "-" : decimal(runs / (double) outs), "batting_strike_rate", balls == 0 ? "-" : decimal(runs * 100.0 / balls),
                "fifties", bat.get(6), "hundred", bat.get(7), "fours", bat.get(8), "sixes", bat.get(9), "zeroes", bat.get(10),
                "highest_score", bat.get(5));
        } else if (skill.equals("bowling")) {
            if (row.getAsJsonArray("bowl") == null) {
                return null;
            }
            List<String> bowl = strings(row.getAsJsonArray("bowl"));
            int balls = balls(bowl.get(0));
            int wickets = Integer.parseInt(bowl.get(3));
            put(out, "overs", bowl.get(0), "most_maidens", bowl.get(1), "runs_given", bowl.get(2), "wickets", bowl.get(3),
                "bowling_strike_rate", wickets == 0 ? "-" : decimal(balls / (double) wickets),
                "economy", decimal(Integer.parseInt(bowl.get(2)) * 6.0 / balls), "best_bowling_figures", bowl.get(4));
        } else {
            List<String> field = strings(row.getAsJsonArray("field"));
            put(out, "matches_played", bat.get(0), "most_catches", field.get(0), "most_run_outs", field.get(1), "most_stumpings", field.get(2),
                "most_dismissals", String.valueOf(Integer.parseInt(field.get(0)) + Integer.parseInt(field.get(2))));
        }
        return put(out, "team_name", text(team, "name"), "team_short_name", text(team, "short_name"), "team_id", text(team, "id"));
    }

    private static String decimal(double number) {
        return String.format(Locale.ROOT, "%.2f", number);
    }

    /** How good a row is for the statistic, higher first; null leaves the row out (e.g. no strike rate without balls). */
    private static Double rank(String statId, JsonObject row) {
        JsonArray bat = row.getAsJsonArray("bat");
        JsonArray bowl = row.getAsJsonArray("bowl");
        JsonArray field = row.getAsJsonArray("field");
        int runs = bat.get(3).getAsInt();
        int ballsFaced = bat.get(4).getAsInt();
        int ballsBowled = bowl == null ? 0 : balls(bowl.get(0).getAsString());
        int wickets = bowl == null ? 0 : bowl.get(3).getAsInt();
        double economy = ballsBowled == 0 ? 0 : bowl.get(2).getAsInt() * 6.0 / ballsBowled;
        switch (statId) {
            case "1":
                String highest = bat.get(5).getAsString().replace("*", "");
                return highest.matches("\\d+") ? Double.valueOf(highest) : null;
            case "2":
                return (double) runs;
            case "4":
                return ballsFaced == 0 ? null : runs * 100.0 / ballsFaced;
            case "5":
                return bat.get(6).getAsInt() * 10000.0 + runs;
            case "6":
                return bat.get(7).getAsInt() * 10000.0 + runs;
            case "12":
                String[] best = bowl.get(4).getAsString().split("/");
                return Integer.parseInt(best[0]) * 1000.0 - Integer.parseInt(best[1]);
            case "13":
                return wickets - economy / 1000;
            case "14":
                return wickets == 0 ? null : -ballsBowled / (double) wickets;
            case "16":
                return -economy;
            case "21":
                return field.get(0).getAsDouble();
            case "22":
                return field.get(1).getAsDouble();
            default:
                return field.get(0).getAsDouble() + field.get(2).getAsDouble();
        }
    }
    //endregion

    //region images and pages
    /** A solid-colour PNG: a team's or player's team colour, else a colour from the path; its size from the ratio folder. */
    private Answer image(List<String> p) throws IOException {
        String folder = p.get(1);
        int width = folder.equals("16x9") ? 320 : folder.equals("4x3") ? 240 : 180;
        int height = 180;
        String id = p.get(p.size() - 1).replaceAll("\\.[A-Za-z]+$", "");
        JsonObject team = folder.equals("teams") ? data.team(id) : null;
        JsonArray player = folder.equals("players") ? data.player(id) : null;
        if (player != null) {
            team = data.team(player.get(1).getAsString());
        }
        int rgb = team != null ? Integer.parseInt(text(team, "colour").substring(1), 16)
            : Color.HSBtoRGB(Math.floorMod(String.join("/", p).hashCode(), 360) / 360f, 0.45f, 0.8f);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, rgb);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Answer(200, "image/png", png.toByteArray());
    }

    /** An HTML page, or null when the path names nothing in the dataset. */
    private String page(List<String> p, long now) {
        if (p.size() == 2) {
            JsonObject sitePage = data.sitePage(p.get(1));
            return sitePage == null ? null : html(text(sitePage, "title"), strings(sitePage.getAsJsonArray("paragraphs")));
        }
        if (p.size() != 3) {
            return null;
        }
        String id = p.get(2);
        List<String> lines = new ArrayList<>();
        switch (p.get(1)) {
            case "match-centre":
            case "stream":
                JsonObject fixture = data.fixture(id);
                if (fixture == null) {
                    return null;
                }
                String title = teamName(fixture, 0) + " v " + teamName(fixture, 1);
                lines.add(text(tournamentOf(fixture), "name") + ", " + text(fixture, "event") + ", "
                    + data.venue(text(fixture, "venue")));
                lines.add(format("dd MMM yyyy HH:mm 'UTC'", startMillis(fixture, now), UTC) + " | " + status(fixture));
                for (int i = 0; i < 2; i++) {
                    String score = fixture.getAsJsonArray("scores").get(i).getAsString();
                    lines.add(teamName(fixture, i) + ": " + (state(fixture).equals("U") || score.isEmpty() ? "Yet to bat" : score + " ov"));
                }
                lines.add(summary(fixture));
                return html(p.get(1).equals("stream") ? "Live stream: " + title : title, lines);
            case "news":
            case "photos":
            case "videos":
                int type = p.get(1).equals("news") ? ContentData.NEWS : p.get(1).equals("photos") ? ContentData.PHOTOS : ContentData.VIDEOS;
                Asset asset = data.asset(type, id);
                if (asset == null) {
                    return null;
                }
                lines.add(format(DETAIL_DATE, asset.publishedMillis(now), UTC) + " UTC");
                if (type == ContentData.NEWS) {
                    lines.add(text(asset.item, "intro"));
                    lines.addAll(strings(asset.item.getAsJsonArray("body")));
                } else if (type == ContentData.PHOTOS) {
                    lines.addAll(strings(asset.item.getAsJsonArray("captions")));
                } else {
                    lines.add(text(asset.item, "desc") + " (" + text(asset.item, "duration") + ")");
                }
                return html(text(asset.item, "title"), lines);
            case "tournaments":
                JsonObject tournament = data.tournament("alias", id);
                if (tournament == null) {
                    return null;
                }
                for (Map.Entry<String, JsonElement> group : tournament.getAsJsonObject("groups").entrySet()) {
                    List<String> names = new ArrayList<>();
                    for (JsonElement team : group.getValue().getAsJsonArray()) {
                        names.add(text(data.team(team.getAsString()), "name"));
                    }
                    lines.add("Group " + group.getKey() + ": " + String.join(", ", names));
                }
                for (JsonObject match : fixturesOf(tournament)) {
                    lines.add(text(match, "event") + ": " + teamName(match, 0) + " v " + teamName(match, 1) + " - " + summary(match));
                }
                return html(text(tournament, "name"), lines);
            default:
                return null;
        }
    }

    private static List<String> strings(JsonArray array) {
        List<String> strings = new ArrayList<>();
        for (JsonElement element : array) {
            strings.add(element.getAsString());
        }
        return strings;
    }

    private static String html(String title, List<String> paragraphs) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">")
            .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>").append(escape(title))
            .append("</title></head><body><h1>").append(escape(title)).append("</h1>");
        for (String paragraph : paragraphs) {
            html.append("<p>").append(escape(paragraph)).append("</p>");
        }
        return html.append("</body></html>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
    //endregion
}
