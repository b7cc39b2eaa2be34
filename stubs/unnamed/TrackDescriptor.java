// Stand-in for the old ExoPlayer MP4 Track (outside code): only the format a track bundle reads.
package unnamed;

public class TrackDescriptor {
    public SampleFormat mediaFormat;
}
