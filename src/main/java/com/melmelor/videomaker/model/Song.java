/*
 * Represents an audio track that can be chosen as slideshow music. It holds the path, length,
 * title and author, a trim window of startTime and endTime, and selection and playback flags for
 * the list. The masked constructor fills in defaults: start 0, end equal to the full duration, and
 * both flags false. originalStartTime keeps the start value the instance was created with, while
 * startTime stays mutable. Only the track data and the trim window are parcelled, so the flags
 * come back false and originalStartTime equals the parcelled startTime.
 */
package com.melmelor.videomaker.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class Song implements Parcelable {

    public static final SongCreator CREATOR = new SongCreator(null);

    public final String path;

    public final long duration;

    public final String name;

    public final String author;

    public long startTime;

    public long endTime;

    public boolean isSelected;

    public boolean isPlaying;

    public long originalStartTime;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.path);
        parcel.writeLong(this.duration);
        parcel.writeString(this.name);
        parcel.writeString(this.author);
        // Only the trim window follows the track data here; isSelected, isPlaying and
        // originalStartTime are not written.
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class SongCreator implements Parcelable.Creator<Song> {
        public SongCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public Song createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Mask 192 is 64 plus 128, so both flags become false. The String.valueOf calls turn a
            // null string into "null", so the non-null checks on path, name and author pass.
            return new Song(String.valueOf(parcel.readString()), parcel.readLong(), String.valueOf(parcel.readString()), String.valueOf(parcel.readString()), parcel.readLong(), parcel.readLong(), false, false, 192);
        }

        @Override
        public Song[] newArray(int size) {
            return new Song[size];
        }
    }

    // Bits 16 to 128 of mask select the defaults for startTime, endTime, isSelected and isPlaying
    public Song(String path, long duration, String name, String author, long startTime, long endTime, boolean isSelected, boolean isPlaying, int mask) {
        // The start default is applied before originalStartTime copies it. Example: mask 48 with
        // duration 180000 gives startTime 0 and endTime 180000.
        if ((mask & 16) != 0) {
            startTime = 0L;
        }
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(author, "author");
        this.path = path;
        this.duration = duration;
        this.name = name;
        this.author = author;
        this.startTime = startTime;
        this.endTime = (mask & 32) != 0 ? duration : endTime;
        this.isSelected = (mask & 64) != 0 ? false : isSelected;
        this.isPlaying = (mask & 128) != 0 ? false : isPlaying;
        // Copied from the final startTime, so it already includes the mask default and later trims
        // do not move it.
        this.originalStartTime = this.startTime;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Song)) {
            return false;
        }
        Song song = (Song) other;
        // originalStartTime takes no part in equality or hashing.
        return Intrinsics.areEqual(this.path, song.path) && this.duration == song.duration && Intrinsics.areEqual(this.name, song.name) && Intrinsics.areEqual(this.author, song.author) && this.startTime == song.startTime && this.endTime == song.endTime && this.isSelected == song.isSelected && this.isPlaying == song.isPlaying;
    }

    public int hashCode() {
        String path = this.path;
        int durationHash = (((path != null ? path.hashCode() : 0) * 31) + Long.hashCode(this.duration)) * 31;
        String name = this.name;
        int nameHash = (durationHash + (name != null ? name.hashCode() : 0)) * 31;
        String author = this.author;
        int timeHash = (((((nameHash + (author != null ? author.hashCode() : 0)) * 31) + Long.hashCode(this.startTime)) * 31) + Long.hashCode(this.endTime)) * 31;
        int selected = this.isSelected ? 1 : 0;
        int selectedHash = (timeHash + selected) * 31;
        int playing = this.isPlaying ? 1 : 0;
        return selectedHash + playing;
    }

    public String toString() {
        return "Song(path=" + this.path + ", duration=" + this.duration + ", name=" + this.name + ", author=" + this.author + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", isSelected=" + this.isSelected + ", isPlaying=" + this.isPlaying + ")";
    }
}
