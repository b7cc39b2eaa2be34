/*
 * Sets up EGL on the default display with one RGBA8888, GLES 2, recordable config, then creates a
 * context and a window surface on the given Surface. The caller makes the context current on its
 * rendering thread, draws, sets the presentation time, then swaps; the swap is what passes the
 * frame on.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

/**
 * A GLES 2 context drawing into the encoder's input surface (EGL_RECORDABLE_ANDROID), so each
 * swapped frame becomes an encoder input frame at the time set before the swap.
 */
public final class EglSurfaceHolder {
    public static final int EGL_RECORDABLE_ANDROID = 0x3142;

    public EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;
    public EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    public Surface surface;

    public EglSurfaceHolder(Surface surface) {
        this.surface = surface;
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (eglDisplay == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException("unable to get EGL14 display");
        }
        // eglInitialize writes the major and minor version into slots 0 and 1 of this one array;
        // nothing reads them afterwards.
        int[] version = new int[2];
        if (!EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) {
            throw new RuntimeException("unable to initialize EGL14");
        }
        int[] attribList = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL_RECORDABLE_ANDROID, 1,
                EGL14.EGL_NONE
        };
        // Only one config slot is asked for, and the first match is used as it is.
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        EGL14.eglChooseConfig(eglDisplay, attribList, 0, configs, 0, configs.length, numConfigs, 0);
        int[] contextAttribs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        // Client version 2 has to agree with the ES2 renderable bit chosen in the attribute list.
        eglContext = EGL14.eglCreateContext(eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT, contextAttribs, 0);
        int[] surfaceAttribs = {EGL14.EGL_NONE};
        eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, configs[0], surface, surfaceAttribs, 0);
        if (eglContext == null || eglSurface == null) {
            throw new RuntimeException("unable to create the EGL context or surface");
        }
    }

    /**
     * Binds the context and surface to the calling thread; GL calls made on any other thread do
     * not draw into this surface.
     */
    public void makeCurrent() {
        EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
    }

    /**
     * The time is in nanoseconds and applies to the next swapBuffers, so call it after drawing and
     * before the swap.
     */
    public void setPresentationTime(long nanos) {
        EGLExt.eglPresentationTimeANDROID(eglDisplay, eglSurface, nanos);
    }

    /**
     * Returns false when EGL reports that the swap failed.
     */
    public boolean swapBuffers() {
        return EGL14.eglSwapBuffers(eglDisplay, eglSurface);
    }
}
