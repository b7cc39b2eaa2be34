/*
 * Keeps single selection in TextColorPickerAdapter's swatch list and reports the chosen colour.
 */
package unnamed;

import android.view.View;

/**
 * A tap on a colour swatch makes it the only selected one and hands it to the adapter's listener.
 */
public final class ColorClickListener implements View.OnClickListener {
    public final TextColorPickerAdapter.ColorViewHolder holder;
    public final ColorPickerItem item;

    public ColorClickListener(TextColorPickerAdapter.ColorViewHolder holder, ColorPickerItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        TextColorPickerAdapter adapter = this.holder.adapter;
        // Clearing every swatch first keeps at most one selected.
        for (ColorPickerItem color : adapter.colors) {
            color.isSelected = false;
        }
        this.item.isSelected = true;
        // The whole list is redrawn, since the previous selection's position is not kept.
        adapter.notifyDataSetChanged();
        adapter.colorSelectedListener.invoke(this.item);
    }
}
