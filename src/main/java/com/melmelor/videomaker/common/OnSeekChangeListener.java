/*
 * A single callback that receives the bar itself, the new progress as a float, and a fromUser
 * flag.
 */
package com.melmelor.videomaker.common;

/**
 * Told of each change of a SeekBarWidthText's progress.
 */
public interface OnSeekChangeListener {
    void onProgressChanged(SeekBarWidthText seekBar, float progress, boolean fromUser);
}
