/*
 * Value pair of a folder name and a list of photos. equals, hashCode and toString all use both
 * fields.
 */
package unnamed;

import com.melmelor.videomaker.model.MediaPhoto;

import java.util.ArrayList;

public final class PickFolderData {
    public final String folderName;
    public final ArrayList<MediaPhoto> listPhoto;

    public PickFolderData(String str, ArrayList<MediaPhoto> arrayList) {
        NullChecks.checkParameterNotNull(str, "folderName");
        NullChecks.checkParameterNotNull(arrayList, "listPhoto");
        this.folderName = str;
        this.listPhoto = arrayList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PickFolderData) {
                PickFolderData pickFolderData = (PickFolderData) obj;
                // The list comparison uses ArrayList.equals, element by element. Two instances
                // with the same name and equal photos in the same order are therefore equal.
                return NullChecks.areEqual(this.folderName, pickFolderData.folderName) && NullChecks.areEqual(this.listPhoto, pickFolderData.listPhoto);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.folderName;
        int i = 0;
        // The hash is 31 times the name hash plus the list hash, so name hash 2 and list hash 5
        // give 67, and a null field counts as 0. The list is held by reference, so adding photos
        // changes the hash; don't mutate it while the object is a key in a hash set or map.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        ArrayList<MediaPhoto> arrayList = this.listPhoto;
        if (arrayList != null) {
            i = arrayList.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = PaintFactory.newBuilder("PickFolderData(folderName=");
        builder.append(this.folderName);
        builder.append(", listPhoto=");
        builder.append(this.listPhoto);
        builder.append(")");
        return builder.toString();
    }
}
