// Stand-in for ExoPlayer's decoder buffer base (outside code): its flags.
package unnamed;

public abstract class BaseBuffer {
    public int flags;

    public void clear() {
        flags = 0;
    }
}
