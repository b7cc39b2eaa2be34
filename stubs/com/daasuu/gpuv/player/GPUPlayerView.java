// Stands in for GPUVideo-android's GPUPlayerView (com.daasuu.gpuv.player): the player's GL view, here a plain
// GLSurfaceView with no renderer, so nothing is drawn; the callers only size it and listen for clicks.
package com.daasuu.gpuv.player;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class GPUPlayerView extends GLSurfaceView {
    public GPUPlayerView(Context context) {
        super(context);
    }

    public GPUPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
