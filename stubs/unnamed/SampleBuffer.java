// Stand-in for the old ExoPlayer SampleQueue (outside code): keeps the last format written; no samples are queued.
package unnamed;

/**
 * The allocator is ignored and nothing but the format is kept, whereas ExoPlayer's SampleQueue
 * writes sample bytes into allocator memory and tracks their timestamps.
 */
public class SampleBuffer {
    public SampleFormat currentFormat;

    public SampleBuffer(BufferAllocator allocator) {
    }

    public void write(SampleFormat format) {
        currentFormat = format;
    }

    /** The largest queued timestamp: Long.MIN_VALUE while nothing is queued. */
    public long getPositionUs() {
        return Long.MIN_VALUE;
    }
}
