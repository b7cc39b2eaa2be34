/*
 * Describes one overlay placed on the slideshow: an id, an image path, the time window it is shown
 * in, a saved transform matrix, a flag that tells a sticker from text, optional text data, and a
 * size. id and path are fixed, while the times, matrix, flag, text data and size can change after
 * construction. The Parcelable pair writes and reads every field in one order, with the text data
 * as a nested Parcelable that may be null. The masked constructor supplies defaults for the
 * trailing fields.
 */
package com.melmelor.videomaker.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class StickerInfo implements Parcelable {

    public static final StickerInfoCreator CREATOR = new StickerInfoCreator(null);

    public final int id;

    public final String path;

    public long startTime;

    public long endTime;

    /**
     * Kept non-null by the constructor and the setter. Both the masked default and the parcel
     * fallback are nine zero floats.
     */
    public float[] saveMatrix;

    public boolean isSticker;

    public TextStickerData textInfo;

    public int width;

    public int height;

    public StickerInfo(int id, String path, long startTime, long endTime, float[] saveMatrix, boolean isSticker, TextStickerData textInfo, int width, int height) {
        Intrinsics.checkNotNullParameter(path, "path");
        // path and saveMatrix are required; textInfo may be null.
        Intrinsics.checkNotNullParameter(saveMatrix, "saveMatrix");
        this.id = id;
        this.path = path;
        this.startTime = startTime;
        this.endTime = endTime;
        this.saveMatrix = saveMatrix;
        this.isSticker = isSticker;
        this.textInfo = textInfo;
        this.width = width;
        this.height = height;
    }

    public final void setSaveMatrix(float[] saveMatrix) {
        Intrinsics.checkNotNullParameter(saveMatrix, "<set-?>");
        this.saveMatrix = saveMatrix;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.id);
        parcel.writeString(this.path);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
        // writeFloatArray stores the length before the values, which lets createFloatArray rebuild
        // an array of the same size.
        parcel.writeFloatArray(this.saveMatrix);
        parcel.writeByte((byte) (this.isSticker ? 1 : 0));
        // A null textInfo is written as a null Parcelable, and readParcelable returns null for it.
        parcel.writeParcelable(this.textInfo, flags);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class StickerInfoCreator implements Parcelable.Creator<StickerInfo> {
        public StickerInfoCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public StickerInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            String path = String.valueOf(parcel.readString());
            long startTime = parcel.readLong();
            long endTime = parcel.readLong();
            float[] saveMatrix = parcel.createFloatArray();
            // A null array from the parcel falls back to nine zeros, so the constructor's non-null
            // check holds.
            if (saveMatrix == null) {
                saveMatrix = new float[9];
            }
            Intrinsics.checkNotNullExpressionValue(saveMatrix, "parcel.createFloatArray() ?: FloatArray(9)");
            // The flag byte, the nested text data and the two size ints are read inside the
            // argument list, left to right, matching the write order.
            return new StickerInfo(id, path, startTime, endTime, saveMatrix, parcel.readByte() != 0, (TextStickerData) parcel.readParcelable(TextStickerData.class.getClassLoader()), parcel.readInt(), parcel.readInt());
        }

        @Override
        public StickerInfo[] newArray(int size) {
            return new StickerInfo[size];
        }
    }

    // Bits 16 to 256 of mask select the defaults for saveMatrix, isSticker, textInfo, width and height
    public StickerInfo(int id, String path, long startTime, long endTime, float[] saveMatrix, boolean isSticker, TextStickerData textInfo, int width, int height, int mask) {
        // Example: mask 496 (16+32+64+128+256) yields a zero matrix, isSticker true, no text data
        // and a size of 0 by 0. Callers set only the bits of the fields they want defaulted.
        this(id, path, startTime, endTime, (mask & 16) != 0 ? new float[9] : saveMatrix, (mask & 32) != 0 ? true : isSticker, (mask & 64) != 0 ? null : textInfo, (mask & 128) != 0 ? 0 : width, (mask & 256) != 0 ? 0 : height);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StickerInfo)) {
            return false;
        }
        StickerInfo stickerInfo = (StickerInfo) other;
        return this.id == stickerInfo.id && Intrinsics.areEqual(this.path, stickerInfo.path) && this.startTime == stickerInfo.startTime && this.endTime == stickerInfo.endTime && Intrinsics.areEqual(this.saveMatrix, stickerInfo.saveMatrix) && this.isSticker == stickerInfo.isSticker && Intrinsics.areEqual(this.textInfo, stickerInfo.textInfo) && this.width == stickerInfo.width && this.height == stickerInfo.height;
    }

    public int hashCode() {
        int idHash = this.id * 31;
        String path = this.path;
        int timeHash = (((((idHash + (path != null ? path.hashCode() : 0)) * 31) + Long.hashCode(this.startTime)) * 31) + Long.hashCode(this.endTime)) * 31;
        float[] saveMatrix = this.saveMatrix;
        // Arrays.hashCode hashes the matrix by its contents rather than by the array's identity.
        int matrixHash = (timeHash + (saveMatrix != null ? Arrays.hashCode(saveMatrix) : 0)) * 31;
        int sticker = this.isSticker ? 1 : 0;
        int stickerHash = (matrixHash + sticker) * 31;
        TextStickerData textInfo = this.textInfo;
        // Width and height are folded in last, after the text data, in the same order as equals.
        return ((((stickerHash + (textInfo != null ? textInfo.hashCode() : 0)) * 31) + this.width) * 31) + this.height;
    }

    public String toString() {
        return "StickerInfo(id=" + this.id + ", path=" + this.path + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", saveMatrix=" + Arrays.toString(this.saveMatrix) + ", isSticker=" + this.isSticker + ", textInfo=" + this.textInfo + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
