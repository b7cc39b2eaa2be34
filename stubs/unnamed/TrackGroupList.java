// Stand-in for ExoPlayer's list of track groups (outside code).
package unnamed;

public final class TrackGroupList {
}
