// Stand-in for the older ExoPlayer Renderer's default setOperatingRate (outside code): the default does nothing.
package unnamed;

public final class RendererDefaults {
    public static void setPlaybackSpeed(TrackOutput renderer, float speed) {
    }
}
