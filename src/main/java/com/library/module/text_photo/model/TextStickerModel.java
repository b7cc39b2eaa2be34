/*
 * Holds the settings of one text sticker and flattens them into an Android Parcel so they can be
 * passed between components. writeToParcel and ParcelCreator.createFromParcel must visit the
 * fields in the same order, because a Parcel stores values by position, not by name.
 */
package com.library.module.text_photo.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class TextStickerModel implements Parcelable {
    /**
     * Android reads this static field, which must be named CREATOR, to rebuild instances from a
     * Parcel.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator((DefaultConstructorMarker)null);
    public String id;
    public float borderWidth;
    public String text;
    public int textColor;
    public int borderColor;
    public String backgroundColor;
    public int opacity;
    public int fontId;
    public float size;
    public float strokeWidth;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.text);
        parcel.writeInt(this.textColor);
        parcel.writeInt(this.borderColor);
        parcel.writeFloat(this.borderWidth);
        parcel.writeString(this.backgroundColor);
        parcel.writeInt(this.opacity);
        parcel.writeInt(this.fontId);
        parcel.writeFloat(this.size);
        parcel.writeFloat(this.strokeWidth);
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Parameters come in the same order as the parcel layout. id, text and backgroundColor are
     * null-checked, so a null value throws before any field is set.
     */
    public TextStickerModel(String id, String text, int textColor, int borderColor, float borderWidth, String backgroundColor, int opacity, int fontId, float size, float strokeWidth) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        this.id = id;
        this.text = text;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.backgroundColor = backgroundColor;
        this.opacity = opacity;
        this.fontId = fontId;
        this.size = size;
        this.strokeWidth = strokeWidth;
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        public ParcelCreator(DefaultConstructorMarker constructorMarker) {
        }

        @Override
        public TextStickerModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads values in exactly the order writeToParcel wrote them. String.valueOf turns
            // each read string into a non-null String, so the constructor's null checks never
            // throw here.
            return new TextStickerModel(String.valueOf(parcel.readString()), String.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt(), parcel.readFloat(), String.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readFloat());
        }

        @Override
        public TextStickerModel[] newArray(int i) {
            // Creates an empty array of the requested length; Parcel uses it when it unparcels
            // typed arrays.
            return new TextStickerModel[i];
        }
    }
}
