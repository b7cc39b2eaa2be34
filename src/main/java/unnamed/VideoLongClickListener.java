/*
 * Works on the VideoPickAdapter reached through the holder. The first long press turns on
 * selectionMode, marks this video enabled, updates its date's header state and redraws every row.
 * It then calls onLongSelect, and onSelectVideo with whether all videos are now selected.
 */
package unnamed;

import android.view.View;

import com.melmelor.videomaker.model.VideoData;

/**
 * A long press starts selection mode with the pressed video selected.
 */
public final class VideoLongClickListener implements View.OnLongClickListener {
    public final VideoPickAdapter.VideoViewHolder holder;
    public final VideoData videoData;

    public VideoLongClickListener(VideoPickAdapter.VideoViewHolder holder, VideoData videoData) {
        this.holder = holder;
        this.videoData = videoData;
    }

    @Override
    public final boolean onLongClick(View view) {
        VideoPickAdapter adapter = this.holder.adapter;
        // Later long presses change nothing but still return true, which consumes them so no click
        // follows.
        if (!adapter.selectionMode) {
            adapter.selectionMode = true;
            this.videoData.enabled = true;
            adapter.updateHeaderState(this.videoData.date);
            adapter.notifyDataSetChanged();
            adapter.onLongSelect.invoke();
            adapter.onSelectVideo.invoke(adapter.areAllVideosSelected());
        }
        return true;
    }
}
