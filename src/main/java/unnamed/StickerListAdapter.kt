/*
 * RecyclerView adapter over a mutable list of SelectedSticker items, drawing each as a bitmap or,
 * when it has none, as text, with a marker on selected rows. The add, select, remove and highlight
 * methods change stickerList or its selected flags, then redraw every row with
 * notifyDataSetChanged. Tapping a row passes its holder and sticker to StickerClickListener.
 * addSticker and selectSticker clear the first selected flag they find, but highlightSticker does
 * not, so several rows can show as selected.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.huuthi.videomaker.R

class StickerListAdapter(val onSelectSticker: (SelectedSticker) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Exposed as a plain field, so any outside change to it needs its own notify call to reach the
     * screen.
     */
    @JvmField
    val stickerList = ArrayList<SelectedSticker>()

    inner class StickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adapter = this@StickerListAdapter
    }

    override fun getItemCount(): Int {
        return this.stickerList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe only because onCreateViewHolder never builds any other holder type.
        val holder = holder as StickerViewHolder
        val sticker: SelectedSticker = stickerList[position]
        holder.itemView.let { view ->
            if (sticker.bitmap != null) {
                view.findViewById<AppCompatImageView>(R.id.sticker_item).setImageBitmap(sticker.bitmap)
                view.findViewById<ImageView>(R.id.sticker_item).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.text_item).visibility = View.GONE
            } else {
                view.findViewById<TextView>(R.id.text_item).text = sticker.text
                view.findViewById<ImageView>(R.id.sticker_item).visibility = View.GONE
                view.findViewById<TextView>(R.id.text_item).visibility = View.VISIBLE
            }

            view.findViewById<View>(R.id.sticker_lines)
                .visibility = if (sticker.selected) View.VISIBLE else View.GONE
            view.setOnClickListener(StickerClickListener(holder, sticker))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return StickerViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_sticker_selected,
                parent,
                false
            )
        )
    }

    fun addSticker(stickerSelected: SelectedSticker) {
        // Only the old selection is cleared, and the added sticker keeps whatever selected flag it
        // came with.
        this.stickerList.firstOrNull { it.selected }?.selected = false
        this.stickerList.add(stickerSelected)
        this.notifyDataSetChanged()
    }

    fun selectSticker(id: Int) {
        val stickerSelected = this.stickerList.firstOrNull { it.id == id }
        // A re-tap on the selected sticker skips the redraw, while an unknown id still clears the
        // current selection.
        if (stickerSelected?.selected == true) {
            return
        }
        this.stickerList.firstOrNull { it.selected }?.selected = false
        stickerSelected?.selected = true

        this.notifyDataSetChanged()
    }

    fun removeSticker(stickerId: Int) {
        // The id is ignored here, so for a list holding only id 7, removeSticker(3) empties it.
        if (this.stickerList.size == 1) {
            this.stickerList.clear()
            this.notifyDataSetChanged()
            return
        }
        val stickerSelected = this.stickerList.firstOrNull { it.id == stickerId }
        FfmpegLog.log("index = " + this.stickerList.indexOf(stickerSelected))
        for (item in this.stickerList) {
            FfmpegLog.log("id = " + stickerId + " stickerId = " + item.id)
        }
        // When no id matches, the lookup gives null, nothing is removed and the redraw still runs.
        this.stickerList.remove(stickerSelected)
        this.notifyDataSetChanged()
    }

    fun getLastSticker(): SelectedSticker? {
        return if (this.stickerList.isNotEmpty()) this.stickerList.last() else null
    }

    fun highlightSticker(id: Int) {
        val stickerSelected = this.stickerList.firstOrNull { it.id == id }
        // Other selected flags are left as they are.
        stickerSelected?.selected = true
        this.notifyDataSetChanged()
    }
}
