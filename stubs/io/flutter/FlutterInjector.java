// Stand-in for the Flutter engine (an engine, not rebuilt): lets the code run.
package io.flutter;

import io.flutter.embedding.engine.loader.FlutterLoader;

/** Stand-in for the Flutter embedding (the engine is not served here). */
public final class FlutterInjector {
    private static final FlutterInjector INSTANCE = new FlutterInjector();
    private final FlutterLoader loader = new FlutterLoader();

    public static FlutterInjector instance() {
        return INSTANCE;
    }

    public FlutterLoader flutterLoader() {
        return loader;
    }
}
