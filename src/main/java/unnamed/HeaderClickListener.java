/*
 * Toggles a date header and copies the new state onto every video with the same date, then tells
 * the adapter's callback whether all videos are now selected.
 */
package unnamed;

import android.view.View;

import com.melmelor.videomaker.model.VideoData;

/**
 * In selection mode a tap on a date header selects or clears every video of that date.
 */
public final class HeaderClickListener implements View.OnClickListener {
    public final VideoPickAdapter.HeaderViewHolder holder;
    public final HeaderData headerData;

    public HeaderClickListener(VideoPickAdapter.HeaderViewHolder holder, HeaderData headerData) {
        this.holder = holder;
        this.headerData = headerData;
    }

    @Override
    public final void onClick(View view) {
        VideoPickAdapter adapter = this.holder.adapter;
        // Outside selection mode a tap does nothing.
        if (adapter.selectionMode) {
            this.headerData.checked = !this.headerData.checked;
            for (Object item : adapter.items) {
                // Dates are compared for equality, so only videos whose date string matches the
                // header's exactly follow the toggle.
                if ((item instanceof VideoData) && Intrinsics.areEqual(((VideoData) item).date, this.headerData.date)) {
                    ((VideoData) item).enabled = this.headerData.checked;
                }
            }
            adapter.notifyDataSetChanged();
            adapter.onSelectVideo.invoke(adapter.areAllVideosSelected());
        }
    }
}
