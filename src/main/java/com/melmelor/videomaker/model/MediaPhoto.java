/*
 * Holds one photo picked from the device's media: its path, an optional thumbnail path, a date, a
 * folder name, a selection flag and a count. Instances cross Android component boundaries as
 * Parcelables. writeToParcel writes path, thumb, date, folder and the flag in that order, and the
 * nested creator reads them back in the same order. The count is not written, so a copy read from
 * a parcel always gets count 0 through the masked constructor. equals and hashCode cover all six
 * fields, so toggling isSelected or changing count changes equality and the hash.
 */
package com.melmelor.videomaker.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class MediaPhoto implements Parcelable {

    /**
     * Android looks up this static field by the name CREATOR when unparcelling; the constructor
     * argument is ignored.
     */
    public static final MediaPhotoCreator CREATOR = new MediaPhotoCreator(null);

    public final String path;

    public final String thumb;

    public final long date;

    public final String folder;

    public boolean isSelected;

    public int count;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.path);
        parcel.writeString(this.thumb);
        parcel.writeLong(this.date);
        parcel.writeString(this.folder);
        // The boolean travels as one byte, 1 for true and 0 for false; the creator treats any
        // non-zero byte as true.
        parcel.writeByte((byte) (this.isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class MediaPhotoCreator implements Parcelable.Creator<MediaPhoto> {
        public MediaPhotoCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public MediaPhoto createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null path from the parcel becomes the string "null" through String.valueOf, so the
            // constructor's non-null check on path does not throw. Mask 32 forces count to 0, and
            // the 0 passed before it is ignored.
            return new MediaPhoto(String.valueOf(parcel.readString()), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readByte() != 0, 0, 32);
        }

        @Override
        public MediaPhoto[] newArray(int size) {
            return new MediaPhoto[size];
        }
    }

    public MediaPhoto(String path, String thumb, long date, String folder, boolean isSelected, int count) {
        // Only path is required to be non-null; thumb and folder may be null.
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.thumb = thumb;
        this.date = date;
        this.folder = folder;
        this.isSelected = isSelected;
        this.count = count;
    }

    // Bits 16 and 32 of mask select the defaults for isSelected and count
    public MediaPhoto(String path, String thumb, long date, String folder, boolean isSelected, int count, int mask) {
        // Example: mask 32 with count 7 stores count 0, and mask 48 also forces isSelected to
        // false whatever was passed.
        this(path, thumb, date, folder, (mask & 16) != 0 ? false : isSelected, (mask & 32) != 0 ? 0 : count);
    }

    // Kotlin reads and writes the flag as the property "selected".
    public boolean getSelected() {
        return this.isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaPhoto)) {
            return false;
        }
        MediaPhoto mediaPhoto = (MediaPhoto) other;
        return Intrinsics.areEqual(this.path, mediaPhoto.path) && Intrinsics.areEqual(this.thumb, mediaPhoto.thumb) && this.date == mediaPhoto.date && Intrinsics.areEqual(this.folder, mediaPhoto.folder) && this.isSelected == mediaPhoto.isSelected && this.count == mediaPhoto.count;
    }

    public int hashCode() {
        String path = this.path;
        // Combines the fields with the usual multiply-by-31 scheme, with 0 standing in for a null
        // string, in the same field order that equals compares.
        int pathHash = (path != null ? path.hashCode() : 0) * 31;
        String thumb = this.thumb;
        int dateHash = (((pathHash + (thumb != null ? thumb.hashCode() : 0)) * 31) + Long.hashCode(this.date)) * 31;
        String folder = this.folder;
        int folderHash = (dateHash + (folder != null ? folder.hashCode() : 0)) * 31;
        int selected = this.isSelected ? 1 : 0;
        return ((folderHash + selected) * 31) + this.count;
    }

    public String toString() {
        return "MediaPhoto(path=" + this.path + ", thumb=" + this.thumb + ", date=" + this.date + ", folder=" + this.folder + ", isSelected=" + this.isSelected + ", count=" + this.count + ")";
    }
}
