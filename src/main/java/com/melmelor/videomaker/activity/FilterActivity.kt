/*
 * Drives a screen where each slide of a slideshow gets a filter and an intensity. The activity
 * sets up a horizontal filter list and a four-column clip grid. It observes slide-pair and
 * transition-pair data from the view model and queues each update onto the slideshow view as an
 * event. Picking a filter writes it into the current or next slide and republishes the pair. A
 * settings dialog applies, removes or randomizes filters across all slides, while value animators
 * widen and shrink an adjust panel.
 */
package com.melmelor.videomaker.activity

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.huuthi.videomaker.R

import kotlinx.android.synthetic.main.activity_transition.*
import kotlinx.android.synthetic.main.dialog_filter_option.view.*

import unnamed.EditClipsData
import unnamed.FilterAdapter
import unnamed.FilterItem
import unnamed.FilterHideListener
import unnamed.FilterSeekListener
import unnamed.FilterLayoutAnimator
import unnamed.FilterViewModel
import unnamed.FilterWidthListener
import unnamed.SlidePairEvent
import unnamed.SlideProgressEvent
import unnamed.SpringInterpolator

class FilterActivity : BaseFilterActivity<FilterViewModel>() {

    /**
     * Fetched from getViewModel on every access rather than cached in a field.
     */
    private val _valueModel: FilterViewModel
        get() = getViewModel()

    /**
     * A tapped filter goes to onSelectFilter with its FilterItem, while an adjust tap goes to
     * onSelectAdjust with no arguments.
     */
    private val filterAdapter = FilterAdapter(
        ::onSelectFilter,
        ::onSelectAdjust,
    )

    override fun initViews() {
        super.initViews()
        // Orientation 0 is LinearLayoutManager's horizontal constant, and the layout is not
        // reversed.
        recycleView_Transition.layoutManager = LinearLayoutManager(this, 0, false)
        recycleView_Transition.adapter = filterAdapter
        filterAdapter.setData(_valueModel.initDataFilter())
        recyclerView_edit_clips.layoutManager = GridLayoutManager(this, 4)
        recyclerView_edit_clips.adapter = editAdapter
        // Intensity runs from 0 to 1, so the bar tops out at 1 and starts full, matching the
        // intensity of 1 that onSelectFilter assigns.
        seekBar_opacity_filter.setMaxValue(1f)
        seekBar_opacity_filter.progress = 1f
        seekBar_opacity_filter.setOnSeekBarChangeListener(FilterSeekListener(this))
    }

    override fun getScreenTitle(): String =
        getString(R.string.filter_screen)

    override fun createViewModel(): FilterViewModel {
        return ViewModelProvider(this).get(FilterViewModel::class.java)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each pair is unpacked into first and second and handed to the slideshow through
        // queueEvent instead of being applied inside the observer.
        _valueModel.slideShow.slidePairData.observe(this) {
            slideshow.queueEvent(SlidePairEvent(slideshow, it.component1(), it.component2()))
        }
        _valueModel.slideShow.transitionPairData.observe(this) {
            slideshow.queueEvent(SlideProgressEvent(slideshow, it.component1(), it.component2()))
        }
    }

    /**
     * Pauses before moving the current slide index and loading its transition states, then syncs
     * the filter list to that slide; position must index into slides.
     */
    override fun onClipEdited(editClips: EditClipsData, position: Int) {
        showLoading()
        pausePlayback()
        with(_valueModel.slideShow) {
            currentSlideIndex = position
            loadNextTransitionStates()
        }
        filterAdapter.selectFilter(_valueModel.slideShow.slides[position].filterName)
    }

    override fun onSlidePositionChanged(position: Int) {
        filterAdapter.selectFilter(_valueModel.slideShow.slides[position].filterName)
    }

    override fun initData() {
        super.initData()
        slideshow.setOnClickListener {
            if (_valueModel.slideShow.isPlaying) pausePlayback() else resumePlayback()
        }
        iv_setting.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Captured once for the dialog text, whereas onOK rereads selectedFilterName when
                // it is pressed.
                val selectedFilter =
                    this@FilterActivity.filterAdapter.selectedFilterName
                // Each action changes every slide through the view model, then resyncs the filter
                // list to slide 0 and refreshes only grid item 0, so slides must not be empty.
                val onOK:() -> Unit = {
                    _valueModel.applyAllFilter(filterAdapter.selectedFilterName)
                    filterAdapter.selectFilter(_valueModel.slideShow.slides[0].filterName)
                    editAdapter.notifyItemChanged(0)
                }
                val onRemove:() -> Unit = {
                    _valueModel.removeAllFilter()
                    filterAdapter.selectFilter(_valueModel.slideShow.slides[0].filterName)
                    editAdapter.notifyItemChanged(0)
                }
                val onRandom:() -> Unit = {
                    _valueModel.applyRandomAllFilter()
                    filterAdapter.selectFilter(_valueModel.slideShow.slides[0].filterName)
                    editAdapter.notifyItemChanged(0)
                }
                val dialog = Dialog(this@FilterActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                val dialogView = LayoutInflater.from(this@FilterActivity)
                    .inflate(R.layout.dialog_filter_option, null)
                // Both 250 ms animations start before the dialog is shown: the inner layout scales
                // from half to full size, and the outer one fades in.
                ObjectAnimator.ofPropertyValuesHolder(
                    dialogView.linear_parent,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1f)
                ).apply {
                    interpolator = SpringInterpolator()
                    duration = 250
                }.also { it.start() }
                ObjectAnimator.ofPropertyValuesHolder(
                    dialogView.constraint_parent,
                    PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
                ).apply {
                    interpolator = SpringInterpolator()
                    duration = 250
                }.also { it.start() }
                dialogView.tvApplyFilter.text =
                    "$selectedFilter : " + resources.getString(R.string.apply_this_filter)
                // Every option dismisses the dialog before running its action.
                dialogView.tvApplyFilter.setOnClickListener {
                    dialog.dismiss()
                    onOK()
                }
                dialogView.tvRemoveFilter.setOnClickListener {
                    dialog.dismiss()
                    onRemove()
                }
                dialogView.tvApplyRandom_Filter.setOnClickListener {
                    dialog.dismiss()
                    onRandom()
                }
                // Removing the title and making the window background transparent leaves only the
                // inflated layout visible.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(true)
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setContentView(dialogView)
                dialog.show()
            }

        })
        close_filter.setOnClickListener { hideFilterPanel() }
        ivSelectFilterValue.setOnClickListener { hideFilterPanel() }
    }

    override fun initListeners() {
        super.initListeners()
    }

    /**
     * Shrinks the panel from screen width to 100 pixels over 200 ms, and both listeners share the
     * same layout params.
     */
    private fun hideFilterPanel() {
        val lp = view_filter.layoutParams as ConstraintLayout.LayoutParams
        ValueAnimator.ofInt(resources.displayMetrics.widthPixels, 100).apply {
            duration = 200
            addUpdateListener(FilterWidthListener(this@FilterActivity, lp))
            addListener(FilterHideListener(this@FilterActivity, lp))
        }.also { it.start() }
    }

    /**
     * Shows the close button and loads the current slide's intensity into the seek bar and label
     * before widening the panel. For example, an intensity of 0.75 shows "75%", and 0.999 is
     * truncated by toInt to "99%".
     */
    private fun onSelectAdjust() {
        close_filter.visibility = View.VISIBLE
        seekBar_opacity_filter.progress = _valueModel.slideShow.currentSlideData.intensity
        tvPercent.text =
            "${(_valueModel.slideShow.currentSlideData.intensity * 100).toInt()}%"
        val lp = view_filter.layoutParams as ConstraintLayout.LayoutParams
        ValueAnimator.ofInt(100, resources.displayMetrics.widthPixels).apply {
            duration = 200
            addUpdateListener(FilterLayoutAnimator(this@FilterActivity, lp))
        }.also { it.start() }
    }

    private fun onSelectFilter(filterData: FilterItem) {
        // Filter picks are refused during playback, and a long toast asks the user to pause.
        if (_valueModel.slideShow.isPlaying) {
            Toast.makeText(this, getString(R.string.please_pause_video_when_select_filter), Toast.LENGTH_LONG).show()
            return
        }
        val progress = slideshow.getProgress()
        with(_valueModel.slideShow) {
            mCurrentSlide = currentSlideData
            // Only when progress has reached 1.0 and the current slide is second to last does the
            // next slide get the filter; otherwise the current slide does. With five slides at
            // index 3, progress 1.0 picks the next slide, while progress 0.4 picks the current
            // one. Either way, intensity resets to 1.
            if (progress < 1.0f || currentSlideIndex != slides.size - 2) {
                mCurrentSlide.filterName = filterData.name
                mCurrentSlide.intensity = 1f
            } else {
                mNextSlide.filterName = filterData.name
                mNextSlide.intensity = 1f
            }
            // Setting the pair fires the slidePairData observer above, which queues a
            // SlidePairEvent so the slideshow reflects the change.
            slidePairData.setValue(mCurrentSlide to mNextSlide)
        }
    }
}
