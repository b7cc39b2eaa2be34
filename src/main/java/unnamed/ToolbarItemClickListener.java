/*
 * Handles a click on a toolbar item. The adapter's listener always hears of the item first. Only
 * for types with ordinal 2 or 7 to 10 is the icon and name tinted with the toolbar highlight
 * color. For those types the holder's position also becomes the adapter's selected position, and
 * every row is redrawn.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.content.ContextCompat;

import com.huuthi.videomaker.R;

public final class ToolbarItemClickListener implements View.OnClickListener {
    public final View view;
    public final ToolbarController.ToolbarHolder holder;
    public final ResourceController item;

    @Override
    public final void onClick(View it) {
        this.holder.adapter.listener.onItemSelected(this.item);
        int ordinal = this.item.type.ordinal();
        // Only some item types get highlighted as the selected tool
        if (ordinal != 2) {
            // For example, ordinal 8 breaks out of the switch and the item is highlighted, while
            // ordinal 5 reaches default and returns after the listener call.
            switch (ordinal) {
                case 7:
                case 8:
                case 9:
                case 10:
                    break;
                default:
                    return;
            }
        }
        ImageView ivController = (AppCompatImageView) this.view.findViewById(ViewIds.ivController);
        Intrinsics.checkNotNullValue(ivController, "ivController");
        ivController.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.view.getContext(), R.color.color_tool_bar_apps), PorterDuff.Mode.SRC_ATOP));
        ((AppCompatTextView) this.view.findViewById(ViewIds.tvNameController)).setTextColor(ContextCompat.getColor(this.view.getContext(), R.color.color_tool_bar_apps));
        // The position is read at click time, and notifyDataSetChanged rebinds every row against
        // the new selectedPosition.
        this.holder.adapter.selectedPosition = this.holder.getAdapterPosition();
        this.holder.adapter.notifyDataSetChanged();
    }

    /**
     * The int argument is not stored.
     */
    public ToolbarItemClickListener(View view, ToolbarController.ToolbarHolder holder, int i, ResourceController item) {
        this.view = view;
        this.holder = holder;
        this.item = item;
    }
}
