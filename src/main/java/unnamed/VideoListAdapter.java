/*
 * Adapts a list of videos to a RecyclerView and reserves position 4 for a native ad row once the
 * list holds at least four videos. The item type depends only on position, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder collapses the ad row to zero height. It fills
 * each video row with a thumbnail, a formatted duration and a click listener, shifting list
 * indices by one after the ad slot.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.huuthi.videomaker.R;
import com.melmelor.videomaker.model.VideoData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1<VideoData, Unit> onClickVideoItem;
    public final ArrayList<VideoData> videoList;

    public VideoListAdapter(Function1<? super VideoData, Unit> onClickVideoItem) {
        Intrinsics.e(onClickVideoItem, "onClickVideoItem");
        this.onClickVideoItem = (Function1<VideoData, Unit>) onClickVideoItem;
        this.videoList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // The ad slot adds one row once there are four or more videos: 3 videos give 3 rows, 4
        // give 5 (0 to 3 are videos, 4 is the ad), and 10 give 11.
        return this.videoList.size() < 4 ? this.videoList.size() : this.videoList.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.e(holder, "holder");
        // The non-video row, position 4, gets a height of 0, so the ad slot takes no space when
        // bound here.
        if (getItemViewType(i) != 1) {
            AdViewHolder adViewHolder = (AdViewHolder) (!(holder instanceof AdViewHolder) ? null : holder);
            if (adViewHolder != null) {
                adViewHolder.itemView.getLayoutParams().height = 0;
            }
            return;
        }
        // position 4 holds the ad, so later items are shifted by one
        VideoData videoData = i < 4 ? this.videoList.get(i) : this.videoList.get(i - 1);
        Intrinsics.d(videoData, "if (position < 4) mVideo\u2026deoDataList[position - 1]");
        // The holder type is checked with instanceof; a mismatched holder is left unbound instead
        // of failing the cast.
        VideoViewHolder videoViewHolder = (VideoViewHolder) (!(holder instanceof VideoViewHolder) ? null : holder);
        if (videoViewHolder != null) {
            Intrinsics.e(videoData, "videoData");
            View view = videoViewHolder.itemView;
            // Glide loads the thumbnail into the video_thumb view, and DurationFormatter turns the
            // duration into the displayed text.
            Glide.with(view.getContext()).load(videoData.thumb).into((AppCompatImageView) view.findViewById(ViewIds.video_thumb));
            View durationView = view.findViewById(ViewIds.tvDuration);
            Intrinsics.d(durationView, "tvDuration");
            ((AppCompatTextView) durationView).setText(DurationFormatter.INSTANCE.format(videoData.duration));
            // A new listener is set on every bind, so a recycled row's click carries its current
            // VideoData, not a stale one.
            view.setOnClickListener(new VideoItemClickListener(videoViewHolder, videoData));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.e(viewGroup, "parent");
        // Any type other than 1 inflates the native ad layout.
        if (i != 1) {
            View adView = PaintFactory.inflate(viewGroup, R.layout.item_ads_native, viewGroup, false, "LayoutInflater.from(pare\u2026  false\n                )");
            return new AdViewHolder(adView);
        }
        View itemView = PaintFactory.inflate(viewGroup, R.layout.item_layout, viewGroup, false, "LayoutInflater.from(pare\u2026  false\n                )");
        return new VideoViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int i) {
        // Position 4 is the only ad slot (type 0); every other position is a video row (type 1).
        return i == 4 ? 0 : 1;
    }

    public static final class AdViewHolder extends RecyclerView.ViewHolder {
        public AdViewHolder(View view) {
            super(view);
            Intrinsics.e(view, "itemView");
        }
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives the holder a reference to its enclosing adapter.
         */
        public final VideoListAdapter adapter = VideoListAdapter.this;
        public long timestamp;

        public VideoViewHolder(View view) {
            super(view);
            Intrinsics.e(view, "itemView");
        }
    }
}
