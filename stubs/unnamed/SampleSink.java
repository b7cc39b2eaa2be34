// Stand-in for the old ExoPlayer extractor TrackOutput that a fragmented-MP4 track bundle writes to (outside code).
package unnamed;

/**
 * Only the format callback is declared; ExoPlayer's TrackOutput also takes sample data and sample
 * metadata.
 */
public interface SampleSink {
    void applyFormat(SampleFormat format);
}
