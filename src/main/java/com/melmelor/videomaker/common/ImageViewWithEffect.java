/*
 * Tints the image with a color filter while a finger is down and removes the tint on release, and
 * offers a click setter that tints the view before running a Kotlin callback.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.core.content.ContextCompat;

import com.huuthi.videomaker.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.Intrinsics;

public final class ImageViewWithEffect extends AppCompatImageView {
    public ImageViewWithEffect(Context context) {
        this(context, null);
    }

    public ImageViewWithEffect(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewWithEffect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(@Nullable MotionEvent event) {
        if (event != null) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // SRC_ATOP paints the color only over the drawable's non-transparent pixels,
                    // keeping its shape.
                    this.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.color_app_5), PorterDuff.Mode.SRC_ATOP));
                    break;
                case MotionEvent.ACTION_UP:
                    this.setColorFilter(null);

            }
        }
        // Always passed on to the superclass so normal press and click handling still runs.
        return super.onTouchEvent(event);
    }

    public final void setOnCLick(final Function0<Unit> onCLick) {
        Intrinsics.checkNotNullParameter(onCLick, "onCLick");
        this.setOnClickListener(new OnClickListener() {

            @Override
            public final void onClick(View it) {
                // Runs after ACTION_UP has already cleared the tint, so a click leaves the view
                // tinted until a later ACTION_UP.
                ImageViewWithEffect.this.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(ImageViewWithEffect.this.getContext(), R.color.color_app_5), PorterDuff.Mode.SRC_ATOP));
                onCLick.invoke();
            }
        });
    }
}
