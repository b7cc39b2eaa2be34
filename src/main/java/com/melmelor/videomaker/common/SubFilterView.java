/*
 * Adds one FilterConfig per ItemCode straight into the adapter's own filters list, with none
 * pre-selected, then refreshes the list. A tap runs the adapter callback, which clears every other
 * selection by reference comparison, redraws the list and passes the config to onSelectFilter when
 * set.
 */
package com.melmelor.videomaker.common;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.VideoFilterAdapter;
import unnamed.FilterConfig;
import unnamed.ItemCode;

/**
 * The video editor's colour filter panel: one row of look-up filters; a tap marks the filter and
 * hands it on.
 */
public final class SubFilterView extends RecyclerView {
    private Function1<? super FilterConfig, Unit> onSelectFilter;
    private final VideoFilterAdapter adapter = new VideoFilterAdapter(new Function1<FilterConfig, Unit>() {
        @Override
        public Unit invoke(FilterConfig item) {
            // Loops over the adapter's own list, so the entries added in the constructor are the
            // ones being marked.
            for (FilterConfig filter : adapter.filters) {
                filter.selected = filter == item;
            }
            adapter.notifyDataSetChanged();
            if (onSelectFilter != null) {
                onSelectFilter.invoke(item);
            }
            return Unit.INSTANCE;
        }
    });

    public SubFilterView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(adapter);
        for (ItemCode code : ItemCode.values()) {
            adapter.filters.add(new FilterConfig(code, code == ItemCode.none, 0));
        }
        // Needed because the entries went straight into adapter.filters, so the adapter has no
        // other signal that its data changed.
        adapter.notifyDataSetChanged();
    }

    public void setOnSelectFilter(Function1<? super FilterConfig, Unit> onSelectFilter) {
        this.onSelectFilter = onSelectFilter;
    }
}
