// Stands in for GPUVideo-android's GPUPlayerView (not served): a GLSurfaceView that would draw the
// ExoPlayer's frames through a GL filter. No renderer is rebuilt: it keeps the player and the
// filter the callers give it, and the player draws its video straight onto the view's surface.
package com.daasuu.gpuv.player;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.daasuu.gpuv.egl.filter.VideoFilter;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class GPUPlayerView extends GLSurfaceView {
    private SimpleExoPlayer player;
    private VideoFilter filter;

    public GPUPlayerView(Context context) {
        this(context, null);
    }

    public GPUPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GPUPlayerView setSimpleExoPlayer(SimpleExoPlayer player) {
        if (this.player != null && this.player != player) {
            this.player.clearVideoSurfaceView(this);
        }
        this.player = player;
        if (player != null) {
            player.setVideoSurfaceView(this);
        }
        return this;
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    /**
     * Only stores the filter, unlike GPUVideo-android, whose setGlFilter hands it to the renderer
     * that draws each frame through it.
     */
    public void setGlFilter(VideoFilter filter) {
        this.filter = filter;
    }

    public VideoFilter getGlFilter() {
        return filter;
    }
}
