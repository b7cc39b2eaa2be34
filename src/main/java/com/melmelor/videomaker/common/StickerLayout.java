/*
 * Container that inflates a sticker timeline layout and fills it: addBackgroundBitmap appends
 * thumbnail images to a horizontal strip, and setupStickerSeekBar sets up the StickerViewSeekBar
 * with the video length and a sticker's start and end times. Child views are looked up by id and
 * kept in a map. The usable width comes lazily from ScreenWidthProvider when the first thumbnail
 * is added.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.model.StickerInfo;

import java.util.HashMap;

import kotlin.Lazy;
import unnamed.ViewIds;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class StickerLayout extends ConstraintLayout {
    /**
     * Lazy, so resources are read only when the first bitmap is added.
     */
    public final Lazy screenWidth$delegate;
    /**
     * Created on first lookup; maps view ids to child views.
     */
    public HashMap _$_findViewCache;

    private final int getScreenWidth() {
        return ((Number) screenWidth$delegate.getValue()).intValue();
    }

    public final void addBackgroundBitmap(Bitmap bitmap) {
        AppCompatImageView imageView = new AppCompatImageView(getContext());

        // Integer division gives a tenth of the usable width, so ten thumbnails span it; e.g. 1040
        // gives 104 px each, and 1045 still gives 104.
        int width = getScreenWidth() / 10;
        // LinearLayout params because the image joins a LinearLayout; the height fills the strip.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);

        imageView.setImageBitmap(bitmap);
        // Center crop fills each slot without distortion, cutting off the excess.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(layoutParams);
        ((LinearLayout) findCachedView(ViewIds.linear_background_seekBar)).addView(imageView);
    }

    public final void setupStickerSeekBar(StickerInfo stickerInfo, long videoLenght, StickerViewSeekBar.OnValueChangeListener onValueChangeListener) {
        Intrinsics.checkNotNullParameter(stickerInfo, "stickerInfo");
        Intrinsics.checkNotNullParameter(onValueChangeListener, "onValueChangeListener");
        StickerViewSeekBar stickerSeekBar = (StickerViewSeekBar) findCachedView(ViewIds.sticker_seekBar);

        // The seek bar's full range is the video length, and its two handles take the sticker's
        // start and end times.
        stickerSeekBar.setMaxValue(videoLenght);
        stickerSeekBar.setCurrentMinValue(stickerInfo.startTime);
        stickerSeekBar.setCurrentMaxValue(stickerInfo.endTime);
        ((StickerViewSeekBar) findCachedView(ViewIds.sticker_seekBar)).setOnValueChangeListener(onValueChangeListener);
    }

    public StickerLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        screenWidth$delegate = LazyKt.lazy(new ScreenWidthProvider(this));
        // Inflating with this as root makes the layout's views children, so findViewById can reach
        // them.
        View.inflate(getContext(), R.layout.ticker_seekbar_layout, this);
    }

    public StickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        screenWidth$delegate = LazyKt.lazy(new ScreenWidthProvider(this));
        View.inflate(getContext(), R.layout.ticker_seekbar_layout, this);
    }

    public StickerLayout(Context context, AttributeSet attrs, int p) {
        super(context, attrs, p);
        Intrinsics.checkNotNullParameter(context, "context");
        screenWidth$delegate = LazyKt.lazy(new ScreenWidthProvider(this));
        View.inflate(getContext(), R.layout.ticker_seekbar_layout, this);
    }

    // Looks up a child view by id, caching the result.
    public View findCachedView(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        // A stored null counts as a miss, so an id that is not found is looked up again on each
        // call.
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
}
