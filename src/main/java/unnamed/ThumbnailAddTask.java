/*
 * Appends one bitmap to the preview strip of the effect video activity as a new image view. The
 * view is a fifteenth of the screen width wide, full height and center-cropped. It creates and
 * adds views, so it has to run on the UI thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.melmelor.videomaker.activity.EffectVideoActivity;

public final class ThumbnailAddTask implements Runnable {

    public final EffectVideoActivity owner;

    public final Bitmap bitmap;

    public ThumbnailAddTask(EffectVideoActivity owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        AppCompatImageView imgView = new AppCompatImageView(owner);
        // each preview frame takes a fifteenth of the width
        int w = EffectVideoActivity.viewModelOf(owner).getScreenWidth() / 15;
        // On a 1080-pixel-wide screen each thumbnail is 72 pixels wide; integer division drops any
        // remainder.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.MATCH_PARENT);
        imgView.setLayoutParams(params);
        imgView.setImageBitmap(bitmap);
        imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ((LinearLayout) owner._$_findCachedViewById(ViewIds.linear_preview)).addView(imgView);
    }
}
