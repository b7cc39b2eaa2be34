/*
 * A RecyclerView adapter over a list of clips. Each row shows the clip's thumbnail, a border when
 * the clip is selected, and its duration, and each row gets its own click and long-click listener
 * objects. The clip list is owned here. clearSelection, updateDuration, updateDurationAll and
 * duplicate change it in place and then notify the RecyclerView. clearSelection can only redraw a
 * visible row directly after onAttachedToRecyclerView has stored the RecyclerView; until then it
 * falls back to a rebind of that position.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.huuthi.videomaker.R;
import com.melmelor.videomaker.base.SlideshowApplication;
import com.melmelor.videomaker.common.CustomTextView;
import com.melmelor.videomaker.common.ImageBorderRect;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditClipsAdapter extends RecyclerView.Adapter {

    /**
     * Set in onAttachedToRecyclerView and null before that; clearSelection uses it to find the
     * on-screen view of the previously selected row.
     */
    public RecyclerView recyclerView;

    public ItemTouchHelper touchHelper;

    /**
     * Stored from the constructor with its wildcard type narrowed; it takes a clip and an Integer.
     */
    public final Function2<EditClipsData, Integer, Unit> onSelectClips;

    public final Function2<Integer, Integer, Unit> onRemoveClips;

    /**
     * The backing list: adapter positions index straight into it, so an out-of-range position
     * given to the update methods throws IndexOutOfBoundsException.
     */
    public ArrayList<EditClipsData> clips;

    @Override
    public int getItemCount() {
        return this.clips.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.e(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ClipViewHolder holder = (ClipViewHolder) viewHolder;
        Intrinsics.e(holder, "holder");
        Object model = clips.get(position);
        Intrinsics.d(model, "mEditClips[position]");
        EditClipsData editClipsData = (EditClipsData) model;
        Intrinsics.e(editClipsData, "editClipsData");
        String path = editClipsData.path;
        Long duration = editClipsData.duration;
        Boolean isSelected = editClipsData.selected;
        View itemView = holder.itemView;
        Intrinsics.d(itemView, "itemView");
        // Used as the decode size for the thumbnail; getWidth() is 0 for a row that has not been
        // laid out yet.
        int itemWidth = itemView.getWidth();
        ImageBorderRect ivBorderImage = (ImageBorderRect) itemView.findViewById(ViewIds.ivBorderImage);
        Intrinsics.d(ivBorderImage, "ivBorderImage");
        Intrinsics.e(ivBorderImage, "iv");

        // Loads the clip path with the application context, center-cropped, and shows
        // ic_error_photo if loading fails.
        RequestBuilder<Drawable> builder = Glide.with(SlideshowApplication.getAppContext()).load(path);
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        builder.apply(options.override(itemWidth).error(R.drawable.ic_error_photo)).centerCrop().into(ivBorderImage);

        ImageBorderRect borderRect = (ImageBorderRect) itemView.findViewById(ViewIds.ivBorderImage);
        // Set on every bind because a recycled row can still show the border of the clip it held
        // before.
        borderRect.showBorder = isSelected;
        borderRect.invalidate();

        CustomTextView tvDurationClips = (CustomTextView) itemView.findViewById(ViewIds.tvDurationClips);
        Intrinsics.d(tvDurationClips, "tvDurationClips");
        // The duration in milliseconds becomes a Date; formatting in UTC keeps the local offset
        // out of the result, so 65300 ms shows as 01:05.300.
        SimpleDateFormat format = new SimpleDateFormat("mm:ss.S", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date();
        date.setTime(duration);
        tvDurationClips.setText(format.format(date));

        // The two ClipClickListener instances differ only in their first argument: 0 for the whole
        // row, 1 for ivRemove. Both capture the position as it was at bind time.
        itemView.setOnClickListener(new ClipClickListener(0, position, itemView, holder, editClipsData));

        AppCompatImageView ivRemove = (AppCompatImageView) itemView.findViewById(ViewIds.ivRemove);
        ivRemove.setOnClickListener(new ClipClickListener(1, position, itemView, holder, editClipsData));

        itemView.setOnLongClickListener(new ClipLongClickListener(holder, editClipsData, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.e(parent, "parent");

        // Inflated with attachToRoot false, since RecyclerView adds row views to the parent
        // itself.
        View itemView = PaintFactory.inflate(parent, R.layout.item_clip_edits, parent, false,
                "LayoutInflater.from(pare\u2026      false\n            )");

        return new ClipViewHolder(itemView);
    }

    /**
     * Moves the selection to index. It clears the first selected clip it finds and then either
     * redraws that row's border directly when its view is on screen or asks for a rebind of that
     * one position. It then marks index selected and rebinds every row. If nothing was selected,
     * only the last two steps run. An out-of-range index throws after the old selection has
     * already been cleared.
     */
    public final void clearSelection(int index) {
        Iterator<EditClipsData> iterator = this.clips.iterator();
        EditClipsData previous = null;
        while (iterator.hasNext()) {
            EditClipsData clip = iterator.next();
            // Stops at the first match, so any later clips that are also selected stay selected.
            if (clip.selected) {
                previous = clip;
                break;
            }
        }

        if (previous != null) {
            previous.selected = false;
            int previousIndex = this.clips.indexOf(previous);
            View view = null;
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    view = layoutManager.findViewByPosition(previousIndex);
                }
            }

            // The view is null when there is no RecyclerView or layout manager yet, or when the
            // row is scrolled off screen.
            if (view == null) {
                notifyItemRangeChanged(previousIndex, 1);
            } else {
                ImageBorderRect border = (ImageBorderRect) view.findViewById(ViewIds.ivBorderImage);
                if (border != null) {
                    border.showBorder = false;
                    border.invalidate();
                }
            }
        }

        // The full rebind that follows also draws the border on the newly selected row.
        this.clips.get(index).selected = true;
        notifyDataSetChanged();
    }

    /**
     * Replaces the clip with a new object that keeps its path and selection, then rebinds only
     * that row.
     */
    public final void updateDuration(int position, long duration) {
        EditClipsData clip = this.clips.get(position);
        this.clips.set(position, new EditClipsData(clip.path, duration, clip.selected));
        notifyItemChanged(position);
    }

    /**
     * Gives every clip the same duration; for example, 3000 ms then reads 00:03.0 in every row.
     */
    public final void updateDurationAll(long duration) {
        for (int i = 0; i < this.clips.size(); i++) {
            EditClipsData clip = this.clips.get(i);
            this.clips.set(i, new EditClipsData(clip.path, duration, clip.selected));
        }
        notifyDataSetChanged();
    }

    /** Puts an unselected copy of the selected clip right after it. */
    public final void duplicate() {
        // Only the first selected clip is copied; with no selection the list is unchanged but
        // still rebinds.
        for (int i = 0; i < this.clips.size(); i++) {
            EditClipsData clip = this.clips.get(i);
            if (clip.selected) {
                this.clips.add(i + 1, new EditClipsData(clip.path, clip.duration, false));
                break;
            }
        }
        // Every row after the copy binds a new position.
        notifyDataSetChanged();
    }

    /**
     * Starts with an empty clip list; the casts narrow the wildcard function types to the field
     * types.
     */
    public EditClipsAdapter(Function2<? super EditClipsData, ? super Integer, Unit> onSelectClips, Function2<? super Integer, ? super Integer, Unit> onRemoveClips) {
        super();
        Intrinsics.e(onSelectClips, "onSelectClips");
        Intrinsics.e(onRemoveClips, "onRemoveClips");
        this.onSelectClips = (Function2<EditClipsData, Integer, Unit>) onSelectClips;
        this.onRemoveClips = (Function2<Integer, Integer, Unit>) onRemoveClips;
        this.clips = new ArrayList<>();
    }

    public final class ClipViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code holding a ClipViewHolder reach the adapter that created it.
         */
        public final EditClipsAdapter adapter = EditClipsAdapter.this;
        public ClipViewHolder(View view) {
            super(view);
            Intrinsics.e(view, "itemView");
        }
    }
}
