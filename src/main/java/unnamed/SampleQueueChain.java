/*
 * Routes sample formats and positions either to an optional delegate SampleSource or to its own
 * SampleBuffer, which is built from the given allocator. Formats always reach the buffer. When a
 * delegate is set, each format passes through the delegate first and the buffer receives the
 * delegate's resulting format.
 */
package unnamed;

public final class SampleQueueChain implements SampleSource {
    public final OwnerCallback owner;
    public final SampleBuffer buffer;
    public boolean flushed;
    public boolean useBuffer = true;
    public SampleSource delegate;
    public TrackOutput outputTrack;

    public SampleQueueChain(OwnerCallback owner, BufferAllocator allocator) {
        this.owner = owner;
        buffer = new SampleBuffer(allocator);
    }

    /**
     * Passes the format to the delegate, if any, and hands the delegate's resulting format to the buffer.
     */
    @Override
    public final void write(final SampleFormat mediaFormat) {
        if (null != delegate) {
            delegate.write(mediaFormat);
            buffer.write(delegate.getCurrentFormat());
        } else {
            buffer.write(mediaFormat);
        }
    }

    @Override
    public final long getPositionUs() {
        // useBuffer starts true. Once it is false, a delegate must already be set or this call
        // fails.
        return useBuffer ? buffer.getPositionUs() : delegate.getPositionUs();
    }

    @Override
    public final SampleFormat getCurrentFormat() {
        return null != delegate ? delegate.getCurrentFormat() : buffer.currentFormat;
    }

    public interface OwnerCallback {
    }
}
