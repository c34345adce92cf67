// Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served): an animation renderer, not rebuilt.
// parse() answers at once: an entity for an asset the app ships, onError() for one it lacks.
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    /**
     * Calls back on the calling thread, whereas SVGAParser decodes on a worker thread and posts
     * the result to the main thread.
     */
    public void parse(String assetName, ParseCompletion callback) {
        try (InputStream in = context.getAssets().open(assetName)) {
            callback.onComplete(new SVGAVideoEntity(assetName));
        } catch (IOException e) {
            callback.onError();
        }
    }
}
