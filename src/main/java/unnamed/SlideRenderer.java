/*
 * Forwards GLSurfaceView's three render callbacks to one TransitionDrawer, which does all the GL
 * work. GLSurfaceView calls them on its render thread: onSurfaceCreated once a GL context exists
 * (again after a lost context), onSurfaceChanged with the new size, and onDrawFrame once per
 * frame.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer of the slideshow preview: its drawer holds the pair, the transition, the filters and
 * the progress, and draws them.
 */
public final class SlideRenderer implements GLSurfaceView.Renderer {
    public final TransitionDrawer drawer;

    public SlideRenderer(Context context) {
        // Created together with the renderer, before any GL context exists, so GL setup has to
        // wait for onSurfaceCreated.
        this.drawer = new TransitionDrawer(context);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        drawer.onSurfaceCreated();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        drawer.onSurfaceChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        drawer.draw();
    }
}
