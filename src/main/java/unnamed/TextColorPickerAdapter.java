/*
 * Shows a fixed palette of hex colour strings as a list of swatches. The constructor builds the
 * palette once. onCreateViewHolder inflates a row, and onBindViewHolder sizes, places and colours
 * the swatch for the item at that position, then attaches a click listener holding the holder and
 * the item. Selection lives in each ColorPickerItem's isSelected flag, which is read only at bind
 * time, so a change shows after the affected rows are rebound.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.huuthi.videomaker.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * color picker
 */
public final class TextColorPickerAdapter extends RecyclerView.Adapter {
    /**
     * Fixed palette shown in list order; a few entries repeat, so positions, not colours, identify
     * an item.
     */
    public final ArrayList<ColorPickerItem> colors;
    /**
     * Receives the chosen item. It is kept for the click handling, which reaches this adapter
     * through the holder's adapter field.
     */
    public final Function1<ColorPickerItem, Unit> colorSelectedListener;

    /**
     * The listener is required; a null argument fails the intrinsic check.
     */
    public TextColorPickerAdapter(Function1<? super ColorPickerItem, Unit> onSelectColor) {
        Intrinsics.e(onSelectColor, "onSelectColor");
        this.colorSelectedListener = (Function1<ColorPickerItem, Unit>) onSelectColor;
        // Every entry starts with isSelected false, so at first all swatches bind with the bottom
        // constraint. The palette is built once per adapter and never changes size.
        this.colors = Tasks.arrayListOf(new ColorPickerItem[]{new ColorPickerItem("#111111", false, 2), new ColorPickerItem("#E0E0E0", false, 2), new ColorPickerItem("#EFDECD", false, 2), new ColorPickerItem("#CD4A4A", false, 2), new ColorPickerItem("#CC6666", false, 2), new ColorPickerItem("#BC5D58", false, 2), new ColorPickerItem("#FF5349", false, 2), new ColorPickerItem("#FD5E53", false, 2), new ColorPickerItem("#FD7C6E", false, 2), new ColorPickerItem("#FDBCB4", false, 2), new ColorPickerItem("#FF6E4A", false, 2), new ColorPickerItem("#FFA089", false, 2), new ColorPickerItem("#EA7E5D", false, 2), new ColorPickerItem("#B4674D", false, 2), new ColorPickerItem("#A5694F", false, 2), new ColorPickerItem("#FF7538", false, 2), new ColorPickerItem("#FF7F49", false, 2), new ColorPickerItem("#DD9475", false, 2), new ColorPickerItem("#FF8243", false, 2), new ColorPickerItem("#FFA474", false, 2), new ColorPickerItem("#9F8170", false, 2), new ColorPickerItem("#CD9575", false, 2), new ColorPickerItem("#EFCDB8", false, 2), new ColorPickerItem("#D68A59", false, 2), new ColorPickerItem("#DEAA88", false, 2), new ColorPickerItem("#FAA76C", false, 2), new ColorPickerItem("#FFCFAB", false, 2), new ColorPickerItem("#FFBD88", false, 2), new ColorPickerItem("#FDD9B5", false, 2), new ColorPickerItem("#FFA343", false, 2), new ColorPickerItem("#EFDBC5", false, 2), new ColorPickerItem("#FFB653", false, 2), new ColorPickerItem("#E7C697", false, 2), new ColorPickerItem("#8A795D", false, 2), new ColorPickerItem("#FAE7B5", false, 2), new ColorPickerItem("#FFCF48", false, 2), new ColorPickerItem("#FCD975", false, 2), new ColorPickerItem("#FDDB6D", false, 2), new ColorPickerItem("#FCE883", false, 2), new ColorPickerItem("#F0E891", false, 2), new ColorPickerItem("#ECEABE", false, 2), new ColorPickerItem("#BAB86C", false, 2), new ColorPickerItem("#FDFC74", false, 2), new ColorPickerItem("#FDFC74", false, 2), new ColorPickerItem("#FFFF99", false, 2), new ColorPickerItem("#C5E384", false, 2), new ColorPickerItem("#B2EC5D", false, 2), new ColorPickerItem("#87A96B", false, 2), new ColorPickerItem("#A8E4A0", false, 2), new ColorPickerItem("#1DF914", false, 2), new ColorPickerItem("#76FF7A", false, 2), new ColorPickerItem("#71BC78", false, 2), new ColorPickerItem("#6DAE81", false, 2), new ColorPickerItem("#9FE2BF", false, 2), new ColorPickerItem("#1CAC78", false, 2), new ColorPickerItem("#30BA8F", false, 2), new ColorPickerItem("#45CEA2", false, 2), new ColorPickerItem("#3BB08F", false, 2), new ColorPickerItem("#1CD3A2", false, 2), new ColorPickerItem("#17806D", false, 2), new ColorPickerItem("#158078", false, 2), new ColorPickerItem("#1FCECB", false, 2), new ColorPickerItem("#78DBE2", false, 2), new ColorPickerItem("#77DDE7", false, 2), new ColorPickerItem("#80DAEB", false, 2), new ColorPickerItem("#414A4C", false, 2), new ColorPickerItem("#199EBD", false, 2), new ColorPickerItem("#1CA9C9", false, 2), new ColorPickerItem("#1DACD6", false, 2), new ColorPickerItem("#9ACEEB", false, 2), new ColorPickerItem("#1A4876", false, 2), new ColorPickerItem("#1974D2", false, 2), new ColorPickerItem("#2B6CC4", false, 2), new ColorPickerItem("#1F75FE", false, 2), new ColorPickerItem("#C5D0E6", false, 2), new ColorPickerItem("#B0B7C6", false, 2), new ColorPickerItem("#5D76CB", false, 2), new ColorPickerItem("#A2ADD0", false, 2), new ColorPickerItem("#979AAA", false, 2), new ColorPickerItem("#ADADD6", false, 2), new ColorPickerItem("#7366BD", false, 2), new ColorPickerItem("#7442C8", false, 2), new ColorPickerItem("#7851A9", false, 2), new ColorPickerItem("#9D81BA", false, 2), new ColorPickerItem("#926EAE", false, 2), new ColorPickerItem("#CDA4DE", false, 2), new ColorPickerItem("#8F509D", false, 2), new ColorPickerItem("#C364C5", false, 2), new ColorPickerItem("#FB7EFD", false, 2), new ColorPickerItem("#FC74FD", false, 2), new ColorPickerItem("#8E4585", false, 2), new ColorPickerItem("#FF1DCE", false, 2), new ColorPickerItem("#FF1DCE", false, 2), new ColorPickerItem("#FF48D0", false, 2), new ColorPickerItem("#E6A8D7", false, 2), new ColorPickerItem("#C0448F", false, 2), new ColorPickerItem("#6E5160", false, 2), new ColorPickerItem("#DD4492", false, 2), new ColorPickerItem("#FF43A4", false, 2), new ColorPickerItem("#F664AF", false, 2), new ColorPickerItem("#FCB4D5", false, 2), new ColorPickerItem("#FFBCD9", false, 2), new ColorPickerItem("#F75394", false, 2), new ColorPickerItem("#FFAACC", false, 2), new ColorPickerItem("#E3256B", false, 2), new ColorPickerItem("#FDD7E4", false, 2), new ColorPickerItem("#CA3767", false, 2), new ColorPickerItem("#DE5D83", false, 2), new ColorPickerItem("#FC89AC", false, 2), new ColorPickerItem("#F780A1", false, 2), new ColorPickerItem("#C8385A", false, 2), new ColorPickerItem("#EE204D", false, 2), new ColorPickerItem("#FF496C", false, 2), new ColorPickerItem("#EF98AA", false, 2), new ColorPickerItem("#FC6C85", false, 2), new ColorPickerItem("#FC2847", false, 2), new ColorPickerItem("#FF9BAA", false, 2), new ColorPickerItem("#CB4154", false, 2), new ColorPickerItem("#EDEDED", false, 2), new ColorPickerItem("#DBD7D2", false, 2), new ColorPickerItem("#CDC5C2", false, 2), new ColorPickerItem("#95918C", false, 2), new ColorPickerItem("#232323", false, 2)});
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.e(parent, "parent");
        // Inflated without attaching to the parent; RecyclerView attaches the view itself.
        return new ColorViewHolder(PaintFactory.inflate(parent, R.layout.item_color, parent, false, "LayoutInflater.from(pare\u2026      false\n            )"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ColorViewHolder.
        ColorViewHolder holder = (ColorViewHolder) viewHolder;
        Intrinsics.e(holder, "holder");
        Object obj = this.colors.get(position);
        Intrinsics.d(obj, "colors[position]");
        ColorPickerItem colorPicker = (ColorPickerItem) obj;
        Intrinsics.e(colorPicker, "colorPicker");
        View view = holder.itemView;
        // Full width with a fixed height from the dimension resource; a fresh params object each
        // bind avoids reusing constraints from an earlier item.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-1, view.getResources().getDimensionPixelOffset(R.dimen.item_color_height));
        // Selected items pin to one edge and unselected to the other, which is what visually
        // distinguishes selection.
        if (colorPicker.isSelected) {
            // 0 is ConstraintLayout's parent id, so the swatch is tied to the parent's top here
            // and to the parent's bottom in the other branch; each case sets only one vertical
            // constraint.
            params.topToTop = 0;
        } else {
            params.bottomToBottom = 0;
        }
        // The next two lines look up the same child again; all three calls return this one view.
        View viewColor = view.findViewById(ViewIds.viewColor);
        Intrinsics.d(viewColor, "viewColor");
        viewColor.setLayoutParams(params);
        // Relayout is requested after the new params so a recycled view updates at once.
        view.findViewById(ViewIds.viewColor).requestLayout();
        // Colour strings must be parseable by Color.parseColor or binding throws.
        view.findViewById(ViewIds.viewColor).setBackgroundColor(Color.parseColor(colorPicker.color));
        // A new ColorClickListener on every bind carries the current holder and item, so a
        // recycled row never reports the item it showed before.
        view.setOnClickListener(new ColorClickListener(holder, colorPicker));
    }

    @Override
    public int getItemCount() {
        // Always the palette's length, since nothing here adds or removes entries.
        return this.colors.size();
    }

    public final class ColorViewHolder extends RecyclerView.ViewHolder {
        /**
         * The outer adapter, exposed so that code holding only the holder can reach the palette
         * and the listener.
         */
        public final TextColorPickerAdapter adapter = TextColorPickerAdapter.this;

        public ColorViewHolder(View itemView) {
            // Only created in onCreateViewHolder, with a freshly inflated item_color row.
            super(itemView);
            Intrinsics.e(itemView, "itemView");
        }
    }
}
