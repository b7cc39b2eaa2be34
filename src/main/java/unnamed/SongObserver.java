/*
 * Observes the playback time in ms for RatioActivity and BackgroundActivity; both supply a
 * SlideshowModel through getViewModel. Each tick runs these steps in order: rewind if past the
 * end, then seek bar, time label, each sticker view's visibility, and finally the view model's
 * progress with a SeekCallback for the activity.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.activity.BackgroundActivity;
import com.melmelor.videomaker.activity.RatioActivity;
import com.melmelor.videomaker.base.BaseActivity;
import com.melmelor.videomaker.common.SeekBarSlideshow;

/**
 * Follows the playback position of the ratio and background screens: seek bar, time label, the
 * stickers shown at that time and the transition progress. Past the end playback stops and goes
 * back to the start.
 */
public final class SongObserver implements Observer<Long> {
    public final BaseActivity activity;
    public final SlideshowModel viewModel;

    public SongObserver(RatioActivity activity) {
        this(activity, activity.getViewModel());
    }

    public SongObserver(BackgroundActivity activity) {
        this(activity, activity.getViewModel());
    }

    private SongObserver(BaseActivity activity, SlideshowModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Long time) {
        // Example: with a total of 8000, a time of 8050 pauses, swaps the button to the play icon,
        // resets the slide show and carries on as time 0; exactly 8000 is shown as is. The
        // comparison unboxes time, so a null value throws.
        if (time > viewModel.getTotalDuration()) {
            viewModel.slideShow.pause();
            ((ImageView) activity.findCachedView(ViewIds.ivPause)).setImageResource(R.drawable.ic_play);
            viewModel.slideShow.resetToStart();
            time = 0L;
        }
        ((SeekBarSlideshow) activity.findCachedView(ViewIds.seekBar_progress)).setProgress(time);
        ((TextView) activity.findCachedView(ViewIds.tvCurrentDuration)).setText(DurationFormatter.INSTANCE.format(time));
        ViewGroup stickers = (ViewGroup) activity.findCachedView(ViewIds.stickerContainer);
        // Each child's view id is what isStickerActive is asked about, so a sticker shows only at
        // times the view model marks as active. Otherwise it is GONE and takes no space.
        for (int i = 0; i < stickers.getChildCount(); i++) {
            View sticker = stickers.getChildAt(i);
            sticker.setVisibility(viewModel.isStickerActive(time, sticker.getId()) ? View.VISIBLE : View.GONE);
        }
        // Runs last, after the views already show the time, which may have been reset to 0.
        viewModel.updateProgress(time, new SeekCallback(activity));
    }
}
