/*
 * The constructor starts a thread that queries the media store once and keeps the result in
 * allVideos. It then publishes a folder name through folderSelectEvent and a copy of the list
 * through videoListData.
 */
package unnamed;

import android.database.Cursor;
import android.provider.MediaStore;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.base.SlideshowApplication;
import com.melmelor.videomaker.model.VideoData;

import java.util.ArrayList;

/**
 * Holds the device's videos (newest first, read from the media store off the main thread), the
 * folder list built from them and the videos the grid shows.
 */
public final class PickVideoViewModel extends BaseViewModel {
    public final LiveValue<String> folderSelectEvent = new LiveValue<>();
    public final LiveValue<ArrayList<FolderVideoData>> folderListData = new LiveValue<>();
    public final LiveValue<ArrayList<VideoData>> videoListData = new LiveValue<>();
    public final ArrayList<FolderVideoData> folders = new ArrayList<>();
    public final ArrayList<VideoData> allVideos = new ArrayList<>();

    public PickVideoViewModel() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadVideos();
            }
        }).start();
    }

    /**
     * Reads every video with its folder (bucket) name, then shows them all under "Recent".
     */
    public final void loadVideos() {
        // Column order matters: the loop reads the path at 0, the duration at 1 and the folder
        // name at 2.
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.BUCKET_DISPLAY_NAME};
        // Sorted by DATE_ADDED descending even though that column is not read. A null cursor
        // leaves the list empty.
        Cursor cursor = SlideshowApplication.getAppContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        ArrayList<VideoData> videos = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // The path string is passed for both of the first two arguments.
                videos.add(new VideoData(cursor.getString(0), cursor.getString(0), cursor.getLong(1), cursor.getString(2), null));
            }
            cursor.close();
        }
        this.allVideos.addAll(videos);
        this.folderSelectEvent.h(SlideshowApplication.getAppContext().getString(R.string.recent));
        // A copy is published, so the grid's list and allVideos are separate lists.
        this.videoListData.h(new ArrayList<>(videos));
    }
}
