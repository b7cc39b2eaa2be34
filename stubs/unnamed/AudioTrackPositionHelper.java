// Stand-in for ExoPlayer's audio track position tracker base (outside code).
package unnamed;

import android.media.AudioTrack;

public class AudioTrackPositionHelper {
    public AudioTrack audioTrack;

    public AudioTrackPositionHelper(Object owner) {
    }

    /**
     * Ignores the flag; ExoPlayer's also resets its playback-position state.
     */
    public void reconfigure(AudioTrack audioTrack, boolean needsPassthroughWorkaround) {
        this.audioTrack = audioTrack;
    }

    public boolean updateTimestamp() {
        return false;
    }

    public long getTimestampNanoTime() {
        throw new UnsupportedOperationException();
    }

    public long getTimestampFramePosition() {
        throw new UnsupportedOperationException();
    }
}
