/*
 * Listens to ExoPlayer state changes and sets the screen's playState to false on STATE_ENDED only.
 * Every other state leaves playState untouched.
 */
package unnamed

import com.google.android.exoplayer2.Player
import com.melmelor.videomaker.activity.EffectStickerActivity

/**
 * Tells the sticker-over-video screen when playback has ended.
 */
class PlayerListener(private val activity: EffectStickerActivity) : Player.EventListener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            activity.viewModel.playState.setValue(false)
        }
    }
}
