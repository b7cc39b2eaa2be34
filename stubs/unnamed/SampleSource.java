// Stand-in for the old ExoPlayer format-taking track output that SampleQueueChain implements (outside code).
package unnamed;

public interface SampleSource {
    void write(SampleFormat format);

    long getPositionUs();

    SampleFormat getCurrentFormat();
}
