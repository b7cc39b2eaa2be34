/*
 * Click handler for one effect row; a click hands that row's item to the adapter's onSelectEffect
 * callback, which it reaches through the view holder.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final EffectListAdapter.EffectViewHolder holder;
    public final ItemEffect item;

    @Override
    public final void onClick(View v) {
        // The item is fixed at construction, so a row bound to another item needs a new listener.
        holder.adapter.onSelectEffect.invoke(item);
    }

    public ItemClickListener(EffectListAdapter.EffectViewHolder holder, ItemEffect item) {
        this.holder = holder;
        this.item = item;
    }
}
