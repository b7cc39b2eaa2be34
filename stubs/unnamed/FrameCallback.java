// Stand-in for GPUVideo-android's frame listener of the player renderer (outside code, not served), held only.
package unnamed;

public interface FrameCallback {
}
