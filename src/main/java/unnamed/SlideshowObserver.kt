package unnamed

import androidx.lifecycle.Observer
import com.huuthi.videomaker.R
import com.melmelor.videomaker.activity.SlideshowActivityV2
import com.melmelor.videomaker.renderer.SlideSurfaceView

/**
 * The editor's playback streams. Kind 0 takes the playback position: it moves the seek bar, the
 * time label, the stickers and the surface's transition, and at the end stops and rewinds. Kinds
 * 1 and 2 take a slide pair (the first pair, the next pair or a seek's pair) for the surface.
 */
class SlideshowObserver(private val kind: Int, private val activity: SlideshowActivityV2) : Observer<Any> {
    override fun onChanged(value: Any) {
        val surface = activity.findViewById<SlideSurfaceView>(R.id.slideshow)
        val viewModel = SlideshowActivityV2.getViewModelOf(activity)
        if (kind == 0) {
            val time = value as Long
            if (time > viewModel.getTotalDuration()) {
                activity.prepareTransition()
                viewModel.slideShow.resetToStart()
                activity.setProgressUi(0)
            } else {
                activity.setProgressUi(time)
                activity.updateStickerVisibility(time)
                viewModel.updateProgress(time) { progress ->
                    surface.progress = progress
                }
            }
        } else {
            surface.queueEvent(RenderRequestTask(surface, value as Event))
            activity.hideLoading()
        }
    }
}
