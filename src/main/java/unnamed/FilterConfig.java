/*
 * Describes one colour filter choice and builds the matching GPU filter from a look-up image in
 * the app's assets. buildFilterGroup falls back to a plain VideoFilter on every failure path, so
 * callers always get a filter they can use.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.daasuu.gpuv.egl.filter.LutFilter;
import com.daasuu.gpuv.egl.filter.VideoFilter;
import com.melmelor.videomaker.base.SlideshowApplication;

import java.io.IOException;
import java.io.InputStream;

/**
 * A colour filter pick: the look-up table of asset luts/&lt;itemCode&gt;.jpg, the same file the
 * export reads. ItemCode.none, or a missing table, leaves the colours as they are.
 */
public final class FilterConfig {
    public final ItemCode itemCode;
    public boolean selected;

    public FilterConfig(ItemCode itemCode) {
        this.itemCode = itemCode;
    }

    // bit 2 of the mask means selected was left at its default
    public FilterConfig(ItemCode itemCode, boolean selected, int mask) {
        this.itemCode = itemCode;
        // Example: mask 2 with selected true still gives false, while mask 0 keeps selected as it
        // was passed.
        this.selected = (mask & 2) == 0 && selected;
    }

    public VideoFilter buildFilterGroup() {
        if (itemCode == ItemCode.none) {
            return new VideoFilter();
        }
        // try-with-resources closes the asset stream after decoding, whether decoding succeeds or
        // fails.
        try (InputStream input = SlideshowApplication.getAppContext().getAssets().open("luts/" + itemCode + ".jpg")) {
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            // decodeStream returns null for a file it cannot read as an image, and that case also
            // falls back to the plain filter.
            return bitmap == null ? new VideoFilter() : new LutFilter(bitmap);
        } catch (IOException e) {
            FfmpegLog.error("no look-up table for " + itemCode);
            return new VideoFilter();
        }
    }
}
