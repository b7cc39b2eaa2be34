// Stand-in for the result type an ExoPlayer-style loader holds (outside code).
package unnamed;

public interface LoaderResult {
}
