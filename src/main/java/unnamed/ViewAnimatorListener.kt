/*
 * Set on an Animator: the view becomes VISIBLE as the animation starts, and onEnd runs whenever it
 * ends, including after a cancel, since a cancelled Animator also reports its end.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Shows the panel when its slide starts and runs onEnd, if any, when it ends.
 */
class ViewAnimatorListener(private val onEnd: (() -> Unit)?, private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator?) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator?) {
        onEnd?.invoke()
    }
}
