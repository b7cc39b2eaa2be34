/*
 * Holds static arithmetic for the custom views.
 */
package unnamed;

/**
 * Drawing arithmetic of the custom views.
 */
public final class DrawHelper {
    /** The part fraction of a track of the given width less count radii, e.g. a thumb position. */
    public static float scaledOffset(int count, float radius, float width, float fraction) {
        // count 2, radius 10, width 200, fraction 0.5 gives (200 - 20) * 0.5 = 90.
        return (width - count * radius) * fraction;
    }
}
