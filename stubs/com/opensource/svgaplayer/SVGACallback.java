// Stand-in for SVGAPlayer's SVGACallback: what an SVGA animation reports (paused, finished, repeated, a step).
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    default void onStep(int frame, double percentage) {
    }
}
