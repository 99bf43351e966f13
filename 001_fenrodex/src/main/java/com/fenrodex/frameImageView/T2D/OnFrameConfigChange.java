/*
 * Callback interface that passes a new scale and x/y translation to implementers.
 */
package com.fenrodex.frameImageView.T2D;

public interface OnFrameConfigChange {
    void transform(float scale, float translationX, float translationY);

}
