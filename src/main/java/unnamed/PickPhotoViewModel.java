/*
 * Loads photos once on a background thread started by the constructor, keeps them in allPhotos and
 * posts them on photosLiveData. listFolder groups that same list by folder on the caller's thread
 * and sets foldersLiveData. Both methods lock allPhotos, so a grouping never sees a half-added
 * list.
 */
package unnamed;

import android.database.Cursor;
import android.provider.MediaStore;

import com.melmelor.videomaker.base.SlideshowApplication;
import com.melmelor.videomaker.model.MediaPhoto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the device's photos (newest first, read from the media store off the main thread), the
 * folder list built from them and the photos the user picked, in picking order.
 */
public final class PickPhotoViewModel extends BaseViewModel {
    public final LiveValue<ArrayList<MediaPhoto>> photosLiveData = new LiveValue<>();
    public final LiveValue<ArrayList<PickFolderData>> foldersLiveData = new LiveValue<>();
    public final LiveValue<ArrayList<MediaPhoto>> selectedLiveData = new LiveValue<>();
    public final ArrayList<MediaPhoto> selectedPhotos = new ArrayList<>();
    /**
     * Guarded by its own monitor. A listFolder call made before loading ends sees either no photos
     * or all of them, never a part.
     */
    public final List<MediaPhoto> allPhotos = new ArrayList<>();

    public PickPhotoViewModel() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadPhotos();
            }
        }).start();
    }

    /**
     * Reads every image with its folder (bucket) name and date, then shows them all.
     */
    public final void loadPhotos() {
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED};
        // Sorted by DATE_ADDED descending, so index 0 is the newest image. A null cursor, which
        // the resolver may return, leaves the list empty.
        Cursor cursor = SlideshowApplication.getAppContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        ArrayList<MediaPhoto> photos = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // The thumbnail is the file itself; bits 16 and 32: not selected, count 0.
                photos.add(new MediaPhoto(cursor.getString(0), cursor.getString(0), cursor.getLong(2), cursor.getString(1), false, 0, 48));
            }
            cursor.close();
        }
        synchronized (this.allPhotos) {
            // Photos are added under the lock before the post, so an observer that reacts to the
            // post can group them at once.
            this.allPhotos.addAll(photos);
        }
        // Observers get this local list, not allPhotos, but both hold the same photo objects.
        this.photosLiveData.post(photos);
    }

    /**
     * Publishes the folder list: first the given "recent" entry holding every photo, then one
     * entry per folder in the order the folders first appear. The entries share the photo objects
     * so a pick counted in one folder shows in the others.
     */
    public final void listFolder(String recentLabel) {
        ArrayList<PickFolderData> folders = new ArrayList<>();
        // A LinkedHashMap keeps folders in first-seen order. Since photos are newest first, the
        // folder with the newest photo comes right after the recent entry.
        Map<String, ArrayList<MediaPhoto>> byFolder = new LinkedHashMap<>();
        synchronized (this.allPhotos) {
            // The recent entry gets a copy of allPhotos, so later additions to allPhotos do not
            // reach it.
            folders.add(new PickFolderData(recentLabel, new ArrayList<>(this.allPhotos)));
            for (MediaPhoto photo : this.allPhotos) {
                // A photo with a null folder is put under an empty-string key, so it still gets an
                // entry of its own.
                String folder = photo.folder != null ? photo.folder : "";
                ArrayList<MediaPhoto> list = byFolder.get(folder);
                if (list == null) {
                    list = new ArrayList<>();
                    byFolder.put(folder, list);
                }
                list.add(photo);
            }
        }
        for (Map.Entry<String, ArrayList<MediaPhoto>> entry : byFolder.entrySet()) {
            folders.add(new PickFolderData(entry.getKey(), entry.getValue()));
        }
        this.foldersLiveData.set(folders);
    }
}
