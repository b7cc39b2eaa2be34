/*
 * Applies theme choices to the activity's slideshow. Index 0 clears the background image path and
 * passes null to backgroundImageData.h, and any other index stores the path and calls
 * loadBackgroundImage. onDone clears the activity's bottom selection.
 */
package unnamed;

import com.melmelor.videomaker.activity.SlideshowActivityV2;
import com.melmelor.videomaker.common.SubThemeView;

public final class SubThemeListener implements SubThemeView.ThemeListener {
    public final SlideshowActivityV2 activity;

    public SubThemeListener(SlideshowActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        SlideshowActivityV2.clearBottomSelection(this.activity);
    }

    @Override
    public void onThemeSelected(String path, int index) {
        Intrinsics.e(path, "path");
        SlideshowModel viewModel = SlideshowActivityV2.getViewModelOf(this.activity);
        SlideShow engine = viewModel.slideShow;
        if (index == 0) {
            engine.imagePath = null;
            engine.backgroundImageData.h(null);
        } else {
            engine.imagePath = path;
            engine.loadBackgroundImage();
        }
    }
}
