package io.flutter.embedding.engine.loader;

/** Stand-in for the Flutter embedding: where the Dart bundle would be. */
public class FlutterLoader {
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
