package unnamed;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import com.melmelor.videomaker.base.BaseActivity;

/**
 * Shows a loaded theme bitmap in the activity's theme image view.
 */
public final class ThemeBitmapConsumer implements Consumer<Object> {
    public final BaseActivity activity;

    public ThemeBitmapConsumer(BaseActivity ratioActivity) {
        this.activity = ratioActivity;
    }

    @Override // unnamed.Consumer
    public void accept(Object obj) {
        // The consumer is only ever fed Bitmap values; anything else fails this cast.
        Bitmap bitmap = (Bitmap) obj;
        ((AppCompatImageView) this.activity.findCachedView(ViewIds.ivTheme)).setImageBitmap(bitmap);
    }
}
