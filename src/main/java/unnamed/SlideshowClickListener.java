/*
 * Click listener that applies an aspect ratio to a SlideshowActivity chosen by mode: 4:3 for mode
 * 0 and 1:1 for mode 1.
 */
package unnamed;

import android.view.View;

import com.melmelor.videomaker.activity.SlideshowActivity;

public final class SlideshowClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Typed as Object and cast only on click, so a wrong type fails with ClassCastException at
     * that point.
     */
    public final Object activity;

    public SlideshowClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0 ->
                    SlideshowActivity.updateAspectRatio((SlideshowActivity) this.activity, 4, 3);
            case 1 ->
                    SlideshowActivity.updateAspectRatio((SlideshowActivity) this.activity, 1, 1);
            // throw null raises a NullPointerException, so any other mode fails on click.
            default -> throw null;
        }
    }
}
