/*
 * Turns the 32-bit frame position reported by an AudioTrack into a running 64-bit count.
 * reconfigure resets the counters, updateTimestamp polls the track and counts each backward jump
 * as one wrap, and the getters return the last polled time and the extended position.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.AudioTimestamp;
import android.media.AudioTrack;

@TargetApi(19)
public final class AudioTimestampTracker extends AudioTrackPositionHelper {

    public final AudioTimestamp timestamp;

    /**
     * Number of times the reported position has gone backwards; each wrap adds 2^32 frames.
     */
    public long wrapCount;

    public long lastFramePosition;

    public long stickyFramePosition;

    public AudioTimestampTracker() {
        super(null);
        this.timestamp = new AudioTimestamp();
    }

    @Override
    public final void reconfigure(final AudioTrack audioTrack, final boolean b) {
        super.reconfigure(audioTrack, b);
        this.wrapCount = 0L;
        this.lastFramePosition = 0L;
        this.stickyFramePosition = 0L;
    }

    @Override
    public final boolean updateTimestamp() {
        final boolean timestamp = this.audioTrack.getTimestamp(this.timestamp);
        if (timestamp) {
            final long framePosition = this.timestamp.framePosition;
            // the reported position is 32-bit and wraps around
            if (this.lastFramePosition > framePosition) {
                this.wrapCount++;
            }
            this.lastFramePosition = framePosition;
            // After one wrap, a reported position of 100 gives 4294967296 + 100 = 4294967396.
            this.stickyFramePosition = framePosition + (this.wrapCount << 32);
        }
        // When getTimestamp fails, the stored position and counters keep their previous values.
        return timestamp;
    }

    @Override
    public final long getTimestampNanoTime() {
        return this.timestamp.nanoTime;
    }

    @Override
    public final long getTimestampFramePosition() {
        return this.stickyFramePosition;
    }
}
