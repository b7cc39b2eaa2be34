/*
 * Describes one video file by path, thumbnail, duration, folder and date, plus an enabled flag,
 * and passes it between Android components as a Parcel. writeToParcel and Creator.createFromParcel
 * handle the six values in the same order; since neither constructor takes enabled, the Creator
 * sets it after construction. equals and hashCode cover the five descriptive fields but not
 * enabled, so two videos differing only in that flag are equal.
 */
package com.melmelor.videomaker.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.PaintFactory;

public final class VideoData implements Parcelable {
    public static final Creator CREATOR = new Creator(null);
    public final String path;
    public final String thumb;
    public final long duration;
    public final String folder;
    /**
     * date and enabled are the only mutable fields.
     */
    public String date;
    /**
     * enabled starts false from both constructors.
     */
    public boolean enabled;

    // The folder is always left null; the date falls back to "" when its bit is set in mask
    public VideoData(String path, String thumb, long duration, String folder, String date, int mask) {
        int folderBit = mask & 8;
        // Example: mask 24 has bit 16 set, so date becomes "" whatever was passed; mask 8 keeps
        // the passed date.
        String resolvedDate = (mask & 16) != 0 ? "" : date;
        this.path = path;
        this.thumb = thumb;
        this.duration = duration;
        this.folder = null;
        this.date = resolvedDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.path);
        parcel.writeString(this.thumb);
        parcel.writeLong(this.duration);
        parcel.writeString(this.folder);
        parcel.writeString(this.date);
        // enabled is written last and must stay last, because createFromParcel reads it only after
        // building the object.
        parcel.writeByte(this.enabled ? (byte) 1 : 0);
    }

    public VideoData(String path, String thumb, long duration, String folder, String date) {
        this.path = path;
        this.thumb = thumb;
        this.duration = duration;
        this.folder = folder;
        this.date = date;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VideoData) {
                VideoData data = (VideoData) o;
                // enabled takes no part in equality.
                if (Intrinsics.areEqual(path, data.path) && Intrinsics.areEqual(thumb, data.thumb)
                        && duration == data.duration && Intrinsics.areEqual(folder, data.folder)
                        && Intrinsics.areEqual(date, data.date)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (path != null ? path.hashCode() : 0) * 31;
        // Long.hashCode folds the 64-bit duration into an int by XOR of its two halves; a duration
        // of 5000 hashes to 5000.
        result = ((result + (thumb != null ? thumb.hashCode() : 0)) * 31 + Long.hashCode(duration)) * 31;
        result = (result + (folder != null ? folder.hashCode() : 0)) * 31;
        return result + (date != null ? date.hashCode() : 0);
    }

    @Override
    public String toString() {
        // enabled is not among the values put into the text.
        return PaintFactory.appendAndBuild(PaintFactory.newBuilder("VideoData(path=").append(path).append(", thumb=")
                .append(thumb).append(", duration=").append(duration).append(", folder=").append(folder)
                .append(", date="), date, ")");
    }

    public static final class Creator implements Parcelable.Creator {
        public Creator(DefaultConstructorMarker marker) {}

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString may return null, and the constructor accepts null for every String.
            String path = parcel.readString();
            String thumb = parcel.readString();
            long duration = parcel.readLong();
            String folder = parcel.readString();
            String date = parcel.readString();
            VideoData data = new VideoData(path, thumb, duration, folder, date);
            // Restored after construction because the constructor has no enabled parameter.
            data.enabled = parcel.readByte() != (byte) 0;
            return data;
        }

        @Override
        public Object[] newArray(int size) {
            return new VideoData[size];
        }
    }
}
