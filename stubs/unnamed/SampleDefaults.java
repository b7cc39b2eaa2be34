// Stand-in for the old ExoPlayer fragmented-MP4 DefaultSampleValues (outside code): held, never read.
package unnamed;

public class SampleDefaults {
}
