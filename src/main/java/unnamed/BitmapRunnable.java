/*
 * Builds one thumbnail view for a bitmap and appends it to the LinearLayout with id
 * ViewIds.linear_preview. It adds a view to the hierarchy, so it must run on the main thread.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Adds one frame to the screen's preview strip; the strip holds 16 frames across the screen.
 */
public final class BitmapRunnable implements Runnable {
    public final Activity activity;
    public final Bitmap bitmap;

    public BitmapRunnable(Activity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        AppCompatImageView imgView = new AppCompatImageView(activity);
        // Integer division: a 1080 px wide screen gives 67 px per frame, and 16 frames fill 1072
        // px, leaving 8 px.
        int w = activity.getResources().getDisplayMetrics().widthPixels / 16;
        imgView.setLayoutParams(new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.MATCH_PARENT));
        imgView.setImageBitmap(bitmap);
        // CENTER_CROP fills the narrow slot by cutting the bitmap's sides rather than leaving
        // bars.
        imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ((LinearLayout) activity.findViewById(ViewIds.linear_preview)).addView(imgView);
    }
}
