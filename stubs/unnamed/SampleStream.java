// Stand-in for the older ExoPlayer SampleStream (outside code, before 2.12: readData takes a boolean formatRequired).
package unnamed;

import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

/**
 * Only maybeThrowError and readData are declared; ExoPlayer's SampleStream also declares isReady
 * and skipData.
 */
public interface SampleStream {
    void maybeThrowError();

    int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, boolean formatRequired);
}
