/*
 * Value holder that pairs a folder name with its video list, with equality and hashing taken over
 * both fields.
 */
package unnamed;

import com.melmelor.videomaker.model.VideoData;

import java.util.ArrayList;

public final class FolderVideoData {
    public final String folderName;
    public final ArrayList<VideoData> listPhoto;

    /**
     * A null for either argument is rejected with an exception.
     */
    public FolderVideoData(String folderName, ArrayList<VideoData> listPhoto) {
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        Intrinsics.checkNotNullParameter(listPhoto, "listPhoto");
        this.folderName = folderName;
        this.listPhoto = listPhoto;
    }

    @Override
    public boolean equals(Object obj) {
        // Identical references are equal at once; otherwise obj must be a FolderVideoData whose
        // name and list both compare equal, with nulls handled.
        if (this != obj) {
            if (obj instanceof FolderVideoData) {
                FolderVideoData other = (FolderVideoData) obj;
                if (!Intrinsics.areEqual(this.folderName, other.folderName) || !Intrinsics.areEqual(this.listPhoto, other.listPhoto)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.folderName;
        int listHash = 0;
        int hashCode = (name != null ? name.hashCode() : 0) * 31;
        ArrayList<VideoData> list = this.listPhoto;
        if (list != null) {
            listHash = list.hashCode();
        }
        return hashCode + listHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = PaintFactory.newBuilder("PickFolderVideoData(folderName=");
        builder.append(this.folderName);
        builder.append(", listPhoto=");
        builder.append(this.listPhoto);
        builder.append(")");
        return builder.toString();
    }
}
