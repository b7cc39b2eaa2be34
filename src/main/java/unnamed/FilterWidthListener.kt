/*
 * Animates the width of the view_filter container. On each animator frame it writes the current
 * value into the shared layout params, reapplies them, requests a layout and makes the view
 * visible.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.huuthi.videomaker.R
import com.melmelor.videomaker.activity.FilterActivity

class FilterWidthListener(
        private val activity: FilterActivity,
        private val layoutParams: ConstraintLayout.LayoutParams
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values, such as one built with ofInt; float values would
        // fail this cast.
        val value = animation.animatedValue as Int
        layoutParams.width = value

        //Resize view_filter
        activity.findViewById<ConstraintLayout>(R.id.view_filter).apply {
            setLayoutParams(this@FilterWidthListener.layoutParams)
        }

        activity.findViewById<ConstraintLayout>(R.id.view_filter).apply {
            requestLayout()
            visibility = View.VISIBLE
        }
    }
}
