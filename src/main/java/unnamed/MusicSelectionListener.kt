/*
 * Implements the music panel's action listener for the slideshow screen. It reaches the screen's
 * view model and music view through static helpers on the activity.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.huuthi.videomaker.R
import com.melmelor.videomaker.activity.SlideshowActivityV2
import com.melmelor.videomaker.common.MusicView

/**
 * The music panel's buttons: delete turns the music off, add and change open the music screen
 * (request 1), done closes the panel.
 */
class MusicSelectionListener(private val activity: SlideshowActivityV2) : MusicView.MusicActionListener {
    override fun onDelete() {
        val slideShow = SlideshowActivityV2.getViewModelOf(activity).slideShow
        // noMusic is set before the player stops, and the add-music label is shown again so the
        // panel offers adding music.
        slideShow.noMusic = true
        slideShow.musicPlayer.stop()
        SlideshowActivityV2.getMusicViewOf(activity).findViewById<TextView>(R.id.tvAddMusic).visibility = View.VISIBLE
    }

    /**
     * Add and change take the same path.
     */
    override fun onAdd() {
        activity.pauseAndRun()
    }

    override fun onChange() {
        activity.pauseAndRun()
    }

    override fun onDone() {
        activity.clearBottomSelection()
    }
}
