// Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served): an animation renderer, not rebuilt.
// A parsed animation: here only the name of the asset it came from.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    public final String name;

    public SVGAVideoEntity(String name) {
        this.name = name;
    }
}
