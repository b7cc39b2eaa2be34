// Stand-in for GPUVideo-android's GlFramebufferObject (outside code, not served): the player renderer's offscreen target, held only.
package unnamed;

public class FrameBuffer {
}
