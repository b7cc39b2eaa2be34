/*
 * Lets the user edit a list of slides received through the intent bundle: pick a clip in a
 * four-column grid, rotate or pan and zoom its image, duplicate or remove clips, and set the
 * duration of one clip or of all clips. The slide list and the selected index live in
 * SlideEditorViewModel. Most actions change the view model first, then mirror the change in
 * clipsAdapter, then refresh the clip counter. The handlers index viewModel.slides by
 * selectedIndex, so they depend on initViews having filled both. Saving returns the view model's
 * list under "key_slides".
 */
package com.melmelor.videomaker.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.huuthi.videomaker.R
import com.melmelor.videomaker.base.BaseActivity
import com.melmelor.videomaker.common.ImageEditorView
import com.melmelor.videomaker.common.SwitchView
import com.melmelor.videomaker.model.SlideData
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.android.synthetic.main.activity_edit_clips.*
import unnamed.DurationSeekBarListener
import unnamed.EditClipsAdapter
import unnamed.EditClipsCallback
import unnamed.EditClipsData
import unnamed.FfmpegLog
import unnamed.SlideBitmapObserver
import unnamed.SlideEditorViewModel
import unnamed.ViewAnimatorListener
import unnamed.finishWithResult
import unnamed.showOptionDialog

class EditClipsActivity : BaseActivity() {

    /**
     * Tells the swipe handler which way to move view_2. It is flipped only in onAnimationEnd, so a
     * tap during a running animation still reads the old value.
     */
    private var isPanelOpen = false

    private val viewModel by lazy {
        ViewModelProvider(this).get(SlideEditorViewModel::class.java)
    }

    /**
     * Top margin that puts view_2 below a square preview (screen width) plus one item height. For
     * example, width 1080 and item height 200 give 1280.
     */
    private val expandedTopMargin by lazy {
        resources.getDimensionPixelOffset(R.dimen.activity_edit_clips_height_item) + resources.displayMetrics.widthPixels
    }
    /**
     * translationY that pushes the duration panel off screen. For example, height 2340, width 1080
     * and header 168 give 1092.
     */
    private val durationPanelOffset by lazy {
        resources.displayMetrics.heightPixels - resources.displayMetrics.widthPixels - resources.getDimension(R.dimen.header_view_height)
    }

    /**
     * Built at construction with the clip-select and clip-remove callbacks, so the adapter calls
     * back into this activity.
     */
    @JvmField
    val clipsAdapter = EditClipsAdapter(this::onChangeClipsEdit, this::onRemoveClips)

    override fun getScreenTitle(): String {
        return getString(R.string.activity_edit_clips)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_clips
    }

    override fun initData() {
        ivEditDuration.setOnClickListener {
            showDurationPanel()
        }

        // Rotates the edited image 90 degrees about the center of the bitmap as placed by
        // editMatrix, then stores the new values in the view model. currentBitmap must already be
        // loaded, because the !! throws otherwise.
        ivEditRotate.setOnClickListener {
            val imageView = ivEditClips
            val point = PointF()
            val off = FloatArray(9)
            imageView.editMatrix.getValues(off)
            // Center of the mapped bitmap: midpoint of corners (0, 0) and (width, height)
            val x0 = off[0] * 0f + off[1] * 0f + off[2]
            val y0 = off[3] * 0f + off[4] * 0f + off[5]
            // Maps the far corner (width, height) with x' = a*x + b*y + tx. With the identity
            // scale, tx 100, width 400: x0 = 100, x3 = 500, so the center x is 300.
            val x3 = off[0] * imageView.currentBitmap!!.width + off[1] * imageView.currentBitmap!!.height + off[2]
            val y3 = off[3] * imageView.currentBitmap!!.width + off[4] * imageView.currentBitmap!!.height + off[5]
            point.set((x0 + x3) / 2, (y0 + y3) / 2)
            imageView.editMatrix.postRotate(90f, point.x, point.y)

            imageView.setImageMatrix(imageView.editMatrix)
            imageView.invalidate()
            val off2 = FloatArray(9)
            imageView.editMatrix.getValues(off2)
            for (i in 0..8) {
                FfmpegLog.log(off2[i].toString())
            }
            FfmpegLog.log("width = " + imageView.width + " height = " + imageView.height)
            // Stores the view's own values rather than off2, so the view model holds the same data
            // as the touch path in onMatrixChanged.
            viewModel.setCanvasArray(ivEditClips.getValues())
        }

        // view_3 works as a dismiss overlay: a tap hides it and slides the panel down without
        // saving the seek bar value.
        view_3.setOnClickListener {
            view_3.visibility = View.GONE
            val animator = ObjectAnimator.ofFloat(constraint_duration, View.TRANSLATION_Y, 0f, durationPanelOffset)
            animator.duration = 200
            // Hands hideDurationPanel and the panel to ViewAnimatorListener, the same pairing that
            // the save path uses.
            animator.addListener(ViewAnimatorListener({ hideDurationPanel() }, constraint_duration))
            animator.start()
        }

        // Pan and zoom gestures on the image reach the view model here, keeping its canvas values
        // in step with what is shown.
        ivEditClips.matrixListener = object : ImageEditorView.OnMatrixChangeListener {
            override fun onMatrixChanged(array: FloatArray) {
                viewModel.setCanvasArray(array)
            }
        }

        ivSaveDuration.setOnClickListener {
            val isApplyAll = switch_view.switchState === SwitchView.SwitchState.ON
            view_3.visibility = View.GONE
            // Turns progress in ms into seconds, rounded half-even to one decimal. The + 0.5f
            // below adds back the 500 ms offset: progress 1549 gives 1.549, then 1.5, then 2000
            // ms.
            val newValue = BigDecimal((seekBar_duration.progress / 1000f).toDouble())
                .setScale(1, RoundingMode.HALF_EVEN).toFloat()
            if (isApplyAll) {
                // The same millisecond value goes to both the view model and the adapter, so the
                // stored slides and the grid labels agree.
                viewModel.updateAllDuration(((newValue + 0.5f) * 1000).toLong())

                clipsAdapter.updateDurationAll(((newValue + 0.5f) * 1000).toLong())
            } else {
                val newDuration = ((newValue + 0.5f) * 1000).toLong()

                viewModel.updateDuration(newDuration)

                // Only the selected slide changes, and the adapter is updated at that same index.
                clipsAdapter.updateDuration(viewModel.selectedIndex, newDuration)
            }

            val animator = ObjectAnimator.ofFloat(constraint_duration, View.TRANSLATION_Y, 0f, durationPanelOffset)
            animator.duration = 200
            animator.addListener(ViewAnimatorListener({ hideDurationPanel() }, constraint_duration))
            animator.start()
        }

        ivEditCopy.setOnClickListener {
            // The view model and the adapter are both duplicated before the count is refreshed, so
            // the list and the grid keep the same length.
            viewModel.duplicateSlide()
            clipsAdapter.duplicate()
            updateClipsCount()
        }

        ivSwipe_up.setOnClickListener {

            val params = view_2.layoutParams as ConstraintLayout.LayoutParams

            // Open means view_2 sits at half the screen width, so this animates down to
            // expandedTopMargin. Closed means it animates up to half the width. initViews starts
            // it at expandedTopMargin, closed.
            val animator = if (isPanelOpen) {
                ValueAnimator.ofInt(resources.displayMetrics.widthPixels / 2, expandedTopMargin)
            } else {
                ValueAnimator.ofInt(expandedTopMargin, resources.displayMetrics.widthPixels / 2)
            }

            animator.duration = 300
            animator.addUpdateListener { valueAnimator ->
                val v = valueAnimator.animatedValue as Int
                // Each frame reassigns the margin and requests layout, because changing
                // LayoutParams alone does not move the view.
                params.setMargins(0, v, 0, 0)
                view_2.layoutParams = params
                view_2.requestLayout()
            }

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    if (isPanelOpen) {
                        ivSwipe_up.rotation = 0f
                    } else {
                        // A rotation of 180 marks the open state, and 0 marks the closed one.
                        ivSwipe_up.rotation = 180f
                    }

                    isPanelOpen = !isPanelOpen
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

            })

            animator.start()
        }

        ivEditZoom.setOnClickListener {
            Toast.makeText(
                this,
                getString(R.string.touch_the_image_to_zoom),
                Toast.LENGTH_LONG
            ).show()

            ivEditZoom.setImageResource(R.drawable.editclips_zoom_on)
            tvZoom.setTextColor(ContextCompat.getColor(this, R.color.color_tool_bar_apps))

            // Reloads the selected slide's bitmap before edit mode is turned on for the image
            // view.
            viewModel.loadSlideBitmap(viewModel.selectedIndex)
            ivEditClips.setInEdit(true)
        }

        setSaveButton {
            // Returns the current slide list, with every duplicate, removal and duration change
            // made in this screen.
            finishWithResult(this, Bundle().apply {
                putParcelableArrayList("key_slides", viewModel.slides)
            })
        }
        setBackButton(R.drawable.ic_close_white_24dp) {
            onBackPressed()
        }
    }

    private fun hideDurationPanel() {
        constraint_duration.visibility = View.GONE
    }

    /**
     * Fills the panel from the selected slide before sliding it in. For example, imageDuration
     * 3000 shows 3.0 and sets progress to 2500.
     */
    private fun showDurationPanel() {
        tvMinDuration.text = "0.5s"
        tvMaxDuration.text = "10.0s"
        switch_view.setSwitch(SwitchView.SwitchState.OFF)
        updateDurationText(viewModel.slides[viewModel.selectedIndex].imageDuration / 1000f)
        // Progress is offset by 500 ms, so the range covers 0.5s to 10.0s
        seekBar_duration.maxValue = 9500f
        seekBar_duration.progress =
            (viewModel.slides[viewModel.selectedIndex].imageDuration.toFloat()) - 500
        seekBar_duration.setOnSeekBarChangeListener(DurationSeekBarListener(this))

        view_3.visibility = View.VISIBLE
        // Moves the panel from off screen to its resting place. No end action is passed, so it
        // stays visible.
        val animator = ObjectAnimator.ofFloat(constraint_duration, View.TRANSLATION_Y, durationPanelOffset, 0f)
        animator.duration = 200
        animator.addListener(ViewAnimatorListener(null, constraint_duration))
        animator.start()
    }

    override fun initViews() {
        // Observers are attached before the view model is filled, so the load started at the end
        // of this method reaches them.
        viewModel.bitmapResult.observe(this, SlideBitmapObserver(this))

        viewModel.thumbnailResult.observe(this,
            EditClipsCallback(this))

        intent.getBundleExtra("key_bundle")?.also { bundle ->
            val index = bundle.getInt("key_position")
            // The return leaves initViews itself, because also is inline. Without slides, the
            // layout, grid and view model are not set up at all.
            val slides = bundle.getParcelableArrayList<SlideData>("key_slides") ?: return

            view_2.run {
                val param = layoutParams as ConstraintLayout.LayoutParams
                param.setMargins(0, expandedTopMargin, 0, 0)
                view_2.layoutParams = param
                view_2.requestLayout()
            }

            recyclerView_edit_clips.run {
                layoutManager = GridLayoutManager(this@EditClipsActivity, 4)
                adapter = clipsAdapter
            }

            // The first slide's canvas rw and rh become a ConstraintLayout width:height ratio for
            // both the blurred background and the editor view.
            val maxValue = slides[0].canvasInfo.rw
            val minValue = slides[0].canvasInfo.rh

            ivBackgroundBlur.run {
                val param = layoutParams as ConstraintLayout.LayoutParams
                param.dimensionRatio =
                    maxValue.toString() + ":" + minValue
                layoutParams = param
            }

            ivEditClips.run {
                val param = layoutParams as ConstraintLayout.LayoutParams
                param.dimensionRatio =
                    maxValue.toString() + ":" + minValue
                ivBackgroundBlur.layoutParams = ivBackgroundBlur.layoutParams
                layoutParams = param
            }

            ivBackgroundBlur.requestLayout()
            ivEditClips.requestLayout()

            // The slides are replaced before selectedIndex is set and before thumbnails and the
            // bitmap load, since both read the new list.
            viewModel.run {
                this.slides.clear()
                this.slides.addAll(slides)
                this.selectedIndex = index
                this.initThumbnailData()
                this.loadSlideBitmap(this.selectedIndex)
            }

            updateClipsCount()
        }

    }

    /**
     * Shows the slide count in a colored span. API 24 and later need the mode flag, while older
     * versions use the single-argument overload.
     */
    fun updateClipsCount() {
        if (Build.VERSION.SDK_INT >= 24) {
            tvNumberClips.setText(
                Html.fromHtml(
                    "<font color='#E25A78'>" + viewModel.slides.size + "</font> " + getString(R.string.edit_clip_activity_photo),
                    Html.FROM_HTML_MODE_LEGACY
                ),
                TextView.BufferType.SPANNABLE
            )
        } else {
            tvNumberClips.setText(
                Html.fromHtml(
                    "<font color='#E25A78'>" + viewModel.slides.size + "</font> " + getString(R.string.edit_clip_activity_photo)
                ),
                TextView.BufferType.SPANNABLE
            )
        }
    }

    override fun onBackPressed() {
        // Asks whether to keep the changes: save returns the slides as the save button does, and
        // discard falls back to the default back handling.
        showOptionDialog(this, getString(R.string.discard_change),
            getString(R.string.save), getString(R.string.discard),
            {
                finishWithResult(this, Bundle().apply {
                    putParcelableArrayList("key_slides", viewModel.slides)
                })
            },
            {
                super.onBackPressed()
            })
    }

    override fun initListeners() {}

    /**
     * Selecting a clip only moves selectedIndex and loads its bitmap. The slide argument is not
     * read.
     */
    private fun onChangeClipsEdit(slide: EditClipsData, position: Int) {
        viewModel.selectedIndex = position

        viewModel.loadSlideBitmap(viewModel.selectedIndex)
    }

    private fun onRemoveClips(curPos: Int, clickedPos: Int) {

        // Removing the selected clip shifts the selection back by one when the removed index is at
        // or before it. For example, with index 2 selected, removing 2 leaves index 1.
        if (curPos == clickedPos) {
            viewModel.slides.removeAt(curPos)
            if (curPos <= viewModel.selectedIndex)
                viewModel.selectedIndex--
        } else {
            val lastPos = viewModel.selectedIndex

            // Otherwise the clicked clip becomes selected, and its bitmap is requested before
            // curPos is removed from the list.
            viewModel.selectedIndex = clickedPos

            viewModel.loadSlideBitmap(viewModel.selectedIndex)

            if (lastPos == 0) {
                viewModel.selectedIndex--
            }

            viewModel.slides.removeAt(curPos)

            FfmpegLog.log("lastPosition = $curPos selectedPosition = $clickedPos slideIndex = ${viewModel.selectedIndex}")
        }

        // Runs on both branches, so the counter matches viewModel.slides after any removal.
        updateClipsCount()
    }

    /**
     * Takes seconds, not ms. For example, 3000 ms from showDurationPanel arrives as 3.0 and shows
     * as 3.0s.
     */
    fun updateDurationText(duration: Float) {
        if (Build.VERSION.SDK_INT >= 24) {
            tvDuration.setText(
                Html.fromHtml(
                    "Duration  <font color='#E25A78'>" + duration + "s</font>",
                    Html.FROM_HTML_MODE_LEGACY
                ),
                TextView.BufferType.SPANNABLE
            )
        } else {
            tvDuration.setText(
                Html.fromHtml(
                    "Duration  <font color='#E25A78'>" + duration + "s</font>"
                ),
                TextView.BufferType.SPANNABLE
            )
        }
    }
}
