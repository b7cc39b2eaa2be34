/*
 * A Runnable that carries the view model, the videos to delete and a snapshot of the shown list.
 * The constructor copies the list's VideoData entries; run deletes each listed file by its path
 * and then posts the regrouped snapshot. Because it uses postValue, run can work from any thread.
 */
package unnamed;

import com.melmelor.videomaker.model.VideoData;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes the files of the removed videos, then publishes the videos left, grouped by day again.
 */
public final class VideoDeleteTask implements Runnable {
    public final StudioViewModel viewModel;
    public final List<VideoData> listDelete;
    public final ArrayList<VideoData> remaining = new ArrayList<>();

    public VideoDeleteTask(StudioViewModel viewModel, List<VideoData> listDelete, ArrayList<Object> videoDataList) {
        this.viewModel = viewModel;
        this.listDelete = listDelete;
        // Copied on the caller's (main) thread: the list is the one the grid shows.
        for (Object item : videoDataList) {
            // Entries of other types are skipped, so groupByDate only ever gets VideoData.
            if (item instanceof VideoData) {
                this.remaining.add((VideoData) item);
            }
        }
    }

    @Override
    public final void run() {
        for (VideoData video : this.listDelete) {
            StorageUtils.deleteFile(video.path);
        }
        this.viewModel.folderName.postValue(StudioViewModel.groupByDate(this.remaining));
    }
}
