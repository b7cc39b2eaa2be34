/*
 * Holds one filter row's config from bind time and, on a click, passes it to the adapter's
 * onSelectFilter callback through the holder.
 */
package unnamed;

import android.view.View;

/**
 * A tap on a filter row hands its filter to the adapter's selection callback.
 */
public final class FilterClickListener implements View.OnClickListener {
    public final View view;
    public final VideoFilterAdapter.FilterViewHolder holder;
    public final FilterConfig item;

    public FilterClickListener(View view, VideoFilterAdapter.FilterViewHolder holder, FilterConfig item) {
        this.view = view;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.onSelectFilter.invoke(item);
    }
}
