package unnamed

import android.view.View
import com.huuthi.videomaker.R
import com.melmelor.videomaker.common.BackgroundBorderTransition
import java.util.Locale

class FilterItemClickListener(
        private val view: View,
        private val holder: FilterAdapter.FilterViewHolder,
        private val item: FilterItem
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A second tap on the selected filter opens the adjust controls instead of selecting it
        // again.
        if (item.selected) {
            //Change value of filter
            holder.mAdapter.onSelectAdjust()
            return
        }
        //Otherwise, change background selected filter and change image
        holder.mAdapter.mFilterList
                .firstOrNull { it.selected }  //Find the previous selected filter
                .let {
                    // A click on the item that is already selected changes nothing and skips the
                    // filter reload.
                    if(it == item) return //In case this click was performed on current selected, simply return
                    it?.apply {
                        //Unselect filter
                        selected = false
                        holder.mAdapter.notifyItemChanged(holder.mAdapter.mFilterList.indexOf(it))
                    }
                }
        // The old selection is cleared before this one is set, so at most one item in filterList
        // stays selected.
        item.selected = true
        this.view.findViewById<BackgroundBorderTransition>(R.id.background_border_transition)
                .updateSelection(item.name.lowercase(Locale.getDefault()), true)
        //Change filter
        holder.mAdapter.onSelectFilter(item)
    }
}
