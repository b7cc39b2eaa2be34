/*
 * Adapts SubRatioView's callbacks to the editor. The chosen width and height go unchanged to
 * updateAspectRatio, and done calls clearBottomSelection.
 */
package unnamed

import com.melmelor.videomaker.activity.SlideshowActivityV2
import com.melmelor.videomaker.common.SubRatioView

/**
 * The ratio panel's choices: a ratio reshapes the preview and every slide; done closes the panel.
 */
class RatioSelectionListener(private val activity: SlideshowActivityV2) : SubRatioView.RatioListener {
    override fun onRatioSelected(width: Int, height: Int) {
        activity.updateAspectRatio(width, height)
    }

    override fun onDone() {
        activity.clearBottomSelection()
    }
}
