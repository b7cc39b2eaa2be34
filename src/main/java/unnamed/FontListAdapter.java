/*
 * Feeds a RecyclerView a fixed list of seven fonts, each row showing the font's name set in that
 * font. The constructor fills mItemList. Adapter positions index straight into it, so list order
 * is display order. onBindViewHolder resolves the typeface through FontResolver and attaches a
 * FontClickListener built from this adapter and the row's item. The constructor argument is kept
 * in callback.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.huuthi.videomaker.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FontListAdapter extends RecyclerView.Adapter {
    public final ArrayList<FontItem> mItemList;
    public final Function1<FontItem, Unit> callback;

    public FontListAdapter(Function1<? super FontItem, Unit> callback) {
        this.callback = (Function1<FontItem, Unit>) callback;
        this.mItemList = new ArrayList();
        // Insertion order here is the order rows appear; getItemCount follows the list size.
        this.mItemList.add(new FontItem("Doubledecker Demo", R.font.doubledecker_demo));
        this.mItemList.add(new FontItem("Doubledecker Dots", R.font.doubledecker_dots));
        this.mItemList.add(new FontItem("Fonseca Grande", R.font.fonseca_grande));
        this.mItemList.add(new FontItem("Fun Sized", R.font.fun_sized));
        this.mItemList.add(new FontItem("Roboto", R.font.roboto));
        this.mItemList.add(new FontItem("Roboto Thin", R.font.roboto_thin));
        this.mItemList.add(new FontItem("Youth Power", R.font.youth_power));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns a layout resource id, so viewType is inflated directly as the
        // row layout; every row uses item_font_m.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        FontItem item = (FontItem) (mItemList.get(position));
        FontItem item1 = item;
        // A new listener is set on every bind because a recycled view would otherwise still carry
        // the listener of the item it showed before.
        view.setOnClickListener(new FontClickListener(this, item1));
        Typeface typeface = FontResolver.getTypeface(view.getContext(), mItemList.get(position).fontRes);
        // item_font_m must contain demoTextView as an AppCompatTextView, or this cast throws.
        TextView textView = (AppCompatTextView) view.findViewById(R.id.demoTextView);
        textView.setTypeface(typeface);
        textView = (AppCompatTextView) view.findViewById(R.id.demoTextView);
        textView.setText(item1.name);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_font_m;
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
