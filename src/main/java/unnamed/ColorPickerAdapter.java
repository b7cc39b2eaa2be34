/*
 * Backs a RecyclerView grid of background choices from a fixed list of ColorPickerItem entries:
 * row 0 and row 1 draw images, and every later row draws its hex color in a ViewBackground.
 * onCreateViewHolder inflates item_background_color into a ColorViewHolder. onBindViewHolder sets
 * the selection border, picks the image or the color view by position, and attaches a
 * ThemeClickListener built from the row, holder, item and position. Selection lives only in each
 * item's isSelected flag, which binding reads and clearSelection resets, so the list is the state
 * that binding and clicks share.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.huuthi.videomaker.R;
import com.melmelor.videomaker.common.ViewBackground;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorPickerAdapter extends RecyclerView.Adapter
{
    /**
     * Items in display order, where list index equals row position. The item at index 0 is drawn
     * as the none image and index 1 as the blur image, whatever their color strings hold.
     */
    public final ArrayList<ColorPickerItem> colors;
    /**
     * Callback taking a ColorPickerItem and an Integer, stored from the constructor, which rejects
     * null through checkNotNullParameter.
     */
    public final Function2<ColorPickerItem, Integer, Unit> onSelectBackground;
    
    public ColorPickerAdapter(final Function2<? super ColorPickerItem, ? super Integer, Unit> onSelectBackground) {
        Intrinsics.checkNotNullParameter((Object)onSelectBackground, "onSelectBackground");
        this.onSelectBackground = (Function2<ColorPickerItem, Integer, Unit>)onSelectBackground;
        // Only the first entry starts with isSelected true, so on first display row 0 carries the
        // border and no other row does. The list is built once per adapter instance, and nothing
        // in this class adds or removes entries.
        this.colors = SharedUtils.<ColorPickerItem>arrayListOf(new ColorPickerItem[] { new ColorPickerItem("#111111", true), new ColorPickerItem("#111111", false, 2), new ColorPickerItem("#E0E0E0", false, 2), new ColorPickerItem("#EFDECD", false, 2), new ColorPickerItem("#CD4A4A", false, 2), new ColorPickerItem("#CC6666", false, 2), new ColorPickerItem("#BC5D58", false, 2), new ColorPickerItem("#FF5349", false, 2), new ColorPickerItem("#FD5E53", false, 2), new ColorPickerItem("#FD7C6E", false, 2), new ColorPickerItem("#FDBCB4", false, 2), new ColorPickerItem("#FF6E4A", false, 2), new ColorPickerItem("#FFA089", false, 2), new ColorPickerItem("#EA7E5D", false, 2), new ColorPickerItem("#B4674D", false, 2), new ColorPickerItem("#A5694F", false, 2), new ColorPickerItem("#FF7538", false, 2), new ColorPickerItem("#FF7F49", false, 2), new ColorPickerItem("#DD9475", false, 2), new ColorPickerItem("#FF8243", false, 2), new ColorPickerItem("#111111", false, 2), new ColorPickerItem("#FFA474", false, 2), new ColorPickerItem("#9F8170", false, 2), new ColorPickerItem("#CD9575", false, 2), new ColorPickerItem("#EFCDB8", false, 2), new ColorPickerItem("#D68A59", false, 2), new ColorPickerItem("#DEAA88", false, 2), new ColorPickerItem("#FAA76C", false, 2), new ColorPickerItem("#FFCFAB", false, 2), new ColorPickerItem("#FFBD88", false, 2), new ColorPickerItem("#FDD9B5", false, 2), new ColorPickerItem("#FFA343", false, 2), new ColorPickerItem("#EFDBC5", false, 2), new ColorPickerItem("#FFB653", false, 2), new ColorPickerItem("#E7C697", false, 2), new ColorPickerItem("#8A795D", false, 2), new ColorPickerItem("#FAE7B5", false, 2), new ColorPickerItem("#FFCF48", false, 2), new ColorPickerItem("#FCD975", false, 2), new ColorPickerItem("#FDDB6D", false, 2), new ColorPickerItem("#FCE883", false, 2), new ColorPickerItem("#F0E891", false, 2), new ColorPickerItem("#ECEABE", false, 2), new ColorPickerItem("#BAB86C", false, 2), new ColorPickerItem("#FDFC74", false, 2), new ColorPickerItem("#FDFC74", false, 2), new ColorPickerItem("#FFFF99", false, 2), new ColorPickerItem("#C5E384", false, 2), new ColorPickerItem("#B2EC5D", false, 2), new ColorPickerItem("#87A96B", false, 2), new ColorPickerItem("#A8E4A0", false, 2), new ColorPickerItem("#1DF914", false, 2), new ColorPickerItem("#76FF7A", false, 2), new ColorPickerItem("#71BC78", false, 2), new ColorPickerItem("#6DAE81", false, 2), new ColorPickerItem("#9FE2BF", false, 2), new ColorPickerItem("#1CAC78", false, 2), new ColorPickerItem("#30BA8F", false, 2), new ColorPickerItem("#45CEA2", false, 2), new ColorPickerItem("#3BB08F", false, 2), new ColorPickerItem("#1CD3A2", false, 2), new ColorPickerItem("#17806D", false, 2), new ColorPickerItem("#158078", false, 2), new ColorPickerItem("#1FCECB", false, 2), new ColorPickerItem("#78DBE2", false, 2), new ColorPickerItem("#77DDE7", false, 2), new ColorPickerItem("#80DAEB", false, 2), new ColorPickerItem("#414A4C", false, 2), new ColorPickerItem("#199EBD", false, 2), new ColorPickerItem("#1CA9C9", false, 2), new ColorPickerItem("#1DACD6", false, 2), new ColorPickerItem("#9ACEEB", false, 2), new ColorPickerItem("#1A4876", false, 2), new ColorPickerItem("#1974D2", false, 2), new ColorPickerItem("#2B6CC4", false, 2), new ColorPickerItem("#1F75FE", false, 2), new ColorPickerItem("#C5D0E6", false, 2), new ColorPickerItem("#B0B7C6", false, 2), new ColorPickerItem("#5D76CB", false, 2), new ColorPickerItem("#A2ADD0", false, 2), new ColorPickerItem("#979AAA", false, 2), new ColorPickerItem("#ADADD6", false, 2), new ColorPickerItem("#7366BD", false, 2), new ColorPickerItem("#7442C8", false, 2), new ColorPickerItem("#7851A9", false, 2), new ColorPickerItem("#9D81BA", false, 2), new ColorPickerItem("#926EAE", false, 2), new ColorPickerItem("#CDA4DE", false, 2), new ColorPickerItem("#8F509D", false, 2), new ColorPickerItem("#C364C5", false, 2), new ColorPickerItem("#FB7EFD", false, 2), new ColorPickerItem("#FC74FD", false, 2), new ColorPickerItem("#8E4585", false, 2), new ColorPickerItem("#FF1DCE", false, 2), new ColorPickerItem("#FF1DCE", false, 2), new ColorPickerItem("#FF48D0", false, 2), new ColorPickerItem("#E6A8D7", false, 2), new ColorPickerItem("#C0448F", false, 2), new ColorPickerItem("#6E5160", false, 2), new ColorPickerItem("#DD4492", false, 2), new ColorPickerItem("#FF43A4", false, 2), new ColorPickerItem("#F664AF", false, 2), new ColorPickerItem("#FCB4D5", false, 2), new ColorPickerItem("#FFBCD9", false, 2), new ColorPickerItem("#F75394", false, 2), new ColorPickerItem("#FFAACC", false, 2), new ColorPickerItem("#E3256B", false, 2), new ColorPickerItem("#FDD7E4", false, 2), new ColorPickerItem("#CA3767", false, 2), new ColorPickerItem("#DE5D83", false, 2), new ColorPickerItem("#FC89AC", false, 2), new ColorPickerItem("#F780A1", false, 2), new ColorPickerItem("#C8385A", false, 2), new ColorPickerItem("#EE204D", false, 2), new ColorPickerItem("#FF496C", false, 2), new ColorPickerItem("#EF98AA", false, 2), new ColorPickerItem("#FC6C85", false, 2), new ColorPickerItem("#FC2847", false, 2), new ColorPickerItem("#FF9BAA", false, 2), new ColorPickerItem("#CB4154", false, 2), new ColorPickerItem("#EDEDED", false, 2), new ColorPickerItem("#DBD7D2", false, 2), new ColorPickerItem("#CDC5C2", false, 2), new ColorPickerItem("#95918C", false, 2), new ColorPickerItem("#232323", false, 2) });
    }
    
    @Override
    public int getItemCount() {
        // Each entry becomes exactly one row, so the count is simply the list size.
        return this.colors.size();
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates ColorViewHolder instances.
        final ColorViewHolder colorViewHolder = (ColorViewHolder)holder;
        Intrinsics.checkNotNullParameter(colorViewHolder, "holder");
        final Object value = this.colors.get(position);
        Intrinsics.checkNotNullExpressionValue(value, "colors[position]");
        final ColorPickerItem colorPickerItem = (ColorPickerItem)value;
        Intrinsics.checkNotNullParameter(colorPickerItem, "colorPicker");
        final View itemView = colorViewHolder.itemView;
        final View viewById = itemView.findViewById(ViewIds.view_theme_border);
        Intrinsics.checkNotNullExpressionValue(viewById, "view_theme_border");
        // Uses 0 (View.VISIBLE) for a selected item and 4 (View.INVISIBLE) otherwise; INVISIBLE
        // still takes up layout space, unlike 8 (View.GONE). Both cases are set on every bind
        // because RecyclerView reuses row views, and a recycled row would otherwise keep the
        // previous item's border.
        int visibility;
        if (colorPickerItem.isSelected) {
            visibility = 0;
        }
        else {
            visibility = 4;
        }
        viewById.setVisibility(visibility);
        // Position 0 shows the "none" image, position 1 the blur image, the rest plain colors
        if (position != 0) {
            if (position != 1) {
                // Plain color row, for example position 5 holding #CC6666. The image view is
                // hidden with 8 (View.GONE), the ViewBackground gets the color string and the
                // selected flag, and then it is made visible. Every branch sets both views because
                // a recycled holder may last have shown an image row.
                final AppCompatImageView appCompatImageView = (AppCompatImageView)itemView.findViewById(ViewIds.ivBackground);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivBackground");
                appCompatImageView.setVisibility(8);
                ((ViewBackground)itemView.findViewById(ViewIds.view_background_color)).setColor(colorPickerItem.color);
                ((ViewBackground)itemView.findViewById(ViewIds.view_background_color)).setBackgroundSelected(colorPickerItem.isSelected);
                final ViewBackground backgroundView = (ViewBackground)itemView.findViewById(ViewIds.view_background_color);
                Intrinsics.checkNotNullExpressionValue(backgroundView, "view_background_color");
                backgroundView.setVisibility(0);
            }
            else {
                // Blur row: Glide loads the blur drawable into the image view, with corners
                // rounded by the background_view_round_border dimension in pixels. The color view
                // is then removed with GONE.
                final AppCompatImageView appCompatImageView2 = (AppCompatImageView)itemView.findViewById(ViewIds.ivBackground);
                Glide.with(appCompatImageView2.getContext()).load(R.drawable.blur).apply((BaseRequestOptions<?>)new RequestOptions().transform(new RoundedCorners(appCompatImageView2.getContext().getResources().getDimensionPixelSize(R.dimen.background_view_round_border)))).into((ImageView)appCompatImageView2);
                appCompatImageView2.setVisibility(0);
                final ViewBackground backgroundView2 = (ViewBackground)itemView.findViewById(ViewIds.view_background_color);
                Intrinsics.checkNotNullExpressionValue(backgroundView2, "view_background_color");
                backgroundView2.setVisibility(8);
            }
        }
        else {
            // None row: same Glide pipeline and corner rounding as the blur row, but loading
            // ic_none_selected.
            final AppCompatImageView appCompatImageView3 = (AppCompatImageView)itemView.findViewById(ViewIds.ivBackground);
            Glide.with(appCompatImageView3.getContext()).load(R.drawable.ic_none_selected).apply((BaseRequestOptions<?>)new RequestOptions().transform(new RoundedCorners(appCompatImageView3.getContext().getResources().getDimensionPixelSize(R.dimen.background_view_round_border)))).into((ImageView)appCompatImageView3);
            appCompatImageView3.setVisibility(0);
            final ViewBackground backgroundView3 = (ViewBackground)itemView.findViewById(ViewIds.view_background_color);
            Intrinsics.checkNotNullExpressionValue(backgroundView3, "view_background_color");
            backgroundView3.setVisibility(8);
        }
        // A new listener is created on each bind and captures the position at bind time. A later
        // rebind replaces it with a listener holding the current position.
        itemView.setOnClickListener((View.OnClickListener)new ThemeClickListener(itemView, colorViewHolder, colorPickerItem, position));
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // viewType is ignored, so all rows share one layout and one holder type. Binding alone
        // decides per position what each row shows.
        return new ColorViewHolder(PaintFactory.inflate(viewGroup, R.layout.item_background_color, viewGroup, false, "LayoutInflater.from(\n   \u2026      false\n            )"));
    }
    
    /**
     * Finds the first item whose isSelected is true, clears it and redraws only that row. When
     * nothing is selected it does nothing, and it never calls onSelectBackground.
     */
    public final void clearSelection() {
        ColorPickerItem item = null;
        for (final Object next : this.colors) {
            if (((ColorPickerItem)next).isSelected) {
                item = (ColorPickerItem)next;
                break;
            }
        }
        if (item != null) {
            // The index is looked up before the flag changes. notifyItemChanged makes RecyclerView
            // rebind that row, which then hides its border through the visibility rule in
            // onBindViewHolder.
            final int index = this.colors.indexOf(item);
            item.isSelected = false;
            this.notifyItemChanged(index);
        }
    }
    
    /**
     * Row holder that caches no child views; each bind looks its children up by id on itemView.
     */
    public final class ColorViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Reference to the enclosing adapter, reachable by code that holds only the row holder.
         */
        public final ColorPickerAdapter outer = ColorPickerAdapter.this;

        public ColorViewHolder(final View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }
}
