// Stand-in for the Flutter engine (an engine, not rebuilt): lets the code run.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

/** Stand-in for the Flutter embedding: an engine that runs no Dart. */
public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private boolean destroyed;

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        // Only marks the engine; the real one also frees native resources.
        destroyed = true;
    }
}
