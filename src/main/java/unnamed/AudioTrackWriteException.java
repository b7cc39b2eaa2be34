/*
 * Checked exception whose message appends the failing AudioTrack write error code to a fixed text
 * prefix.
 */
package unnamed;

public final class AudioTrackWriteException extends Exception {
    public AudioTrackWriteException(int errorCode) {
        super(PaintFactory.concatInt(36, "AudioTrack write failed: ", errorCode));
    }
}
