package com.melmelor.videomaker.activity

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionSet
import com.huuthi.videomaker.R
import com.melmelor.videomaker.base.BaseActivity
import com.melmelor.videomaker.base.SlideshowApplication
import com.melmelor.videomaker.common.MusicView
import com.melmelor.videomaker.common.SeekBarSlideshow
import com.melmelor.videomaker.common.SubBackgroundView
import com.melmelor.videomaker.common.SubRatioView
import com.melmelor.videomaker.common.SubThemeView
import com.melmelor.videomaker.model.MediaPhoto
import com.melmelor.videomaker.model.SlideData
import com.melmelor.videomaker.model.Song
import com.melmelor.videomaker.model.StickerInfo
import com.melmelor.videomaker.renderer.SlideSurfaceView
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import unnamed.BackgroundSelectionListener
import androidx.constraintlayout.widget.ConstraintSet as ConstraintSetHolder
import unnamed.DismissClickListener as DismissListener
import unnamed.ExportClickListener
import unnamed.MusicNavigationListener
import unnamed.MusicSelectionListener
import unnamed.QualityClickListener
import unnamed.RatioSelectionListener
import unnamed.ResourceController
import unnamed.SlideshowExportHandler
import unnamed.SlideshowObserver
import unnamed.SlideshowModel as SlideshowViewModel
import unnamed.SongInfoCallback
import unnamed.SpringInterpolator
import unnamed.StickerViewAdder
import unnamed.SubThemeListener
import unnamed.ThemeBitmapConsumer
import unnamed.ThemeSelectionListener
import unnamed.ToolbarController
import androidx.transition.TransitionManager as TransitionManagerCompat
import unnamed.TransitionProvider
import unnamed.DurationFormatter
import unnamed.showExitDialog
import unnamed.startForResultBundle

/**
 * Slideshow editor screen. It plays the selected photos on a SlideSurfaceView and opens one
 * sub-panel or editor activity per bottom toolbar entry. Each editor's result comes back through
 * onActivityResult, keyed by request code.
 */
class SlideshowActivityV2 : BaseActivity() {

    private val viewModel by lazy { ViewModelProvider(this).get(SlideshowViewModel::class.java) }
    private val musicView: MusicView by lazy { MusicView(this) }
    /**
     * Theme entries are the file names under the "theme" assets folder, prefixed with "theme/" so
     * they can be used as full asset paths. If the folder is missing or empty, the list is empty.
     */
    val themeView: SubThemeView by lazy {
        SubThemeView(this).apply {
            val themeList = ArrayList<String>()
            val assets = SlideshowApplication.getAppContext().resources.assets
            val themes = assets?.list("theme")?.map {
                "theme/$it"
            } ?: listOf()
            themeList.addAll(themes)
            setThemes(themeList)
            setSubName(getString(R.string.theme))
        }
    }
    /**
     * Same as themeView, but built from the "overlay" assets folder. A file "a.png" becomes
     * "overlay/a.png".
     */
    private val effectView: SubThemeView by lazy {
        SubThemeView(this).apply {
            val themeList = ArrayList<String>()
            val assets = SlideshowApplication.getAppContext().resources.assets
            val themes = assets?.list("overlay")?.map {
                "overlay/$it"
            } ?: listOf()
            themeList.addAll(themes)
            setThemes(themeList)
            setSubName(getString(R.string.effect))
        }
    }
    private val ratioView: SubRatioView by lazy {
        SubRatioView(this).apply {
            setSubName(getString(R.string.ratio))
        }
    }
    private val backgroundView: SubBackgroundView by lazy {
        SubBackgroundView(this)
    }

    private val constraints = ConstraintSetHolder()
    private val bottomAdapter = ToolbarController {
        dispatchBottomSelection(it)
    }

    /**
     * Changes the surface's constraint ratio and the renderer's ratio together, so the view shape
     * and the rendered frame stay matched. For example, 9 and 16 give the ratio string "9:16". The
     * layout params are reassigned, not only mutated, so the view picks up the new ratio on the
     * next layout pass.
     */
    internal fun updateAspectRatio(width: Int, height: Int) {
        val params = findViewById<SlideSurfaceView>(R.id.slideshow).layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = "${width}:$height"
        findViewById<SlideSurfaceView>(R.id.slideshow).layoutParams = params
        findViewById<SlideSurfaceView>(R.id.slideshow).requestLayout()

        viewModel.slideShow.changeRatio(width, height)
    }
    internal fun getMusicViewOf(): MusicView {
        return musicView
    }
    internal fun getViewModelOf(): SlideshowViewModel {
        return viewModel
    }

    internal fun callSuperOnBackPressed() {
        super.onBackPressed()
    }

    /**
     * Inline panels (ratio, background, music, theme, effect) share linear_sub_layout. The
     * container is emptied first because only one panel may be shown at a time. The listener is
     * set again on every selection, so each listener holds this activity. The other types launch
     * separate editor activities.
     */
    private fun dispatchBottomSelection(controller: ResourceController) {
        when (controller.type) {
            ResourceController.ControllerType.CLIP -> openEditClips()
            ResourceController.ControllerType.ADDCLIPS -> openPhotoPicker()
            ResourceController.ControllerType.RATIO -> {
                findViewById<LinearLayout>(R.id.linear_sub_layout).removeAllViews()
                findViewById<LinearLayout>(R.id.linear_sub_layout).addView(ratioView)
                ratioView.setListener(RatioSelectionListener(this))
            }
            ResourceController.ControllerType.BACKGROUND -> {
                findViewById<LinearLayout>(R.id.linear_sub_layout).removeAllViews()
                findViewById<LinearLayout>(R.id.linear_sub_layout).addView(backgroundView)
                backgroundView.setListener(BackgroundSelectionListener(this))
            }
            ResourceController.ControllerType.MUSIC -> {
                findViewById<LinearLayout>(R.id.linear_sub_layout).removeAllViews()
                findViewById<LinearLayout>(R.id.linear_sub_layout).addView(musicView)
                musicView.setListener(MusicSelectionListener(this))
            }
            ResourceController.ControllerType.TRANSITION -> openTransition()
            ResourceController.ControllerType.THEME -> {
                findViewById<LinearLayout>(R.id.linear_sub_layout).removeAllViews()
                findViewById<LinearLayout>(R.id.linear_sub_layout).addView(themeView)
                themeView.setListener(SubThemeListener(this))
            }
            ResourceController.ControllerType.EFFECT -> {
                findViewById<LinearLayout>(R.id.linear_sub_layout).removeAllViews()
                findViewById<LinearLayout>(R.id.linear_sub_layout).addView(effectView)
                effectView.setListener(ThemeSelectionListener(this))
            }
            ResourceController.ControllerType.FILTER -> openFilter()
            ResourceController.ControllerType.TEXT -> openAddText()
            ResourceController.ControllerType.STICKER -> openSticker()
            else -> {}
        }
    }

    /**
     * A selectedPosition of -1 means no toolbar entry is highlighted. The whole adapter is
     * refreshed so the previously highlighted item is redrawn too.
     */
    internal fun clearBottomSelection() {
        bottomAdapter.selectedPosition = -1
        bottomAdapter.notifyDataSetChanged()
        findViewById<LinearLayout>(R.id.linear_sub_layout).removeAllViews()
    }

    internal fun pauseAndRun() {
        prepareTransition()
        showInterstitial(MusicNavigationListener(this))
    }

    /**
     * Each sticker child view's id is the key used to ask the view model whether that sticker is
     * visible at the given playback time. Hidden stickers are set to GONE rather than removed, so
     * they can reappear later in the timeline.
     */
    internal fun updateStickerVisibility(time: Long) {
        val container = findViewById<FrameLayout>(R.id.stickerContainer)
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if (viewModel.isStickerActive(time, child.id)) {
                child.visibility = View.VISIBLE
            } else {
                child.visibility = View.GONE
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_slideshow_v2
    }

    override fun getScreenTitle(): String {
        return getString(R.string.slideshow)
    }

    override fun initViews() {
        // Without a bundle or with no selected photos, setup stops here. The observers, toolbar
        // and duration labels are then never set up.
        val b = intent.getBundleExtra("key_bundle") ?: return
        val photos = b.getParcelableArrayList<MediaPhoto>("key_selected") ?: arrayListOf()
        if (photos.isEmpty()) return

        // Observers are registered before loadPhotos. This way any values that loading posts are
        // delivered to views that are already listening.
        viewModel.slideShow.musicDuration.observe(this, SongInfoCallback<Long>(this))

        // The first SlideshowObserver and BackgroundObserver argument selects which stream the
        // callback handles. Keep each number paired with the LiveData it is registered on.
        viewModel.slideShow.progressData.observe(this, SlideshowObserver(0, this))

        viewModel.slideShow.stickerBitmapsData.observe(this, StickerViewAdder<Any>(this))
        viewModel.slideShow.transitionState.observe(this, SlideshowObserver(1, this))
        viewModel.slideShow.nextTransitionState.observe(this, SlideshowObserver(2, this))
        viewModel.slideShow.initialTransitionState.observe(this, SlideshowObserver(2, this))

        viewModel.slideShow.backgroundImageData.observe(this, ThemeBitmapConsumer<Any>(0, this))
        viewModel.slideShow.effectBitmapData.observe(this, ThemeBitmapConsumer<Any>(1, this))

        viewModel.slideShow.loadPhotos(ArrayList(photos.map { it.path }))

        findViewById<RecyclerView>(R.id.recyclerView_list_item).apply {
            layoutManager = LinearLayoutManager(this@SlideshowActivityV2, RecyclerView.HORIZONTAL, false)
            adapter = bottomAdapter
        }

        // The order of this list is the order of the entries in the bottom toolbar.
        val items = listOf(
            ResourceController(
                R.drawable.slideshow_ic_edit_clip,
                resources.getString(R.string.clip_edit),
                ResourceController.ControllerType.CLIP
            ),
            ResourceController(
                R.drawable.slideshow_ic_transition,
                resources.getString(R.string.transition),
                ResourceController.ControllerType.TRANSITION
            ),
            ResourceController(
                R.drawable.ic_effect,
                resources.getString(R.string.effect),
                ResourceController.ControllerType.EFFECT
            ),
            ResourceController(
                R.drawable.ic_theme,
                resources.getString(R.string.theme),
                ResourceController.ControllerType.THEME
            ),
            ResourceController(
                R.drawable.slideshow_ic_ratio,
                resources.getString(R.string.ratio),
                ResourceController.ControllerType.RATIO
            ),
            ResourceController(
                R.drawable.slideshow_ic_background,
                resources.getString(R.string.background),
                ResourceController.ControllerType.BACKGROUND
            ),
            ResourceController(
                R.drawable.slideshow_ic_filter,
                resources.getString(R.string.filter),
                ResourceController.ControllerType.FILTER
            ),
            ResourceController(
                R.drawable.slideshow_ic_music,
                resources.getString(R.string.music),
                ResourceController.ControllerType.MUSIC
            ),
            ResourceController(
                R.drawable.slideshow_ic_emoji,
                resources.getString(R.string.sticker),
                ResourceController.ControllerType.STICKER
            ),
            ResourceController(
                R.drawable.slideshow_ic_text,
                resources.getString(R.string.text),
                ResourceController.ControllerType.TEXT
            ),
            ResourceController(
                R.drawable.ic_add_img,
                resources.getString(R.string.add_image),
                ResourceController.ControllerType.ADDCLIPS
            )
        )
        bottomAdapter.submit(ArrayList(items))

        // The seek bar range and the total label use the same getTotalDuration() value, so a full
        // seek lands exactly at the end.
        findViewById<SeekBarSlideshow>(R.id.seekBar_progress).setMaxValue(viewModel.getTotalDuration().toFloat())
        findViewById<AppCompatTextView>(R.id.tvCurrentDuration).text = DurationFormatter.formatDuration(0)
        findViewById<AppCompatTextView>(R.id.tvMusicDuration).text = DurationFormatter.formatDuration(viewModel.getTotalDuration())
    }

    override fun initListeners() {
        viewModel.slideShow.loadTransitionStates()
    }

    override fun initData() {
        // Tapping the surface toggles playback. Pausing goes through prepareTransition, which
        // stops playback and shows ivPause. Playing starts the slideshow and then animates ivPause
        // out with a fade.
        findViewById<SlideSurfaceView>(R.id.slideshow).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (viewModel.slideShow.isPlaying) {
                    prepareTransition()
                } else {
                    viewModel.slideShow.play()
                    // The constraints must be cloned from the current root before changes are
                    // made. beginDelayedTransition has to run before applyTo so the change is
                    // animated.
                    constraints.clone(findViewById<ConstraintLayout>(R.id.slideshow_root))
                    constraints.setVisibility(R.id.ivPause, View.GONE)
                    val transition = TransitionSet().apply {
                        addTransition(ChangeBounds())
                        addTransition(Fade(Fade.OUT))
                        interpolator = AccelerateDecelerateInterpolator()
                    }
                    TransitionManagerCompat.beginDelayedTransition(findViewById<ConstraintLayout>(R.id.slideshow_root), transition)
                    constraints.applyTo(findViewById<ConstraintLayout>(R.id.slideshow_root))
                }
            }
        })

        findViewById<SeekBarSlideshow>(R.id.seekBar_progress).setListener(object : SeekBarSlideshow.ProgressListener {
            // Dragging stops playback and only updates the UI. The actual seek is done once, when
            // the drag finishes.
            override fun onProgressChanged(progress: Float) {
                prepareTransition()
                setProgressUi(progress.toLong())
            }

            override fun onProgressFinished(progress: Float) {
                showLoading()
                // The position is read back from the seek bar rather than taken from the callback
                // argument.
                val seekPos = findViewById<SeekBarSlideshow>(R.id.seekBar_progress).progress.toLong()
                viewModel.slideShow.seekTo(seekPos)
            }
        })

        setBackButtonWithDefaultIcon {
            onBackPressed()
        }

        // Saving pauses playback, then shows a full-screen export dialog where the user picks a
        // quality and exports.
        setSaveTextWithDefault {
            prepareTransition()
            SlideshowExportHandler(this).apply {
                val thisactivity = this@SlideshowActivityV2
                val dialog = Dialog(this@SlideshowActivityV2, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                val mView = LayoutInflater.from(thisactivity).inflate(R.layout.dialog_export_video, null)
                // Selected export quality, shared with the click listeners
                val quality = Ref.IntRef()
                quality.element = 0

                val adapter = mView.findViewById<LinearLayout>(R.id.linear_parent)
                val viewSwitch = ObjectAnimator.ofPropertyValuesHolder(
                    adapter,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1f)
                ).apply {
                    interpolator = SpringInterpolator()
                    duration = 250
                }
                viewSwitch.start()
                mView.findViewById<LinearLayout>(R.id.linear_quality_480).setOnClickListener(QualityClickListener(0, quality, mView))
                mView.findViewById<LinearLayout>(R.id.linear_quality_720).setOnClickListener(QualityClickListener(1, quality, mView))
                mView.findViewById<LinearLayout>(R.id.linear_quality_1080).setOnClickListener(QualityClickListener(2, quality, mView))
                mView.findViewById<AppCompatTextView>(R.id.ivExport).setOnClickListener(
                    ExportClickListener(quality, thisactivity, dialog, this)
                )
                // Tapping the dialog's root view dismisses it.
                mView.setOnClickListener(DismissListener(dialog))

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(true)
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setContentView(mView)
                dialog.show()
            }
        }
    }

    /**
     * Request code 6. The result appends the chosen photos as new slides.
     */
    internal fun openPhotoPicker() {
        prepareTransition()
        val nextActivity = PickPhotoActivity()
        val b = Bundle()
        b.putBoolean("key_slide_show", true)
        startForResultBundle(nextActivity, 6, b)
    }

    /**
     * Request code 3. The start index passed on is the current slide, or the next one when
     * playback has finished with the surface progress exactly at 1f.
     */
    internal fun openEditClips() {
        prepareTransition()
        val nextActivity = EditClipsActivity()
        val b = Bundle()
        b.putParcelableArrayList("key_slides", viewModel.slideShow.slides)
        // When playback ended on the last frame of the current slide, the following index is sent.
        // This index can be one past the last slide.
        val index = if (viewModel.isFinished() && findViewById<SlideSurfaceView>(R.id.slideshow).progress == 1f) {
            viewModel.slideShow.currentSlideIndex + 1
        } else {
            viewModel.slideShow.currentSlideIndex
        }
        b.putInt("key_position", index)
        startForResultBundle(nextActivity, 3, b)
    }

    /**
     * Request code 5. It passes the full editing state: slides, music, theme, effect, position and
     * stickers.
     */
    internal fun openFilter() {
        prepareTransition()
        val nextActivity = FilterActivity()
        val b = Bundle()
        b.putParcelableArrayList("key_slides", viewModel.slideShow.slides)
        b.putParcelable("key_music", viewModel.slideShow.currentSong)
        b.putBoolean("key_no_music", viewModel.slideShow.noMusic)
        viewModel.slideShow.imagePath?.let {
            b.putString("key_theme", it)
        }
        viewModel.slideShow.effectPath?.let {
            b.putString("key_effect", it)
        }
        if (viewModel.isFinished() && findViewById<SlideSurfaceView>(R.id.slideshow).progress == 1f) {
            b.putInt("key_position", viewModel.slideShow.currentSlideIndex + 1)
        } else {
            b.putInt("key_position", viewModel.slideShow.currentSlideIndex)
        }
        b.putParcelableArrayList("key_sticker", viewModel.slideShow.stickerInfos)
        startForResultBundle(nextActivity, 5, b)
    }

    /**
     * Sticker and text editing both use request code 2 and both set "key_text" to false. Their
     * results are handled by the same stickers branch.
     */
    internal fun openSticker() {
        prepareTransition()
        // Until the sticker screen is built, it is found by name (Class.forName(...) stands for StickerActivity())
        val nextActivity = Class.forName("com.melmelor.videomaker.activity.StickerActivity").newInstance() as Activity
        val b = Bundle()
        b.putParcelableArrayList("key_slides", viewModel.slideShow.slides)
        b.putParcelable("key_music", viewModel.slideShow.currentSong)
        b.putBoolean("key_no_music", viewModel.slideShow.noMusic)
        viewModel.slideShow.imagePath?.let {
            b.putString("key_theme", it)
        }
        viewModel.slideShow.effectPath?.let {
            b.putString("key_effect", it)
        }
        b.putParcelableArrayList("key_sticker", viewModel.slideShow.stickerInfos)
        b.putBoolean("key_text", false)
        startForResultBundle(nextActivity, 2, b)
    }

    internal fun openAddText() {
        prepareTransition()
        // Until the text screen is built, it is found by name (Class.forName(...) stands for AddTextActivity())
        val nextActivity = Class.forName("com.melmelor.videomaker.activity.AddTextActivity").newInstance() as Activity
        val b = Bundle()
        b.putParcelableArrayList("key_slides", viewModel.slideShow.slides)
        b.putParcelable("key_music", viewModel.slideShow.currentSong)
        b.putBoolean("key_no_music", viewModel.slideShow.noMusic)
        viewModel.slideShow.imagePath?.let {
            b.putString("key_theme", it)
        }
        viewModel.slideShow.effectPath?.let {
            b.putString("key_effect", it)
        }
        b.putParcelableArrayList("key_sticker", viewModel.slideShow.stickerInfos)
        b.putBoolean("key_text", false)
        startForResultBundle(nextActivity, 2, b)
    }

    /**
     * Request code 4. Unlike clips and filter, the position here is always the current slide
     * index, with no end-of-playback adjustment.
     */
    internal fun openTransition() {
        prepareTransition()
        val nextActivity = TransitionActivity()
        val b = Bundle()
        b.putParcelableArrayList("key_slides", viewModel.slideShow.slides)
        b.putParcelable("key_music", viewModel.slideShow.currentSong)
        b.putBoolean("key_no_music", viewModel.slideShow.noMusic)
        viewModel.slideShow.imagePath?.let {
            b.putString("key_theme", it)
        }
        viewModel.slideShow.effectPath?.let {
            b.putString("key_effect", it)
        }
        b.putInt("key_position", viewModel.slideShow.currentSlideIndex)
        b.putParcelableArrayList("key_sticker", viewModel.slideShow.stickerInfos)
        startForResultBundle(nextActivity, 4, b)
    }

    /**
     * Stops playback and animates ivPause into view. It is called before every navigation and in
     * onPause and onDestroy, so the slideshow never keeps playing behind another screen.
     */
    internal fun prepareTransition() {
        viewModel.stopPlayback()
        constraints.clone(findViewById<ConstraintLayout>(R.id.slideshow_root))
        constraints.setVisibility(R.id.ivPause, View.VISIBLE)
        val transition = TransitionSet().apply {
            addTransition(ChangeBounds())
            addTransition(Fade(Fade.IN))
            interpolator = AccelerateDecelerateInterpolator()
        }
        TransitionManagerCompat.beginDelayedTransition(findViewById<ConstraintLayout>(R.id.slideshow_root), transition)
        constraints.applyTo(findViewById<ConstraintLayout>(R.id.slideshow_root))
    }

    internal fun resetProgressUi() {
        findViewById<SeekBarSlideshow>(R.id.seekBar_progress).setMaxValue(viewModel.getTotalDuration().toFloat())
        findViewById<SeekBarSlideshow>(R.id.seekBar_progress).setProgress(0f)
        findViewById<AppCompatTextView>(R.id.tvCurrentDuration).text = DurationFormatter.formatDuration(0)
        findViewById<AppCompatTextView>(R.id.tvMusicDuration).text =
            DurationFormatter.formatDuration(viewModel.getTotalDuration())
    }

    internal fun setProgressUi(time: Long) {
        findViewById<SeekBarSlideshow>(R.id.seekBar_progress).setProgress(time.toFloat())
        findViewById<AppCompatTextView>(R.id.tvCurrentDuration).text = DurationFormatter.formatDuration(time)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the current state unchanged.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            3 -> {
                val b = data?.getBundleExtra("key_bundle")
                b?.getParcelableArrayList<SlideData>("key_slides")?.let { list ->
                    viewModel.reloadSlides(list)
                    resetProgressUi()
                }
            }
            // Selecting a song turns music on and restarts the slideshow from the first slide with
            // the new track. The music panel labels are then updated with the name, the author and
            // the formatted duration.
            1 -> {
                val b = data?.getBundleExtra("key_bundle")
                val song = b?.getParcelable<Song>("receiver_music")
                song?.let {
                    findViewById<AppCompatImageView>(R.id.ivPause).visibility = View.GONE
                    viewModel.slideShow.apply {
                        noMusic = false
                        currentSong = song
                        // If no MediaPlayer exists yet, the player is created through setSong.
                        // Otherwise only the existing player's source is replaced.
                        if (musicPlayer.player == null) {
                            setSong(currentSong)
                        } else {
                            musicPlayer.load(SlideshowApplication.getAppContext(), currentSong?.path)
                        }
                        currentDuration = 0
                        currentSlideIndex = 0
                        loadTransitionStates()
                        play()
                    }
                    getMusicViewOf().apply {
                        findViewById<TextView>(R.id.tvAddMusic).visibility = View.GONE
                        findViewById<TextView>(R.id.tvNameSong).text = it.name
                        findViewById<AppCompatTextView>(R.id.tvAuthor).text = StringBuilder().apply {
                            append(it.author).append(" - ").append(DurationFormatter.formatDuration(it.duration))
                        }.toString()
                    }
                }
            }
            // Request codes 4 and 7 both return edited slides and are handled the same way as
            // codes 3 and 5.
            4, 7 -> {
                val b = data?.getBundleExtra("key_bundle")
                b?.getParcelableArrayList<SlideData>("key_slides")?.let { list ->
                    viewModel.reloadSlides(list)
                    resetProgressUi()
                }
            }
            2 -> {
                val b = data?.getBundleExtra("key_bundle")
                // The previous sticker views are removed before loadStickers. This keeps the
                // sticker views from duplicating. The stickerInfos list is refilled in place
                // rather than replaced.
                b?.getParcelableArrayList<StickerInfo>("key_sticker")?.let { list ->
                    findViewById<FrameLayout>(R.id.stickerContainer).removeAllViews()
                    viewModel.slideShow.apply {
                        stickerInfos.clear()
                        stickerInfos.addAll(list)
                        loadStickers(stickerInfos)
                    }
                }
            }
            5 -> {
                val b = data?.getBundleExtra("key_bundle")
                b?.getParcelableArrayList<SlideData>("key_slides")?.let { list ->
                    viewModel.reloadSlides(list)
                    resetProgressUi()
                }
            }
            // The ratio is taken from the first slide's canvas info. An empty slide list would
            // throw here. The view ratio is applied before the slides are reloaded.
            8 -> {
                val b = data?.getBundleExtra("key_bundle")
                b?.getParcelableArrayList<SlideData>("key_slides")?.let { list ->
                    val params = findViewById<SlideSurfaceView>(R.id.slideshow).layoutParams as ConstraintLayout.LayoutParams
                    params.dimensionRatio = "${list[0].canvasInfo.rw}:${list[0].canvasInfo.rh}"
                    findViewById<SlideSurfaceView>(R.id.slideshow).layoutParams = params
                    findViewById<SlideSurfaceView>(R.id.slideshow).requestLayout()
                    setProgressUi(0)
                    viewModel.reloadSlides(list)
                }
            }
            // New photos are appended after the existing slides, each with a new transition from
            // TransitionProvider. Playback then returns to the start. A missing result list adds
            // nothing but still resets playback.
            6 -> {
                val b = data?.getBundleExtra("key_bundle")
                val listPhoto = b?.getParcelableArrayList<MediaPhoto>("key_selected") ?: arrayListOf()
                viewModel.slideShow.apply {
                    listPhoto.forEach {
                        slides.add(SlideData(it.path, TransitionProvider.newTransition()))
                    }
                    resetToStart()
                }
                resetProgressUi()
            }
        }
    }

    /**
     * Leaving asks for confirmation. Only the confirm action calls the default back behaviour, and
     * the cancel action does nothing.
     */
    override fun onBackPressed() {
        showExitDialog(this, getString(R.string.exit_slideshow), {
            callSuperOnBackPressed()
        }, {})
    }

    override fun onDestroy() {
        // Playback is stopped and the pause state restored before teardown, so the slideshow does
        // not keep running while the activity is destroyed.
        prepareTransition()
        viewModel.slideShow.pause()
        super.onDestroy()
    }

    override fun onPause() {
        prepareTransition()
        super.onPause()
    }

    // The forms the Java helpers call
    companion object {
        @JvmStatic
        fun getViewModelOf(activity: SlideshowActivityV2): SlideshowViewModel = activity.getViewModelOf()

        @JvmStatic
        fun getMusicViewOf(activity: SlideshowActivityV2): MusicView = activity.getMusicViewOf()

        @JvmStatic
        fun clearBottomSelection(activity: SlideshowActivityV2) = activity.clearBottomSelection()
    }
}
