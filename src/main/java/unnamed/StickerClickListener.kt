/*
 * Tap handler for one row: the adapter first marks the sticker's id as selected, and then its
 * onSelectSticker callback gets the sticker.
 */
package unnamed

import android.view.View

/**
 * A tap on a row of the strip selects it and tells the screen.
 */
internal class StickerClickListener(private val holder: StickerListAdapter.StickerViewHolder, private val sticker: SelectedSticker) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.selectSticker(sticker.id)
        holder.adapter.onSelectSticker(sticker)
    }
}
