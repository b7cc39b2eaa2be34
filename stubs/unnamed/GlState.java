// Stand-in for GPUVideo-android's GL state holder of the player renderer (outside code, not served), held only.
package unnamed;

public class GlState {
}
