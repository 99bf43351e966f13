/*
 * Callback for a frame's measured size and its scale and translation changes.
 */
package com.fenrodex.frameImageView.T2D;

public interface OnFrameConfigChange {
    void onMeasure(int width, int height);
    void transform(float scale,float translationX,float translationY);
}
