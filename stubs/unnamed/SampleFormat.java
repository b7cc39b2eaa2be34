// Stand-in for the old ExoPlayer Format of the ad code's player copy (outside code): passed along, never read.
package unnamed;

public class SampleFormat {
}
