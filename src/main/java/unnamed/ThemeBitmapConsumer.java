/*
 * Puts a received Bitmap into one image view of the activity, chosen by kind, and the one-argument
 * constructor uses kind 0. Any kind other than 0 selects the effect view.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import com.melmelor.videomaker.base.BaseActivity;

public final class ThemeBitmapConsumer<T> implements Consumer {
    public final int kind;
    public final BaseActivity activity;

    public ThemeBitmapConsumer(BaseActivity ratioActivity) {
        this(0, ratioActivity);
    }

    // Kind 0 shows the theme in ivTheme, kind 1 the effect in ivEffect
    public ThemeBitmapConsumer(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // unnamed.Consumer
    public void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        ((AppCompatImageView) this.activity.findCachedView(this.kind == 0 ? ViewIds.ivTheme : ViewIds.ivEffect)).setImageBitmap(bitmap);
    }
}
