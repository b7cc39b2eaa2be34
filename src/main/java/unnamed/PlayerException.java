package unnamed;

import android.os.SystemClock;

import com.google.android.exoplayer2.Format;

/**
 * Playback failure, optionally tied to a renderer and the format it was handling.
 */
public final class PlayerException extends Exception {

  /**
   * Failure category; its meaning is set by whoever constructs the exception.
   */
  public final int type;

  public final Format rendererFormat;

  public final int rendererIndex;

  public final int rendererFormatSupport;

  public PlayerException(int type, Throwable cause) {
    super(cause);
    this.type = type;
    // No renderer is involved in this failure.
    this.rendererIndex = -1;
    this.rendererFormat = null;
    // Support level recorded when no renderer is involved; the other constructor takes it from the
    // caller instead.
    this.rendererFormatSupport = 4;
    // The elapsed-realtime reading is discarded, so no timestamp is kept on the exception.
    SystemClock.elapsedRealtime();
  }

  public PlayerException(int type, Throwable cause, int rendererIndex, Format rendererFormat, int rendererFormatSupport) {
    super(cause);
    this.type = type;
    this.rendererIndex = rendererIndex;
    this.rendererFormat = rendererFormat;
    this.rendererFormatSupport = rendererFormatSupport;
    SystemClock.elapsedRealtime();
  }

}
