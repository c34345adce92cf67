package app.basic.device;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Map;

public final class JsonUtil {

    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /** A map (a push payload's extras) read as an object of the given type. */
    public static <T> T fromJson(Map<?, ?> map, Class<T> type) {
        return convert(map, type);
    }

    /** Copies an object into another type through its JSON form. */
    public static <T> T convert(Object value, Class<T> type) {
        return GSON.fromJson(GSON.toJsonTree(value), type);
    }
}
