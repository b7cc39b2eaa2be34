/*
 * One listener class serves all the background options, told apart by the option index fixed at
 * construction. Clearing resets every blur circle and tags the views. The other options go through
 * the activity's companion to mark a blur, then rewind the view model and the progress view.
 */
package unnamed;

import android.view.View;

import com.melmelor.videomaker.activity.SlideshowActivity;
import com.melmelor.videomaker.common.ImageCircleBorder;

/**
 * Background options of the older slideshow editor. Options 0 to 4 select the blur of 5, 10, 15,
 * 20 or 25, 5 clears the background (no blur selected) and 6 keeps the chosen one; a chosen or kept
 * background replays the slideshow from its start, as every background change does.
 */
public final class OptionClickListener implements View.OnClickListener {
    /**
     * Indexed by options 0 to 4, so BLURS[option] is the circle for that option; option 2, for
     * example, marks iv_blur_15f.
     */
    private static final int[] BLURS = {ViewIds.iv_blur_5f, ViewIds.iv_blur_10f, ViewIds.iv_blur_15f, ViewIds.iv_blur_20f, ViewIds.iv_blur_25f};
    public final int option;
    public final SlideshowActivity activity;

    public OptionClickListener(int option, SlideshowActivity activity) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (option == 5) {
            for (int id : BLURS) {
                ImageCircleBorder blur = (ImageCircleBorder) activity.findCachedView(id);
                blur.showBorder = false;
                blur.invalidate();
                blur.setTag("0");
            }
            activity.findCachedView(ViewIds.ivClearBackground).setTag("1");
            // Returning here means clearing the background does not rewind playback.
            return;
        }
        if (option < 5) {
            SlideshowActivity.Companion.selectBlurBorder(activity, (ImageCircleBorder) activity.findCachedView(BLURS[option]));
        }
        SlideshowActivity.Companion.viewModelOf(activity).resetPlayback();
        SlideshowActivity.Companion.resetProgressView(activity);
    }
}
