// Stand-in for the Flutter engine (an engine, not rebuilt): lets the code run.
package io.flutter.plugin.common;

import java.util.Map;

/** Stand-in for the Flutter embedding: a method name and its map of arguments. */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments instanceof Map) {
            return (T) ((Map<String, Object>) arguments).get(key);
        }
        // Non-map arguments give null here; Flutter's MethodCall throws ClassCastException
        // instead.
        return null;
    }
}
