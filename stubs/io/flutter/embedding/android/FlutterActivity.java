// Stand-in for the Flutter engine (an engine, not rebuilt): lets the code run.
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Stand-in for the Flutter embedding (the engine is not served): takes the engine the subclass
 * provides and shows which Dart entrypoint would run in place of the Flutter view.
 */
public class FlutterActivity extends ComponentActivity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null engine stays null here, while the real FlutterActivity then creates its own
        // engine.
        flutterEngine = provideFlutterEngine(this);
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        String entry = flutterEngine != null && flutterEngine.getDartExecutor().getEntrypoint() != null
                ? flutterEngine.getDartExecutor().getEntrypoint().dartEntrypointFunctionName : "main";
        view.setText("Flutter: " + entry);
        setContentView(view);
    }

    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
