// Stands in for GPUVideo-android's GPUPlayerRenderer behind PlayerEffectView: keeps the video size and the filter the
// view hands it and takes the pending changes on the next frame; draws nothing (no GL program).
package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.daasuu.gpuv.egl.filter.VideoFilter;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class EffectRenderer implements GLSurfaceView.Renderer {
    public final Context context;
    public final GLSurfaceView surfaceView;
    public int videoWidth;
    public int videoHeight;
    public boolean sizeChanged;
    public VideoFilter filter;
    public boolean filterChanged;

    public EffectRenderer(Context context, GLSurfaceView surfaceView) {
        this.context = context;
        this.surfaceView = surfaceView;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        sizeChanged = false;
        filterChanged = false;
    }
}
