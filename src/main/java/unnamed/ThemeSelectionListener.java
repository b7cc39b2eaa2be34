/*
 * Connects theme-picker events to the slideshow screen. Finishing clears the bottom selection.
 * Picking a theme sets or clears the effect on the slideshow held by the activity's view model.
 */
package unnamed;

import com.melmelor.videomaker.activity.SlideshowActivityV2;
import com.melmelor.videomaker.common.SubThemeView;

public final class ThemeSelectionListener implements SubThemeView.ThemeListener {
    public final SlideshowActivityV2 activity;

    public ThemeSelectionListener(SlideshowActivityV2 slideshowActivityV2) {
        this.activity = slideshowActivityV2;
    }

    @Override
    public void onDone() {
        SlideshowActivityV2.clearBottomSelection(this.activity);
    }

    @Override
    public void onThemeSelected(String str, int i) {
        Intrinsics.e(str, "path");
        SlideshowModel viewModel = SlideshowActivityV2.getViewModelOf(this.activity);
        // A missing view model or slideshow reaches throw null, which raises a
        // NullPointerException.
        if (viewModel != null) {
            Intrinsics.e(str, "path");
            SlideShow slideShow = viewModel.slideShow;
            if (slideShow != null) {
                Intrinsics.e(str, "path");
                // Index 0 clears the effect by nulling the path and calling h with null. Any other
                // index stores the path and redraws the effect.
                if (i == 0) {
                    slideShow.effectPath = null;
                    slideShow.effectBitmapData.h(null);
                } else {
                    slideShow.effectPath = str;
                    slideShow.drawEffect();
                }
            } else {
                throw null;
            }
        } else {
            throw null;
        }
    }
}
