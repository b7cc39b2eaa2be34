/*
 * Debounces per view holder: the last accepted tap time is stored in holder.timestamp, so a tap
 * less than 1000 ms after it is dropped. For example, taps at 5000 and 5600 ms run
 * onClickVideoItem only once.
 */
package unnamed;

import android.view.View;

import com.melmelor.videomaker.model.VideoData;

/**
 * Reports a tapped video to the adapter's callback; a second tap within a second is ignored.
 */
public final class VideoItemClickListener implements View.OnClickListener {
    public final VideoListAdapter.VideoViewHolder holder;
    public final VideoData videoData;

    public VideoItemClickListener(VideoListAdapter.VideoViewHolder holder, VideoData videoData) {
        this.holder = holder;
        this.videoData = videoData;
    }

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        if (now - this.holder.timestamp < 1000) {
            return;
        }
        this.holder.timestamp = now;
        this.holder.adapter.onClickVideoItem.invoke(this.videoData);
    }
}
