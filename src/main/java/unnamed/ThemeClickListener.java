/*
 * Click handler for one color or theme row. It deselects the previously selected item, selects
 * this row's item, shows its border at once and reports the choice together with the row position.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;

public final class ThemeClickListener implements View.OnClickListener {
    public final int position;
    public final View view;
    public final ColorPickerItem theme;
    public final ColorPickerAdapter.ColorViewHolder adapter;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj;
        // Only the first item with isSelected set is cleared, and its row is rebound through
        // notifyItemChanged.
        Iterator<ColorPickerItem> it = adapter.outer.colors.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((ColorPickerItem) obj).isSelected) {
                break;
            }
        }
        ColorPickerItem updateView = (ColorPickerItem) obj;
        if (updateView != null) {
            int indexOf = adapter.outer.colors.indexOf(updateView);
            updateView.isSelected = false;
            adapter.outer.notifyItemChanged(indexOf);
        }
        // If the clicked item was already the selected one, it is cleared above and set again
        // here, so it stays selected. The border is shown directly on the stored row view instead
        // of waiting for a rebind; the view argument of onClick is not used.
        theme.isSelected = true;
        View view_theme_border = this.view.findViewById(ViewIds.view_theme_border);
        Intrinsics.d(view_theme_border, "view_theme_border");
        view_theme_border.setVisibility(0);
        // position is the value captured when this listener was created.
        adapter.outer.onSelectBackground.invoke(theme, position);
    }

    public ThemeClickListener(View view, ColorPickerAdapter.ColorViewHolder colorViewHolder, ColorPickerItem colorPickerItem, int i) {
        this.view = view;
        this.adapter = colorViewHolder;
        this.theme = colorPickerItem;
        this.position = i;
    }
}
