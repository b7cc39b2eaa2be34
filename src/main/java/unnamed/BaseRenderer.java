/*
 * Shared base for media renderers that keeps the life-cycle state and the current sample stream,
 * leaving decoding to subclasses through hook methods. The state field moves from 0 to 1 on
 * enable, from 1 to 2 on start, back to 1 on stop and to 0 on disable. Each move first checks the
 * state it expects, and reset needs state 0. enable and replaceStream install a stream with its
 * formats and time offset. readSource pulls samples from that stream, shifts their timestamps by
 * the offset and tracks the furthest position read.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.util.MediaClock;

public abstract class BaseRenderer implements TrackOutput {
    /**
     * A single holder is reused for format reads. getFormatHolder, disable and reset clear it
     * before it is handed out again.
     */
    public final FormatHolder formatHolder = new FormatHolder();
    public final int trackType;
    public int index;
    public int state;
    public SampleStream stream;
    public boolean streamIsFinal;
    public Format[] streamFormats;
    public IntHolder configuration;
    /**
     * Added to every buffer timestamp and subsample offset read from the stream, which turns
     * stream-relative times into renderer times.
     */
    public long streamOffsetUs;
    /**
     * Holds Long.MIN_VALUE at construction and after an end-of-stream buffer. Otherwise it holds
     * the largest adjusted buffer time read so far, starting from the offset passed to enable or
     * replaceStream.
     */
    public long readingPositionUs;
    /**
     * Re-entry guard for createRendererException while that method queries supportsFormat.
     */
    public boolean isDecodingFormat;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
        this.readingPositionUs = Long.MIN_VALUE;
    }

    /**
     * Content without DRM data is always compatible. Content with DRM data needs a session manager
     * that can acquire a session for it.
     */
    public static boolean isSessionCompatible(DrmSessionManager<?> session, DrmInitData drmInitData) {
        if (drmInitData == null) {
            return true;
        } else if (session == null) {
            return false;
        } else {
            return session.canAcquireSession(drmInitData);
        }
    }

    @Override
    public final void enable(IntHolder configuration, Format[] formats, SampleStream stream, long positionUs, boolean joining, long offsetUs) {
        // enable is only allowed from the disabled state. After onEnabled it also requires that
        // the end of the stream has not been signalled.
        Logger.checkState(this.state == 0);
        this.configuration = configuration;
        this.state = 1;
        // onEnabled runs before the stream fields are assigned, so the hook still sees the
        // previous stream values.
        onEnabled(joining);
        Logger.checkState(!this.streamIsFinal);
        this.stream = stream;
        this.readingPositionUs = offsetUs;
        this.streamFormats = formats;
        this.streamOffsetUs = offsetUs;
        // Subclasses see the new formats and offset first, then the start position.
        onStreamChangedWithFormats(formats, offsetUs);
        onStreamChanged(positionUs, joining);
    }

    @Override
    public final SampleStream getStream() {
        return stream;
    }

    @Override
    public final void signalEndOfStream() {
        streamIsFinal = true;
    }

    @Override
    public final void maybeThrowStreamError() {
        stream.maybeThrowError();
    }

    @Override
    public final long getReadingPositionUs() {
        return readingPositionUs;
    }

    @Override
    public final void resetPosition(long positionUs) {
        // A position reset reopens the stream: the end-of-stream flag is cleared and the reading
        // position restarts at the new position.
        streamIsFinal = false;
        readingPositionUs = positionUs;
        onStreamChanged(positionUs, false);
    }

    @Override
    public final boolean hasReadStreamToEnd() {
        return streamIsFinal;
    }

    @Override
    public final void replaceStream(Format[] formats, SampleStream stream, long offsetUs) {
        // A stream can't be replaced once its end has been signalled.
        Logger.checkState(!streamIsFinal);
        this.stream = stream;
        readingPositionUs = offsetUs;
        streamFormats = formats;
        streamOffsetUs = offsetUs;
        onStreamChangedWithFormats(formats, offsetUs);
    }

    public final PlayerException createRendererException(Exception cause, Format format) {
        // 4 is the support value reported whenever the format can't be queried: there is no
        // format, the call is nested, or supportsFormat throws.
        int formatSupportFlags = 4;
        // The flag stops a supportsFormat call that itself builds a renderer exception from
        // recursing; the nested call simply reports 4.
        if (format != null && !isDecodingFormat) {
            isDecodingFormat = true;
            try {
                // Keeps only the low three bits of the support result; for example, 0x1B becomes
                // 3.
                formatSupportFlags = supportsFormat(format) & 7;
            } catch (PlayerException ignored) {
                // the support flags keep their default value
            } finally {
                isDecodingFormat = false;
            }
        } else {
            formatSupportFlags = 4;
        }
        return new PlayerException(1, cause, index, format, format == null ? 4 : formatSupportFlags);
    }

    public final FormatHolder getFormatHolder() {
        formatHolder.clear();
        return formatHolder;
    }

    @Override
    public final int getState() {
        return state;
    }

    public final int readSource(FormatHolder formatHolder, DecoderInputBuffer buffer, boolean formatRequired) {
        int result = stream.readData(formatHolder, buffer, formatRequired);
        // -4: a buffer was read, -5: a format was read
        if (result == -4) {
            if (buffer.isEndOfStream()) {
                // At end of stream the position resets to Long.MIN_VALUE. The caller gets -4 only
                // once the end has been signalled, and -3 while streamIsFinal is still false.
                readingPositionUs = Long.MIN_VALUE;
                return streamIsFinal ? -4 : -3;
            }
            // Example: a sample at 200000 us in a stream enabled with offset 1000000 is stamped
            // 1200000. readingPositionUs rises to that value if it was lower.
            buffer.timeUs += streamOffsetUs;
            readingPositionUs = Math.max(readingPositionUs, buffer.timeUs);
        } else if (result == -5) {
            Format format = formatHolder.format;
            // Long.MAX_VALUE is left as is, since adding the offset to it would overflow.
            if (format.subsampleOffsetUs != Long.MAX_VALUE) {
                formatHolder.format = format.copyWithSubsampleOffsetUs(format.subsampleOffsetUs + streamOffsetUs);
            }
        }
        return result;
    }

    @Override
    public final void start() {
        // start and stop only toggle between states 1 and 2, running the matching hook after the
        // change.
        Logger.checkState(state == 1);
        state = 2;
        onStarted();
    }

    @Override
    public final void stop() {
        Logger.checkState(state == 2);
        state = 1;
        onStopped();
    }

    @Override
    public final void setIndex(int index) {
        this.index = index;
    }

    @Override
    public final void disable() {
        // disable needs a stopped renderer. It drops the stream and formats before onDisabled
        // runs, and clears streamIsFinal so a later enable passes its check.
        Logger.checkState(state == 1);
        formatHolder.clear();
        state = 0;
        stream = null;
        streamFormats = null;
        streamIsFinal = false;
        onDisabled();
    }

    @Override
    public final void reset() {
        // reset is only valid once the renderer is disabled.
        Logger.checkState(state == 0);
        formatHolder.clear();
        onReset();
    }

    @Override
    public final int getTrackType() {
        return trackType;
    }

    @Override
    public final boolean isReady() {
        // True only while readingPositionUs holds Long.MIN_VALUE. That is the case after
        // construction, or after an end-of-stream buffer has been read, unless an enable or
        // replace set another offset in between.
        return readingPositionUs == Long.MIN_VALUE;
    }

    @Override
    public void setPlaybackSpeed(float currentPlaybackSpeed) {
        RendererDefaults.setPlaybackSpeed(this, currentPlaybackSpeed);
    }

    public int getStatus() {
        return 0;
    }

    @Override
    public MediaClock getMediaClock() {
        return null;
    }

    @Override
    public final BaseRenderer asBaseRenderer() {
        return this;
    }

    @Override
    public void handleMessage(int what, Object object) {
    }

    public void onEnabled(boolean joining) {
    }

    public abstract void onDisabled();

    public abstract void onStreamChanged(long positionUs, boolean joining);

    public void onReset() {
    }

    public void onStarted() {
    }

    public void onStopped() {
    }

    public abstract int supportsFormat(Format format) throws PlayerException;

    public abstract void onStreamChangedWithFormats(Format[] formats, long offsetUs);
}
