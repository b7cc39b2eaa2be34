/*
 * Flushes and releases an AudioTrack on its own thread, then runs owner.e.open() in a finally
 * block, so that call happens even if flush or release throws.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTrackReleaseThread extends
    Thread {
    public final AudioTrackManager owner;
    public final AudioTrack track;

    public AudioTrackReleaseThread(AudioTrackManager owner, AudioTrack track) {
        this.owner = owner;
        this.track = track;
    }

    @Override
    public final void run() {
        try {
            this.track.flush();
            this.track.release();
        } finally {
            this.owner.e.open();
        }
    }
}
