/*
 * Observer that rebuilds the studio adapter's flat item list from the grouped data whenever the
 * LiveData changes, then redraws the whole grid.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.melmelor.videomaker.activity.StudioActivity;

import java.util.ArrayList;

/**
 * Fills the studio grid: each day's header followed by its videos.
 */
public final class FolderNameObserver implements Observer<ArrayList<StudioVideoData>> {
    public final StudioActivity activity;

    public FolderNameObserver(StudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(ArrayList<StudioVideoData> days) {
        VideoPickAdapter adapter = this.activity.adapter;
        // Clearing first means each change replaces the list. A day with no videos still adds its
        // header. Example: days with 2 and 3 videos give 7 items.
        adapter.items.clear();
        for (StudioVideoData day : days) {
            adapter.items.add(day.headerData);
            adapter.items.addAll(day.listMedia);
        }
        adapter.notifyDataSetChanged();
    }
}
