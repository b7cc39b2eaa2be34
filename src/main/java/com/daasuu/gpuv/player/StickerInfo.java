/*
 * Holds one sticker or text overlay placed on a video: an id, a file path, a start and end time, a
 * transform matrix, a sticker flag, an optional text model and a width and height. It is sent
 * between Android components as a Parcelable. writeToParcel and ParcelCreator.createFromParcel
 * must handle the fields in the same order, and that order is the whole wire format. equals,
 * hashCode and toString cover every field.
 */
package com.daasuu.gpuv.player;

import android.os.Parcel;
import android.os.Parcelable;

import com.library.module.text_photo.model.TextStickerModel;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class StickerInfo implements Parcelable {
  /**
   * Android looks up this public static CREATOR field to rebuild instances from a Parcel; the null
   * argument only satisfies the marker-taking constructor.
   */
  public static final ParcelCreator CREATOR = new ParcelCreator(null);

  public final int stickerId;
  public final String path;
  /**
   * Only the id and path are final; this field and all the ones below can still be changed after
   * construction.
   */
  public long startTime;
  public long endTime;
  /**
   * Never null once built, because the constructor rejects null and the creator puts in a
   * nine-element zero array when the parcel has no array.
   */
  public float[] saveMatrix;
  public boolean isSticker;
  public TextStickerModel textInfo;
  public int width;
  public int height;

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The write order here is the format that createFromParcel reads back, so adding or reordering a
   * field needs the same change in both places.
   */
  @Override public void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    parcel.writeInt(stickerId);
    parcel.writeString(path);
    parcel.writeLong(startTime);
    parcel.writeLong(endTime);
    parcel.writeFloatArray(saveMatrix);
    // The boolean is sent as one byte, 1 or 0; the reader takes any nonzero byte as true.
    parcel.writeByte(isSticker ? (byte) 1 : (byte) 0);
    // textInfo may be null; the reader restores it with TextStickerModel's class loader.
    parcel.writeParcelable(textInfo, i);
    parcel.writeInt(width);
    parcel.writeInt(height);
  }

  public StickerInfo(
   int id, String path, long startTime, long endTime, float[] saveMatrix, boolean isSticker, TextStickerModel textInfo, int width, int height) {
    // A null path or saveMatrix fails here; textInfo and the plain values have no check.
    Intrinsics.checkNotNullParameter(path, "path");
    Intrinsics.checkNotNullParameter(saveMatrix, "saveMatrix");
    this.stickerId = id;
    this.path = path;
    this.startTime = startTime;
    this.endTime = endTime;
    this.saveMatrix = saveMatrix;
    this.isSticker = isSticker;
    this.textInfo = textInfo;
    this.width = width;
    this.height = height;
  }

  public static final class ParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      int i = parcel.readInt();
      // String.valueOf turns a null string read from the parcel into the text "null", so the
      // constructor's non-null path check does not fail here.
      String string = String.valueOf(parcel.readString());
      long readLong = parcel.readLong();
      long readLong2 = parcel.readLong();
      float[] createFloatArray = parcel.createFloatArray();
      if (createFloatArray == null) {
        createFloatArray = new float[9];
      }
      float[] fArr = createFloatArray;
      Intrinsics.checkNotNullExpressionValue(fArr, "parcel.createFloatArray() ?: FloatArray(9)");
      boolean z = parcel.readByte() != (byte) 0;
      TextStickerModel textStickerModel = parcel.readParcelable(TextStickerModel.class.getClassLoader());
      // Java evaluates arguments left to right, so the first readInt supplies width and the second
      // supplies height, in the order they were written.
      return new StickerInfo(i, string, readLong, readLong2, fArr, z, textStickerModel, parcel.readInt(),
       parcel.readInt());
    }

    @Override
    public Object[] newArray(int i) {
      return new StickerInfo[i];
    }

    /**
     * The marker parameter is ignored; CREATOR passes null.
     */
    public ParcelCreator(DefaultConstructorMarker defaultConstructorMarker) {
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      // The object fields path, saveMatrix and textInfo go through Intrinsics.areEqual, and the
      // primitive fields are compared with ==.
      return other instanceof StickerInfo && this.stickerId == ((StickerInfo)other).stickerId && Intrinsics.areEqual(this.path, ((StickerInfo)other).path) && this.startTime == ((StickerInfo)other).startTime && this.endTime == ((StickerInfo)other).endTime && Intrinsics.areEqual(this.saveMatrix, ((StickerInfo)other).saveMatrix) && this.isSticker == ((StickerInfo)other).isSticker && Intrinsics.areEqual(this.textInfo, ((StickerInfo)other).textInfo) && this.width == ((StickerInfo)other).width && this.height == ((StickerInfo)other).height;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order with multiplier 31, counting a null as 0, each long as
    // its high and low halves XORed, and the matrix by its contents; for example a stickerId of 2
    // starts the result at 62.
    int result = this.stickerId * 31;
    String path = this.path;
    result = (result + (path != null ? path.hashCode() : 0)) * 31;
    long startTime = this.startTime;
    long endTime = this.endTime;
    float[] saveMatrix = this.saveMatrix;
    result = (result + (int)(startTime ^ startTime >>> 32)) * 31 + (int)(endTime ^ endTime >>> 32);
    result = result * 31 + (saveMatrix != null ? Arrays.hashCode(saveMatrix) : 0);
    result = (result * 31 + (this.isSticker ? 1 : 0)) * 31;
    TextStickerModel textInfo = this.textInfo;
    return ((result + (textInfo != null ? textInfo.hashCode() : 0)) * 31 + this.width) * 31 + this.height;
  }

  @Override
  public String toString() {
    return "StickerInfo(id=" + this.stickerId + ", path=" + this.path + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", saveMatrix=" + Arrays.toString(this.saveMatrix) + ", isSticker=" + this.isSticker + ", textInfo=" + this.textInfo + ", width=" + this.width + ", height=" + this.height + ")";
  }
}
