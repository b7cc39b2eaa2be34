/*
 * Shows video frames through an EffectRenderer on an OpenGL ES 2.0 surface that draws only when
 * asked. Each constructor calls initRenderer, which creates the renderer, attaches it to the
 * surface and switches to on-demand rendering. Video size changes arrive through the VideoListener
 * callback and are stored on the renderer before a redraw is requested, while setFilter hands the
 * filter swap to the GL thread with queueEvent. getRenderer never returns null; it throws instead.
 */
package com.melmelor.videomaker.renderer;

import android.content.Context;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.daasuu.gpuv.egl.filter.VideoFilter;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.video.VideoListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import unnamed.EffectRenderer;
import unnamed.Intrinsics;

public final class PlayerEffectView extends GLSurfaceView implements VideoListener {
    /**
     * Set by initRenderer during construction; setRenderer replaces only this field, not the
     * renderer attached to the surface.
     */
    public EffectRenderer renderer;

    public PlayerEffectView(Context context) {
        super(context, null);
        initRenderer(context);
    }

    /**
     * Only video size changes are passed on; the first-frame and surface-size callbacks do
     * nothing.
     */
    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // These fields are written on the caller's thread, unlike the filter swap in setFilter,
        // which runs on the GL thread.
        EffectRenderer currentRenderer = this.renderer;
        if (currentRenderer != null) {
            currentRenderer.videoWidth = width;
            currentRenderer.videoHeight = height;
            currentRenderer.sizeChanged = true;
            // Rendering is on demand, so without this request the new size would not be drawn
            // until some other call asks for a frame.
            currentRenderer.surfaceView.requestRender();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("renderer");
        throw null;
    }

    public PlayerEffectView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initRenderer(context);
    }

    public PlayerEffectView(Context context, AttributeSet attributeSet, int defStyle) {
        // GLSurfaceView has no constructor taking a style, so defStyle is not passed on.
        super(context, attributeSet);
        initRenderer(context);
    }

    public final void initRenderer(Context context) {
        // The client version must be set before setRenderer, which starts the GL thread.
        setEGLContextClientVersion(2);
        EffectRenderer newRenderer = new EffectRenderer(context, this);
        this.renderer = newRenderer;
        if (newRenderer != null) {
            // The cast selects GLSurfaceView's setRenderer instead of the field setter below
            setRenderer((GLSurfaceView.Renderer) newRenderer);
            // Mode 0 is RENDERMODE_WHEN_DIRTY, so a frame is drawn only on requestRender; it may
            // be set only after setRenderer.
            setRenderMode(0);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("renderer");
        throw null;
    }

    public final EffectRenderer getRenderer() {
        EffectRenderer currentRenderer = this.renderer;
        if (currentRenderer != null) {
            return currentRenderer;
        }
        // When the field is null the helper is called and then throw null runs, so a caller never
        // receives null.
        Intrinsics.throwUninitializedPropertyAccessException("renderer");
        throw null;
    }

    public final void setDataSource(String path) {
        // A null path returns at once with nothing built.
        if (path == null) {
            return;
        }
        // The path is read as a local file, not as a URL.
        Uri fromFile = Uri.fromFile(new File(path));
        Intrinsics.checkNotNullExpressionValue(fromFile, "Uri.fromFile(File(path))");
        DefaultBandwidthMeter transferMeter = new DefaultBandwidthMeter.Builder(getContext()).build();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), "videomaker", transferMeter);
        DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
        DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
        new ArrayList<>(1);
        new HashSet<>(1);
        new HashMap<>();
        new ProgressiveMediaSource.Factory(dataSourceFactory, extractors).setDrmSessionManager(DrmSessionManager.DRM_UNSUPPORTED).setLoadErrorHandlingPolicy(loadErrorPolicy).createMediaSource(MediaItem.fromUri(fromFile));
    }

    public final void setFilter(final VideoFilter filter) {
        Intrinsics.checkNotNullParameter(filter, "glFilter");
        // The swap runs on the GL thread, where the renderer draws, so it never overlaps a frame
        // in progress.
        queueEvent(new Runnable() {
            @Override
            public final void run() {
                EffectRenderer currentRenderer = PlayerEffectView.this.getRenderer();
                // Release the previous filter before the new one takes its place
                VideoFilter previous = currentRenderer.filter;
                if (previous != null) {
                    previous.release();
                    currentRenderer.filter = null;
                }
                currentRenderer.filter = filter;
                // The flag is raised only once the new filter is in place, and then a frame is
                // requested.
                currentRenderer.filterChanged = true;
                currentRenderer.surfaceView.requestRender();
            }
        });
    }

    public final void setRenderer(EffectRenderer renderer) {
        Intrinsics.checkNotNullParameter(renderer, "<set-?>");
        // Replaces only the field read by getRenderer and the size callback; the renderer attached
        // in initRenderer keeps drawing.
        this.renderer = renderer;
    }
}
