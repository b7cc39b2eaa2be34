/*
 * An Android screen where the user picks a background for slideshow slides while a preview plays,
 * then returns the edited slides. The choices are no background, a blur with an adjustable radius,
 * or a solid color. initViews reads the slides, music, stickers and theme from the intent, sizes
 * the preview to the first slide's canvas, hands everything to the view model and subscribes
 * observers to the controller's LiveData streams. initData wires tap-to-play, seeking, the blur
 * slider, save and back. initListeners asks the controller to load transitions, stickers and the
 * background image, and the results reach the observers. Playback state lives in the view model's
 * controller, and pausePlayback keeps the play icon in step with it.
 */
package com.melmelor.videomaker.activity

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huuthi.videomaker.R
import com.melmelor.videomaker.base.BaseActivity
import com.melmelor.videomaker.common.SeekBarCustom
import com.melmelor.videomaker.common.SeekBarSlideshow
import com.melmelor.videomaker.model.SlideData
import com.melmelor.videomaker.model.Song
import com.melmelor.videomaker.model.StickerInfo
import com.melmelor.videomaker.renderer.SlideSurfaceView
import unnamed.ThemeBitmapConsumer as BackgroundObserver
import unnamed.BackgroundViewModel
import unnamed.ColorPickerAdapter
import unnamed.ColorPickerItem
import unnamed.DurationFormatter
import unnamed.StickerViewAdder as StickerObserver
import unnamed.SongObserver as ProgressObserver
import unnamed.SlideshowEventHandler as TransitionObserver
import unnamed.returnResult
import unnamed.showOptionDialog

class BackgroundActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_background

    /**
     * Lazy, so the provider is only queried on first use, and every getViewModel call then returns
     * the same instance.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this)[BackgroundViewModel::class.java]
    }

    fun getViewModel(): BackgroundViewModel = viewModelLazy.value

    /**
     * The adapter reports the tapped item and its position, and the position decides the
     * background mode in onColorSelected.
     */
    private val colorAdapter = ColorPickerAdapter { colorPicker, i ->
        onColorSelected(colorPicker, i)
    }

    /**
     * Every choice first pauses, shows loading and resets progress to 0, then branches on
     * position: 0 removes the background, 1 applies blur, and any later position applies that
     * item's color. The blur group is only visible in the blur case.
     */
    private fun onColorSelected(colorPicker: ColorPickerItem, i: Int) {
        pausePlayback()
        showLoading()
        updateProgress(0)
        when (i) {
            0 -> {
                findViewById<Group>(R.id.group_Blur).visibility = View.GONE
                getViewModel().controller.removeBackground()
            }

            1 -> {
                findViewById<Group>(R.id.group_Blur).visibility = View.VISIBLE
                // The +1 offset keeps the radius at least 1 even with the slider at 0. For
                // example, progress 24 gives radius 25. onStopTracking applies the same offset, so
                // both paths agree.
                val radius = findViewById<SeekBarCustom>(R.id.seekBar_Blur).progress + 1
                getViewModel().controller.onSelectBlur(radius)
            }

            else -> {
                // color
                findViewById<Group>(R.id.group_Blur).visibility = View.GONE
                getViewModel().controller.onSelectBackgroundColor(colorPicker)
            }
        }
    }

    override fun initViews() {
        // If the bundle or the slide list is missing, setup stops here and nothing is observed or
        // sized.
        val bundle = intent.getBundleExtra("key_bundle") ?: return
        val slides = bundle.getParcelableArrayList<SlideData>("key_slides") ?: return
        val music = bundle.getParcelable<Song>("key_music")
        val stickers =
            bundle.getParcelableArrayList<StickerInfo>("key_sticker") ?: arrayListOf()
        val noMusic = bundle.getBoolean("key_no_music")
        val theme = bundle.getString("key_theme")

        // The first slide's canvas sets the preview's aspect ratio, so an empty slide list throws
        // here. For example, rw 1080 and rh 1920 give the ratio "1080:1920".
        val w = slides[0].canvasInfo.rw
        val h = slides[0].canvasInfo.rh
        val slideShow = findViewById<SlideSurfaceView>(R.id.slideshow)
        val params = slideShow.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = "$w:$h"
        // The params are reassigned and requestLayout is called so the layout applies the new
        // ratio.
        findViewById<SlideSurfaceView>(R.id.slideshow).layoutParams = params
        findViewById<SlideSurfaceView>(R.id.slideshow).requestLayout()
        getViewModel().setSlides(slides, music, noMusic, stickers, theme, null, 0)

        // The three transition streams share one observer type, told apart by the numbers 0, 1 and
        // 2.
        getViewModel().controller.transitionState.observe(this, TransitionObserver(0, this))
        getViewModel().controller.progressData.observe(this, ProgressObserver(this))
        getViewModel().controller.backgroundImageData.observe(this, BackgroundObserver<Any>(this))

        getViewModel().controller.initialTransitionState.observe(this,TransitionObserver(1, this))
        getViewModel().controller.nextTransitionState.observe(this,TransitionObserver(2, this))
        getViewModel().controller.stickerBitmapsData.observe(this,StickerObserver<Any>(this))

        // The bar's maximum is the total duration, so its progress uses the same units as
        // formatDuration, seekTo and updateProgress.
        findViewById<SeekBarSlideshow>(R.id.seekBar_progress).setMaxValue(getViewModel().getTotalDuration().toFloat())

        findViewById<AppCompatTextView>(R.id.tvCurrentDuration).text =
            DurationFormatter.formatDuration(0)
        findViewById<AppCompatTextView>(R.id.tvMusicDuration).text =
            DurationFormatter.formatDuration(getViewModel().getTotalDuration())


        //setup blur
        findViewById<SeekBarCustom>(R.id.seekBar_Blur).setMaxValue(24f)
        // Starting at the maximum, combined with the +1 offset, means blur first applies radius
        // 25, and the radius range is 1 to 25.
        findViewById<SeekBarCustom>(R.id.seekBar_Blur).setProgress(24f)

        findViewById<RecyclerView>(R.id.recyclerView_Color).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recyclerView_Color).adapter = colorAdapter
    }


    override fun getScreenTitle(): String = getString(R.string.background_activity)

    override fun getAdPosition(): BaseActivity.HeaderPosition = BaseActivity.HeaderPosition.TOP

    override fun initData() {
        // Tapping the preview toggles playback, and the icon shows pause while playing and play
        // while paused.
        findViewById<SlideSurfaceView>(R.id.slideshow).setOnClickListener {
            if (getViewModel().controller.isPlaying) {
                pausePlayback()
            } else {
                getViewModel().controller.play()
                findViewById<AppCompatImageView>(R.id.ivPause).setImageResource(R.drawable.ic_pause)
            }
        }

        findViewById<SeekBarSlideshow>(R.id.seekBar_progress).setListener(object :
            SeekBarSlideshow.ProgressListener {
            // While dragging, playback stays paused and only the bar and label move; no seek
            // happens until release.
            override fun onProgressChanged(currentPos: Float) {
                pausePlayback()
                updateProgress(currentPos.toLong())
            }

            // On release, the controller seeks to the bar's own progress, while the label takes
            // the callback's value.
            override fun onProgressFinished(currentPost: Float) {
                showLoading()
                val finalProgress =
                    findViewById<SeekBarSlideshow>(R.id.seekBar_progress).progress.toLong()
                getViewModel().controller.seekTo(finalProgress)
                updateProgress(currentPost.toLong())
            }
        })

        findViewById<SeekBarCustom>(R.id.seekBar_Blur).setOnSeekBarChangeListener(object :SeekBarCustom.OnSeekBarChangeListener{
            // Dragging only updates the radius label; the blur is applied once tracking stops.
            override fun onProgressChanged(progress: Float) {
                pausePlayback()
                findViewById<AppCompatTextView>(R.id.tvRadius).text = progress.toInt().toString()
            }

            override fun onStopTracking(progress: Float) {
                showLoading()
                findViewById<AppCompatTextView>(R.id.tvRadius).text = progress.toInt().toString()
                getViewModel().controller.onSelectBlur(progress + 1)
            }
        })

        setBackButton(R.drawable.ic_close_white_24dp) {
            onBackPressed()
        }

        // Saving pauses playback and returns the controller's slides under "key_slides", the same
        // key the input was read from.
        setSaveButton {
            getViewModel().controller.pause()
            val bundle = Bundle()
            bundle.putParcelableArrayList("key_slides", getViewModel().controller.slides)
            returnResult(this, bundle)
        }
    }

    override fun shouldShowBannerAd(): Boolean {
        return true
    }

    override fun initListeners() {
        // These loads answer through the observers registered in initViews.
        getViewModel().controller.loadTransitionStates()
        getViewModel().controller.loadStickers(getViewModel().controller.stickerInfos)
        getViewModel().controller.loadBackgroundImage()
    }

    /**
     * Pauses through the view model and swaps the icon back to play, so callers never have to
     * update the icon separately.
     */
    private fun pausePlayback() {
        getViewModel().pause()
        findViewById<AppCompatImageView>(R.id.ivPause).setImageResource(R.drawable.ic_play)
    }

    private fun updateProgress(progressMs: Long) {
        findViewById<SeekBarSlideshow>(R.id.seekBar_progress).setProgress(progressMs.toFloat())
        findViewById<AppCompatTextView>(R.id.tvCurrentDuration).text =
            DurationFormatter.formatDuration(progressMs)
    }

    /**
     * Back asks before leaving. Save returns the slides just as the save button does, and discard
     * pauses and closes through the default back handling without returning slides.
     */
    override fun onBackPressed() {
        showOptionDialog(
            this,
            getString(R.string.discard_change),
            getString(R.string.save),
            getString(R.string.discard),
            {
                //save
                getViewModel().controller.pause()
                val bundle = Bundle()
                bundle.putParcelableArrayList("key_slides", getViewModel().controller.slides)
                returnResult(this, bundle)
            },
            {
                //discard
                getViewModel().controller.pause()
                super.onBackPressed()
            }
        )
    }

    /**
     * Playback stops whenever the activity leaves the foreground.
     */
    override fun onPause() {
        pausePlayback()
        super.onPause()
    }
}
