// Stand-in for GPUVideo-android's GlSurfaceTexture (outside code, not served): the player renderer's input surface, held only.
package unnamed;

public class EncoderSurface {
}
