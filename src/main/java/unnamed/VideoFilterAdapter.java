/*
 * Shows FilterConfig entries as round preview items. Each bound row gets the config's itemCode
 * name as its label, an image loaded by Glide from the app's assets under the same name, and a
 * coloured border only when the config is selected. Taps go to a FilterClickListener made on each
 * bind with the row's view, holder and config. The holder's adapter field leads back to the
 * onSelectFilter callback.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.huuthi.videomaker.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoFilterAdapter extends RecyclerView.Adapter {
    /**
     * Read by position in getItemCount and onBindViewHolder; it starts empty and, being public, is
     * filled by the adapter's owner.
     */
    public final ArrayList<FilterConfig> filters;
    public final Function1<FilterConfig, Unit> onSelectFilter;

    public final class FilterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code that has only the holder reach the adapter and its callback.
         */
        public final VideoFilterAdapter adapter = VideoFilterAdapter.this;

        public FilterViewHolder(View view) {
            super(view);
            Intrinsics.e(view, "itemView");
        }
    }

    public VideoFilterAdapter(Function1<? super FilterConfig, Unit> onSelectFilter) {
        Intrinsics.e(onSelectFilter, "onSelectFilter");
        this.onSelectFilter = (Function1<FilterConfig, Unit>) onSelectFilter;
        this.filters = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.filters.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FilterViewHolder filterViewHolder = (FilterViewHolder) viewHolder;
        Intrinsics.e(filterViewHolder, "holder");
        Object obj = this.filters.get(i);
        Intrinsics.d(obj, "mListFilter[position]");
        FilterConfig lookupData = (FilterConfig) obj;
        Intrinsics.e(lookupData, "lookupData");
        View view = filterViewHolder.itemView;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(ViewIds.tvEffectName);
        Intrinsics.d(appCompatTextView, "tvEffectName");
        // The label is itemCode.name() as it stands, with no lookup of a display string.
        appCompatTextView.setText(lookupData.itemCode.name());
        StringBuilder sb = new StringBuilder();
        // The preview is the asset FilterPreview/ followed by the same name as the label, with no
        // extension added.
        sb.append("file:///android_asset/FilterPreview/");
        sb.append(lookupData.itemCode.name());
        sb.append("");
        Glide.with(view.getContext()).load(Uri.parse(sb.toString())).into((CircleImageView) view.findViewById(ViewIds.ivFilter));
        // Both branches set the border because RecyclerView reuses item views; 0 is a fully
        // transparent colour, so a row that last showed a selected config loses its border when
        // rebound to an unselected one.
        if (lookupData.selected) {
            CircleImageView circleImageView = (CircleImageView) view.findViewById(ViewIds.ivFilter);
            Intrinsics.d(circleImageView, "ivFilter");
            circleImageView.setBorderColor(ContextCompat.getColor(view.getContext(), R.color.color_tool_bar_apps));
        } else {
            CircleImageView circleImageView2 = (CircleImageView) view.findViewById(ViewIds.ivFilter);
            Intrinsics.d(circleImageView2, "ivFilter");
            circleImageView2.setBorderColor(0);
        }
        // A fresh listener on every bind keeps a reused view tied to the config now at this
        // position.
        view.setOnClickListener(new FilterClickListener(view, filterViewHolder, lookupData));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.e(viewGroup, "parent");
        View itemView = PaintFactory.inflate(viewGroup, R.layout.item_effect, viewGroup, false, "LayoutInflater.from(pare…em_effect, parent, false)");
        return new FilterViewHolder(itemView);
    }
}
