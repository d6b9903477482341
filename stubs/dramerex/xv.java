/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads): Gson lookups with defaults. */
package dramerex;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class xv {
    private static JsonElement get(JsonObject json, String key) {
        if (json == null || !json.has(key) || json.get(key).isJsonNull()) return null;
        return json.get(key);
    }

    public static JsonObject a(JsonObject json, String key, JsonObject fallback) {
        JsonElement e = get(json, key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : fallback;
    }

    public static String a(JsonObject json, String key, String fallback) {
        JsonElement e = get(json, key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : fallback;
    }

    public static int a(JsonObject json, String key, int fallback) {
        try {
            JsonElement e = get(json, key);
            return e != null ? e.getAsInt() : fallback;
        } catch (RuntimeException ex) {
            return fallback;
        }
    }

    public static boolean a(JsonObject json, String key, boolean fallback) {
        JsonElement e = get(json, key);
        return e != null && e.isJsonPrimitive() ? e.getAsBoolean() : fallback;
    }

    public static JsonArray e(JsonObject json, String key) {
        JsonElement e = get(json, key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : null;
    }

    public static JsonObject a(JsonArray array, int index) {
        if (array == null || index < 0 || index >= array.size()) return null;
        JsonElement e = array.get(index);
        return e.isJsonObject() ? e.getAsJsonObject() : null;
    }
}
