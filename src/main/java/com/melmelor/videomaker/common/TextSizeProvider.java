/*
 * Lazily supplies one of two SeekBarWidthText dimensions chosen by id: 0 gives the text radius and
 * 1 the thumb radius. The receiver must be a SeekBarWidthText, or the cast fails.
 */
package com.melmelor.videomaker.common;

import com.huuthi.videomaker.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextSizeProvider extends Lambda<Float> implements Function0<Float> {
    public final int $id$;
    public final Object receiver$0;

    public TextSizeProvider(int id$take, Object receiver$0) {
        super(0);
        this.$id$ = id$take;

        this.receiver$0 = receiver$0;
    }

    @Override
    public final Float invoke() {
        int n = this.$id$;
        if (n != 0) {
            if (n != 1) {
                // Any other id throws a NullPointerException.
                throw null;
            } else {
                return ((SeekBarWidthText) receiver$0).getResources().getDimension(R.dimen.seekbar_width_text_radius_thumb);
            }
        } else {
            return ((SeekBarWidthText) receiver$0).getResources().getDimension(R.dimen.seekbar_width_text_radius);
        }
    }
}
