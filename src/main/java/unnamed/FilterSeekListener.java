/*
 * Seek bar listener for the filter screen: on each progress change and on stop of tracking it
 * passes the progress and the slideshow view's current progress to the view model's updateFilter,
 * and shows the progress as a whole percent in tvPercent.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

import com.melmelor.videomaker.activity.FilterActivity;
import com.melmelor.videomaker.common.SeekBarCustom;
import com.melmelor.videomaker.renderer.SlideSurfaceView;

public final class FilterSeekListener implements SeekBarCustom.OnSeekBarChangeListener {
    public FilterSeekListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(float progress) {
        ((FilterViewModel) activity.getViewModel()).updateFilter(progress, ((SlideSurfaceView) activity.findCachedView(ViewIds.slideshow)).getProgress());
        AppCompatTextView tvPercent = (AppCompatTextView) activity.findCachedView(ViewIds.tvPercent);
        // Progress is a fraction; 0.456 gives (int) 45.6 = 45 and shows "45%", truncated rather
        // than rounded.
        tvPercent.setText(PaintFactory.wrap(tvPercent, "tvPercent").append((int) (progress * 100)).append('%').toString());
    }

    @Override
    public void onStopTracking(float progress) {
        AppCompatTextView tvPercent = (AppCompatTextView) activity.findCachedView(ViewIds.tvPercent);
        tvPercent.setText(PaintFactory.wrap(tvPercent, "tvPercent").append((int) (100 * progress)).append('%').toString());
        ((FilterViewModel) activity.getViewModel()).updateFilter(progress, ((SlideSurfaceView) activity.findCachedView(ViewIds.slideshow)).getProgress());
    }


    public final FilterActivity activity;
}
