/*
 * Carries the settings for encoding a finished slideshow: the output frame size, the total
 * duration, an audio input with start and end positions, the output path, the preview view size,
 * and optional theme and effect paths. All fields are final and are set only by the constructor,
 * so an instance is a fixed snapshot passed between components as a Parcelable. writeToParcel and
 * the creator agree on one order of ints, longs and strings, so any new field must be written and
 * read at the same position. equals and hashCode cover every field.
 */
package com.melmelor.videomaker.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class SlideshowEndCodeData implements Parcelable {

    public static final SlideshowEndCodeDataCreator CREATOR = new SlideshowEndCodeDataCreator(null);

    public final int width;

    public final int height;

    public final long totalDuration;

    public final String audioInput;

    public final long startMusic;

    public final long endMusic;

    public final String outputPath;

    public final int viewWidth;

    public final int viewHeight;

    public final String themePath;

    public final String effectPath;

    /**
     * Nothing is null-checked, so every string field may be null, and the creator passes parcel
     * strings through unchanged.
     */
    public SlideshowEndCodeData(int width, int height, long totalDuration, String audioInput, long startMusic, long endMusic, String outputPath, int viewWidth, int viewHeight, String themePath, String effectPath) {
        this.width = width;
        this.height = height;
        this.totalDuration = totalDuration;
        this.audioInput = audioInput;
        this.startMusic = startMusic;
        this.endMusic = endMusic;
        this.outputPath = outputPath;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.themePath = themePath;
        this.effectPath = effectPath;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Write order: width, height, duration, audio, music start, music end, output, view width,
        // view height, theme, effect.
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeLong(this.totalDuration);
        parcel.writeString(this.audioInput);
        parcel.writeLong(this.startMusic);
        parcel.writeLong(this.endMusic);
        parcel.writeString(this.outputPath);
        parcel.writeInt(this.viewWidth);
        parcel.writeInt(this.viewHeight);
        parcel.writeString(this.themePath);
        parcel.writeString(this.effectPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class SlideshowEndCodeDataCreator implements Parcelable.Creator<SlideshowEndCodeData> {
        public SlideshowEndCodeDataCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public SlideshowEndCodeData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, which is what makes these reads follow the
            // write order one for one.
            return new SlideshowEndCodeData(parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public SlideshowEndCodeData[] newArray(int size) {
            return new SlideshowEndCodeData[size];
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlideshowEndCodeData)) {
            return false;
        }
        SlideshowEndCodeData slideshowEndCodeData = (SlideshowEndCodeData) other;
        return this.width == slideshowEndCodeData.width && this.height == slideshowEndCodeData.height && this.totalDuration == slideshowEndCodeData.totalDuration && Intrinsics.areEqual(this.audioInput, slideshowEndCodeData.audioInput) && this.startMusic == slideshowEndCodeData.startMusic && this.endMusic == slideshowEndCodeData.endMusic && Intrinsics.areEqual(this.outputPath, slideshowEndCodeData.outputPath) && this.viewWidth == slideshowEndCodeData.viewWidth && this.viewHeight == slideshowEndCodeData.viewHeight && Intrinsics.areEqual(this.themePath, slideshowEndCodeData.themePath) && Intrinsics.areEqual(this.effectPath, slideshowEndCodeData.effectPath);
    }

    public int hashCode() {
        // Starts the multiply-by-31 chain from width and height, then folds in the duration.
        int durationHash = ((((this.width * 31) + this.height) * 31) + Long.hashCode(this.totalDuration)) * 31;
        String audioInput = this.audioInput;
        int startHash = (((durationHash + (audioInput != null ? audioInput.hashCode() : 0)) * 31) + Long.hashCode(this.startMusic)) * 31;
        long endMusic = this.endMusic;
        // The XOR of the high and low 32 bits gives the same value as Long.hashCode, which is used
        // for the other longs.
        int endHash = (startHash + ((int) (endMusic ^ (endMusic >>> 32)))) * 31;
        String outputPath = this.outputPath;
        int viewHash = (((((endHash + (outputPath != null ? outputPath.hashCode() : 0)) * 31) + this.viewWidth) * 31) + this.viewHeight) * 31;
        String themePath = this.themePath;
        int themeHash = (viewHash + (themePath != null ? themePath.hashCode() : 0)) * 31;
        String effectPath = this.effectPath;
        return themeHash + (effectPath != null ? effectPath.hashCode() : 0);
    }

    public String toString() {
        // Some labels differ from the field names: audioInput prints as audioInPut and outputPath
        // as output.
        return "SlideshowEndCodeData(width=" + this.width + ", height=" + this.height + ", totalDuration=" + this.totalDuration + ", audioInPut=" + this.audioInput + ", startMusic=" + this.startMusic + ", endMusic=" + this.endMusic + ", output=" + this.outputPath + ", viewWidth=" + this.viewWidth + ", viewHeight=" + this.viewHeight + ", themePath=" + this.themePath + ", effectPath=" + this.effectPath + ")";
    }
}
