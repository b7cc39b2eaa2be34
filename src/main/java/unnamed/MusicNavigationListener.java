/*
 * Ad-close callback that opens MusicActivity from the stored slideshow activity through
 * Tasks.startActivity, with the fixed extra arguments shown.
 */
package unnamed;

import com.melmelor.videomaker.activity.MusicActivity;
import com.melmelor.videomaker.activity.SlideshowActivityV2;
import com.melmelor.videomaker.base.SlideshowApplication;

public final class MusicNavigationListener implements SlideshowApplication.AdCloseListener {
    public MusicNavigationListener(SlideshowActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        SlideshowActivityV2 slideshowActivityV2 = activity;
        Tasks.startActivity(slideshowActivityV2, new MusicActivity(), 1, null, null, 12);
    }


    public final SlideshowActivityV2 activity;
}
