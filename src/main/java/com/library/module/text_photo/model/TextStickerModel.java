package com.library.module.text_photo.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;

/**
 * A text sticker's content, placement and styling, carried between components as a Parcelable.
 */
public final class TextStickerModel implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator((DefaultConstructorMarker)null);
    public String id;
    public float rotation;
    public String text;
    public int x;
    public int y;
    public String labelColor;
    public int textColor;
    public int backgroundColor;
    public float opacity;
    public float size;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.text);
        parcel.writeInt(this.x);
        parcel.writeInt(this.y);
        parcel.writeFloat(this.rotation);
        parcel.writeString(this.labelColor);
        parcel.writeInt(this.textColor);
        parcel.writeInt(this.backgroundColor);
        parcel.writeFloat(this.opacity);
        parcel.writeFloat(this.size);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public TextStickerModel(String id, String text, int x, int y, float rotation, String labelColor, int textColor, int backgroundColor, float opacity, float size) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(labelColor, "labelColor");
        this.id = id;
        this.text = text;
        this.x = x;
        this.y = y;
        this.rotation = rotation;
        this.labelColor = labelColor;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.opacity = opacity;
        this.size = size;
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        public ParcelCreator(DefaultConstructorMarker constructorMarker) {
        }

        @Override
        public TextStickerModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are read in the same order writeToParcel wrote them. String.valueOf makes
            // each string non-null before it reaches the constructor's null checks.
            return new TextStickerModel(String.valueOf(parcel.readString()), String.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt(), parcel.readFloat(), String.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readFloat());
        }

        @Override
        public TextStickerModel[] newArray(int i) {
            return new TextStickerModel[i];
        }
    }
}
