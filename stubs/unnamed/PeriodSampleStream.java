// Stand-in for the old ExoPlayer SampleStream of a media period (outside code): the type selectTracks fills.
package unnamed;

public interface PeriodSampleStream {
}
