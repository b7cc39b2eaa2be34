/*
 * Shows one row per ResourceController, with its icon and name, and tints the row whose index
 * equals selectedPosition. The items list is the only data source: both constructors and submit
 * fill it, and getItemCount and binding read from it by position. Each bind attaches a new click
 * listener that carries the row's view, holder, position and item, so the listener matches what
 * the row currently shows.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huuthi.videomaker.R;

import java.util.ArrayList;

/**
 * The editor's bottom toolbar: one row per tool (icon and name). A tap tells the listener; the
 * inline panels' tools stay highlighted until the selection is cleared (selectedPosition -1).
 */
public final class ToolbarController extends RecyclerView.Adapter<ToolbarController.ToolbarHolder> {
    /**
     * The adapter owns this list. The constructor and submit copy the given elements into it, so
     * later changes to the caller's list are not seen.
     */
    public final ArrayList<ResourceController> items = new ArrayList<>();
    public final ItemSelectedListener listener;
    public final LiveValue<ResourceController> clickedResource = new LiveValue<>();
    /**
     * This is the index of the highlighted row; -1 matches no position, so no row is tinted.
     */
    public int selectedPosition = -1;

    public ToolbarController(ItemSelectedListener listener) {
        this.listener = listener;
    }

    public ToolbarController(ArrayList<ResourceController> items, ItemSelectedListener listener) {
        this(listener);
        this.items.addAll(items);
    }

    public final void submit(ArrayList<ResourceController> items) {
        this.items.clear();
        this.items.addAll(items);
        // Every row is rebound, which also reapplies the highlight for selectedPosition.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ToolbarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ToolbarHolder(PaintFactory.inflate(parent, R.layout.item_controller, parent, false, "LayoutInflater.from(pare…ontroller, parent, false)"));
    }

    @Override
    public void onBindViewHolder(ToolbarHolder holder, int position) {
        ResourceController item = this.items.get(position);
        View view = holder.itemView;
        AppCompatImageView icon = (AppCompatImageView) view.findViewById(ViewIds.ivController);
        AppCompatTextView name = (AppCompatTextView) view.findViewById(ViewIds.tvNameController);
        icon.setImageResource(item.res);
        name.setText(item.name);
        if (position == this.selectedPosition) {
            int color = ContextCompat.getColor(view.getContext(), R.color.color_tool_bar_apps);
            // SRC_ATOP paints the colour only over the icon's opaque pixels, so the icon keeps its
            // shape.
            icon.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
            name.setTextColor(color);
        } else {
            // Holders are reused, so a row that was tinted before must have its filter and text
            // colour reset here.
            icon.clearColorFilter();
            name.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white_color));
        }
        // The listener captures position at bind time; a later notifyDataSetChanged rebinds the
        // row and replaces the listener.
        view.setOnClickListener(new ToolbarItemClickListener(view, holder, position, item));
    }

    public final class ToolbarHolder extends RecyclerView.ViewHolder {
        public final ToolbarController adapter = ToolbarController.this;

        public ToolbarHolder(View itemView) {
            super(itemView);
        }
    }

    public interface ItemSelectedListener {
        void onItemSelected(ResourceController item);
    }
}
