/*
 * One observer class with two uses, chosen by mode. Mode 0 ignores the value and puts the player's
 * current position into visibilityState. Mode 1 reacts only to false: it pauses, seeks the player
 * to 0 and sets visibilityState to 0, so the stickers match the start.
 */
package unnamed

import androidx.lifecycle.Observer
import com.melmelor.videomaker.activity.EffectStickerActivity

/**
 * The sticker-over-video screen's observers. Mode 0: a timer tick, so the stickers' visibility is
 * evaluated at the player position. Mode 1: the play state; when playback has ended the screen
 * pauses and goes back to the start.
 */
class StateObserver(private val mode: Int, private val activity: EffectStickerActivity) : Observer<Any> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> activity.viewModel.visibilityState.setValue(activity.mPlayer.currentPosition)
            // Only false acts; true or null change nothing, and neither does any other mode.
            1 -> if (value == false) {
                activity.pausePlayback()
                activity.mPlayer.seekTo(0)
                activity.viewModel.visibilityState.setValue(0L)
            }
        }
    }
}
