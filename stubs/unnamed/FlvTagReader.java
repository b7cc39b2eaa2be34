// Stand-in for ExoPlayer's package-private FLV TagPayloadReader (outside code): the track output a tag reader writes to.
package unnamed;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Lacks ExoPlayer's consume, which calls parseHeader and then parsePayload.
 */
public abstract class FlvTagReader {
    public final TrackOutput output;

    protected FlvTagReader(TrackOutput output) {
        this.output = output;
    }

    public abstract boolean parseHeader(ParsableByteArray data) throws UnsupportedFormatException;

    public abstract boolean parsePayload(ParsableByteArray data, long timeUs) throws ParserException;

    public static final class UnsupportedFormatException extends ParserException {
        public UnsupportedFormatException(String message) {
            super(message);
        }
    }
}
