/*
 * RecyclerView adapter over a list of filter items, each with a name and a selected flag. setData
 * replaces the list. onBindViewHolder matches an item's name to a LookupFilter constant, loads its
 * thumbnail on the RxJava io scheduler and attaches a click listener. selectFilter moves the
 * selected flag from the first selected item to the named one and notifies only the two affected
 * rows; getSelectedFilterName reads the flag back.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.common.BackgroundBorderTransition;
import com.melmelor.videomaker.common.BackgroundBorderView;

import java.util.ArrayList;
import java.util.Iterator;

import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterAdapter extends RecyclerView.Adapter {

    /**
     * Holder for one row; its constructor hands Tasks.bind a BorderViewProvider for the row's
     * view.
     */
    public final class FilterViewHolder extends RecyclerView.ViewHolder {
        public final FilterAdapter mAdapter = FilterAdapter.this;

        public FilterViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            Tasks.bind(new BorderViewProvider(itemView));
        }

    }

    /**
     * Creates a new BackgroundBorderView from the captured item view's context each time it is
     * invoked.
     */
    public static final class BorderViewProvider extends Lambda<BackgroundBorderView> implements Function0<BackgroundBorderView> {
        public final View itemView;

        public BorderViewProvider(View view) {
            super(0);
            this.itemView = view;
        }

        @Override
        public BackgroundBorderView invoke() {
            return new BackgroundBorderView(this.itemView.getContext());
        }
    }

    public final Function1<FilterItem, Unit> onSelectFilter;
    public final Function0<Unit> onSelectAdjust;
    /**
     * Owned by the adapter and refilled in place by setData, so the final reference stays valid.
     */
    public final ArrayList<FilterItem> mFilterList;

    public FilterAdapter(Function1<? super FilterItem, Unit> onSelectFilter2, Function0<Unit> onSelectAdjust2) {
        super();
        Intrinsics.checkNotNullParameter(onSelectFilter2, "onSelectFilter");
        Intrinsics.checkNotNullParameter(onSelectAdjust2, "onSelectAdjust");
        this.onSelectFilter = (Function1<FilterItem, Unit>) onSelectFilter2;
        this.onSelectAdjust = onSelectAdjust2;
        this.mFilterList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.mFilterList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
        Intrinsics.checkNotNullParameter(filterViewHolder, "holder");
        Object obj = this.mFilterList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "mFilterList[position]");
        FilterItem filterItem = (FilterItem) obj;
        Intrinsics.checkNotNullParameter(filterItem, "filterData");
        View view = filterViewHolder.itemView;
        String name = filterItem.name;
        Intrinsics.checkNotNullParameter(name, "name");
        LookupFilter lookupFilter = null;
        // Linear search by exact enum name; an item whose name matches no constant gets no
        // thumbnail but still gets a click listener.
        for (LookupFilter candidate : LookupFilter.values()) {
            if (Intrinsics.areEqual(candidate.name(), name)) {
                lookupFilter = candidate;
                break;
            }
        }
        if (lookupFilter != null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            BackgroundBorderTransition backgroundBorderTransition = (BackgroundBorderTransition) view.findViewById(ViewIds.background_border_transition);
            Intrinsics.checkNotNullExpressionValue(backgroundBorderTransition, "background_border_transition");
            // Thumbnail loading runs on a background thread so binding does not block on rendering.
            Schedulers.io().scheduleDirect(new FilterThumbnailLoader(context, lookupFilter, backgroundBorderTransition, filterItem)::load);
        }
        // A new listener on each bind, capturing this view, holder and item, so a recycled view
        // acts on the item it currently shows.
        view.setOnClickListener(new FilterItemClickListener(view, filterViewHolder, filterItem));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates the row against the parent without attaching it, since RecyclerView adds the
        // row itself.
        View inflate = PaintFactory.inflate(viewGroup, R.layout.item_transition, viewGroup, false, "LayoutInflater.from(pare…      false\n            )");
        return new FilterViewHolder(inflate);
    }

    /**
     * Copies the given items into the owned list and redraws all rows; a null argument throws from
     * addAll.
     */
    public final void setData(ArrayList<FilterItem> filters) {
        this.mFilterList.clear();
        this.mFilterList.addAll(filters);
        notifyDataSetChanged();
    }

    /**
     * Returns the name of the first item whose selected flag is set. With none selected,
     * String.valueOf on a null reference returns the text "null", not null.
     */
    public final String getSelectedFilterName() {
        Object obj;
        Iterator<FilterItem> it = this.mFilterList.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((FilterItem) obj).selected) {
                break;
            }
        }
        FilterItem filterItem = (FilterItem) obj;
        return String.valueOf(filterItem != null ? filterItem.name : null);
    }

    /**
     * Looks up the first item named filterName and the first selected item. If both are equal,
     * including both null, or no item has that name, nothing changes. Example: for [A selected,
     * B], selectFilter("B") clears A, notifies row 0, sets B and notifies row 1.
     */
    public final void selectFilter(String filterName) {
        Intrinsics.checkNotNullParameter(filterName, "filterName");
        Object obj = null;
        Object obj3 = null;
        for (FilterItem item : this.mFilterList) {
            if (Intrinsics.areEqual(item.name, filterName)) {
                obj3 = item;
                break;
            }
        }
        FilterItem filterItem = (FilterItem) obj3;
        Iterator<FilterItem> it = this.mFilterList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((FilterItem) next).selected) {
                obj = next;
                break;
            }
        }
        FilterItem filterItem2 = (FilterItem) obj;
        if (Intrinsics.areEqual(filterItem, filterItem2)) {
            return;
        }
        if (filterItem != null) {
            if (filterItem2 != null) {
                filterItem2.selected = false;
            }
            // The old row is notified before the new flag is set, so both rows redraw.
            notifyItemChanged(Tasks.indexOf(this.mFilterList, filterItem2));
            filterItem.selected = true;
            notifyItemChanged(this.mFilterList.indexOf(filterItem));
        }
    }
}
