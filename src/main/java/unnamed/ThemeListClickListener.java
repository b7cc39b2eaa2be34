/*
 * On a tap, passes the theme string and the holder's adapter position to the outer adapter's
 * onSelectTheme. When the tapped row is not the adapter's selectedPos, it makes that row the
 * selected one: it stores the new position, shows this row's border at once and has the adapter
 * rebind the row that was selected before.
 */
package unnamed;

import android.view.View;

/**
 * Click listener that reports the theme and moves the selection border to this item.
 */
public final class ThemeListClickListener implements View.OnClickListener {
    /**
     * This is the tapped row's holder. Through its outer adapter the listener reads and writes the
     * selectedPos that all rows share.
     */
    public final ThemeListAdapter.ThemeViewHolder this$0;
    public final String $theme;

    public ThemeListClickListener(ThemeListAdapter.ThemeViewHolder viewHolder, String str) {
        this.this$0 = viewHolder;
        this.$theme = str;
    }

    @Override
    public final void onClick(View view) {
        // The listener is told even when the item is already selected.
        this.this$0.outer.onSelectTheme.invoke(this.$theme, this.this$0.getPosition());
        int position = this.this$0.getPosition();
        int selected = this.this$0.outer.selectedPos;
        // The old position is saved first so that item can be redrawn without its border after the
        // selection moves.
        if (position != selected) {
            this.this$0.outer.selectedPos = this.this$0.getPosition();
            View itemView = this.this$0.itemView;
            Intrinsics.d(itemView, "itemView");
            View view_theme_border = itemView.findViewById(ViewIds.view_theme_border);
            Intrinsics.d(view_theme_border, "itemView.view_theme_border");
            // 0 is View.VISIBLE; this item shows the border without waiting for a rebind.
            view_theme_border.setVisibility(0);
            this.this$0.outer.notifyItemChanged(selected);
        }
    }
}
