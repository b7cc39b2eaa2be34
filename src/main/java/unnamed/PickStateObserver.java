/*
 * One observer class serves two streams of the video picker, chosen by the action fixed at
 * construction. T is only checked by the casts inside onChanged, so action 0 must observe strings
 * and any other action must observe lists of VideoData.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.melmelor.videomaker.activity.PickVideoActivity;
import com.melmelor.videomaker.model.VideoData;

import java.util.ArrayList;

/**
 * Action 0: shows the name of the folder in view; action 1: puts a video list into the grid.
 */
public final class PickStateObserver<T> implements Observer<T> {
    public final int action;
    public final PickVideoActivity activity;

    public PickStateObserver(int action, PickVideoActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onChanged(T value) {
        if (this.action == 0) {
            ((AppCompatTextView) this.activity.findCachedView(ViewIds.tvFolder)).setText((String) value);
            return;
        }
        VideoListAdapter adapter = PickVideoActivity.getVideoAdapter(this.activity);
        adapter.videoList.clear();
        adapter.videoList.addAll((ArrayList<VideoData>) value);
        // The adapter's own list is refilled in place, then fully redrawn, since every row may
        // have changed.
        adapter.notifyDataSetChanged();
    }
}
