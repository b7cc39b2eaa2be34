/*
 * Binds the list of picked photos to chips in a RecyclerView. setData swaps in the caller's list
 * and redraws every row. onBindViewHolder loads each photo's thumb with Glide and wires the chip's
 * remove button to onRemove with that photo. The adapter never removes or reorders items itself:
 * removal goes through onRemove, and the list it holds is the caller's own, so changes made
 * elsewhere show after the next notify.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.huuthi.videomaker.R;
import com.melmelor.videomaker.model.MediaPhoto;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The tray of picked photos, in slideshow order. Each chip has a remove button; a long press
 * drags a chip to another place (ItemMoveCallback and PhotoMoveListener).
 */
public final class SelectedPhotoAdapter extends RecyclerView.Adapter<SelectedPhotoAdapter.SelectedViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 until setData runs.
     */
    public ArrayList<MediaPhoto> items = new ArrayList<>();
    /**
     * Receives the photo of the tapped chip; what removal does to the list is up to the caller.
     */
    public final Function1<MediaPhoto, Unit> onRemove;
    public ItemTouchHelper itemTouchHelper;

    public SelectedPhotoAdapter(Function1<? super MediaPhoto, Unit> onRemove) {
        Intrinsics.e(onRemove, "onRemove");
        this.onRemove = (Function1<MediaPhoto, Unit>) onRemove;
    }

    /**
     * Shows the given list itself, so a drag reorders the list the view model holds.
     */
    public final void setData(ArrayList<MediaPhoto> photos) {
        this.items = photos;
        notifyDataSetChanged();
    }

    public final void setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public SelectedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.e(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new SelectedViewHolder(PaintFactory.inflate(parent, R.layout.item_selected_photo, parent, false, "LayoutInflater.from(pare…ted_photo, parent, false)"));
    }

    @Override
    public void onBindViewHolder(SelectedViewHolder holder, int position) {
        // Final so the click listener captures this exact photo. The listener is replaced on every
        // bind, so a recycled chip always reports the photo it shows now.
        final MediaPhoto photo = this.items.get(position);
        View view = holder.itemView;
        ((RequestBuilder) Glide.with(view.getContext()).load(photo.thumb).error(R.drawable.ic_error_photo)).into((AppCompatImageView) view.findViewById(ViewIds.ivPhoto));
        view.findViewById(ViewIds.ivRemove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemove.invoke(photo);
            }
        });
    }

    public final class SelectedViewHolder extends RecyclerView.ViewHolder {
        public SelectedViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callback with the positions of a moved chip, old position first, then new.
     */
    public interface OnItemMoveListener {
        void onItemMoved(int from, int to);
    }
}
