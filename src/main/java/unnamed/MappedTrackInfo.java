/*
 * Its constructor takes per-renderer track mapping arrays but stores none of them.
 */
package unnamed;

public final class MappedTrackInfo {
    public MappedTrackInfo(int[] trackTypes, TrackGroupList[] trackGroupLists, int[] supportFlags, int[][][] formatSupport, TrackGroupList unmappedGroups) {
    }
}
