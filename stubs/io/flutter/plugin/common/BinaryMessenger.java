// Stand-in for the Flutter engine (an engine, not rebuilt): lets the code run.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Flutter embedding: keeps the handler of each channel so that a call can be
 * delivered to it from the host side ({@link #invoke}), the way the Dart side would call.
 */
public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    void setHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Delivers a method call to the channel's handler; false when nothing listens. */
    public boolean invoke(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            return false;
        }
        // Calls the handler at once on the caller's thread, not on the platform thread as Flutter
        // does.
        handler.onMethodCall(call, result);
        return true;
    }
}
