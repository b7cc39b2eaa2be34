/*
 * RecyclerView adapter over a mixed list in which HeaderData rows (view type 0) head groups of
 * VideoData rows (type 1) that share a date. Binding loads the thumbnail with Glide and formats
 * the duration. When selectionMode is on, it also shows checkboxes that mirror VideoData.enabled
 * and HeaderData.checked. Clicks go to VideoCheckboxClickListener, VideoLongClickListener and
 * HeaderClickListener. The selection helpers below read and write the same enabled and checked
 * flags. Nothing here fills items, so callers fill it and then notify the adapter.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.huuthi.videomaker.R
import com.melmelor.videomaker.model.VideoData

class VideoPickAdapter(
    @JvmField val onClickItem: (VideoData) -> Unit,
    @JvmField val onLongSelect: () -> Unit,
    @JvmField val onSelectVideo: (Boolean) -> Unit
) : Adapter<ViewHolder>() {
    /**
     * Read only during binding, so a change shows only after the rows are rebound, for example
     * with notifyDataSetChanged.
     */
    @JvmField var selectionMode: Boolean = false
    /**
     * Must hold only HeaderData and VideoData; any other type gets view type 1 and then fails the
     * VideoData cast in onBindViewHolder.
     */
    @JvmField val items = ArrayList<Any>()

    override fun getItemViewType(position: Int): Int {
        // Type 0 marks a header; every other item, video or not, is type 1.
        return if (items[position] is HeaderData) 0 else 1
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType != 0)
            VideoViewHolder(
                PaintFactory.inflate(parent, R.layout.item_layout, parent,
        false, "LayoutInflater.from(pare\u2026lse\n                    )"))
        else
            HeaderViewHolder(PaintFactory.inflate(parent, R.layout.item_header_pick, parent,
                false, "LayoutInflater.from(pare\u2026lse\n                    )"))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (items[position] !is HeaderData) {
            if (holder is VideoViewHolder) {
                val item = items[position] as VideoData
                holder.itemView.run {
                    Glide.with(context).load(item.thumb).into(findViewById<AppCompatImageView>(ViewIds.video_thumb))
                    findViewById<AppCompatTextView>(ViewIds.tvDuration).text = DurationFormatter.INSTANCE.format(item.duration)
                    if (selectionMode) {
                        // The checkbox shows the item's enabled flag, so selection state lives in
                        // the VideoData objects, not in the views.
                        findViewById<AppCompatImageView>(ViewIds.ivCheckboxItem).setImageResource(if (item.enabled) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off)
                        findViewById<AppCompatImageView>(ViewIds.ivCheckboxItem).visibility = View.VISIBLE
                    } else findViewById<AppCompatImageView>(ViewIds.ivCheckboxItem).visibility = View.GONE

                    // Listeners are set again on each bind, so a recycled row always acts on the
                    // item it currently shows.
                    setOnClickListener(VideoCheckboxClickListener(this, holder, item))
                    setOnLongClickListener(VideoLongClickListener(holder, item))
                }
            }
            return
        }
        if (holder is HeaderViewHolder) {
            val item = items[position] as HeaderData
            holder.itemView.run {
                findViewById<AppCompatTextView>(ViewIds.tvDate).text = item.date

                if (selectionMode) {
                    findViewById<AppCompatImageView>(ViewIds.ivCheckbox).setImageResource(if (item.checked) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off)
                    findViewById<AppCompatImageView>(ViewIds.ivCheckbox).visibility = View.VISIBLE
                } else findViewById<AppCompatImageView>(ViewIds.ivCheckbox).visibility = View.GONE

                // Header rows get only a click listener; a long press on a header does nothing
                // here.
                setOnClickListener(HeaderClickListener(holder, item))
            }
        }
    }

    // Marks the header of the given date as checked when every video of that date is selected
    fun updateHeaderState(date: String?) {
        // Only the first header with that date is used. For example, with three videos of that
        // date of which two are enabled, isAllChecked is false and the header is unchecked. If no
        // video has that date, all() on the empty list gives true and the header is checked.
        val headerData = items.firstOrNull { it is HeaderData && it.date == date }
        val isAllChecked = items.filterIsInstance<VideoData>().filter { it.date == date }.all { it.enabled }
        (headerData as? HeaderData)?.checked = isAllChecked
        // Only the header row is redrawn; the video rows keep their current binding.
        notifyItemChanged(items.indexOf(headerData))
    }

    /**
     * Videos come back in list order, which follows the date grouping of items.
     */
    fun getSelectedVideos(): List<VideoData> = items.filterIsInstance<VideoData>().filter { it.enabled }

    /**
     * Returns true when the list is empty or holds only headers.
     */
    fun areAllVideosSelected(): Boolean = items.none { it is VideoData && !it.enabled }

    /**
     * Sets headers and videos to the same flag and then redraws every row, since any row's
     * checkbox may change.
     */
    fun setAllSelected(selectAll: Boolean) {
        for (item in items) {
            if (item is HeaderData) {
                item.checked = selectAll
            } else if (item is VideoData) {
                item.enabled = selectAll
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Both holders keep a reference to the adapter that created them.
     */
    inner class HeaderViewHolder(itemView: View) : ViewHolder(itemView) { @JvmField val adapter = this@VideoPickAdapter }

    inner class VideoViewHolder(itemView: View) : ViewHolder(itemView) { @JvmField val adapter = this@VideoPickAdapter }
}
