/*
 * Abstract activity that shows a slideshow preview with a clip-editing panel beneath it, driven by
 * a view model that each subclass builds in createViewModel. initViews reads the slides and
 * options from the "key_bundle" intent extra, sizes the preview to the first slide's canvas ratio,
 * hands everything to the view model and registers the LiveData observers. initListeners mirrors
 * the slides into the clip list and starts the first loads of transitions, stickers, background
 * and effect. The observers queue render tasks on the preview, refresh the adapter, add stickers
 * and switch their visibility as progress advances. Saving, or choosing save in the back dialog,
 * pauses playback and launches the next screen with the current slides.
 */
package com.melmelor.videomaker.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.huuthi.videomaker.R
import com.melmelor.videomaker.base.BaseActivity
import com.melmelor.videomaker.common.StickerView
import com.melmelor.videomaker.model.SlideData
import com.melmelor.videomaker.model.Song
import com.melmelor.videomaker.model.StickerInfo

import kotlinx.android.synthetic.main.activity_transition.*

import unnamed.EditClipsAdapter
import unnamed.EditClipsData
import unnamed.FfmpegLog
import unnamed.FilterViewModel
import unnamed.RenderRequestTask
import unnamed.RenderRunnable
import unnamed.SeekCallback
import unnamed.launchMutilActivity
import unnamed.showOptionDialog

abstract class BaseFilterActivity<VM : FilterViewModel> : BaseActivity() {
    
    /**
     * Built on the first getViewModel call and reused afterwards, so createViewModel must work by
     * the time initViews runs.
     */
    private val viewModelLazy: VM by lazy {
        createViewModel()
    }
    /**
     * Flipped only when the panel animation ends, so it describes where the panel rests, not where
     * it is moving to.
     */
    private var isPanelExpanded = false

    /**
     * Top margin in pixels that parks the panel below the square preview: transition height plus
     * two top margins plus screen width, e.g. 100 + 2 × 16 + 1080 = 1212.
     */
    val collapsedOffsetLazy: Int by lazy {
        val originalHeight = resources.getDimensionPixelOffset(R.dimen.activity_transition_height_transition)
        val margin = resources.getDimensionPixelOffset(R.dimen.activity_transition_margin_top)
        val heightDp = originalHeight + margin * 2
        heightDp + resources.displayMetrics.widthPixels
    }

    /**
     * The first callback hands clip edits to the subclass; the second hands two adapter positions
     * to removeSlideAt.
     */
    @JvmField
    val editAdapter: EditClipsAdapter = EditClipsAdapter(
        { clip, position -> onClipEdited(clip, position) },
        { fromPosition, toPosition ->
            removeSlideAt(fromPosition, toPosition)
        }
    )

    override fun getLayoutId(): Int = R.layout.activity_transition

    override fun initViews() {
        // Without the bundle or the slide list the method returns early, leaving the preview
        // unsized and no observers registered.
        val bundle = intent.getBundleExtra("key_bundle") ?: return

        val slides = bundle.getParcelableArrayList<SlideData>("key_slides") ?: return

        val musicPath = bundle.getParcelable<Song>("key_music")
        val stickerInfoList = bundle.getParcelableArrayList<StickerInfo>("key_sticker") ?: arrayListOf()
        val startPosition = bundle.getInt("key_position")
        // The "key_no_music" flag is what reaches initSlideshow as noTransition.
        val noTransition = bundle.getBoolean("key_no_music")

        // Needs at least one slide; an empty list fails on index 0.
        val canvasWidth = slides[0].canvasInfo.rw
        val canvasHeight = slides[0].canvasInfo.rh

        // Ratio is written as "width:height", e.g. "1080:1920", so the preview keeps the canvas
        // shape.
        slideshow.layoutParams = slideshow.layoutParams.let { it as ConstraintLayout.LayoutParams }.apply {
            dimensionRatio = "$canvasWidth:$canvasHeight"
        }
        slideshow.requestLayout()
        getViewModel().also {
            it.initSlideshow(slides, musicPath, noTransition, stickerInfoList, bundle.getString("key_theme"), bundle.getString("key_effect"), startPosition)
        }
        // để khung edit clip luôn ở dưới cùng lúc khởi tạo
        view_2.layoutParams = view_2.layoutParams.let { it as ConstraintLayout.LayoutParams }.apply {
            setMargins(0, collapsedOffsetLazy, 0, 0)
        }
        view_2.requestLayout()

        observeViewModel()
        updateClipCount()
    }

    open fun observeViewModel() {
        with(getViewModel()) {
            // Render work is queued on the slideshow view instead of being run inside the
            // observer.
            slideShow.transitionState.observe(this@BaseFilterActivity) { state ->
                slideshow.queueEvent(RenderRequestTask(slideshow, state))
            }

            // Each emission replaces the adapter contents in full rather than merging them.
            clipsLiveData.observe(this@BaseFilterActivity) { editClips ->
                editAdapter.clips.clear()
                editAdapter.clips.addAll(editClips)
                editAdapter.notifyDataSetChanged()
            }

            // Besides rendering the next state, this ends the loading indicator, so it must fire
            // after each loadNextTransitionStates.
            slideShow.nextTransitionState.observe(this@BaseFilterActivity) { nextState ->
                slideshow.queueEvent(RenderRequestTask(slideshow, nextState))
                hideLoading()
            }
            slideShow.backgroundImageData.observe(this@BaseFilterActivity) { bitmap ->
                ivTheme.setImageBitmap(bitmap)
            }
            slideShow.effectBitmapData.observe(this@BaseFilterActivity) { bitmap ->
                ivEffect.setImageBitmap(bitmap)
            }
            // Every emission adds one disabled StickerView per entry without removing earlier
            // ones; its id is the sticker id that the progress observer checks.
            slideShow.stickerBitmapsData.observe(this@BaseFilterActivity) { stickerBitmaps ->
                stickerBitmaps.forEach { (stickerInfo, stickerBitmap) ->
                    val touchableSticker = StickerView(this@BaseFilterActivity, null)
                    touchableSticker.setBitmap(stickerBitmap, stickerInfo.saveMatrix)
                    touchableSticker.id = stickerInfo.id
                    touchableSticker.isEnabled = false
                    stickerContainer.addView(touchableSticker)
                }
            }

            // The initial state goes through RenderRunnable rather than RenderRequestTask.
            slideShow.initialTransitionState.observe(this@BaseFilterActivity) { state ->
                slideshow.queueEvent(RenderRunnable(slideshow, state))
            }

            // Once progress passes the total duration, playback pauses, rewinds and selects clip
            // 0; otherwise each sticker view is shown or hidden for this progress and the stickers
            // are seeked.
            slideShow.progressData.observe(this@BaseFilterActivity) {
                if (it > getViewModel().getTotalDuration()) {
                    pausePlayback()
                    getViewModel().slideShow.resetToStart()
                    editAdapter.clearSelection(0)
                } else {
                    (0 until stickerContainer.childCount).map(stickerContainer::getChildAt).forEach { view ->
                        if (getViewModel().isStickerVisible(it, view.id)) {
                            view.visibility = View.VISIBLE
                        } else {
                            view.visibility = View.GONE
                        }
                    }
                    getViewModel().seekStickers(
                        it,
                        SeekCallback(this@BaseFilterActivity)
                    )
                }
            }

            // The subclass is told first, then the adapter's selection moves to the new position.
            slideShow.slidePositionData.observe(this@BaseFilterActivity) { position ->
                onSlidePositionChanged(position)
                editAdapter.clearSelection(position)
            }
        }
    }

    abstract fun onClipEdited(clip: EditClipsData, position: Int)

    abstract fun onSlidePositionChanged(position: Int)

    /**
     * Deletes the slide at lastPosition, keeps currentSlideIndex pointing at a valid slide,
     * reloads transitions and refreshes the count.
     */
    private fun removeSlideAt(lastPosition: Int, position: Int) {
        val progress = slideshow.progress
        val slideshowHelper = getViewModel().slideShow
        if (lastPosition == position) {
            FfmpegLog.c(
                "lastPosition = $lastPosition " +
                        "currentSlide = ${slideshowHelper.currentSlideIndex} " +
                        "slideSize = ${slideshowHelper.slides.size} " +
                        "progress = $progress"
            )
            // The index is left alone when the current slide is second to last and progress has
            // reached 1; otherwise deleting a slide before the current one shifts it back, e.g.
            // current 3, delete 2: 1 < 3, so current becomes 2.
            if (slideshowHelper.currentSlideIndex != slideshowHelper.slides.size - 2 || progress < 1) {
                val afterDeletedIndex = lastPosition - 1
                if (afterDeletedIndex < slideshowHelper.currentSlideIndex && slideshowHelper.currentSlideIndex > 0) {// xóa vị trí phía trước currentslidé
                    slideshowHelper.currentSlideIndex -= 1
                }
            }
            slideshowHelper.slides.removeAt(lastPosition)
            FfmpegLog.c(
                "lastPosition = $lastPosition " +
                        "currentSlide = ${slideshowHelper.currentSlideIndex} " +
                        "slideSize = ${slideshowHelper.slides.size} " +
                        "progress = $progress"
            )
            slideshowHelper.loadNextTransitionStates()
        } else if (lastPosition == 0) {
            slideshowHelper.slides.removeAt(lastPosition)
            slideshowHelper.currentSlideIndex = 0
            slideshowHelper.loadNextTransitionStates()
        } else {
            // For any other position the slide before the deleted one becomes current, e.g.
            // deleting 4 makes 3 current.
            slideshowHelper.currentSlideIndex = lastPosition - 1
            slideshowHelper.slides.removeAt(lastPosition)
            slideshowHelper.loadNextTransitionStates()
        }

        updateClipCount()
    }

    /**
     * Rebuilds editClips from the slides, marking only the clip at currentSlideIndex as selected,
     * then publishes the list.
     */
    override fun initListeners() = with(getViewModel()) {
        // Đồng bộ cập nhật slideshow -> editClips
        editClips.clear()
        slideShow.slides.forEachIndexed { index, slide ->
            editClips.add(
                EditClipsData(
                    slide.imagePath,
                    slide.imageDuration,
                    index == slideShow.currentSlideIndex
                )
            )
        }
        clipsLiveData.update(editClips)

        // Load lần đầu btn tool trong code
        slideShow.loadNextTransitionStates()
        slideShow.loadStickers(slideShow.stickerInfos)
        slideShow.loadBackgroundImage()
        slideShow.drawEffect()
    }

    fun pausePlayback() {
        getViewModel().pause()
        ivPause.visibility = View.VISIBLE
    }

    fun resumePlayback() {
        getViewModel().slideShow.play()
        ivPause.visibility = View.GONE
    }

    fun updateClipCount() {
        // API 24 and above take the flag form of Html.fromHtml; older versions use the
        // single-argument form. The clip count is drawn in colour before the label.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvNumberClips.setText(
                Html.fromHtml(
                    "<font color='#E25A78'>${getViewModel().getClipCount()}</font> ${getString(R.string.edit_clip_activity_photo)}",
                    Html.FROM_HTML_MODE_LEGACY
                ),
                TextView.BufferType.SPANNABLE
            )
        } else {
            tvNumberClips.setText(
                Html.fromHtml("<font color='#E25A78'>${getViewModel().getClipCount()}</font> ${getString(R.string.edit_clip_activity_photo)}"),
                TextView.BufferType.SPANNABLE
            )
        }

    }

    override fun initData() {
        // Playback is paused before handing the current slide list to the next screen.
        setSaveButton {
            getViewModel().slideShow.pause()
            launchMutilActivity(
                Bundle().apply {
                    putParcelableArrayList("key_slides", getViewModel().slideShow.slides)
                }
            )
        }
        setBackButton(R.drawable.ic_close_white_24dp) {
            onBackPressed()
        }

        // Animates the panel's top margin between the collapsed offset and half the screen width
        // over 300 ms, e.g. 1212 to 540 on a 1080-pixel-wide screen.
        ivSwipe_up.setOnClickListener {
            val params = view_2.layoutParams as ConstraintLayout.LayoutParams
            val startMargin =
                if (isPanelExpanded) resources.displayMetrics.widthPixels / 2 else collapsedOffsetLazy
            val endMargin =
                if (isPanelExpanded) collapsedOffsetLazy else resources.displayMetrics.widthPixels / 2

            val animator = ValueAnimator.ofInt(startMargin, endMargin).apply {
                duration = 300
                addUpdateListener { animation ->
                    params.setMargins(0, animation.animatedValue as Int, 0, 0)
                    view_2.layoutParams = params
                    view_2.requestLayout()
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    // The arrow rotation is chosen from the old state before the flag flips; a
                    // second tap during the animation still reads the old state.
                    override fun onAnimationEnd(animation: Animator) {
                        if (isPanelExpanded) {
                            ivSwipe_up.rotation = 0f
                        } else {
                            ivSwipe_up.rotation = 180f
                        }
                        isPanelExpanded = !isPanelExpanded
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
            animator.start()

        }
    }

    override fun onBackPressed() {
        // The save choice repeats the save button's action; the discard choice falls through to
        // the default back behaviour.
        showOptionDialog(
            this,
            getString(R.string.discard_change),
            getString(R.string.save),
            getString(R.string.discard),
            {
                getViewModel().slideShow.pause()
                launchMutilActivity(
                    Bundle().apply {
                        putParcelableArrayList("key_slides", getViewModel().slideShow.slides)
                    }
                )
            },
            {
                super.onBackPressed()
            })
    }

    /**
     * Playback stops before the activity is torn down.
     */
    override fun onDestroy() {
        getViewModel().slideShow.pause()
        super.onDestroy()
    }

    /**
     * Uses pausePlayback so the pause icon is showing when the user comes back.
     */
    override fun onPause() {
        pausePlayback()
        super.onPause()
    }

    fun getViewModel(): VM = viewModelLazy

    abstract fun createViewModel(): VM
}
