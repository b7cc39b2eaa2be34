/*
 * Abstract frame that fills its subclass's views from a native ad and hands them to the Google
 * Mobile Ads UnifiedNativeAdView. Subclasses supply the title, subtitle, call-to-action, price,
 * icon and rating views, and they may also supply a media view and a rating-and-price container.
 * setNativeAd reads each asset, shows the views whose values exist and hides the rest. It then
 * registers the asset views with the ad view and attaches the ad.
 */
package com.dorvetor.cutout.ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import unnamed.Intrinsics;
import unnamed.LogUtils;
import unnamed.NativeAd;
import unnamed.NativeAdIcon;
import unnamed.NativeAdImpl;

public abstract class NativeAdView extends FrameLayout {
  public NativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  public abstract UnifiedNativeAdView getAdView();

  public abstract AppCompatTextView getCallActionButtonView();

  public abstract ImageView getIconView();

  /**
   * Optional hook; the default of null means no media view is registered with the ad view.
   */
  public MediaView getMediaView() {
    return null;
  }

  public abstract AppCompatTextView getPriceView();

  public abstract AppCompatRatingBar getRatingView();

  public abstract AppCompatTextView getSubTitleView();

  public abstract AppCompatTextView getTitleView();

  /**
   * Optional hook; the default of null skips the visibility toggle for the combined
   * rating-and-price container.
   */
  public View getViewContainerRate_Price() {
    return null;
  }

  public void setNativeAd(NativeAd nativeAd) {
    Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
    // The cast expects every ad passed in to be a NativeAdImpl; any other NativeAd type throws
    // ClassCastException.
    NativeAdImpl nativeAdImpl = (NativeAdImpl) nativeAd;
    NativeAdIcon icon = nativeAdImpl.icon;
    Double rating = nativeAd.getStarRating();
    String loadHeadline = null;
    String headline = null;
    // Each delegate call has its own try, so a RemoteException loses only that field, which stays
    // null and has its view hidden.
    try {
      headline = nativeAdImpl.delegate.getHeadline();
    } catch (RemoteException e) {
      LogUtils.logException("", e);
    }
    try {
      // loadHeadline receives the call-to-action text, not the headline.
      loadHeadline = nativeAdImpl.delegate.getCallToAction();
    } catch (RemoteException e) {
      LogUtils.logException("", e);
    }
    String price = nativeAd.getPrice();
    String advertiser = null;
    try {
      // advertiser receives the body text.
      advertiser = nativeAdImpl.delegate.getBody();
    } catch (RemoteException e) {
      LogUtils.logException("", e);
    }

    if (icon != null) {
      getIconView().setImageDrawable(icon.drawable);
      getIconView().setVisibility(VISIBLE);
    } else {
      getIconView().setVisibility(GONE);
    }

    // A null, zero or negative rating hides the rating bar.
    if (rating != null && rating > 0) {
      getRatingView().setRating(rating.floatValue());
      LogUtils.setViewVisible(getRatingView(), true);
    } else {
      LogUtils.setViewVisible(getRatingView(), false);
    }

    View containerRatePrice = getViewContainerRate_Price();
    if (containerRatePrice != null) {
      // Shown when there is either a positive rating or a price; for example, a rating of 0 with a
      // non-null price still shows the container.
      LogUtils.setViewVisible(containerRatePrice, (rating != null && rating > 0) || price != null);
    }

    if (advertiser != null) {
      // Unlike the other abstract getters, the subtitle view is checked for null at every use.
      TextView subTitleView = getSubTitleView();
      if (subTitleView != null) subTitleView.setText(advertiser);
      TextView subTitleView1 = getSubTitleView();
      if (subTitleView1 != null) subTitleView1.setVisibility(VISIBLE);
    } else {
      TextView subTitleView2 = getSubTitleView();
      if (subTitleView2 != null) subTitleView2.setVisibility(GONE);
    }

    if (headline != null) {
      getTitleView().setText(headline);
      getTitleView().setVisibility(VISIBLE);
    } else {
      getTitleView().setVisibility(GONE);
    }

    if (loadHeadline != null) {
      getCallActionButtonView().setText(loadHeadline);
      getCallActionButtonView().setVisibility(VISIBLE);
    } else {
      getCallActionButtonView().setVisibility(GONE);
    }

    if (price != null) {
      getPriceView().setText(price);
      getPriceView().setVisibility(VISIBLE);
    } else {
      getPriceView().setVisibility(GONE);
    }

    // Every asset view is assigned before the ad view's setNativeAd call, which is the order the
    // native ad API expects.
    if (getMediaView() != null) getAdView().setMediaView(getMediaView());

    getAdView().setCallToActionView(getCallActionButtonView());
    getAdView().setHeadlineView(getTitleView());
    getAdView().setBodyView(getSubTitleView());
    getAdView().setNativeAd(nativeAd);
  }
}
