/*
 * Previews a photo slideshow with background music and lets the user pick music, seek, play or
 * pause, set how long each image shows, choose a blur background and switch the frame's aspect
 * ratio. Shared state lives in the view model: durations, the selected song, the music player and
 * the playback Timer. Starting playback schedules a PlaybackTask every 20 ms and starts the
 * player, and pausing stops the timer and the player. Progress published through progressData
 * comes back into updateProgress, which moves the seek bar and the time label and rewinds
 * everything once the total duration is passed.
 */
package com.melmelor.videomaker.activity

import android.content.Intent
import android.os.Environment
import android.view.View
import com.huuthi.videomaker.R
import com.melmelor.videomaker.base.BaseActivity
import com.melmelor.videomaker.base.SlideshowApplication
import com.melmelor.videomaker.common.ImageCircleBorder
import com.melmelor.videomaker.common.SeekBarSlideshow
import com.melmelor.videomaker.model.Song
import kotlinx.android.synthetic.main.activity_slideshow.*
import java.io.File
import java.util.Locale
import java.util.Timer
import unnamed.ColorPickerItem as ColorPicker
import unnamed.ColorPickerAdapter
import unnamed.DurationFormatter
import unnamed.FfmpegLog
import unnamed.OptionClickListener
import unnamed.PlaybackTask
import unnamed.SlideshowClickListener as RatioClickListener
import unnamed.SlideshowPagerAdapter
import unnamed.OldSlideshowViewModel as SlideshowViewModel
import unnamed.StorageUtils

/**
 * Views come from synthetic layout bindings, so they can only be touched after the base class has
 * set the layout from getLayoutId.
 */
class SlideshowActivity : BaseActivity() {
    /**
     * Obtained through ViewModelProvider, so the same instance outlives configuration changes and
     * is shared with the listeners and companion helpers that receive this activity.
     */
    val viewModel: SlideshowViewModel by lazy {
        androidx.lifecycle.ViewModelProvider(this).get(SlideshowViewModel::class.java)
    }

    val resultCallback = ColorPickerAdapter { _: ColorPicker, _: Int ->
    }

    val adapter by lazy {
        SlideshowPagerAdapter(this, supportFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Request code 1 is the music picker, which returns the chosen Song inside a bundle
            // under "key_bundle". Nothing happens if the bundle or song is missing.
            if (requestCode == 1) {
                val extras = data?.getBundleExtra("key_bundle")
                val song = extras?.getParcelable<Song>("receiver_music")
                // Playback starts right away, so the pause indicator is hidden.
                ivPause.visibility = View.GONE

                val v = viewModel
                song?.let { s ->
                    v.selectedSong = s
                    v.startMusic = s.startTime
                    v.endMusic = s.endTime
                    FfmpegLog.log("startMusic = " + v.startMusic)
                    FfmpegLog.log("endMusic = " + v.endMusic)

                    // The player is prepared with the new file before seeking to the song's start
                    // time, so the chosen range plays from its beginning.
                    v.musicPlayer.prepare(SlideshowApplication.getAppContext(), v.selectedSong?.path)
                    v.resetPlayback()
                    v.musicPlayer.seekTo(v.startMusic)
                    val t = Timer()
                    v.timer = t
                    // The first tick runs immediately and then every 20 ms, the same period
                    // startPlayback uses.
                    t.schedule(PlaybackTask(v), 0L, 20L)
                    v.musicPlayer.play()
                }

            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_slideshow
    }

    override fun getScreenTitle(): String {
        return getString(R.string.slideshow)
    }

    override fun initViews() {

    }

    override fun initData() {
        slideshow.setOnClickListener(SlideshowClickListener(0, this))
        seekBar_progress.setListener(object : SeekBarSlideshow.ProgressListener {
            override fun onProgressChanged(progress: Float) {
                // While dragging, only the label and bar are updated; the player and timer
                // positions are set once the drag ends.
                onSeekProgress(this@SlideshowActivity, progress.toLong())
            }

            override fun onProgressFinished(ignored: Float) {
                val progress = seekBar_progress.getProgress().toLong()
                // Snap to the 20 ms playback tick
                val seekBarProgress = (progress / 20) * 20
                val v = viewModel
                // Either end of the bar rewinds playback instead of seeking.
                if(seekBarProgress == 0L || seekBarProgress == v.totalDuration) {
                    v.resetPlayback()
                } else {
                    // photoIndex and offsetInPhoto locate the position inside the image sequence.
                    // For example, with 3000 ms images and 500 ms transitions, 7220 ms gives image
                    // 2 at offset 220 ms.
                    val photoDuration = v.imageDuration + v.transitionDuration
                    val offsetInPhoto = seekBarProgress % photoDuration
                    val photoIndex = seekBarProgress / photoDuration

                    v.currentDuration = seekBarProgress
                    FfmpegLog.log("currentDuration = $seekBarProgress , ")

                    // The music loops when the slideshow is longer than the selected music range
                    val musicLength = v.endMusic - v.startMusic
                    // Example: with music range 10000 to 40000 ms (length 30000), seeking to 45000
                    // wraps to 15000, so the player seeks to 25000 and playedDuration becomes
                    // 15000.
                    if (seekBarProgress < musicLength) {
                        v.musicPlayer.seekTo(v.startMusic + seekBarProgress)
                        v.playedDuration = seekBarProgress
                    } else if (seekBarProgress >= musicLength) {
                        v.musicPlayer.seekTo(v.startMusic + (seekBarProgress % musicLength))
                        val endMusic = v.endMusic
                        val playedDuration = endMusic - v.startMusic
                        val loopedDuration = seekBarProgress % playedDuration
                        v.playedDuration = loopedDuration
                    }
                }
            }
        })
        // Mode 1 of SlideshowClickListener applies the duration chosen on seekBar_duration.
        tvSetDurationImage.setOnClickListener(SlideshowClickListener(1, this))
        // OptionClickListener indices 0 to 4 map to the five blur sizes, 5 to clearing the
        // background and 6 to saving it.
        iv_blur_5f.setOnClickListener(OptionClickListener(0, this))
        iv_blur_10f.setOnClickListener(OptionClickListener(1, this))
        iv_blur_15f.setOnClickListener(OptionClickListener(2, this))
        iv_blur_20f.setOnClickListener(OptionClickListener(3, this))
        iv_blur_25f.setOnClickListener(OptionClickListener(4, this))
        ivClearBackground.setOnClickListener(OptionClickListener(5, this))
        ivBackground_Save.setOnClickListener(OptionClickListener(6, this))
        // Index 0 picks the wide ratio and 1 the square one.
        linear_wide.setOnClickListener(RatioClickListener(0, this))
        linear_square.setOnClickListener(RatioClickListener(1, this))
        setSaveButton {
            val model = this@SlideshowActivity.viewModel
            model.pages.size
            model.pages.size
            val song = model.selectedSong ?: StorageUtils.copyCustomMusic()

            val folder = Environment.getExternalStorageDirectory()
            val outputPath = File(folder, "test" + System.currentTimeMillis() + ".mp4")
                    .toString()
        }
    }

    override fun initListeners() {
        // Passing the activity as lifecycle owner means LiveData delivers progress only while this
        // screen is active.
        viewModel.progressData.observe(this) { updateProgress(it) }
    }

    /**
     * Mode 0 toggles play and pause. Any other mode recomputes all durations from the duration
     * seek bar and restarts playback from zero.
     */
    class SlideshowClickListener(val mode: Int, private val activity: SlideshowActivity) : android.view.View.OnClickListener {
        override fun onClick(view: android.view.View) {
            // Example: a bar value of 2000 gives 2.0 + 0.1 = "2.1", so 2100 ms per image. With 5
            // pages and 500 ms transitions, the total is 5*2100 + 4*500 = 12500 ms.
            if (mode != 0) {
                val seekProgress = activity.seekBar_duration.getProgress()

                // Formatting to one decimal with Locale.US rounds to tenths of a second and keeps
                // a dot separator, so toFloat can parse it back.
                val format = String.format(Locale.US, "%.1f", seekProgress / 1000f + 0.1f)
                val duration = (format.toFloat() * 1000).toInt()
                FfmpegLog.log("duration = $duration progress = $seekProgress")

                val v = activity.viewModel
                v.imageDuration = duration
                val imagesDuration = v.pages.size * duration
                val transitionCount = v.pages.size - 1
                val transitionDuration = v.transitionDuration
                // Only pages.size - 1 transitions sit between images, so a single page adds no
                // transition time.
                v.totalDuration = (imagesDuration + (transitionCount * transitionDuration)).toLong()
                v.resetPlayback()
                // The progress bar's maximum must follow the new total, or seeking would map onto
                // the old length.
                activity.seekBar_progress.setMaxValue(activity.viewModel.totalDuration.toFloat())
                activity.tvCurrentDuration.text = DurationFormatter.format(0L)
                activity.tvMusicDuration.text = DurationFormatter.format(activity.viewModel.totalDuration)
                startPlayback(activity)
            } else {
                // A non-null timer is treated as "currently playing".
                if (activity.viewModel.timer != null) {
                    activity.pausePlayback()
                } else {
                    startPlayback(activity)
                }
            }
        }
    }

    companion object {
        /**
         * Marks exactly one blur preview as selected, using both a drawn border and tag "1". Every
         * other preview, and the clear-background option, gets tag "0".
         */
        fun selectBlurBorder(owner: SlideshowActivity, selected: ImageCircleBorder) {
            val all = listOf(
                    owner.iv_blur_5f,
                    owner.iv_blur_10f,
                    owner.iv_blur_15f,
                    owner.iv_blur_20f,
                    owner.iv_blur_25f
            )
            for (child in all) {
                if (child == selected) {
                    child.showBorder = true
                    child.invalidate()
                    child.tag = "1"
                } else {
                    child.showBorder = false
                    child.invalidate()
                    child.tag = "0"
                }
            }
            owner.ivClearBackground.tag = "0"
        }

        fun resetProgressView(owner: SlideshowActivity) {
            owner.tvCurrentDuration.text = DurationFormatter.format(0L)
            owner.seekBar_progress.setProgress(0f)
        }

        /**
         * Each call creates a new Timer, and pausePlayback stops the one held by the view model.
         */
        fun startPlayback(owner: SlideshowActivity) {
            val v = owner.viewModel
            val t = Timer()
            v.timer = t
            t.schedule(PlaybackTask(v), 0L, 20L)
            owner.viewModel.musicPlayer.play()
            owner.ivPause.visibility = View.GONE
        }

        fun viewModelOf(owner: SlideshowActivity): SlideshowViewModel {
            return owner.viewModel
        }

        @JvmStatic
        fun updateAspectRatio(owner: SlideshowActivity, width: Int, height: Int) {
            val all = owner.viewModel.pages
            for (child in all) {
            }
            // ConstraintLayout reads dimensionRatio as "width:height", for example "16:9" or
            // "1:1", and requestLayout applies it to the slideshow view.
            val lp = owner.slideshow.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
            lp.dimensionRatio = "$width:$height"
            owner.slideshow.layoutParams = lp
            owner.slideshow.requestLayout()
        }

        fun onSeekProgress(owner: SlideshowActivity, p: Long) {
            owner.updateProgress(p)
        }
    }

    /**
     * Stops the tick timer and the music together and shows the pause indicator, so picture and
     * sound stay in step.
     */
    fun pausePlayback() {
        viewModel.stopTimer()
        viewModel.musicPlayer.pause()
        ivPause.visibility = View.VISIBLE
    }

    fun updateProgress(progress: Long) {
        // Passing the end pauses, rewinds the view model and calls itself with 0, which then just
        // redraws the bar and label at the start.
        if(progress > viewModel.totalDuration) {
            pausePlayback()
            viewModel.resetPlayback()
            updateProgress(0L)
            return
        }
        seekBar_progress.setProgress(progress.toFloat())
        tvCurrentDuration.text = DurationFormatter.format(progress)
    }

    override fun onResume() {
        super.onResume()
        slideshow.onResume()
    }

    /**
     * The timer is stopped before the player is released, and both happen before the base class
     * tears down.
     */
    override fun onDestroy() {
        viewModel.stopTimer()
        viewModel.musicPlayer.release()
        super.onDestroy()
    }

}
