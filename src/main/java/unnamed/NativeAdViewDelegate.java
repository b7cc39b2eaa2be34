/*
 * Exposes a NativeAdData through the NativeMapperStub interface. Text fields, extras and the two
 * override flags are read straight from nativeAd, and the icon and images are copied into
 * ImageParcel objects. Arguments that arrive as WrappedObjectApi are unwrapped with
 * WrappedObject.unwrap before use. The view-tracking, impression, media and AdChoices-content
 * methods throw NullPointerException when nativeAd is null. The original-ad and AdChoices-icon
 * getters return null.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class NativeAdViewDelegate extends NativeMapperStub
{
    public final NativeAdData nativeAd;
    
    public NativeAdViewDelegate(final NativeAdData nativeAd) {
        this.nativeAd = nativeAd;
    }
    
    @Override
    public final void trackView(final WrappedObjectApi wrapped) {
        final NativeAdData nativeAd = this.nativeAd;
        final View view = (View)WrappedObject.unwrap(wrapped);
        if (nativeAd == null) {
            // throw null raises a NullPointerException. The unwrap and the View cast run first, so
            // a wrapper holding something other than a View fails with ClassCastException even
            // when nativeAd is set.
            throw null;
        }
    }
    
    @Override
    public final WrappedObjectApi getMediaContent() {
        // Throws NullPointerException when nativeAd is null and returns null otherwise.
        // getAdChoicesContent follows the same rule.
        if (this.nativeAd == null) {
            throw null;
        }
        return null;
    }
    
    @Override
    public final void untrackView(final WrappedObjectApi wrapped) {
        final NativeAdData nativeAd = this.nativeAd;
        final View view = (View)WrappedObject.unwrap(wrapped);
        if (nativeAd == null) {
            throw null;
        }
    }
    
    @Override
    public final boolean overridesClickHandling() {
        // There is no null check here, so a null nativeAd also surfaces as a NullPointerException
        // from the field read.
        return this.nativeAd.overrideClickHandling;
    }
    
    @Override
    public final void trackViews(final WrappedObjectApi viewWrapper, final WrappedObjectApi clickableWrapper, final WrappedObjectApi nonClickableWrapper) {
        // Both maps are unwrapped and cast to HashMap before the null check. A wrapper holding
        // another type therefore throws ClassCastException before nativeAd is even looked at.
        final HashMap clickableViews = (HashMap)WrappedObject.unwrap(clickableWrapper);
        final HashMap nonClickableViews = (HashMap)WrappedObject.unwrap(nonClickableWrapper);
        final NativeAdData nativeAd = this.nativeAd;
        final View view = (View)WrappedObject.unwrap(viewWrapper);
        if (nativeAd == null) {
            throw null;
        }
    }
    
    @Override
    public final boolean overridesImpressionRecording() {
        return this.nativeAd.overrideImpressionRecording;
    }
    
    @Override
    public final WrappedObjectApi getAdChoicesContent() {
        if (this.nativeAd == null) {
            throw null;
        }
        return null;
    }
    
    @Override
    public final ImageApi getIcon() {
        final NativeAdBase.Image icon = this.nativeAd.icon;
        if (icon != null) {
            // The cast assumes every icon is a NativeImage, and any other Image type throws
            // ClassCastException. The drawable, uri, scale, width and height are copied into a
            // parcelable ImageParcel.
            final NativeImage image = (NativeImage)icon;
            return new ImageParcel(image.drawable, image.uri, image.scale, image.width, image.height);
        }
        return null;
    }
    
    @Override
    public final String getHeadline() {
        return this.nativeAd.headline;
    }
    
    @Override
    public final WrappedObjectApi getOriginalAd() {
        return null;
    }
    
    @Override
    public final String getBody() {
        return this.nativeAd.body;
    }
    
    @Override
    public final VideoControllerApi getVideoController() {
        final AdVideoController videoController = this.nativeAd.videoController;
        // Without a video controller the caller gets null and must handle it.
        if (videoController != null) {
            return videoController.getApi();
        }
        return null;
    }
    
    @Override
    public final String getPrice() {
        return this.nativeAd.price;
    }
    
    @Override
    public final ChoicesIconApi getAdChoicesIcon() {
        return null;
    }
    
    @Override
    public final Bundle getExtras() {
        return this.nativeAd.extras;
    }
    
    @Override
    public final List getImages() {
        final List<NativeAdBase.Image> images = this.nativeAd.images;
        // A null image list gives null rather than an empty list. An empty list gives an empty
        // list, and otherwise each image is converted as in getIcon, keeping its order.
        if (images != null) {
            final ArrayList list = new ArrayList();
            for (final NativeAdBase.Image entry : images) {
                final NativeImage image = (NativeImage)entry;
                list.add(new ImageParcel(image.drawable, image.uri, image.scale, image.width, image.height));
            }
            return list;
        }
        return null;
    }
    
    @Override
    public final void recordImpression() {
        if (this.nativeAd == null) {
            throw null;
        }
    }
    
    @Override
    public final void handleClick(final WrappedObjectApi wrapped) {
        // The click goes to nativeAd with the unwrapped View, and a null nativeAd throws
        // NullPointerException.
        this.nativeAd.handleClick((View)WrappedObject.unwrap(wrapped));
    }
    
    @Override
    public final String getStore() {
        return this.nativeAd.store;
    }
}
