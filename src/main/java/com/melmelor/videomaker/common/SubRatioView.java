/*
 * Supplies the ratio panel's layout id to BaseSubViewSlideshow and wires its buttons in initViews
 * through findCachedView. Each ratio button gets its own RatioClickListener holding a width part
 * and a height part. The done button calls onDone. Both read the listener field at click time, so
 * taps do nothing while no listener is set.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.view.View;

import com.huuthi.videomaker.R;

import unnamed.ViewIds;

/**
 * The ratio panel of the slideshow editor: 1:1, 3:4 and 4:3, and a done button.
 */
public final class SubRatioView extends BaseSubViewSlideshow {
    public RatioListener listener;

    public SubRatioView(Context context) {
        super(context);
    }

    public final RatioListener getListener() {
        return this.listener;
    }

    public final void setListener(RatioListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_sub_ratio;
    }

    @Override
    public void initViews() {
        // The parts are passed as width, then height; the 3:4 button calls onRatioSelected(3, 4).
        findCachedView(ViewIds.iv_ratio_11).setOnClickListener(new RatioClickListener(1, 1));
        findCachedView(ViewIds.iv_ratio_34).setOnClickListener(new RatioClickListener(3, 4));
        findCachedView(ViewIds.iv_ratio_43).setOnClickListener(new RatioClickListener(4, 3));
        findCachedView(ViewIds.iv_sub_ratio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDone();
                }
            }
        });
    }

    /** Tells the listener the width and height parts of the tapped ratio. */
    public final class RatioClickListener implements View.OnClickListener {
        /**
         * Fixed per button when initViews creates the listener, so the reported parts never
         * change.
         */
        public final int width;
        public final int height;

        public RatioClickListener(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onRatioSelected(this.width, this.height);
            }
        }
    }

    public interface RatioListener {
        void onRatioSelected(int width, int height);

        void onDone();
    }
}
