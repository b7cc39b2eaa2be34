/*
 * Inflates the medium native ad layout into this view and gives its children to the NativeAdView
 * base through the overridden getters. Each getter finds its child by id through findCachedView,
 * which stores findViewById results in a per-instance map. The constructor must therefore inflate
 * the layout before any getter runs. setTextColor then applies one colour to four of those
 * children.
 */
package com.melmelor.videomaker.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dorvetor.cutout.ads.NativeAdView;
import com.huuthi.videomaker.R;

import java.util.HashMap;

import unnamed.Intrinsics;
import unnamed.ViewIds;

public final class NativeAdSponsoredView extends NativeAdView {
    /**
     * Maps a boxed view id to the child found for it. It is created on the first lookup, not in
     * the constructor.
     */
    public HashMap viewCache;

    public NativeAdSponsoredView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.e(context, "context");
        // Passing this as the root attaches the layout's children to this view, so findViewById on
        // this view can reach them, which every getter below depends on.
        LayoutInflater.from(context).inflate(R.layout.ad_native_medium, this);
    }

    @Override
    public UnifiedNativeAdView getAdView() {
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) findCachedView(ViewIds.adView);
        Intrinsics.d(unifiedNativeAdView, "adView");
        return unifiedNativeAdView;
    }

    @Override
    public AppCompatTextView getCallActionButtonView() {
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.tvOpen);
        Intrinsics.d(appCompatTextView, "tvOpen");
        return appCompatTextView;
    }

    @Override
    public AppCompatTextView getPriceView() {
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.tvPrice);
        Intrinsics.d(appCompatTextView, "tvPrice");
        return appCompatTextView;
    }

    @Override
    public AppCompatRatingBar getRatingView() {
        AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) findCachedView(ViewIds.ratingView);
        Intrinsics.d(appCompatRatingBar, "ratingView");
        return appCompatRatingBar;
    }

    @Override
    public AppCompatTextView getSubTitleView() {
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.tvSubtitle);
        Intrinsics.d(appCompatTextView, "tvSubtitle");
        return appCompatTextView;
    }

    @Override
    public AppCompatTextView getTitleView() {
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.tvTitleAd);
        Intrinsics.d(appCompatTextView, "tvTitleAd");
        return appCompatTextView;
    }

    @Override
    public AppCompatImageView getIconView() {
        AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(ViewIds.ivIconApp);
        Intrinsics.d(appCompatImageView, "ivIconApp");
        return appCompatImageView;
    }

    /**
     * Colours the ad's texts (title, body, price and call to action), e.g. white on a dark screen.
     */
    public void setTextColor(int color) {
        getTitleView().setTextColor(color);
        getSubTitleView().setTextColor(color);
        getPriceView().setTextColor(color);
        getCallActionButtonView().setTextColor(color);
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A hit returns at once, so repeated getter calls, such as the four in setTextColor,
        // search the layout only once per id.
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        // On a miss the result is stored even when it is null. Because a stored null reads back as
        // a miss, an id absent from the layout is searched again on every call.
        View foundView = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), foundView);
        return foundView;
    }
}
