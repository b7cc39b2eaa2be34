/*
 * Click handler for one item in the video picker. In selection mode it flips the item's enabled
 * flag, swaps the checkbox icon, updates the header for the item's date and reports whether all
 * videos are now selected. Outside selection mode it forwards the click as an item click.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.model.VideoData;

/**
 * select video
 */
public final class VideoCheckboxClickListener implements View.OnClickListener {
    public final View $this_apply;
    public final VideoPickAdapter.VideoViewHolder this$0;
    public final VideoData videoData;

    public VideoCheckboxClickListener(View view, VideoPickAdapter.VideoViewHolder holder, VideoData videoData) {
        this.$this_apply = view;
        this.this$0 = holder;
        this.videoData = videoData;
    }

    @Override
    public final void onClick(View view) {
        VideoPickAdapter adapter = this.this$0.adapter;
        // The adapter's selectionMode flag decides whether a tap toggles the item or opens it.
        if (adapter.selectionMode) {
            this.videoData.enabled = !this.videoData.enabled;
            if (this.videoData.enabled) {
                ((AppCompatImageView) this.$this_apply.findViewById(ViewIds.ivCheckboxItem)).setImageResource(R.drawable.ic_checkbox_on);
            } else {
                ((AppCompatImageView) this.$this_apply.findViewById(ViewIds.ivCheckboxItem)).setImageResource(R.drawable.ic_checkbox_off);
            }
            // The header for this item's date is updated after the flag flips, so it sees the new
            // selection state.
            this.this$0.adapter.updateHeaderState(this.videoData.date);
            VideoPickAdapter adapter2 = this.this$0.adapter;
            // The all-selected check runs after the toggle, so selecting the last unselected video
            // passes true.
            adapter2.onSelectVideo.invoke(adapter2.areAllVideosSelected());
        } else {
            // No selection state changes on this path.
            adapter.onClickItem.invoke(this.videoData);
        }
    }
}
