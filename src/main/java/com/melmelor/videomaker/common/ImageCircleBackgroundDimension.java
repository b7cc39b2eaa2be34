/*
 * A lazy initializer that returns one of three ImageCircleBackground dimensions in pixels, chosen
 * by the index given when it is built. The owner is stored as Object and cast on every call, so it
 * must be an ImageCircleBackground.
 */
package com.melmelor.videomaker.common;

import android.content.Context;

import com.huuthi.videomaker.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

// Lazily reads one of the circle background dimensions: 0 diameter, 1 lines height, 2 lines width
public final class ImageCircleBackgroundDimension extends Lambda<Object> implements Function0<Object> {

    public final int index;
    public final Object owner;

    @Override
    public final Object invoke() {
        // Each branch returns getDimension's float boxed as a Float, which the owner's getters
        // unbox through Number.
        switch (this.index) {
            case 0:
                Context context = ((ImageCircleBackground) this.owner).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                return context.getResources().getDimension(R.dimen.layout_background_diameter_circle);
            case 1:
                context = ((ImageCircleBackground) this.owner).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                return context.getResources().getDimension(R.dimen.layout_background_lines_height);
            case 2:
                context = ((ImageCircleBackground) this.owner).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                return context.getResources().getDimension(R.dimen.layout_background_lines_width);
            // An index outside 0 to 2 reaches throw null, which raises a NullPointerException.
            default:
                throw null;
        }
    }

    public ImageCircleBackgroundDimension(int index, Object owner) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.index = index;
        this.owner = owner;
    }
}
