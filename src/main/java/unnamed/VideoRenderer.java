/*
 * GL renderer for a GPUPlayerView that tracks when the video's SurfaceTexture has a new frame.
 * Each frame callback sets frameAvailable and asks the view to render, so drawing happens on the
 * view's render thread. The projection, view, model and MVP matrices start zeroed; textureMatrix
 * starts as identity.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.Matrix;

import com.daasuu.gpuv.egl.GlFrameBufferObjectRenderer;
import com.daasuu.gpuv.player.GPUPlayerView;

public class VideoRenderer extends GlFrameBufferObjectRenderer implements SurfaceTexture.OnFrameAvailableListener
{
    public FrameBuffer frameBuffer;
    public EncoderSurface encoderSurface;
    public FilterRenderer filterRenderer;
    public static final String TAG = VideoRenderer.class.getSimpleName();
    public boolean released;
    public FrameCallback frameListener;
    public GlState glState;
    /**
     * Rotation 0 and scale 1 leave the picture untransformed by default.
     */
    public float rotation = 0;
    public float scale = 1;
    public float[] textureMatrix = new float[16];
    public float mvpMatrix[], projectionMatrix[], viewMatrix[], modelMatrix[];
    public boolean frameAvailable = false;
    public final GPUPlayerView playerView;
    public int textureId;

    public VideoRenderer(GPUPlayerView playerView) {
        super();

        this.projectionMatrix = new float[16];
        this.viewMatrix = new float[16];
        this.modelMatrix = new float[16];
        this.mvpMatrix = new float[16];
        Matrix.setIdentityM(textureMatrix, 0);

        this.playerView = playerView;
    }

    /**
     * Synchronized on the renderer, so the flag write happens under the same lock as other
     * synchronized renderer code.
     */
    @Override
    public synchronized void onFrameAvailable(SurfaceTexture surfaceTexture) {
        frameAvailable = true;
        playerView.requestRender();
    }

}
