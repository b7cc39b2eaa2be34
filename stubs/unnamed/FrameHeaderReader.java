// Stand-in for ExoPlayer's FlacFrameReader (outside code, the older copy): hands the header check on to the served one.
package unnamed;

import com.google.android.exoplayer2.extractor.FlacFrameReader;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.ArrayList;

public final class FrameHeaderReader {
    public static boolean checkFrameHeader(ParsableBytes data, StreamMetadata metadata, int frameStartMarker, SampleNumberHolder holder) {
        FlacStreamMetadata flacMetadata = new FlacStreamMetadata(metadata.minBlockSize, metadata.maxBlockSize, metadata.minFrameSize, metadata.maxFrameSize, metadata.sampleRate, metadata.channels, metadata.bitsPerSample, metadata.totalSamples, new ArrayList<>(), new ArrayList<>());
        FlacFrameReader.SampleNumberHolder found = new FlacFrameReader.SampleNumberHolder();
        // The check always reads data.data from index 0 up to data.limit, and any advance the
        // library reader makes stays in this copy.
        boolean valid = FlacFrameReader.checkAndReadFrameHeader(new ParsableByteArray(data.data, data.limit), flacMetadata, frameStartMarker, found);
        holder.sampleNumber = found.sampleNumber;
        return valid;
    }

    public static final class SampleNumberHolder {
        public long sampleNumber;
    }
}
