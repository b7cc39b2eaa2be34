/*
 * Describes one slide of a slideshow: the image file, the transition into it, how long it shows,
 * how it sits on the output canvas, and a named filter with its strength. buildBitmap turns that
 * description into a bitmap sized from the screen width and the canvas ratio. It either hands the
 * work to BitmapUtils or draws the fitted image over a solid colour or over a blurred,
 * cover-scaled copy. screenWidth is read from the application's display metrics on every
 * construction and is not parcelled, so a slide read back renders at the current screen's width.
 * The parcel writer and the creator share one fixed field order, and the creator fills in defaults
 * for a missing transition or canvas.
 */
package com.melmelor.videomaker.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

import com.melmelor.videomaker.base.SlideshowApplication;
import com.melmelor.videomaker.slide_show_transition.transition.GSAngularTransition;
import com.melmelor.videomaker.slide_show_transition.transition.GSTransition;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.BitmapUtils;
import unnamed.Intrinsics;
import unnamed.LookupFilter;

public final class SlideData implements Parcelable {

    public static final SlideDataCreator CREATOR = new SlideDataCreator(null);

    public final String imagePath;

    public GSTransition transition;

    public long imageDuration;

    public final CanvasInfo canvasInfo;

    public String filterName;

    public float intensity;

    public final int screenWidth;

    public SlideData(String mImagePath, GSTransition mTransition, long mImageDuration, CanvasInfo canvasInfo, String filterName, float intensity) {
        Intrinsics.checkNotNullParameter(mImagePath, "mImagePath");
        Intrinsics.checkNotNullParameter(mTransition, "mTransition");
        Intrinsics.checkNotNullParameter(canvasInfo, "canvasInfo");
        Intrinsics.checkNotNullParameter(filterName, "filterName");
        this.imagePath = mImagePath;
        this.transition = mTransition;
        this.imageDuration = mImageDuration;
        this.canvasInfo = canvasInfo;
        this.filterName = filterName;
        this.intensity = intensity;
        // Every construction, including unparcelling, needs the application context to be
        // available through SlideshowApplication.
        Resources resources = SlideshowApplication.getAppContext().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "SlideshowApplication.getContext().resources");
        this.screenWidth = resources.getDisplayMetrics().widthPixels;
    }

    // Renders the image onto a canvas of the configured ratio; null when the image cannot be decoded
    public final Bitmap buildBitmap() {
        CanvasInfo canvasInfo = this.canvasInfo;
        Bitmap bitmap = null;
        // Canvas mode 0 hands the whole job to loadScaledBitmap, passing the ratio, the screen
        // width and the saved matrix when useMatrix is set. Any other mode composes the bitmap
        // here.
        if (canvasInfo.canvas == 0) {
            return BitmapUtils.instance.loadScaledBitmap(this.imagePath, canvasInfo.rw, canvasInfo.rh, this.screenWidth, canvasInfo.useMatrix ? canvasInfo.saveMatrix : null);
        }
        String backgroundColor = canvasInfo.color;
        // A non-null colour picks the solid background. A null colour picks the blurred
        // background, which uses canvasInfo.radius.
        if (backgroundColor != null) {
            // Solid colour background behind the fitted image
            BitmapUtils bitmapUtils = BitmapUtils.instance;
            String path = this.imagePath;
            int ratioWidth = canvasInfo.rw;
            int ratioHeight = canvasInfo.rh;
            int size = this.screenWidth;
            float[] matrixValues;
            if (canvasInfo.useMatrix) {
                matrixValues = canvasInfo.saveMatrix;
            } else {
                matrixValues = null;
            }
            // Decoding is bounded by the screen width. A null result skips all drawing, and the
            // method returns null.
            Bitmap source = bitmapUtils.decodeSampledBitmap(path, size);
            if (source != null) {
                float sizeF = size;
                float widthF = ratioWidth;
                float heightF = ratioHeight;
                // Fits the ratio inside a square whose side is the screen width. Example: a width
                // of 1080 with a 9:16 ratio gives scale min(120, 67.5) = 67.5, so the output is
                // 607 by 1080 after 607.5 is truncated.
                float scale = Math.min(sizeF / widthF, sizeF / heightF);
                int width = (int) (widthF * scale);
                int height = (int) (heightF * scale);
                Bitmap foreground = bitmapUtils.scaleToFit(source, width, height);
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Color.parseColor throws IllegalArgumentException when the stored string is not a
                // colour format it accepts.
                canvas.drawColor(Color.parseColor(backgroundColor));
                // A saved matrix places the image exactly as it was stored. Without one, the image
                // is centred, with half the leftover space on each side.
                if (matrixValues != null) {
                    Matrix matrix = new Matrix();
                    matrix.setValues(matrixValues);
                    canvas.drawBitmap(foreground, matrix, null);
                } else {
                    canvas.drawBitmap(foreground, (width - foreground.getWidth()) / 2.0F, (height - foreground.getHeight()) / 2.0F, null);
                }
                // The intermediate bitmaps are recycled only after they have been drawn into the
                // result, which keeps no reference to them.
                source.recycle();
                foreground.recycle();
            }
        } else {
            // Blurred copy of the image as background behind the fitted image
            BitmapUtils bitmapUtils = BitmapUtils.instance;
            String path = this.imagePath;
            Float blurRadius = canvasInfo.radius;
            int ratioWidth = canvasInfo.rw;
            int ratioHeight = canvasInfo.rh;
            int size = this.screenWidth;
            float[] matrixValues;
            if (canvasInfo.useMatrix) {
                matrixValues = canvasInfo.saveMatrix;
            } else {
                matrixValues = null;
            }
            Bitmap source = bitmapUtils.decodeSampledBitmap(path, size);
            if (source != null) {
                float sizeF = size;
                float widthF = ratioWidth;
                float heightF = ratioHeight;
                float scale = Math.min(sizeF / widthF, sizeF / heightF);
                int width = (int) (widthF * scale);
                int height = (int) (heightF * scale);
                // The background is scaled to cover the whole canvas before blurring, so centring
                // it below crops any overflow evenly on both sides.
                Bitmap background = bitmapUtils.blurBitmap(bitmapUtils.scaleToCover(source, width, height), blurRadius);
                Bitmap foreground = bitmapUtils.scaleToFit(source, width, height);
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(background, (width - background.getWidth()) / 2.0F, (height - background.getHeight()) / 2.0F, null);
                if (matrixValues != null) {
                    Matrix matrix = new Matrix();
                    matrix.setValues(matrixValues);
                    canvas.drawBitmap(foreground, matrix, null);
                } else {
                    canvas.drawBitmap(foreground, (width - foreground.getWidth()) / 2.0F, (height - foreground.getHeight()) / 2.0F, null);
                }
                // All three intermediate bitmaps are released, and only the composed result is
                // returned to the caller.
                source.recycle();
                background.recycle();
                foreground.recycle();
            }
        }
        return bitmap;
    }

    public final void setFilterName(String filterName) {
        Intrinsics.checkNotNullParameter(filterName, "<set-?>");
        this.filterName = filterName;
    }

    public final void setTransition(GSTransition transition) {
        Intrinsics.checkNotNullParameter(transition, "<set-?>");
        this.transition = transition;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.imagePath);
        // Transition and canvas go in as nested Parcelables, so their own classes decide their
        // layout. The creator must read the fields in exactly this order.
        parcel.writeParcelable(this.transition, flags);
        parcel.writeLong(this.imageDuration);
        parcel.writeParcelable(this.canvasInfo, flags);
        parcel.writeString(this.filterName);
        parcel.writeFloat(this.intensity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class SlideDataCreator implements Parcelable.Creator<SlideData> {
        public SlideDataCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public SlideData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String imagePath = String.valueOf(parcel.readString());
            // A null transition from the parcel is replaced by a GSTransition built through its
            // masked constructor, so the SlideData constructor's non-null check holds.
            GSTransition transition = (GSTransition) parcel.readParcelable(GSTransition.class.getClassLoader());
            if (transition == null) {
                transition = new GSTransition(0, null, 3);
            }
            long duration = parcel.readLong();
            CanvasInfo canvasInfo = (CanvasInfo) parcel.readParcelable(CanvasInfo.class.getClassLoader());
            if (canvasInfo == null) {
                // A missing canvas falls back to a fresh CanvasInfo for the same reason.
                canvasInfo = new CanvasInfo();
            }
            // The filter name is read after the canvas and before the intensity, matching
            // writeToParcel. A null name becomes "null", and screenWidth is recomputed by the
            // constructor.
            return new SlideData(imagePath, transition, duration, canvasInfo, String.valueOf(parcel.readString()), parcel.readFloat());
        }

        @Override
        public SlideData[] newArray(int size) {
            return new SlideData[size];
        }
    }

    // Bits 2 to 32 of mask select the defaults for transition, duration, canvas, filter and intensity
    public SlideData(String imagePath, GSTransition transition, long imageDuration, CanvasInfo canvasInfo, String filterName, float intensity, int mask) {
        // Example: mask 6 replaces the transition with a new GSAngularTransition and the duration
        // with 2000, while keeping the given canvas, filter and intensity. The default filter is
        // the name of LookupFilter.NONE and the default intensity is 1.0.
        this(imagePath, (mask & 2) != 0 ? new GSAngularTransition() : transition, (mask & 4) != 0 ? 2000L : imageDuration, (mask & 8) != 0 ? new CanvasInfo() : canvasInfo, (mask & 16) != 0 ? LookupFilter.NONE.name() : filterName, (mask & 32) != 0 ? 1.0f : intensity);
    }

    // A new slide with the default duration, canvas, filter and intensity
    public SlideData(String imagePath, GSTransition transition) {
        // Mask 60 sets bits 4, 8, 16 and 32, so the given transition is kept, the duration becomes
        // 2000, the canvas is a new CanvasInfo, the filter is NONE and the intensity is 1.0. The
        // zero and null arguments are ignored because the mask overrides them.
        this(imagePath, transition, 0L, null, null, 0.0f, 60);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlideData)) {
            return false;
        }
        SlideData slideData = (SlideData) other;
        // screenWidth is left out of equality. intensity is compared with Float.compare, so NaN
        // equals NaN and 0.0 differs from -0.0.
        return Intrinsics.areEqual(this.imagePath, slideData.imagePath) && Intrinsics.areEqual(this.transition, slideData.transition) && this.imageDuration == slideData.imageDuration && Intrinsics.areEqual(this.canvasInfo, slideData.canvasInfo) && Intrinsics.areEqual(this.filterName, slideData.filterName) && Float.compare(this.intensity, slideData.intensity) == 0;
    }

    public int hashCode() {
        String imagePath = this.imagePath;
        int pathHash = (imagePath != null ? imagePath.hashCode() : 0) * 31;
        GSTransition transition = this.transition;
        int durationHash = (((pathHash + (transition != null ? transition.hashCode() : 0)) * 31) + Long.hashCode(this.imageDuration)) * 31;
        CanvasInfo canvasInfo = this.canvasInfo;
        int canvasHash = (durationHash + (canvasInfo != null ? canvasInfo.hashCode() : 0)) * 31;
        String filterName = this.filterName;
        int filterHash = (canvasHash + (filterName != null ? filterName.hashCode() : 0)) * 31;
        // floatToIntBits matches the Float.compare rule used in equals, so equal slides hash
        // alike.
        return filterHash + Float.floatToIntBits(this.intensity);
    }

    public String toString() {
        // The labels use the constructor parameter names rather than the field names.
        return "SlideData(mImagePath=" + this.imagePath + ", mTransition=" + this.transition + ", mImageDuration=" + this.imageDuration + ", canvasInfo=" + this.canvasInfo + ", filterName=" + this.filterName + ", intensity=" + this.intensity + ")";
    }
}
