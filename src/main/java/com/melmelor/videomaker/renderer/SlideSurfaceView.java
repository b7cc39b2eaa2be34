/*
 * Draws slide transitions through a SlideRenderer on an OpenGL ES 2.0 surface that renders only on
 * request. Both constructors call initRenderer, which sets the GL version and an RGBA surface with
 * a depth buffer before attaching the renderer. Transition changes go to the GL thread with
 * queueEvent, while progress is read from and written to the renderer's drawer directly, and each
 * write asks for a redraw.
 */
package com.melmelor.videomaker.renderer;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.melmelor.videomaker.slide_show_transition.transition.GSTransition;

import unnamed.Intrinsics;
import unnamed.LookupFilter;
import unnamed.SlideRenderer;
import unnamed.TransitionRunnable;
import unnamed.TransitionDrawer;

public final class SlideSurfaceView extends GLSurfaceView {
    public SlideRenderer renderer;

    // A type whose bit is set in mask defaults to NONE; a type whose bit is clear is used as passed
    public static void setTransitionWithDefaults(SlideSurfaceView view, GSTransition transition, LookupFilter fromType, LookupFilter toType, int mask) {
        // Example: mask 6 sets both bits, so both types become NONE; mask 2 replaces only
        // fromType.
        if ((mask & 2) != 0) {
            fromType = LookupFilter.NONE;
        }
        if ((mask & 4) != 0) {
            toType = LookupFilter.NONE;
        }
        // The null checks come after the defaults, so a type that is defaulted may be passed in as
        // null.
        Intrinsics.checkNotNullParameter(transition, "transition");
        Intrinsics.checkNotNullParameter(fromType, "fromType");
        Intrinsics.checkNotNullParameter(toType, "toType");
        // The transition is applied later on the GL thread, not during this call.
        view.queueEvent(new TransitionRunnable(view, transition, fromType, toType));
    }

    public final float getProgress() {
        TransitionDrawer drawer;
        SlideRenderer slideRenderer = this.renderer;
        // Reads 0 when there is no renderer or no drawer yet.
        if (slideRenderer == null || (drawer = slideRenderer.drawer) == null) {
            return 0.0f;
        }
        return drawer.progress;
    }

    public final void initRenderer() {
        setEGLContextClientVersion(2);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        this.renderer = new SlideRenderer(context);
        // 8 bits each for red, green, blue and alpha, a 16-bit depth buffer and no stencil; the
        // config must be chosen before setRenderer.
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        setRenderer(this.renderer);
        // Mode 0 draws only when requestRender is called.
        setRenderMode(0);
    }

    public final void setProgress(float progress) {
        TransitionDrawer drawer;
        SlideRenderer slideRenderer = this.renderer;
        if (slideRenderer != null && (drawer = slideRenderer.drawer) != null) {
            // The value is written on the caller's thread, not queued to the GL thread.
            drawer.progress = progress;
        }
        // A frame is requested even when there is no drawer to take the value.
        requestRender();
    }

    public SlideSurfaceView(Context context) {
        super(context);
        initRenderer();
    }

    public SlideSurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // This constructor rejects a null attribute set.
        Intrinsics.checkNotNullParameter(attributeSet, "attributes");
        initRenderer();
    }
}
