// Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served): an animation renderer, not rebuilt.
// An ImageView that shows the drawable it is given, still: start and stop only redraw it.
package com.opensource.svgaplayer;

import android.content.Context;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public SVGAImageView(Context context) {
        super(context);
    }

    public void startAnimation() {
        invalidate();
    }

    public void stopAnimation() {
        invalidate();
    }
}
