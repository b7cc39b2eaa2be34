// Stand-in for the older ExoPlayer Renderer interface (outside code, before 2.12) that BaseRenderer implements.
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.MediaClock;

/**
 * ExoPlayer's Renderer also declares render, isEnded and getCapabilities, which this stub leaves
 * out.
 */
public interface TrackOutput {
    void enable(IntHolder configuration, Format[] formats, SampleStream stream, long positionUs, boolean joining, long offsetUs);

    SampleStream getStream();

    void signalEndOfStream();

    void maybeThrowStreamError();

    long getReadingPositionUs();

    void resetPosition(long positionUs);

    boolean hasReadStreamToEnd();

    void replaceStream(Format[] formats, SampleStream stream, long offsetUs);

    int getState();

    void start();

    void stop();

    void setIndex(int index);

    void disable();

    void reset();

    int getTrackType();

    boolean isReady();

    void setPlaybackSpeed(float speed);

    MediaClock getMediaClock();

    BaseRenderer asBaseRenderer();

    void handleMessage(int what, Object object);
}
