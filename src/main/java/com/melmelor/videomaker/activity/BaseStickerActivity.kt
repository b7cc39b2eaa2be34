/*
 * An abstract editing screen that lays image and text stickers over a slideshow preview and keeps
 * them in step with the playback timeline. initViews reads slides, music, stickers, theme and
 * effect from the launch bundle and loads them into the activity-scoped SlideshowModel.
 * observeViewModel then subscribes to that model's live data: render events are queued on the
 * SlideSurfaceView, and progress updates move the seek bar, the time label and the visible set of
 * sticker views. Each sticker view is a child of one FrameLayout, and its view id equals its
 * StickerInfo id, which is how delete, visibility and save find each other. Subclasses supply
 * setupViews, the sticker mode and the selection callback.
 */
package com.melmelor.videomaker.activity

import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.huuthi.videomaker.R
import com.melmelor.videomaker.base.BaseActivity
import com.melmelor.videomaker.common.AddTextLayout
import com.melmelor.videomaker.common.SeekBarSlideshow
import com.melmelor.videomaker.common.StickerLayout
import com.melmelor.videomaker.common.StickerView
import com.melmelor.videomaker.common.StickerViewSeekBar
import com.melmelor.videomaker.model.SlideData
import com.melmelor.videomaker.model.Song
import com.melmelor.videomaker.model.StickerInfo
import com.melmelor.videomaker.model.TextStickerData
import com.melmelor.videomaker.renderer.SlideSurfaceView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.ViewModelProvider
import unnamed.DeleteStickerObserver
import unnamed.DeleteStickerTask
import unnamed.Consumer
import unnamed.DurationFormatter
import unnamed.Event
import unnamed.FfmpegLog
import unnamed.RenderRequestTask
import unnamed.RenderRunnable
import unnamed.SeekCallback
import unnamed.SelectedSticker
import unnamed.SlideshowModel
import unnamed.StickerListAdapter
import unnamed.StickerUpdateTask
import unnamed.ThumbnailCallback
import unnamed.ThumbnailTask
import unnamed.ViewAnimatorListener
import unnamed.ViewIds
import unnamed.finishActivity
import unnamed.showOptionDialog

abstract class BaseStickerActivity : BaseActivity() {


    /**
     * Created on first access through ViewModelProvider with this activity as owner, so every call
     * to getViewModel returns the same SlideshowModel.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this).get(SlideshowModel::class.java) }
    fun getViewModel(): SlideshowModel = viewModelLazy.value
    @JvmField
    val stickerAdapter =
        StickerListAdapter { stickerSelected ->
            selectStickerById(this@BaseStickerActivity, stickerSelected.id)
            onStickerSelected(stickerSelected) // abstract callback
        }
    abstract fun onStickerSelected(sticker: SelectedSticker)
    abstract fun getStickerMode(): Int
    companion object {
        /**
         * Hands the text layout a copy of the stored text data rather than the instance held by
         * the StickerInfo; a null input stays null through the safe call.
         */
        fun restoreEditInput(activity: BaseStickerActivity, data: TextStickerData?) {
            val layout = activity.findViewById<AddTextLayout>(ViewIds.layout_add_text)
            layout.setEditInput(data?.copy())
        }

        /**
         * An unknown id returns without doing anything. Otherwise playback pauses and the preview
         * seeks to the sticker's start time. The loading indicator shown here is cleared later by
         * the nextTransitionState observer.
         */
        fun selectStickerById(activity: BaseStickerActivity, stickerId: Int) {
            val sticker = activity.getViewModel().findStickerById(stickerId) ?: return
            activity.pausePlayback()
            val start = sticker.startTime
            activity.showLoading()
            activity.getViewModel().slideShow.seekTo(start)
            activity.updateProgress(sticker.startTime)
            activity.updateStickerVisibility(sticker.startTime)
        }
    }

    @JvmField
    var addTextVisible:Boolean = false
    @JvmField
    var currentStickerView: StickerView? = null

    /**
     * Computed once. It serves as the starting offset that slides the text panel up from below;
     * for example, a 1920 px screen with a 168 px header gives 1752.
     */
    private val availableHeightLazy = lazy {
        resources.displayMetrics.heightPixels - resources.getDimension(R.dimen.header_view_height)
    }

    override fun getLayoutId(): Int = R.layout.activity_sticker

    override fun initViews() {
        // A missing bundle or slide list ends setup here, so no observers are attached and
        // setupViews is never called. A missing sticker list becomes an empty one.
        val bundle = intent.getBundleExtra("key_bundle") ?: return
        val slides = bundle.getParcelableArrayList<SlideData>("key_slides") ?: return
        val song = bundle.getParcelable<Song>("key_music")
        val stickers = bundle.getParcelableArrayList<StickerInfo>("key_sticker") ?: arrayListOf()
        val isNoMusic = bundle.getBoolean("key_no_music")
        val theme = bundle.getString("key_theme")
        val effect = bundle.getString("key_effect")
        // The first slide's canvas size sets the preview's aspect ratio; for example, rw 1080 and
        // rh 1920 produce the ratio string "1080:1920".
        val width = slides[0].canvasInfo.rw
        val height = slides[0].canvasInfo.rh

        (findViewById<SlideSurfaceView>(ViewIds.slideshow).layoutParams as ConstraintLayout.LayoutParams).run {
            dimensionRatio = "$width:$height"
            findViewById<SlideSurfaceView>(ViewIds.slideshow).layoutParams = this
            findViewById<SlideSurfaceView>(ViewIds.slideshow).requestLayout()
        }

        // Must run before getTotalDuration is read, because the seek bar maximum and the total
        // time label both depend on the loaded slides.
        getViewModel().setSlides(slides, song, isNoMusic, stickers, theme, effect, 0)
        findViewById<SeekBarSlideshow>(ViewIds.seekBar_progress).setMaxValue(getViewModel().getTotalDuration().toFloat())

        findViewById<AppCompatTextView>(ViewIds.tvCurrentDuration).text = DurationFormatter.INSTANCE.format(0L)
        findViewById<AppCompatTextView>(ViewIds.tvMusicDuration).text = DurationFormatter.INSTANCE.format(getViewModel().getTotalDuration())

        // Observers are attached before the subclass builds its own views.
        observeViewModel()
        setupViews() // implemented in child
    }

     @JvmOverloads
     fun addStickerView(pair: Pair<StickerInfo, Bitmap>, isInEdit: Boolean,isCrop:Boolean=false) {
        val stickerView = StickerView(this, null)
        if(isCrop){
            stickerView.setBitmap(pair.second, pair.first.saveMatrix)
        }else{
            stickerView.setBitmap(pair.second, true, findViewById<SlideSurfaceView>(ViewIds.slideshow).width, findViewById<SlideSurfaceView>(ViewIds.slideshow).height)
        }
        // The view id must match the StickerInfo id, because onDelete, updateStickerVisibility and
        // onBackPressed match views to model entries by this id.
        stickerView.id = pair.first.id
        // A StickerInfo whose isSticker is false is drawn as a text sticker.
        stickerView.isTextSticker = !pair.first.isSticker
        stickerView.invalidate()
        stickerView.isEnabled = isInEdit
        findViewById<FrameLayout>(ViewIds.stickerContainer).addView(stickerView)

        stickerView.setOperationListener(object : StickerView.OperationListener {
            // The model entry and the adapter row are removed first; the view handling then
            // depends on getStickerMode.
            override fun onDelete() {
                val bsModel = getViewModel()
                val idToRemove = stickerView.id
                val matchedSticker =
                    bsModel.slideShow.stickerInfos.firstOrNull { it.id == idToRemove }
                bsModel.slideShow.stickerInfos.let { list ->
                    matchedSticker?.let { list.remove(it) }
                }
                stickerAdapter.removeSticker(stickerView.id)
                val activity: BaseStickerActivity = this@BaseStickerActivity
                val isStickerMode = pair.first.isSticker

                when (activity.getStickerMode()) {
                    // Mode 0 removes the view and hides the sticker editing controls, leaving only
                    // the add button visible.
                    0 -> {
                        activity.findViewById<FrameLayout>(ViewIds.stickerContainer).removeView(stickerView)
                        activity.findViewById<Group>(ViewIds.groupSticker).visibility = View.GONE
                        activity.findViewById<RecyclerView>(ViewIds.recyclerView_sticker_selected).visibility = View.GONE
                        activity.findViewById<StickerLayout>(ViewIds.sticker_layout)
                            .findViewById<StickerViewSeekBar>(ViewIds.sticker_seekBar).visibility = View.GONE
                        activity.findViewById<AppCompatTextView>(ViewIds.floating_button_add).visibility = View.VISIBLE
                    }
                    else -> {
                        // Other modes pass edit focus to a neighbour: the previous child, or the
                        // next one when the deleted view is first. For children A, B, C, deleting
                        // A selects B and deleting C also selects B.
                        val stickerContainer =
                            activity.findViewById<FrameLayout>(ViewIds.stickerContainer)
                        val index = stickerContainer.indexOfChild(stickerView)
                        val nextView =
                            if (index == 0) stickerContainer.getChildAt(index + 1)
                            else stickerContainer.getChildAt(index - 1)
                        activity.currentStickerView?.isInEdit = false
                        activity.currentStickerView = nextView as StickerView
                        activity.currentStickerView!!.isInEdit = true
                        activity.findViewById<FrameLayout>(ViewIds.stickerContainer).removeView(stickerView)

                        // For an image sticker, the newly selected neighbour's StickerInfo goes to
                        // DeleteStickerTask on an io thread, and the result reaches
                        // DeleteStickerObserver on the main thread.
                        if (isStickerMode) {
                            val model = activity.getViewModel()
                            val id = activity.currentStickerView!!.id

                            val nextSticker =
                                model.slideShow.stickerInfos.find { it.id == id }
                            nextSticker?.let {
                                Observable.fromCallable(DeleteStickerTask(it))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(DeleteStickerObserver(model))
                            }
                        } else {
                            // For a text sticker, the neighbour is highlighted in the list and its
                            // time range is shown in the range controls.
                            activity.stickerAdapter.selectSticker(activity.currentStickerView!!.id)
                            (activity as BaseStickerActivity)?.getViewModel()?.findStickerById(
                                activity.currentStickerView!!.id
                            )
                                ?.let {
                                    activity.updateStickerTimes(it)
                                }
                        }
                    }
                }
               FfmpegLog.log("delete sticker id= ${stickerView.id}")
            }

            // Pauses playback and slides the text panel from availableHeight up to 0 over 300 ms.
            // The input is filled with this sticker's text only when the animation ends.
            override fun onEditText() {
                pausePlayback()
                val layoutAddText = findViewById<AddTextLayout>(ViewIds.layout_add_text)
                val availableHeight =getAvailableHeight()
                val onAnimEnd = {
                    restoreEditInput(this@BaseStickerActivity, pair.first.textInfo)
                }

                ObjectAnimator.ofFloat(layoutAddText, View.TRANSLATION_Y, availableHeight, 0f)
                    .apply {
                        duration = 300
                        addListener(ViewAnimatorListener(onAnimEnd, layoutAddText))
                        start()
                    }
                addTextVisible = true
            }


            // Moves edit focus to the tapped view, then shows the range of pair.first, the sticker
            // this listener was created for.
            override fun onEdit(stickerViewEdit: StickerView) {
                currentStickerView?.isInEdit = false
                currentStickerView = stickerViewEdit
                stickerViewEdit.isInEdit = true
                updateStickerTimes(pair.first)
                stickerAdapter.selectSticker(stickerViewEdit.id)
                FfmpegLog.log("onEdit sticker id= ${stickerView.id}")
            }
        })

        // A sticker added in edit mode takes edit focus from whichever view held it.
        if (isInEdit) {
            currentStickerView?.isInEdit= false
            currentStickerView = stickerView
            currentStickerView!!.isInEdit= true
        }
        // The range controls always switch to the newly added sticker, even when it is not in edit
        // mode.
        updateStickerTimes(pair.first)
    }

     /**
      * A null sticker leaves the controls unchanged. Otherwise the start and end labels are filled
      * and the range bar is bound to the sticker, with the total slideshow duration as its
      * maximum.
      */
     fun updateStickerTimes(stickerInfo: StickerInfo?) {
        stickerInfo?.let { bs->
            findViewById<AppCompatTextView>(ViewIds.tv_sticker_start).text = DurationFormatter.INSTANCE.format(bs.startTime)
            findViewById<AppCompatTextView>(ViewIds.tv_sticker_end).text = DurationFormatter.INSTANCE.format(bs.endTime)
            findViewById<StickerLayout>(ViewIds.sticker_layout).setupStickerSeekBar(bs, getViewModel().getTotalDuration(), object : StickerViewSeekBar.OnValueChangeListener {
                // Each drag step writes the new range to the model and seeks the preview to the
                // new start. The start is truncated to whole milliseconds, so 1500.7 is stored as
                // 1500.0, while the end is passed through unchanged. Visibility is evaluated one
                // millisecond before the new start.
                override fun onRangeDrag(start: Float, end: Float) {
                    findViewById<AppCompatTextView>(ViewIds.tv_sticker_start).text = DurationFormatter.INSTANCE.format(start.toLong())
                    findViewById<AppCompatTextView>(ViewIds.tv_sticker_end).text = DurationFormatter.INSTANCE.format(end.toLong())
                    getViewModel().updateStickerTimes(bs, start.toLong().toFloat(), end)
                    showLoading()
                    pausePlayback()
                    getViewModel().slideShow.seekTo(start.toLong())
                    updateStickerVisibility(start.toLong() - 1)
                    updateProgress(start.toLong())
                }
                // Only the labels are refreshed here, because the model was already updated during
                // the drag.
                override fun onRangeDragEnd(start: Float, end: Float) {
                    findViewById<AppCompatTextView>(ViewIds.tv_sticker_start).text = DurationFormatter.INSTANCE.format(start.toLong())
                    findViewById<AppCompatTextView>(ViewIds.tv_sticker_end).text = DurationFormatter.INSTANCE.format(end.toLong())
                }

            })
        }

    }
     /**
      * transitionState and nextTransitionState wrap their event in a RenderRequestTask,
      * initialTransitionState wraps it in a RenderRunnable, and each is queued on the surface view
      * through queueEvent.
      */
     open fun observeViewModel() {
        with(getViewModel().slideShow) {
            transitionState.observe(this@BaseStickerActivity, Consumer { bs ->
                val requestTask = RenderRequestTask(findViewById(ViewIds.slideshow), bs as Event)
                findViewById<SlideSurfaceView>(ViewIds.slideshow).queueEvent(requestTask)
            })

            progressData.observe(this@BaseStickerActivity, Consumer { progress ->
                if(progress as Long> getViewModel().getTotalDuration()){
                    pausePlayback()
                    getViewModel().slideShow.resetToStart()
                    updateProgress(0)
                    updateStickerVisibility(0)
                }else{
                    updateProgress(progress)
                    updateStickerVisibility(progress)
                    getViewModel().updateProgress(progress, SeekCallback(this@BaseStickerActivity))
                }

            })

            initialTransitionState.observe(this@BaseStickerActivity, Consumer { bs ->
                val renderTask = RenderRunnable(findViewById(ViewIds.slideshow), bs as Event)
                findViewById<SlideSurfaceView>(ViewIds.slideshow).queueEvent(renderTask)
            })

            // The bitmap list is handed to StickerUpdateTask, which runs on the UI thread.
            slideBitmaps.observe(this@BaseStickerActivity, Consumer { bitmapList ->
                runOnUiThread(StickerUpdateTask(this@BaseStickerActivity, bitmapList as ArrayList<Bitmap>))
            })

            nextTransitionState.observe(this@BaseStickerActivity, Consumer { event ->
                val requestTask = RenderRequestTask(findViewById(ViewIds.slideshow), event as Event)
                findViewById<SlideSurfaceView>(ViewIds.slideshow).queueEvent(requestTask)
                // Ends the loading state started by a seek, then refreshes sticker visibility at
                // the slideshow's current position.
                hideLoading()
                updateStickerVisibility(getViewModel().slideShow.currentDuration)
            })

            // A null bitmap is passed straight to setImageBitmap.
            backgroundImageData.observe(this@BaseStickerActivity, Consumer { bitmap ->
                findViewById<AppCompatImageView>(ViewIds.ivTheme).setImageBitmap(bitmap as Bitmap?)
            })

            effectBitmapData.observe(this@BaseStickerActivity, Consumer { bitmap ->
                findViewById<AppCompatImageView>(ViewIds.ivEffect).setImageBitmap(bitmap as Bitmap?)
            })
        }
    }


    // UI Helpers
     fun pausePlayback() {
        // Pausing always shows the pause icon. It is called before every seek in this screen, so
        // the preview never keeps playing while the user is moving along the timeline.
        getViewModel().slideShow.pause()
        findViewById<ImageView>(ViewIds.ivPause).visibility = View.VISIBLE
    }

     /**
      * Only the seek bar and the time label change here; any seek has to be requested separately
      * through slideShow.seekTo.
      */
     fun updateProgress(progress: Long) {
        findViewById<SeekBarSlideshow>(ViewIds.seekBar_progress).setProgress(progress.toFloat())
        findViewById<AppCompatTextView>(ViewIds.tvCurrentDuration).text = DurationFormatter.INSTANCE.format(progress)
    }

     /**
      * Each child's view id is looked up through isStickerActive at the given time. Views that are
      * not active are set to GONE rather than INVISIBLE.
      */
     fun updateStickerVisibility(currentTime: Long) {
        val container = findViewById<FrameLayout>(ViewIds.stickerContainer)
        for (i in 0 until container.childCount) {
            val sticker = container.getChildAt(i)
            val isVisible = getViewModel().isStickerActive(currentTime,sticker.id)
            if (isVisible) sticker.visibility = View.VISIBLE else sticker.visibility = View.GONE
        }
    }


    override fun initListeners() {
        // Transition states are loaded first, thumbnails are built by ThumbnailTask on an io
        // thread and delivered to ThumbnailCallback on the main thread, and stickers, background
        // and effect are then loaded into the slideshow.
        getViewModel().slideShow.loadTransitionStates()

        Observable.fromCallable(
            ThumbnailTask<Any>(
                getViewModel().slideShow,
                arrayListOf<Any>()
            )).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ThumbnailCallback(getViewModel().slideShow))
        getViewModel().slideShow.loadStickers(getViewModel().slideShow.stickerInfos)
        getViewModel().slideShow.loadBackgroundImage()
        getViewModel().slideShow.drawEffect()

    }

    override fun initData() {
        // A tap on the preview takes edit mode away from the current sticker, then toggles between
        // playing and paused.
        findViewById<SlideSurfaceView>(ViewIds.slideshow).setOnClickListener {
            currentStickerView?.isInEdit = false
            if (getViewModel().slideShow.isPlaying) pausePlayback()
            else {
                getViewModel().slideShow.play()
                findViewById<AppCompatImageView>(ViewIds.ivPause).visibility = View.GONE
            }
        }

        findViewById<SeekBarSlideshow>(ViewIds.seekBar_progress).setListener(object :
            SeekBarSlideshow.ProgressListener {
            // While the thumb is being dragged, only the UI moves. The actual seek happens once,
            // on release, and uses the seek bar's own progress value.
            override fun onProgressChanged(progress: Float) {
                pausePlayback()
                updateProgress(progress.toLong())
            }

            override fun onProgressFinished(progress: Float) {
                showLoading()
                val seekValue = findViewById<SeekBarSlideshow>(ViewIds.seekBar_progress).progress.toLong()
                getViewModel().slideShow.seekTo(seekValue)
                updateProgress(progress.toLong())
            }
        })

        setBackButton(R.drawable.ic_close_white_24dp) { onBackPressed() }
    }

    /**
     * Choosing save returns the sticker list under "key_sticker". For a non-empty list, each
     * view's current matrix is first copied into the StickerInfo with the same id, so positions
     * survive; for an empty list, an empty list is returned. Choosing discard falls through to the
     * default back behaviour, which returns no result.
     */
    override fun onBackPressed() {
        val bs = this@BaseStickerActivity
        val title = bs.getString(R.string.discard_change)
        val yesText = bs.getString(R.string.save)
        val noText = bs.getString(R.string.discard)

        showOptionDialog(this, title, yesText, noText, {
        val sticker = getViewModel().slideShow.stickerInfos
            if(sticker.isEmpty()){
                val data = Bundle()
                data.putParcelableArrayList("key_sticker", sticker)
                bs.finishActivity(data)
            }else{
                val frameLayout = findViewById<FrameLayout>(ViewIds.stickerContainer)
                for (i in 0 until frameLayout.childCount) {
                    val v = frameLayout.getChildAt(i)
                    sticker.find { it .id == v.id }?.saveMatrix = (v as StickerView).stickerMatrix
                }
                val data = Bundle()
                data.putParcelableArrayList("key_sticker", sticker)
                bs.finishActivity(data)
            }

        }, {
            super.onBackPressed()
        })
    }

    override fun onDestroy() {
        // Stops the model's playback before the activity is torn down.
        getViewModel().slideShow.pause()
        super.onDestroy()
    }

    override fun onPause() {
        // Playback is paused through pausePlayback, so the pause icon is already visible when the
        // screen comes back.
        pausePlayback()
        super.onPause()
    }

     /**
      * Returns the value computed once on first use.
      */
     fun getAvailableHeight(): Float = availableHeightLazy.value

    override fun shouldShowBannerAd(): Boolean {
        return true
    }

    /**
     * The banner ad is placed in the header at the top of the screen.
     */
    override fun getAdPosition(): BaseActivity.HeaderPosition {
        return BaseActivity.HeaderPosition.TOP
    }

    /**
     * Called as the last step of initViews, after the model has been loaded and observers
     * attached; it is skipped if the bundle or slides are missing.
     */
    protected abstract fun setupViews()
}
