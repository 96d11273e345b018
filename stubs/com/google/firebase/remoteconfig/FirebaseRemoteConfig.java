// Stand-in for Firebase Remote Config and its server; not the real library.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The server's values are the classpath resource /remote_config_values.json, a flat JSON object of
 * key to string value, read afresh on every fetch(). Fetched values take effect on
 * activateFetched(); until then getString gives the last activated value, or "".
 *
 * At fetch time the system property "stubs.remoteConfig.&lt;key&gt;" overrides the value of that key,
 * "{{content_api_base}}" in a value becomes http://127.0.0.1:&lt;stubs.contentApiPort, default
 * 8089&gt;, and "stubs.remoteConfigFetchFails" = "true" makes the fetch fail.
 */
public class FirebaseRemoteConfig {

    private static final String VALUES_RESOURCE = "/remote_config_values.json";
    private static final String OVERRIDE_PREFIX = "stubs.remoteConfig.";
    private static final String CONTENT_API_BASE = "{{content_api_base}}";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private volatile Map<String, String> fetchedValues;
    private volatile Map<String, String> activeValues = Collections.emptyMap();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    /**
     * Fetches the server's values; the stand-in server is always asked, whatever the cache
     * expiration. The returned task is already complete.
     */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        try {
            if (Boolean.parseBoolean(System.getProperty("stubs.remoteConfigFetchFails"))) {
                throw new IOException("Remote config fetch failed (stubs.remoteConfigFetchFails)");
            }
            fetchedValues = readServerValues();
            return new CompletedTask(null);
        } catch (Exception e) {
            return new CompletedTask(e);
        }
    }

    /** Makes the last fetched values the active ones. False when there was nothing to activate. */
    public boolean activateFetched() {
        Map<String, String> fetched = fetchedValues;
        if (fetched == null) {
            return false;
        }
        activeValues = fetched;
        fetchedValues = null;
        return true;
    }

    public String getString(String key) {
        String value = activeValues.get(key);
        return value == null ? "" : value;
    }

    private static Map<String, String> readServerValues() throws IOException {
        Map<String, String> values = new HashMap<>();
        InputStream in = FirebaseRemoteConfig.class.getResourceAsStream(VALUES_RESOURCE);
        if (in == null) {
            throw new IOException("Missing classpath resource " + VALUES_RESOURCE);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                JsonElement value = entry.getValue();
                values.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith(OVERRIDE_PREFIX)) {
                values.put(name.substring(OVERRIDE_PREFIX.length()), System.getProperty(name));
            }
        }
        String contentApiBase = "http://127.0.0.1:" + System.getProperty("stubs.contentApiPort", "8089");
        for (Map.Entry<String, String> entry : values.entrySet()) {
            entry.setValue(entry.getValue().replace(CONTENT_API_BASE, contentApiBase));
        }
        return Collections.unmodifiableMap(values);
    }

    /** A task that has finished by the time it is handed out. */
    private static final class CompletedTask extends Task<Void> {

        private final Exception exception;

        CompletedTask(Exception exception) {
            this.exception = exception;
        }

        @Override
        public boolean isSuccessful() {
            return exception == null;
        }

        @Override
        public Exception getException() {
            return exception;
        }

        @Override
        public Task<Void> addOnCompleteListener(OnCompleteListener<Void> listener) {
            listener.onComplete(this);
            return this;
        }
    }
}
