/*
 * Contract for a renderer that consumes a RendererStream of zzhs formats. enable and replaceStream
 * attach a stream with an offset, process advances to a position given as a Us value, and
 * resetPosition, enable and process may throw ProcessingException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhs;

public interface MediaRenderer extends MessageReceiver {
    boolean isReady();

    boolean isSourceReady();

    void resetPosition(long positionUs) throws ProcessingException;

    void checkError();

    CapabilityInfo getCapabilities();

    int getState();

    void process(long positionUs, long realtimeUs) throws ProcessingException;

    ClockSource getClock();

    boolean hasReadToEnd();

    void enable(RendererConfig config, zzhs[] formats, RendererStream stream, long positionUs, boolean joining, long offsetUs) throws ProcessingException;

    RendererStream getStream();

    void replaceStream(zzhs[] formats, RendererStream stream, long offsetUs);

    void disable();

    void start();

    void stop();

    boolean isFinalStream();

    void setIndex(int index);

    void markFinalStream();

    int getTrackType();
}
