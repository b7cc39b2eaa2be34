/*
 * Previews a slideshow and lets the user switch its aspect ratio between 1:1, 3:4 and 4:3 before
 * sending the slides back. initViews reads the slides, song, stickers, mute flag and theme from
 * the launching intent, sizes the preview and hands everything to RatioViewModel, then subscribes
 * the view model's slideshow streams. initData wires taps, the three ratio buttons, the seek bar
 * and the back and save buttons. initListeners starts loading transitions, stickers and the
 * background image through the same slideshow object.
 */
package com.melmelor.videomaker.activity

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Parcelable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.huuthi.videomaker.R
import com.melmelor.videomaker.base.BaseActivity
import com.melmelor.videomaker.common.SeekBarSlideshow
import com.melmelor.videomaker.model.SlideData
import com.melmelor.videomaker.model.Song
import com.melmelor.videomaker.model.StickerInfo
import kotlinx.android.synthetic.main.activity_ratio.*
import unnamed.DurationFormatter
import unnamed.SlideshowEventHandler as IndexedObserver
import unnamed.RatioViewModel
import unnamed.StickerViewAdder as SlideObserver
import unnamed.SongObserver
import unnamed.ThemeBitmapConsumer
import unnamed.returnResult

class RatioActivity : BaseActivity() {
    val viewModel by lazy { ViewModelProvider(this).get(RatioViewModel::class.java) }

    override fun getScreenTitle(): String = getString(R.string.activity_ratio)

    override fun getAdPosition(): HeaderPosition  {
        return HeaderPosition.TOP
    }

    override fun getLayoutId(): Int = R.layout.activity_ratio

    override fun shouldShowBannerAd(): Boolean {
        return true
    }

    override fun initViews() {
        // Without the bundle or the slide list the method returns early, so the view model gets no
        // slides and no observers are attached.
        val bundle = intent.getBundleExtra("key_bundle") ?: return
        val slides = bundle.getParcelableArrayList<SlideData>("key_slides") ?: return
        val songInfo = bundle.getParcelable<Song>("key_music")
        val stickers = bundle.getParcelableArrayList<StickerInfo>("key_sticker") ?: arrayListOf()
        val isMute = bundle.getBoolean("key_no_music")
        val themeEntity = bundle.getString("key_theme")
        // At least one slide is needed; the first slide's canvas size sets the starting ratio,
        // e.g. rw 1080 and rh 1920 give "1080:1920".
        val width = slides[0].canvasInfo.rw
        val height = slides[0].canvasInfo.rh
        // The params are assigned back so the new dimensionRatio is applied, and requestLayout
        // makes the ConstraintLayout measure the preview again.
        slideshow.layoutParams = (slideshow.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.dimensionRatio = "$width:$height" }
        slideshow.requestLayout()
        viewModel.setSlides(slides, songInfo, isMute, stickers, themeEntity, null, 0)

        //init time progress
        seekBar_progress.setMaxValue(viewModel.totalDuration().toFloat())
        // The labels start at zero and at the full length from the view model, matching the seek
        // bar's range.
        tvCurrentDuration.text = DurationFormatter.format(0L)
        tvMusicDuration.text = DurationFormatter.format(viewModel.totalDuration())

        //slideshow observers
        viewModel.slideShow.transitionState.observe(this, IndexedObserver(0, this))
        viewModel.slideShow.progressData.observe(this, SongObserver(this))
        viewModel.slideShow.initialTransitionState.observe(this, IndexedObserver(1, this))
        viewModel.slideShow.backgroundImageData.observe(this, ThemeBitmapConsumer<Any>(this))
        viewModel.slideShow.nextTransitionState.observe(this, IndexedObserver(2, this))
        viewModel.slideShow.stickerBitmapsData.observe(this, SlideObserver<Any>(this))
    }

    override fun initData() {
        // A tap toggles playback; resuming sets the pause icon, and pausing goes through
        // pausePlayback, which sets the play icon.
        slideshow.setOnClickListener {
            if (viewModel.slideShow.isPlaying) pausePlayback() else {
                viewModel.slideShow.play()
                ivPause.setImageResource(R.drawable.ic_pause)
            }
        }

        // Each ratio button tints itself and clears the other two, so only the last one tapped
        // looks selected.
        iv_ratio_11.setOnClickListener {
            iv_ratio_11.setColorFilter(
                PorterDuffColorFilter(ContextCompat.getColor(this, R.color.color_app_5), PorterDuff.Mode.SRC_ATOP)
            )
            iv_ratio_34.colorFilter = null
            iv_ratio_43.colorFilter = null
            applyRatio(1, 1)
        }
        iv_ratio_34.setOnClickListener {
            iv_ratio_34.setColorFilter(
                PorterDuffColorFilter(ContextCompat.getColor(this, R.color.color_app_5), PorterDuff.Mode.SRC_ATOP)
            )
            iv_ratio_11.colorFilter = null
            iv_ratio_43.colorFilter = null
            applyRatio(3, 4)
        }
        iv_ratio_43.setOnClickListener {
            iv_ratio_43.setColorFilter(
                PorterDuffColorFilter(ContextCompat.getColor(this, R.color.color_app_5), PorterDuff.Mode.SRC_ATOP)
            )
            iv_ratio_34.colorFilter = null
            iv_ratio_11.colorFilter = null
            applyRatio(4, 3)
        }
        seekBar_progress.setListener(object : SeekBarSlideshow.ProgressListener {
            // While dragging, playback pauses and the bar and time label follow the finger.
            override fun onProgressChanged(progress: Float) {
                pausePlayback()
                updateProgressTime(progress.toLong())
            }

            override fun onProgressFinished(progress: Float) {
                showLoading()

                // The seek target is read from the bar itself rather than from the callback's
                // argument.
                val position = seekBar_progress.progress.toLong()
                viewModel.slideShow.seekTo(position)

                updateProgressTime(progress.toLong())
            }
        })

        setBackButton(R.drawable.ic_close_white_24dp){
            onBackPressed()
        }

        // Playback stops before the slides go back to the editor. Only the slides go, read from
        // the view model so any ratio change is included.
        setSaveButton {
            // Playback stops before the slides go back to the editor. Only the slides go, read from
            // the view model so any ratio change is included.
            viewModel.slideShow.pause()
            returnResult(this,
                Bundle().apply {
                    putParcelableArrayList("key_slides", viewModel.slideShow.slides)
                }
            )
        }
    }

    override fun initListeners() {
        // Starts loading the data that the observers attached in initViews receive.
        viewModel.slideShow.loadTransitionStates()
        viewModel.slideShow.loadStickers(viewModel.slideShow.stickerInfos)
        viewModel.slideShow.loadBackgroundImage()
    }

    override fun onBackPressed() {
        // This stops through the slideshow directly, so the play icon is left unchanged.
        viewModel.slideShow.pause()
        super.onBackPressed()
    }

    override fun onPause() {
        pausePlayback()
        super.onPause()
    }

    /**
     * Shared by taps, seek bar drags, ratio changes and onPause, so playback state and icon stay
     * in step.
     */
    fun pausePlayback() {
        viewModel.pause()
        ivPause.setImageResource(R.drawable.ic_play)
    }

    private fun updateProgressTime(progress: Long) {
        seekBar_progress.setProgress(progress.toFloat())
        tvCurrentDuration.text = DurationFormatter.format(progress)
    }

    /**
     * The preview is resized first, then the slideshow is told the new ratio; e.g. 3 and 4 give
     * "3:4", making the preview taller than wide.
     */
    private fun applyRatio(widthRatio: Int, heightRatio: Int) {
        showLoading()
        pausePlayback()

        slideshow.layoutParams = (slideshow.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.dimensionRatio = "$widthRatio:$heightRatio"
        }
        slideshow.requestLayout()
        viewModel.slideShow.changeRatio(widthRatio, heightRatio)
    }
}
