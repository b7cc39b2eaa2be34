/*
 * Click listener that hands its captured StickerItem to the onClickItem callback of the adapter,
 * reached through the view holder. The adapter's callback decides what a click does.
 */
package unnamed;

import android.view.View;

public final class EditClickListener implements View.OnClickListener {
    public final StickerAdapter.StickerViewHolder holder;

    public final StickerItem item;

    public EditClickListener(StickerAdapter.StickerViewHolder holder, StickerItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.adapter.onClickItem.invoke(this.item);
    }
}
