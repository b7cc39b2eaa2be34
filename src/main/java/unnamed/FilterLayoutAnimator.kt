/*
 * Animation update listener that writes each animated value into the given layout params as a
 * width and reassigns them to view_filter. It then requests a layout and makes the view visible,
 * on every frame.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.huuthi.videomaker.R
import com.melmelor.videomaker.activity.FilterActivity

internal class FilterLayoutAnimator(private val activity: FilterActivity, private val params : ConstraintLayout.LayoutParams) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        // The cast assumes an Int-valued animator such as ValueAnimator.ofInt, and a float
        // animator would throw ClassCastException here.
        params.width = (animation!!.animatedValue as Int)
        activity.findViewById<ConstraintLayout>(R.id.view_filter).layoutParams = params
        activity.findViewById<ConstraintLayout>(R.id.view_filter).requestLayout()
        activity.findViewById<ConstraintLayout>(R.id.view_filter).visibility =
            View.VISIBLE
    }

}
