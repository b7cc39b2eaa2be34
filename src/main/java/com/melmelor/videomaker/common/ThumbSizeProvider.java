/*
 * Lazily supplies a SeekBarSlideshow thumb dimension chosen by id: 1 gives the width, used there
 * as the thumb radius, and 0 gives the height. The receiver must be a SeekBarSlideshow, or the
 * cast fails.
 */
package com.melmelor.videomaker.common;

import com.huuthi.videomaker.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThumbSizeProvider extends Lambda<Float> implements Function0<Float> {
    public final int $id$;

    public final Object receiver$0;

    public ThumbSizeProvider(int id$take, Object receiver$0) {
        super(0);
        this.$id$ = id$take;

        this.receiver$0 = receiver$0;
    }

    @Override
    public final Float invoke() {
        int i = this.$id$;
        if (i != 0) {
            if (i != 1) {
                // Ids other than 0 and 1 throw a NullPointerException.
                throw null;
            } else {
                return ((SeekBarSlideshow) receiver$0).getResources().getDimension(R.dimen.seekbar_slideshow_width_thumb);
            }
        } else {
            return ((SeekBarSlideshow) receiver$0).getResources().getDimension(R.dimen.seekbar_slideshow_height_thumb);
        }
    }
}
