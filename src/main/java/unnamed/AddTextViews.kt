/*
 * Holds two helpers for the add-text panel: one wires a style button to AddTextClickListener, the
 * other queues a touch-area change on the parent.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.melmelor.videomaker.common.AddTextLayout

/** Attaches the add-text panel's style action of this type (see AddTextClickListener) to the button. */
fun bindStyleButton(type: Int, layout: AddTextLayout, view: AppCompatImageView) {
    view.setOnClickListener(AddTextClickListener(type, layout))
}

/** Widens the view's touch area by extraPx on each side once its parent is laid out. */
fun expandTouchArea(view: View, extraPx: Int) {
    // The view must already have a parent that is a View, or the cast throws.
    val parent = view.parent as View
    parent.post(ExpandTouchAreaRunnable(view, extraPx, parent))
}
