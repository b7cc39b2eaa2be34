/*
 * Animator listener for the filter screen's hide animation. Only the end callback does any work:
 * it sets both views to GONE, so they take no space and no touches once hidden.
 */
package unnamed

import android.animation.Animator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.huuthi.videomaker.R
import com.melmelor.videomaker.activity.FilterActivity

/**
 * Hides the intensity panel and its close button once the panel has shrunk.
 */
class FilterHideListener(
        private val activity: FilterActivity,
        private val layoutParams: ConstraintLayout.LayoutParams
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // GONE, not INVISIBLE, so the rest of the constraint layout takes the space back.
        activity.findViewById<ConstraintLayout>(R.id.view_filter).visibility = View.GONE
        activity.findViewById<View>(R.id.close_filter).visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
