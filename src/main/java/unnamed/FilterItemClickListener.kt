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
        if (item.isSelected) {
            //Change value of filter
            holder.mAdapter.onSelectAdjust()
            return
        }
        //Otherwise, change background selected filter and change image
        holder.mAdapter.filterList
                .firstOrNull { it.isSelected }  //Find the previous selected filter
                .let {
                    // A click on the item that is already selected changes nothing and skips the
                    // filter reload.
                    if(it == item) return //In case this click was performed on current selected, simply return
                    it?.apply {
                        //Unselect filter
                        isSelected = false
                        holder.mAdapter.notifyItemChanged(holder.mAdapter.filterList.indexOf(it))
                    }
                }
        // The old selection is cleared before this one is set, so at most one item in filterList
        // stays selected.
        item.isSelected = true
        this.view.findViewById<BackgroundBorderTransition>(R.id.background_border_transition)
                .updateSelection(item.name.toLowerCase(Locale.getDefault()), true)
        //Change filter
        holder.mAdapter.onSelectFilter(item)
    }
}
