// Stand-in for the old ExoPlayer fragmented-MP4 TrackFragment (outside code): the fields a track bundle's reset clears.
package unnamed;

public class FragmentState {
    public int count;
    public long timestamp;
    public boolean flagged;
    public boolean marked;
    public Object payload;
}
