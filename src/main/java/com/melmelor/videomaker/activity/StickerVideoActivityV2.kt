/*
 * An Android screen that lets the user place image stickers over a video preview, set each
 * sticker's time range and hand the result back. initViews loads the incoming bundle into a
 * StickerLoadViewModel and wires two lists: a grid of sticker images and a horizontal strip of
 * stickers already placed. Picking from the grid asks the view model for a bitmap. The
 * stickerBitmapLiveData observer then adds a StickerView to stickerContainer and an entry to the
 * strip. selectedStickerView is the one view in edit mode, and every view's id equals its
 * StickerInfo id, which is how selection, timing, deletion and saving find each other.
 */
package com.melmelor.videomaker.activity

import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daasuu.gpuv.player.GPUPlayerView
import com.huuthi.videomaker.R
import com.melmelor.videomaker.base.BaseActivity
import com.melmelor.videomaker.base.BasePlayerActivity
import com.melmelor.videomaker.common.StickerLayout
import com.melmelor.videomaker.common.StickerView
import com.melmelor.videomaker.common.StickerViewSeekBar
import com.melmelor.videomaker.model.Song
import com.melmelor.videomaker.model.StickerInfo
import unnamed.DurationFormatter
import unnamed.EffectData
import unnamed.FilterConfig
import unnamed.ItemCode
import unnamed.PlayerViewModel
import unnamed.SelectedSticker
import unnamed.StickerListAdapter
import unnamed.StickerAdapter
import unnamed.StickerLoadViewModel
import unnamed.ViewAnimatorListener
import unnamed.showOptionDialog
import unnamed.transitionSaveBundle
import java.util.ArrayList
import kotlin.math.roundToLong

class StickerVideoActivityV2 : BasePlayerActivity() {

    /**
     * Tapping a grid item only starts the bitmap load; the sticker view itself is created later by
     * the stickerBitmapLiveData observer. The panel slides down by translationRange, with
     * hideStickerPanel handed to the listener. The selected strip and sticker group are made
     * visible right away, before the bitmap arrives.
     */
    val stickerAdapter = StickerAdapter { item ->
        (viewModel as StickerLoadViewModel).loadStickerBitmap(item)
        val layout = findViewById<ConstraintLayout>(R.id.constraint_sticker)
        // slide the sticker panel out, then hide it
        val animator = ObjectAnimator.ofFloat(layout, View.TRANSLATION_Y, 0f, translationRange)
        animator.duration = 300L
        animator.addListener(ViewAnimatorListener({ hideStickerPanel() }, layout))
        animator.start()
        findViewById<RecyclerView>(R.id.recyclerView_sticker_selected).visibility = View.VISIBLE
        findViewById<Group>(R.id.groupSticker).visibility = View.VISIBLE
    }

    /**
     * Tapping a strip entry first seeks to that sticker's start, then looks for the container
     * child whose id matches. If no child matches, the seek still happens but edit mode and timing
     * stay unchanged.
     */
    internal val selectedAdapter = StickerListAdapter { item ->
        selectStickerById(item.id)
        val frameLayout = findViewById<FrameLayout>(R.id.stickerContainer)
        for (i1 in 0 until frameLayout.childCount) {
            val child = frameLayout.getChildAt(i1)
            if (child.id == item.id) {
                selectedStickerView?.setInEdit(false)
                // The cast assumes every child of stickerContainer is a StickerView, which holds
                // as long as only addStickerView adds children.
                selectedStickerView = child as StickerView
                selectedStickerView?.setInEdit(true)
                bindStickerTiming((viewModel as StickerLoadViewModel).findStickerById(item.id))
                break
            }
        }
    }

    /**
     * Passed as the end action of both slide-out animations (the grid click and the done button).
     */
    fun hideStickerPanel() {
        findViewById<ConstraintLayout>(R.id.constraint_sticker).visibility = View.GONE
    }

    /**
     * Lazy, so resources are read on first use rather than at construction. It is screen height
     * minus width minus header height. For example, 1920 − 1080 − 150 = 690 px, which is the
     * distance the panel travels.
     */
    private val translationRange by lazy {
        val rowUnit = resources.displayMetrics.heightPixels - resources.displayMetrics.widthPixels
        rowUnit - resources.getDimension(R.dimen.header_view_height)
    }

    /**
     * Every path that changes this turns edit mode off on the old view before turning it on for
     * the new one, so only one view shows as being edited.
     */
    var selectedStickerView: StickerView? = null

    override fun getEffectLayoutId(): Int {
        return R.layout.activity_effect_video_v2
    }

    /**
     * Every `viewModel as StickerLoadViewModel` cast in this class relies on this factory
     * returning that type.
     */
    override fun createViewModel(): PlayerViewModel =
        ViewModelProvider(this)[StickerLoadViewModel::class.java]

    override fun shouldShowBannerAd(): Boolean = true

    override fun getAdPosition(): BaseActivity.HeaderPosition {
        return BaseActivity.HeaderPosition.TOP
    }


    override fun initViews() {
        super.initViews()
        // If the intent carries no bundle, nothing here runs, including the layout managers and
        // adapters of both RecyclerViews.
        intent.getBundleExtra("key_bundle")?.let { key ->
            val videoSegment = key.getSerializable("key_effect_video") as? ArrayList<EffectData>
            val filterVideo = key.getSerializable("key_filter_video") as? ItemCode
            val stickerInfo = key.getParcelableArrayList<StickerInfo>("key_sticker") ?: arrayListOf()
            val songVideo = key.getParcelable<Song>("key_music_video")

            (viewModel as StickerLoadViewModel).apply {
                videoSegment?.let {
                    segments.addAll(it)
                }

                filterVideo?.let {
                    val filterItem = FilterConfig(it)
                    this.filterConfig = filterItem
                    this.setSecondaryFilterGroup(filterItem.buildFilterGroup())
                    // -1 is passed when there is no player yet.
                    val currentMs = player?.currentPosition ?: -1L
                    updateCurrentSegment(currentMs)
                }

                // A missing sticker extra becomes an empty list, so setStickers always receives a
                // list.
                setStickers(stickerInfo)
                setAudioSource(songVideo)
            }

            findViewById<RecyclerView>(R.id.recyclerView_sticker).apply {
                // Five columns per row.
                layoutManager = GridLayoutManager(this@StickerVideoActivityV2, 5)
                adapter = stickerAdapter
            }

            // Starts on category "s1", the same one the first tab (sticker_item_0) loads.
            stickerAdapter.setStickers((viewModel as StickerLoadViewModel).listStickerImages("s1"))

            findViewById<RecyclerView>(R.id.recyclerView_sticker_selected).apply {
                layoutManager =
                    LinearLayoutManager(
                        applicationContext,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                adapter = selectedAdapter
            }


        }
    }

    /**
     * Restores stickers that already exist. showBorder is true, so each view is placed with its
     * saved matrix instead of being fitted to the player. Because each call also auto-selects, the
     * last sticker in the list ends up in edit mode, which matches the strip's last entry bound
     * below.
     */
    override fun addStickerViews(listStickerView: ArrayList<Pair<StickerInfo, Bitmap>>) {
        listStickerView.forEach {
            addStickerView(it, autoSelect = true, showBorder = true)
            selectedAdapter.addSticker(SelectedSticker(id = it.first.id, bitmap = it.second, selected = true))
        }
        // If the strip has no last entry, the timing labels and controls are left as they were.
        selectedAdapter.getLastSticker()?.let { data ->
            bindStickerTiming((viewModel as StickerLoadViewModel).findStickerById(data.id))
            findViewById<RecyclerView>(R.id.recyclerView_sticker_selected).visibility =
                View.VISIBLE
            findViewById<StickerLayout>(R.id.sticker_layout).findViewById<StickerViewSeekBar>(R.id.sticker_seekBar).visibility =
                View.VISIBLE
            findViewById<AppCompatTextView>(R.id.floating_button_add).visibility = View.GONE
            findViewById<Group>(R.id.groupSticker).visibility = View.VISIBLE
        }

    }

    override fun observeViewModel() {
        super.observeViewModel()
        (viewModel as StickerLoadViewModel).apply {
            // Reacts to a selection posted by the view model, such as the neighbour chosen in
            // onDeleteClick. It refreshes the timing labels and strip highlight without touching
            // edit mode.
            stickerLiveData2.observe(this@StickerVideoActivityV2) {
                bindStickerTiming(it.first)
                selectedAdapter.selectSticker(it.first.id)
            }
            stickerBitmapLiveData.observe(this@StickerVideoActivityV2) {
                // showBorder defaults to false here, so a freshly loaded sticker is sized against
                // the player view rather than given a saved matrix.
                addStickerView(it, autoSelect = true)
                selectedAdapter.addSticker(SelectedSticker(id = it.first.id, bitmap = it.second, selected = true))
                findViewById<StickerLayout>(R.id.sticker_layout).findViewById<StickerViewSeekBar>(R.id.sticker_seekBar).visibility =
                    View.VISIBLE
                findViewById<AppCompatTextView>(R.id.floating_button_add).visibility = View.GONE
                findViewById<Group>(R.id.groupSticker).visibility = View.VISIBLE
            }


        }
    }

    override fun initData() {
        super.initData()
        // Copies each view's current transform into the StickerInfo with the same id, then sends
        // the view model's list back. Views with no matching id are skipped. The list object
        // itself goes into the bundle, so these matrix updates travel with it.
        setSaveButton {
            val viewModel = viewModel as StickerLoadViewModel
            val list = viewModel.stickers
            findViewById<FrameLayout>(R.id.stickerContainer).also { frame ->
                for (index in 0 until frame.childCount) {
                    val view = frame.getChildAt(index)
                    list.firstOrNull { it.id == view.id }?.apply {
                        setSaveMatrix((view as StickerView).getStickerMatrix())
                    }
                }
            }
            Bundle().also { key ->
                key.putParcelableArrayList("key_sticker", list)
                transitionSaveBundle(key)
            }
        }

        // Routed through onBackPressed, so the close button also shows the save/discard dialog.
        setBackButton(R.drawable.ic_close_white_24dp) {
            onBackPressed()
        }

        // The add button becomes INVISIBLE, keeping its layout space. The panel is made VISIBLE
        // before sliding up from translationRange to 0 over 200 ms, so the slide can be seen.
        findViewById<AppCompatTextView>(R.id.floating_button_add).setOnClickListener {
            findViewById<AppCompatTextView>(R.id.floating_button_add).apply {
                visibility = View.INVISIBLE
            }
            findViewById<ConstraintLayout>(R.id.constraint_sticker).apply {
                visibility = View.VISIBLE
                val animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, translationRange, 0f)
                animator.duration = 200L
                animator.addListener(ViewAnimatorListener(null, this))
                animator.start()
            }
        }

        // Same slide-up as the add button, but it changes neither the panel's nor the add button's
        // visibility.
        findViewById<View>(R.id.view_add_sticker).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.constraint_sticker).apply {
                val animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, translationRange, 0f)
                animator.duration = 200L
                animator.addListener(ViewAnimatorListener(null, this))
                animator.start()
            }
        }

        // Each of the five tabs shows its own underline and loads its category, s1 through s5 in
        // order.
        findViewById<AppCompatImageView>(R.id.sticker_item_0).setOnClickListener {
            highlightStickerLine(findViewById(R.id.sticker_lines_0))
            stickerAdapter.setStickers((viewModel as StickerLoadViewModel).listStickerImages("s1"))
        }

        findViewById<AppCompatImageView>(R.id.sticker_item_1).setOnClickListener {
            highlightStickerLine(findViewById(R.id.sticker_lines_1))
            stickerAdapter.setStickers((viewModel as StickerLoadViewModel).listStickerImages("s2"))
        }

        findViewById<AppCompatImageView>(R.id.sticker_item_2).setOnClickListener {
            highlightStickerLine(findViewById(R.id.sticker_lines_2))
            stickerAdapter.setStickers((viewModel as StickerLoadViewModel).listStickerImages("s3"))
        }

        findViewById<AppCompatImageView>(R.id.sticker_item_3).setOnClickListener {
            highlightStickerLine(findViewById(R.id.sticker_lines_3))
            stickerAdapter.setStickers((viewModel as StickerLoadViewModel).listStickerImages("s4"))
        }

        findViewById<AppCompatImageView>(R.id.sticker_item_4).setOnClickListener {
            highlightStickerLine(findViewById(R.id.sticker_lines_4))
            stickerAdapter.setStickers((viewModel as StickerLoadViewModel).listStickerImages("s5"))
        }

        // Slides the panel out and hides it at the end. The add button comes back only when no
        // stickers remain.
        findViewById<AppCompatImageView>(R.id.sticker_item_done).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.constraint_sticker).apply {
                val animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f, translationRange)
                animator.duration = 300L
                animator.addListener(ViewAnimatorListener({ hideStickerPanel() }, this))
                animator.start()
            }
            if ((viewModel as StickerLoadViewModel).stickers.size == 0) findViewById<AppCompatTextView>(R.id.floating_button_add).visibility = View.VISIBLE
        }

    }

    /**
     * The view model's thumbnail becomes the background of the sticker layout.
     */
    override fun loadThumbnail() {
        (viewModel as StickerLoadViewModel).getThumbnail().observe(this) { bitmap ->
            findViewById<StickerLayout>(R.id.sticker_layout).addBackgroundBitmap(bitmap)
        }
    }

    /**
     * Shows only the given line and sets the other four to GONE. View equality here is instance
     * identity.
     */
    private fun highlightStickerLine(lineToShow: View) {
        val allLines = listOf(
            findViewById<View>(R.id.sticker_lines_0),
            findViewById<View>(R.id.sticker_lines_1),
            findViewById<View>(R.id.sticker_lines_2),
            findViewById<View>(R.id.sticker_lines_3),
            findViewById<View>(R.id.sticker_lines_4)
        )
        allLines.forEach { line ->
            line.visibility = if (line == lineToShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * Does nothing for an unknown id. Otherwise it pauses, then moves the player, time label and
     * progress to the same start time in ms.
     */
    private fun selectStickerById(id: Int) {
        val sticker = (viewModel as StickerLoadViewModel).findStickerById(id)
        sticker?.let {
            pausePlayback()
            val timeMs = it.startTime
            (viewModel as StickerLoadViewModel).seekTo(timeMs)
            updateCurrentDuration(timeMs)
            updateProgress(timeMs)
        }
    }

    override fun getScreenTitle(): String = getString(R.string.activity_sticker)

    /**
     * The left button saves with the same matrix-copy steps as the save button; the right button
     * leaves without saving.
     */
    override fun onBackPressed() {
        this.showOptionDialog(
            title = getString(R.string.discard_change),
            messageLeft = getString(R.string.save),
            messageRight = getString(R.string.discard),
            onLeftClick = {
                val viewModel = viewModel as StickerLoadViewModel
                val list = viewModel.stickers
                if (list.isEmpty()) {
                    // With no stickers there is nothing to save, so the screen closes without a
                    // result bundle.
                    backPressedDirect()
                } else {
                    findViewById<FrameLayout>(R.id.stickerContainer).also { frame ->
                        for (index in 0 until frame.childCount) {
                            val view = frame.getChildAt(index)
                            list.firstOrNull { it.id == view.id }?.apply {
                                setSaveMatrix((view as StickerView).getStickerMatrix())
                            }
                        }
                    }
                    Bundle().also { key ->
                        key.putParcelableArrayList("key_sticker", list)
                        transitionSaveBundle(key)
                    }
                }
            },
            onRightClick = {
                backPressedDirect()
            }
        )
    }

    /**
     * Calls the superclass directly, skipping the dialog in onBackPressed.
     */
    private fun backPressedDirect() {
        super.onBackPressed()
    }

    /**
     * A null sticker returns at once and leaves the labels and seek bar unchanged. Otherwise it
     * fills both labels and sets the seek bar range against the video's full duration.
     */
    fun bindStickerTiming(sticker: StickerInfo?) {
        sticker ?: return
        findViewById<TextView>(R.id.tv_sticker_start).text = DurationFormatter.INSTANCE.format(sticker.startTime)
        findViewById<TextView>(R.id.tv_sticker_end).text = DurationFormatter.INSTANCE.format(sticker.endTime)

        findViewById<StickerLayout>(R.id.sticker_layout).setupStickerSeekBar(
            sticker,
            viewModel.getVideoDurationMs(),
            object : StickerViewSeekBar.OnValueChangeListener {
                // On release, the new range is written to the view model's sticker with the same
                // id. The start is truncated and the end is rounded, so rawStart 1500.7 and rawEnd
                // 3200.6 store 1500 and 3201. Playback then pauses and jumps to the new start.
                override fun onRangeDragEnd(rawStart: Float, rawEnd: Float) {
                    val startTime = rawStart.toLong()
                    val endTime = rawEnd.toLong()
                    findViewById<TextView>(R.id.tv_sticker_start).text =
                        DurationFormatter.INSTANCE.format(startTime)
                    findViewById<TextView>(R.id.tv_sticker_end).text =
                        DurationFormatter.INSTANCE.format(endTime)
                    val viewModel = viewModel as StickerLoadViewModel
                    val currentSticker = viewModel.stickers.firstOrNull {
                        it.id == sticker.id
                    }
                    currentSticker?.startTime = rawStart.toLong()
                    currentSticker?.endTime = rawEnd.roundToLong()
                    pausePlayback()
                    (viewModel as StickerLoadViewModel).seekTo(startTime)
                    updateProgress(startTime)
                }

                // While dragging, only the labels change; the stored times change only in
                // onRangeDragEnd.
                override fun onRangeDrag(newStart: Float, newEnd: Float) {
                    val start = newStart.toLong()
                    val end = newEnd.toLong()
                    findViewById<TextView>(R.id.tv_sticker_start).text = DurationFormatter.INSTANCE.format(start)
                    findViewById<TextView>(R.id.tv_sticker_end).text = DurationFormatter.INSTANCE.format(end)
                }
            }
        )

    }


    override fun onDestroy() {
        // The view model is released before the superclass teardown.
        viewModel.release()
        super.onDestroy()
    }

    /**
     * showBorder chooses the placement: true uses the StickerInfo's saved matrix, false fits the
     * bitmap to the player view's size.
     */
    fun addStickerView(bitmap: Pair<StickerInfo, Bitmap>, autoSelect: Boolean, showBorder: Boolean = false) {
        val stickerView = StickerView(this, null)
        if (showBorder){
            stickerView.setBitmap(bitmap.second, bitmap.first.saveMatrix)
        } else {
            // Width and height are 0 if the player view has not been laid out yet.
            stickerView.setBitmap(bitmap.second, true, findViewById<GPUPlayerView>(R.id.gpuPlayerView).width, findViewById<GLSurfaceView>(R.id.gpuPlayerView).height)
        }
        // Using the StickerInfo id as the view id is what lets the strip, save, back and delete
        // paths match views to data.
        stickerView.id = bitmap.first.id
        stickerView.isTextSticker = bitmap.first.isSticker.not()
        stickerView.invalidate()
        // isEnabled follows autoSelect.
        stickerView.isEnabled = autoSelect
        findViewById<FrameLayout>(R.id.stickerContainer).addView(stickerView)
        stickerView.setOperationListener(object : StickerView.OperationListener {

            // Removes the data and strip entry first. If stickers remain, it selects the
            // neighbouring child: the next one when this is first, otherwise the previous one.
            // Deleting A from [A, B, C] selects B; deleting C also selects B. The view is then
            // removed and the neighbour's id is posted for the stickerLiveData2 observer.
            override fun onDeleteClick() {
                (viewModel as StickerLoadViewModel).removeStickerData(stickerView.id)
                selectedAdapter.removeSticker(stickerView.id)
                if ((viewModel as StickerLoadViewModel).stickers.size != 0) {
                    var stickerView2: StickerView
                    findViewById<FrameLayout>(R.id.stickerContainer).also { frame ->
                        val index = frame.indexOfChild(stickerView)
                        // select the neighbouring sticker once this one is gone
                        val neighbour =
                            if (index == 0) frame.getChildAt(index + 1) else frame.getChildAt(
                                index - 1
                            )
                        selectedStickerView?.setInEdit(false)
                        stickerView2 = neighbour as StickerView
                        selectedStickerView = stickerView2
                        selectedStickerView?.setInEdit(true)
                        frame.removeView(stickerView)
                    }
                    (viewModel as StickerLoadViewModel).postSelectedSticker(stickerView2.id)
                } else {
                    // Deleting the last sticker hides the strip, group and seek bar and brings
                    // back the add button.
                    findViewById<FrameLayout>(R.id.stickerContainer).removeView(stickerView)
                    findViewById<Group>(R.id.groupSticker).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.recyclerView_sticker_selected).visibility = View.GONE
                    findViewById<StickerLayout>(R.id.sticker_layout).findViewById<StickerViewSeekBar>(R.id.sticker_seekBar).visibility = View.GONE
                    findViewById<AppCompatTextView>(R.id.floating_button_add).visibility = View.VISIBLE
                }
            }

            // Moves edit mode to the touched view, then binds the StickerInfo captured when this
            // view was created.
            override fun onEdit(stickerViewEdit: StickerView) {
                selectedStickerView?.setInEdit(false)
                selectedStickerView = stickerViewEdit
                stickerViewEdit.setInEdit(true)
                bindStickerTiming(bitmap.first)
                selectedAdapter.selectSticker(stickerViewEdit.id)
            }

            override fun onRelease() {
            }
        })
        // Without autoSelect, the current selection is kept.
        if (autoSelect) {
            selectedStickerView?.setInEdit(false)
            selectedStickerView = stickerView
            selectedStickerView?.setInEdit(true)
        }
        // Timing is bound for the new sticker even when it is not auto-selected.
        bindStickerTiming(bitmap.first)
    }
}
