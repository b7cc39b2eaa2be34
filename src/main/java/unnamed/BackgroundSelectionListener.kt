/*
 * Bridges the background panel's callbacks to the SlideShow held by SlideshowActivityV2's view
 * model.
 */
package unnamed

import com.melmelor.videomaker.activity.SlideshowActivityV2
import com.melmelor.videomaker.common.SubBackgroundView

/**
 * The background panel's choices: index 0 removes the background, 1 blurs it with the bar's
 * radius, any other index fills it with the picked colour; the blur bar changes the radius.
 */
class BackgroundSelectionListener(private val activity: SlideshowActivityV2) : SubBackgroundView.BackgroundListener {
    override fun onDone() {
        activity.clearBottomSelection()
    }

    override fun onColorSelected(item: ColorPickerItem, index: Int, blurRadius: Float) {
        // The view model is looked up on every callback rather than held, so the listener keeps
        // only the activity.
        val slideShow = SlideshowActivityV2.getViewModelOf(activity).slideShow
        when (index) {
            // blurRadius is read only for index 1; the other choices ignore it.
            0 -> slideShow.removeBackground()
            1 -> slideShow.onSelectBlur(blurRadius)
            else -> slideShow.onSelectBackgroundColor(item)
        }
    }

    override fun onBlurChanged(radius: Float) {
        SlideshowActivityV2.getViewModelOf(activity).slideShow.onSelectBlur(radius)
    }
}
