/*
 * Supplies one pixel dimension from the owner's resources when invoked. ImageViewWithNumberCount
 * wraps index 0 as its corner-square size and index 1 as its border width in lazy holders.
 */
package com.melmelor.videomaker.common;

import com.huuthi.videomaker.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DimensionLookup extends Lambda<Float> implements Function0<Float> {
    public final int index;
    public final Object owner;

    @Override
    public Float invoke() {
        switch (index) {
            case 0:
                return Float.valueOf(((ImageViewWithNumberCount) owner).getResources().getDimension(R.dimen.image_with_number_cout_rect_size));
            case 1:
                return Float.valueOf(((ImageViewWithNumberCount) owner).getResources().getDimension(R.dimen.image_with_number_cout_size));
            default:
                // Indexes other than 0 and 1 throw a NullPointerException.
                throw null;
        }
    }

    public DimensionLookup(int i, Object obj) {
        super(0);
        this.index = i;
        this.owner = obj;
    }
}
