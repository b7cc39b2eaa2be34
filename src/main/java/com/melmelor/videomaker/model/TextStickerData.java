/*
 * Holds every style setting of one text sticker and moves it between Android components as a
 * Parcel. writeToParcel writes the twenty instance fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order into the full constructor, so the
 * two methods must always change together. The mask constructor swaps chosen arguments for
 * defaults before delegating to the full constructor, and copy gives an editable duplicate.
 * equals, hashCode and toString each cover all twenty fields.
 */
package com.melmelor.videomaker.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Layout;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.PaintFactory;

public final class TextStickerData implements Parcelable {
    /**
     * Android finds the Parcelable factory through this public static field named CREATOR; the
     * marker argument passed to the Creator constructor is ignored.
     */
    public static final Creator CREATOR = new Creator(null);
    /**
     * id is the only final instance field; every other field can be changed in place after
     * construction.
     */
    public final int id;
    public String text;
    public float textSize;
    public int textColor;
    /**
     * fontId and the three Integer colours may be null; they are parceled with writeValue, so a
     * null survives the round trip.
     */
    public Integer fontId;
    public Integer borderColor;
    public Integer labelColor;
    public float strokeBorder;
    public float textOpacity;
    public float borderOpacity;
    public float extractSize;
    public float labelOpacity;
    public float shadowDx;
    public float shadowDy;
    public Integer shadowColor;
    public int textStyle;
    public boolean isStrike;
    public boolean isUnderline;
    public int ordinal;
    /**
     * lines may be null; copy, equals, hashCode and both parcel methods all accept a null list.
     */
    public ArrayList<String> lines;

    // Uses the default value for every argument whose bit is set in mask
    public TextStickerData(int id, String text, float textSize, int textColor, Integer fontId, Integer borderColor, Integer labelColor, float strokeBorder, float textOpacity, float borderOpacity, float extractSize, float labelOpacity, float shadowDx, float shadowDy, Integer shadowColor, int textStyle, boolean isStrike, boolean isUnderline, int ordinal, ArrayList lines, int mask) {
        // Border, label and shadow colours default to null when their mask bits are set.
        // A defaulted sticker therefore starts with none of them set and a 5f stroke,
        // full opacity, 30f extract size, a 10f by 10f shadow offset and ALIGN_NORMAL.
        this(id, text, textSize, textColor, (mask & 16) != 0 ? null : fontId, (mask & 32) != 0 ? null : borderColor, (mask & 64) != 0 ? null : labelColor, (mask & 128) != 0 ? 5.0f : strokeBorder, (mask & 256) != 0 ? 1.0f : textOpacity, (mask & 512) != 0 ? 1.0f : borderOpacity, (mask & 1024) != 0 ? 30.0f : extractSize, (mask & 2048) != 0 ? 1.0f : labelOpacity, (mask & 4096) != 0 ? 10.0f : shadowDx, (mask & 8192) != 0 ? 10.0f : shadowDy, (mask & 16384) != 0 ? null : shadowColor, (32768 & mask) != 0 ? 0 : textStyle, (65536 & mask) != 0 ? false : isStrike, (131072 & mask) != 0 ? false : isUnderline, (262144 & mask) != 0 ? Layout.Alignment.ALIGN_NORMAL.ordinal() : ordinal, (mask & 524288) != 0 ? new ArrayList() : lines);
    }

    /** A copy to edit: the same values, its own list of lines. */
    public final TextStickerData copy() {
        // Every other field is shared with this object, which is harmless for the immutable String
        // and Integer values, and a null list stays null. Example: copying a sticker with lines
        // ["a", "b"] and adding "c" to the copy leaves the original with two lines.
        return new TextStickerData(id, text, textSize, textColor, fontId, borderColor, labelColor, strokeBorder, textOpacity, borderOpacity, extractSize, labelOpacity, shadowDx, shadowDy, shadowColor, textStyle, isStrike, isUnderline, ordinal, lines != null ? new ArrayList<>(lines) : null);
    }

    public final void setText(String text) {
        // Rejects null here just as the full constructor does, so text cannot become null through
        // either path.
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fields must be written in exactly the order createFromParcel reads them; a reordered or
        // inserted write shifts every later read onto the wrong field.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.id);
        parcel.writeString(this.text);
        parcel.writeFloat(this.textSize);
        parcel.writeInt(this.textColor);
        // writeValue stores a type tag before the value, so a null Integer is read back as null
        // rather than as 0.
        parcel.writeValue(this.fontId);
        parcel.writeValue(this.borderColor);
        parcel.writeValue(this.labelColor);
        parcel.writeFloat(this.strokeBorder);
        parcel.writeFloat(this.textOpacity);
        parcel.writeFloat(this.borderOpacity);
        parcel.writeFloat(this.extractSize);
        parcel.writeFloat(this.labelOpacity);
        parcel.writeFloat(this.shadowDx);
        parcel.writeFloat(this.shadowDy);
        parcel.writeValue(this.shadowColor);
        parcel.writeInt(this.textStyle);
        // Booleans go out as one byte each, 1 for true and 0 for false, to match the != 0 test on
        // read.
        parcel.writeByte(this.isStrike ? (byte) 1 : 0);
        parcel.writeByte(this.isUnderline ? (byte) 1 : 0);
        parcel.writeInt(this.ordinal);
        // A null list is written as a null marker and comes back as null from
        // createStringArrayList.
        parcel.writeStringList(this.lines);
    }

    public TextStickerData(int id, String text, float textSize, int textColor, Integer fontId, Integer borderColor, Integer labelColor, float strokeBorder, float textOpacity, float borderOpacity, float extractSize, float labelOpacity, float shadowDx, float shadowDy, Integer shadowColor, int textStyle, boolean isStrike, boolean isUnderline, int ordinal, ArrayList<String> lines) {
        // text is the only reference argument checked; the nullable Integers and lines are stored
        // as passed, null included.
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.text = text;
        this.textSize = textSize;
        this.textColor = textColor;
        this.fontId = fontId;
        this.borderColor = borderColor;
        this.labelColor = labelColor;
        this.strokeBorder = strokeBorder;
        this.textOpacity = textOpacity;
        this.borderOpacity = borderOpacity;
        this.extractSize = extractSize;
        this.labelOpacity = labelOpacity;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        this.shadowColor = shadowColor;
        this.textStyle = textStyle;
        this.isStrike = isStrike;
        this.isUnderline = isUnderline;
        this.ordinal = ordinal;
        this.lines = lines;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TextStickerData) {
                TextStickerData data = (TextStickerData) o;
                // Floats are compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f
                // differ, which agrees with the floatToIntBits values that hashCode uses.
                if (id == data.id && Intrinsics.areEqual(text, data.text) && Float.compare(textSize, data.textSize) == 0
                        && textColor == data.textColor && Intrinsics.areEqual(fontId, data.fontId)
                        && Intrinsics.areEqual(borderColor, data.borderColor)
                        && Intrinsics.areEqual(labelColor, data.labelColor)
                        && Float.compare(strokeBorder, data.strokeBorder) == 0
                        && Float.compare(textOpacity, data.textOpacity) == 0
                        && Float.compare(borderOpacity, data.borderOpacity) == 0
                        && Float.compare(extractSize, data.extractSize) == 0
                        && Float.compare(labelOpacity, data.labelOpacity) == 0
                        && Float.compare(shadowDx, data.shadowDx) == 0
                        && Float.compare(shadowDy, data.shadowDy) == 0
                        && Intrinsics.areEqual(shadowColor, data.shadowColor) && textStyle == data.textStyle
                        && isStrike == data.isStrike && isUnderline == data.isUnderline && ordinal == data.ordinal
                        && Intrinsics.areEqual(lines, data.lines)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds one field and multiplies by 31, in the same field order as equals; for id
        // 2 the first step gives 62 before the text hash is added. Overflow wraps around as
        // ordinary int arithmetic.
        int result = id * 31;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        // textSize bits are added and multiplied by 31, then textColor is added and the sum
        // multiplied by 31 again.
        result = ((Float.floatToIntBits(textSize) + result) * 31 + textColor) * 31;
        result = (result + (fontId != null ? fontId.hashCode() : 0)) * 31;
        result = (result + (borderColor != null ? borderColor.hashCode() : 0)) * 31;
        result = (result + (labelColor != null ? labelColor.hashCode() : 0)) * 31;
        result = (Float.floatToIntBits(strokeBorder) + result) * 31;
        result = (Float.floatToIntBits(textOpacity) + result) * 31;
        result = (Float.floatToIntBits(borderOpacity) + result) * 31;
        result = (Float.floatToIntBits(extractSize) + result) * 31;
        result = (Float.floatToIntBits(labelOpacity) + result) * 31;
        result = (Float.floatToIntBits(shadowDx) + result) * 31;
        result = (Float.floatToIntBits(shadowDy) + result) * 31;
        result = ((result + (shadowColor != null ? shadowColor.hashCode() : 0)) * 31 + textStyle) * 31;
        // Each boolean counts as 1 or 0.
        result = (result + (isStrike ? 1 : 0)) * 31;
        result = ((result + (isUnderline ? 1 : 0)) * 31 + ordinal) * 31;
        return result + (lines != null ? lines.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists all twenty fields in declaration order.
        return PaintFactory.newBuilder("TextStickerData(id=").append(id).append(", text=").append(text)
                .append(", textSize=").append(textSize).append(", textColor=").append(textColor)
                .append(", fontId=").append(fontId).append(", borderColor=").append(borderColor)
                .append(", labelColor=").append(labelColor).append(", strokeBorder=").append(strokeBorder)
                .append(", textOpacity=").append(textOpacity).append(", borderOpacity=").append(borderOpacity)
                .append(", extractSize=").append(extractSize).append(", labelOpacity=").append(labelOpacity)
                .append(", shadowDx=").append(shadowDx).append(", shadowDy=").append(shadowDy)
                .append(", shadowColor=").append(shadowColor).append(", textStyle=").append(textStyle)
                .append(", isStrike=").append(isStrike).append(", isUnderline=").append(isUnderline)
                .append(", ordinal=").append(ordinal).append(", lines=").append(lines)
                .append(")").toString();
    }

    public static final class Creator implements Parcelable.Creator {
        public Creator(DefaultConstructorMarker marker) {}

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            // String.valueOf turns a null read into the text "null", so the constructor's non-null
            // check on text cannot fail here.
            String text = String.valueOf(parcel.readString());
            float textSize = parcel.readFloat();
            int textColor = parcel.readInt();
            // readValue returns the boxed value that writeValue stored, or null; any result that
            // is not an Integer is also treated as null.
            Object fontIdValue = parcel.readValue(int.class.getClassLoader());
            Integer fontId = fontIdValue instanceof Integer ? (Integer) fontIdValue : null;
            Object borderColorValue = parcel.readValue(int.class.getClassLoader());
            Integer borderColor = borderColorValue instanceof Integer ? (Integer) borderColorValue : null;
            Object labelColorValue = parcel.readValue(int.class.getClassLoader());
            Integer labelColor = labelColorValue instanceof Integer ? (Integer) labelColorValue : null;
            float strokeBorder = parcel.readFloat();
            float textOpacity = parcel.readFloat();
            float borderOpacity = parcel.readFloat();
            float extractSize = parcel.readFloat();
            float labelOpacity = parcel.readFloat();
            float shadowDx = parcel.readFloat();
            float shadowDy = parcel.readFloat();
            Object shadowColorValue = parcel.readValue(int.class.getClassLoader());
            Integer shadowColor = shadowColorValue instanceof Integer ? (Integer) shadowColorValue : null;
            int textStyle = parcel.readInt();
            // Any non-zero byte reads as true.
            boolean isStrike = parcel.readByte() != (byte) 0;
            boolean isUnderline = parcel.readByte() != (byte) 0;
            int ordinal = parcel.readInt();
            ArrayList<String> lines = parcel.createStringArrayList();
            // The full constructor is used, not the mask one, so no defaults replace the values
            // just read.
            return new TextStickerData(id, text, textSize, textColor, fontId, borderColor, labelColor, strokeBorder,
                    textOpacity, borderOpacity, extractSize, labelOpacity, shadowDx, shadowDy, shadowColor, textStyle,
                    isStrike, isUnderline, ordinal, lines);
        }

        @Override
        public Object[] newArray(int size) {
            // The array is created empty; every slot starts as null.
            return new TextStickerData[size];
        }
    }
}
