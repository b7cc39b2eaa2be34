package unnamed

import com.melmelor.videomaker.base.SlideshowApplication

/**
 * Read lazily by PlayerViewModel, so the width is taken once and then reused.
 */
object ScreenWidthProvider : Function0<Int> {
    override fun invoke(): Int {
        return SlideshowApplication.getContext().getResources().getDisplayMetrics().widthPixels
    }
}
