// Stand-in for ExoPlayer's FlacStreamMetadata (outside code, the older copy the FLAC seeker reads): the STREAMINFO fields.
package unnamed;

import com.google.android.exoplayer2.C;

public class StreamMetadata {
    public int minBlockSize;
    public int maxBlockSize;
    public int minFrameSize;
    public int maxFrameSize;
    public int sampleRate;
    public int channels;
    public int bitsPerSample;
    public long totalSamples;

    public long durationUs() {
        return totalSamples == 0 ? C.TIME_UNSET : totalSamples * C.MICROS_PER_SECOND / sampleRate;
    }

    public long sampleNumberAt(long timeUs) {
        long sampleNumber = (timeUs * sampleRate) / C.MICROS_PER_SECOND;
        return Math.max(0, Math.min(sampleNumber, totalSamples - 1));
    }
}
