// Stand-in for the database behind the app's content API (which can't be had): reads the dataset in
// contentapi/data/*.json from the classpath and looks its records up by id, alias and entity.
package contentapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The dataset, read once; every answer of the server is computed from it at request time. */
final class ContentData {

    /** A news article, photo album or video, with the entity ids it can be found by. */
    static final class Asset {
        final String kind;
        final int assetTypeId;
        final int number;
        final JsonObject item;
        final Set<String> entities = new HashSet<>();

        Asset(String kind, int assetTypeId, int number, JsonObject item) {
            this.kind = kind;
            this.assetTypeId = assetTypeId;
            this.number = number;
            this.item = item;
            for (JsonElement entity : item.getAsJsonArray("entities")) {
                entities.add(entity.getAsString());
            }
            entities.add(String.valueOf(700 + assetTypeId));
        }

        String alias() {
            return text(item, "alias");
        }

        /** hours_ago before now, on a whole minute. */
        long publishedMillis(long now) {
            long published = now - (long) (item.get("hours_ago").getAsDouble() * 3600000L);
            return published - Math.floorMod(published, 60000L);
        }
    }

    static final int NEWS = 1;
    static final int PHOTOS = 2;
    static final int VIDEOS = 4;

    private final JsonObject competitions;
    private final JsonObject content;
    private final JsonObject stats;
    private final JsonObject layouts;
    /** All assets, newest first. */
    final List<Asset> assets = new ArrayList<>();

    private ContentData(JsonObject competitions, JsonObject content, JsonObject stats, JsonObject layouts) {
        this.competitions = competitions;
        this.content = content;
        this.stats = stats;
        this.layouts = layouts;
        addAssets("news", NEWS);
        addAssets("albums", PHOTOS);
        addAssets("videos", VIDEOS);
        Collections.sort(assets, (a, b) -> Double.compare(a.item.get("hours_ago").getAsDouble(), b.item.get("hours_ago").getAsDouble()));
    }

    static ContentData load() throws IOException {
        return new ContentData(read("competitions.json"), read("content.json"), read("stats.json"), read("layouts.json"));
    }

    private static JsonObject read(String name) throws IOException {
        InputStream in = ContentData.class.getResourceAsStream("data/" + name);
        if (in == null) {
            throw new IOException("Missing classpath resource contentapi/data/" + name);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private void addAssets(String kind, int assetTypeId) {
        int number = 0;
        for (JsonObject item : objects(content.getAsJsonArray(kind))) {
            assets.add(new Asset(kind, assetTypeId, ++number, item));
        }
    }

    //region lookups
    List<JsonObject> leagues() {
        return objects(competitions.getAsJsonArray("leagues"));
    }

    JsonObject league(String code) {
        return find(leagues(), "code", code);
    }

    List<JsonObject> teams() {
        return objects(competitions.getAsJsonArray("teams"));
    }

    JsonObject team(String id) {
        return find(teams(), "id", id);
    }

    String venue(String id) {
        JsonObject venue = find(objects(competitions.getAsJsonArray("venues")), "id", id);
        return venue == null ? "" : text(venue, "name");
    }

    List<JsonObject> tournaments() {
        return objects(competitions.getAsJsonArray("tournaments"));
    }

    /** The tournament whose field key (tour_id, series_id, alias...) equals value, or null. */
    JsonObject tournament(String key, String value) {
        return find(tournaments(), key, value);
    }

    /** Fixtures in order of their start. */
    List<JsonObject> fixtures() {
        List<JsonObject> fixtures = objects(competitions.getAsJsonArray("fixtures"));
        Collections.sort(fixtures, (a, b) -> Long.compare(a.get("start_minutes").getAsLong(), b.get("start_minutes").getAsLong()));
        return fixtures;
    }

    JsonObject fixture(String gameId) {
        return find(fixtures(), "game_id", gameId);
    }

    List<JsonObject> videoSources() {
        return objects(competitions.getAsJsonArray("video_sources"));
    }

    /** The assets of one asset type, newest first. */
    List<Asset> assets(int assetTypeId) {
        List<Asset> result = new ArrayList<>();
        for (Asset asset : assets) {
            if (asset.assetTypeId == assetTypeId) {
                result.add(asset);
            }
        }
        return result;
    }

    Asset asset(int assetTypeId, String alias) {
        for (Asset asset : assets(assetTypeId)) {
            if (asset.alias().equals(alias)) {
                return asset;
            }
        }
        return null;
    }

    int pageSize() {
        return content.get("page_size").getAsInt();
    }

    String source() {
        return text(content, "source");
    }

    /** A site page (About Us...) with its title and paragraphs, or null. */
    JsonObject sitePage(String alias) {
        JsonElement page = content.getAsJsonObject("pages").get(alias);
        return page == null ? null : page.getAsJsonObject();
    }

    /** A layout-builder page ("home" or a tournament alias), or null. */
    JsonObject layout(String alias) {
        JsonElement page = layouts.get(alias);
        return page == null ? null : page.getAsJsonObject();
    }

    /** The players' totals in one series, or null for a series without statistics. */
    List<JsonObject> statRows(String seriesId) {
        JsonElement rows = stats.getAsJsonObject("series").get(seriesId);
        return rows == null ? null : objects(rows.getAsJsonArray());
    }

    /** [name, team id] of a player, or null. */
    JsonArray player(String playerId) {
        JsonElement player = stats.getAsJsonObject("players").get(playerId);
        return player == null ? null : player.getAsJsonArray();
    }
    //endregion

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null) {
            for (JsonElement element : array) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonObject find(List<JsonObject> objects, String key, String value) {
        for (JsonObject object : objects) {
            if (text(object, key).equals(value)) {
                return object;
            }
        }
        return null;
    }

    /** The field as text, "" when absent or null. */
    static String text(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }
}
