/*
 * A click listener that ignores every click; it holds no state, so one shared instance is enough.
 */
package unnamed

import android.view.View

class NoOpClickListener private constructor() : View.OnClickListener {
    override fun onClick(v: View) {}

    companion object {
        val instance = NoOpClickListener()
    }
}
