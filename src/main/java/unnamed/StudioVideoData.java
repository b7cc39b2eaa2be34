/*
 * Value pairing a HeaderData with a list of VideoData, with equality and hashing over both fields.
 */
package unnamed;

import com.melmelor.videomaker.model.VideoData;

import java.util.ArrayList;

public final class StudioVideoData {
    public final HeaderData headerData;
    public final ArrayList<VideoData> listMedia;

    public StudioVideoData(HeaderData headerData, ArrayList<VideoData> listMedia) {
        super();
        Intrinsics.checkNotNullParameter(headerData, "headerData");
        Intrinsics.checkNotNullParameter(listMedia, "listMedia");

        // The list is stored as given, not copied, so later changes by the caller show through and
        // alter hashCode.
        this.headerData = headerData;
        this.listMedia = listMedia;

    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StudioVideoData) {
                StudioVideoData that = (StudioVideoData) other;
                return Intrinsics.areEqual(this.headerData, that.headerData) && Intrinsics.areEqual(this.listMedia, that.listMedia);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int headerHash = this.headerData != null ? this.headerData.hashCode() : 0;
        ArrayList<VideoData> media = this.listMedia;

        // For example, a header hash of 2 and a list hash of 5 give 2 * 31 + 5 = 67; ArrayList
        // hashes by its elements, so lists with equal elements in the same order hash alike.
        return (headerHash * 31) + (media != null ? media.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "StudioVideoData(headerData=" + this.headerData + ", listMedia=" + this.listMedia + ")";
    }
}
