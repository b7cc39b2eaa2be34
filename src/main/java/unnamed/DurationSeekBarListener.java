/*
 * Turns SeekBarCustom progress into seconds and pushes the text to EditClipsActivity.
 */
package unnamed;

import com.melmelor.videomaker.activity.EditClipsActivity;
import com.melmelor.videomaker.common.SeekBarCustom;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Shows the duration the seek bar stands at: progress is milliseconds less 0.5 s, shown in
 * seconds to one decimal (progress 2340 shows 2.8s).
 */
public final class DurationSeekBarListener implements SeekBarCustom.OnSeekBarChangeListener {
    public final EditClipsActivity activity;

    public DurationSeekBarListener(EditClipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(float progress) {
        activity.updateDurationText(seconds(progress));
    }

    @Override
    public void onStopTracking(float progress) {
        // The stop callback repeats the update, so the text matches the final position.
        activity.updateDurationText(seconds(progress));
    }

    private static float seconds(float progress) {
        // (0 + 500) / 1000 = 0.5, so the bar's left end shows 0.5s.
        return new BigDecimal((progress + 500) / 1000f).setScale(1, RoundingMode.HALF_EVEN).floatValue();
    }
}
