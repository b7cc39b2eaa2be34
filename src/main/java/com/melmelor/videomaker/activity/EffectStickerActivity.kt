/*
 * Lets the user place image stickers over a video preview, position them, and return the sticker
 * list as the activity result. initViews loads the video and any existing stickers from the intent
 * bundle into the StickerModel. It also sizes the sticker container, fills the asset picker and
 * prepares an ExoPlayer for the video file; initListeners then starts frame extraction and
 * rebuilds saved stickers in the background. Each sticker is a StickerView child of the container
 * whose view id equals its StickerInfo id, and stickerView tracks the one in edit mode. Saving
 * copies each view's matrix and the container size into its StickerInfo before sending the list
 * back.
 */
package com.melmelor.videomaker.activity

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.Util
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.huuthi.videomaker.R
import com.melmelor.videomaker.base.BaseActivity
import com.melmelor.videomaker.base.SlideshowApplication
import com.melmelor.videomaker.common.CustomTextView
import com.melmelor.videomaker.common.StickerView
import com.melmelor.videomaker.model.StickerInfo
import com.melmelor.videomaker.model.VideoData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Timer
import unnamed.AddStickerObserver
import unnamed.AddStickerTask
import unnamed.BitmapRunnable
import unnamed.DurationFormatter
import unnamed.FrameExtractTask
import unnamed.ListUpdater
import unnamed.PlaybackTimerTask
import unnamed.PlayerListener
import unnamed.ViewIds as ResourceIds
import unnamed.StateObserver
import unnamed.StickerAdapter
import unnamed.StickerItem
import unnamed.StickerBitmapLoader as StickerListSource
import unnamed.StickerInfoSource
import unnamed.StickerModel
import unnamed.SelectedSticker as StickerSelection
import unnamed.StickerVisibilityUpdater
import unnamed.StickerListAdapter as SelectedStickerAdapter
import unnamed.SubscriberAdapter
import unnamed.ViewModelSubscriber
import unnamed.sendResult

class EffectStickerActivity : BaseActivity() {

    /**
     * Assigned only in initViews, and only when the bundle and video data are present.
     * pausePlayback and onDestroy check isInitialized first, but the picker callback and click
     * action 2 read it directly.
     */
    lateinit var mPlayer: SimpleExoPlayer

    /**
     * The sticker currently in edit mode, or null before any is selected or shown. Every switch
     * clears the previous view's edit flag before setting the new one, so these paths leave at
     * most one view in edit mode.
     */
    private var stickerView: StickerView? = null

    /**
     * A pick runs AddStickerTask on an io thread with the current playback position, and
     * AddStickerObserver receives the result on the main thread. The picker is hidden and the add
     * button and selected strip are shown straight away, without waiting for the task.
     */
    private val stickerAdapter = StickerAdapter { stickerItem ->
        Observable.fromCallable(AddStickerTask(viewModel, stickerItem, mPlayer.currentPosition))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AddStickerObserver(viewModel))
        findViewById<FloatingActionButton>(ResourceIds.floating_button_add).visibility = View.VISIBLE
        findViewById<View>(ResourceIds.layout_sticker_view).visibility = View.GONE
        findViewById<FloatingActionButton>(ResourceIds.floating_button_add).visibility = View.VISIBLE
        findViewById<RecyclerView>(ResourceIds.recyclerView_sticker_selected).visibility = View.VISIBLE
        findViewById<Group>(ResourceIds.groupSticker).visibility = View.VISIBLE
    }

    /**
     * Tapping an entry in the horizontal strip puts the matching container child into edit mode.
     */
    internal val selectedAdapter = SelectedStickerAdapter { stickerSelected ->
        selectStickerView(stickerSelected)
    }

    /**
     * Created on first access, so it needs the activity to exist; ViewModelProvider hands back the
     * same instance for this activity across configuration changes.
     */
    val viewModel: StickerModel by lazy {
        ViewModelProvider(this).get(StickerModel::class.java)
    }

    override fun initViews() {
        // If the bundle or the video data is missing, setup stops here: no player, adapters or
        // observers are set up.
        val extras = intent.getBundleExtra("key_bundle") ?: return
        val videoData = extras.getParcelable<VideoData>("video_data") ?: return

        // A missing list becomes empty, and clear then addAll replaces the model's stickers rather
        // than appending to them.
        val stickers = extras.getParcelableArrayList<StickerInfo>("key_list_sticker") ?: arrayListOf()
        viewModel.mVideoData = videoData
        viewModel.stickers.clear()
        viewModel.stickers.addAll(stickers)

        // getInt yields 0 for an absent key, which would give the container zero size.
        val width = extras.getInt("key_width")
        val height = extras.getInt("key_height")

        // The cast requires the container's parent to be a ConstraintLayout, otherwise it throws
        // ClassCastException.
        val params = findViewById<FrameLayout>(ResourceIds.stickerContainer).layoutParams as ConstraintLayout.LayoutParams
        params.width = width
        params.height = height
        findViewById<FrameLayout>(ResourceIds.stickerContainer).layoutParams = params
        findViewById<FrameLayout>(ResourceIds.stickerContainer).requestLayout()

        findViewById<RecyclerView>(ResourceIds.recyclerView_sticker).layoutManager =
            androidx.recyclerview.widget.GridLayoutManager(this, 5)
        findViewById<RecyclerView>(ResourceIds.recyclerView_sticker).adapter = stickerAdapter

        val items = ArrayList<StickerItem>()
        // Each file in the assets folder becomes a picker item with its full asset path, so
        // "a.png" becomes "images/s1/a.png"; a null listing gives an empty picker.
        val assets = SlideshowApplication.getContext().resources.assets.list("images/s1") ?: emptyArray()
        for (asset in assets) {
            items.add(StickerItem("images/s1/$asset"))
        }
        stickerAdapter.setStickers(items)

        findViewById<RecyclerView>(ResourceIds.recyclerView_sticker_selected).layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(
                this,
                androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
                false
            )
        findViewById<RecyclerView>(ResourceIds.recyclerView_sticker_selected).adapter = selectedAdapter

        val renderersFactory = DefaultRenderersFactory(this)
        val trackSelector = DefaultTrackSelector(this)
        val loadControl = DefaultLoadControl()
        val bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(this)
        // The player is bound to this thread's looper, falling back to the main looper when the
        // thread has none.
        val looper = Looper.myLooper() ?: Looper.getMainLooper()
        mPlayer = SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector)
            .setLoadControl(loadControl).setBandwidthMeter(bandwidthMeter)
            .setAnalyticsCollector(AnalyticsCollector(Clock.DEFAULT)).setClock(Clock.DEFAULT)
            .setLooper(looper).build()

        findViewById<PlayerView>(ResourceIds.playerView).player = mPlayer

        val userAgent = Util.getUserAgent(
            findViewById<PlayerView>(ResourceIds.playerView).context,
            findViewById<PlayerView>(ResourceIds.playerView).context.getString(R.string.app_name)
        )
        val dataSourceFactory = DefaultDataSourceFactory(
            findViewById<PlayerView>(ResourceIds.playerView).context,
            userAgent,
            null
        )
        // The video is read as a local file through Uri.fromFile, with DRM disabled.
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
            .setDrmSessionManager(DrmSessionManager.DRM_UNSUPPORTED)
            .setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy())
            .createMediaSource(MediaItem.fromUri(Uri.fromFile(File(viewModel.mVideoData.path))))

        // The player is prepared paused, with position and state reset, so preview starts at zero
        // until action 2 starts it.
        mPlayer.setPlayWhenReady(false)
        mPlayer.prepare(mediaSource, true, true)
        val listener = PlayerListener(this)
        mPlayer.addListener(listener)

        viewModel.timeChanges.observe(this, StateObserver(0, this))
        viewModel.playState.observe(this, StateObserver(1, this))
        viewModel.visibilityState.observe(this, StickerVisibilityUpdater(this))
        viewModel.stickerUpdates.observe(this, ListUpdater(this))
    }

    /**
     * Scans the container's children for the view whose id equals the selection's id; the first
     * match becomes the edit target, and no match changes nothing. The cast assumes every child is
     * a StickerView.
     */
    private fun selectStickerView(stickerSelected: StickerSelection) {
        val container = findViewById<FrameLayout>(ResourceIds.stickerContainer)
        for (index in 0 until container.childCount) {
            val child = container.getChildAt(index)
            if (child.id != stickerSelected.id) continue
            stickerView?.setInEdit(false)
            stickerView = child as StickerView
            stickerView?.setInEdit(true)
            // findSticker may return null, in which case the time labels keep their old text.
            updateStickerTimes(viewModel.findSticker(stickerSelected.id))
            break
        }
    }

    /**
     * When load is true, the saved matrix is restored for a sticker being rebuilt; otherwise
     * setBitmap gets true for a new placement. show sets isEnabled and decides whether the view
     * becomes the edit target.
     */
    fun addStickerView(pair: Pair<StickerInfo, Bitmap>, show: Boolean, load: Boolean = false) {
        val view = StickerView(this, null)
        if (load) {
            view.setBitmap(pair.second, pair.first.saveMatrix)
        } else {
            view.setBitmap(pair.second, true)
        }
        // The view id is set to the sticker id so the lookups by id in selection, delete and save
        // can match views to StickerInfo entries.
        view.id = pair.first.id
        view.isTextSticker = !pair.first.isSticker
        view.invalidate()
        view.isEnabled = show

        // Each view fills the whole container, so stickers overlap and are stacked in the order
        // they were added.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        findViewById<FrameLayout>(ResourceIds.stickerContainer).addView(view, params)

        view.setOperationListener(object : StickerView.OperationListener {
            // Drops the sticker from the model list and the strip. If it was the only child, the
            // container is emptied and the sticker group and strip are hidden. Otherwise a
            // neighbour becomes the edit target: index 0 picks index 1, any other index picks the
            // one before. For example, deleting child 2 of 3 selects child 1.
            override fun onDelete() {
                val model = viewModel
                val sticker = model.stickers.firstOrNull { it.id == view.id }
                if (sticker != null) {
                    model.stickers.remove(sticker)
                }
                selectedAdapter.removeSticker(view.id)
                val containerCount = findViewById<FrameLayout>(ResourceIds.stickerContainer).childCount
                if (containerCount == 1) {
                    findViewById<FrameLayout>(ResourceIds.stickerContainer).removeView(view)
                    findViewById<Group>(ResourceIds.groupSticker).visibility = View.GONE
                    findViewById<RecyclerView>(ResourceIds.recyclerView_sticker_selected).visibility = View.GONE
                } else {
                    val index = findViewById<FrameLayout>(ResourceIds.stickerContainer).indexOfChild(view)
                    val nextIndex = if (index == 0) index + 1 else index - 1
                    val nextChild = findViewById<FrameLayout>(ResourceIds.stickerContainer).getChildAt(nextIndex)

                    // The neighbour is fetched before removeView, while the indices still include
                    // the deleted view.
                    stickerView?.setInEdit(false)
                    stickerView = nextChild as StickerView
                    stickerView?.setInEdit(true)

                    findViewById<FrameLayout>(ResourceIds.stickerContainer).removeView(view)

                    // The neighbour's StickerInfo is passed through StickerInfoSource on an io
                    // thread and delivered to the view model on the main thread; the time labels
                    // are not changed here.
                    val updatedSticker = viewModel.stickers.firstOrNull { it.id == nextChild.id }
                    if (updatedSticker != null) {
                        Observable.fromCallable(StickerInfoSource(updatedSticker))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(SubscriberAdapter(viewModel))
                    }
                }
            }

            override fun onTouch() {
            }

            // Runs when a sticker view is touched. It moves edit mode to that view, highlights it
            // in the strip and shows the times of the StickerInfo captured when this view was
            // added.
            override fun onSelect(stickerViewEdit: StickerView) {
                this@EffectStickerActivity.stickerView?.setInEdit(false)
                this@EffectStickerActivity.stickerView = stickerViewEdit
                stickerViewEdit.setInEdit(true)
                updateStickerTimes(pair.first)
                selectedAdapter.selectSticker(stickerViewEdit.id)
            }
        })

        // The start and end labels below are updated whether or not the new view becomes the edit
        // target.
        if (show) {
            stickerView?.setInEdit(false)
            stickerView = view
            stickerView?.setInEdit(true)
        }
        updateStickerTimes(pair.first)
    }

    /**
     * A null sticker leaves the labels unchanged; otherwise both times go through
     * DurationFormatter.
     */
    private fun updateStickerTimes(sticker: StickerInfo?) {
        if (sticker == null) return
        findViewById<CustomTextView>(ResourceIds.tv_sticker_start).text =
            DurationFormatter.INSTANCE.format(sticker.startTime)
        findViewById<CustomTextView>(ResourceIds.tv_sticker_end).text =
            DurationFormatter.INSTANCE.format(sticker.endTime)
    }

    /**
     * Shows the pause icon, stops playback if the player exists, and cancels and drops the timer
     * so the periodic task stops. The isInitialized check lets this run even when initViews
     * returned early.
     */
    fun pausePlayback() {
        findViewById<AppCompatImageView>(ResourceIds.ivPause).visibility = View.VISIBLE
        if (::mPlayer.isInitialized) mPlayer.setPlayWhenReady(false)
        viewModel.timer?.cancel()
        viewModel.timer = null
    }

    /**
     * Playback is paused before the player is released, and the player is released only if it was
     * built; super.onDestroy runs last.
     */
    override fun onDestroy() {
        pausePlayback()
        viewModel.timer?.cancel()
        viewModel.timer = null
        if (::mPlayer.isInitialized) mPlayer.release()
        super.onDestroy()
    }

    override fun getScreenTitle(): String = getString(R.string.activity_sticker)

    /**
     * Action 0 opens the sticker picker, 1 closes it and 2 toggles playback.
     */
    override fun initData() {
        findViewById<FloatingActionButton>(ResourceIds.floating_button_add)
            .setOnClickListener(StickerClickListener(0, this))
        findViewById<View>(ResourceIds.layout_sticker_view)
            .setOnClickListener(StickerClickListener(1, this))
        findViewById<View>(ResourceIds.click_view)
            .setOnClickListener(StickerClickListener(2, this))

        // Playback is paused first. Then, for each container child, the StickerInfo with the same
        // id gets the view's matrix and the container's current pixel size; children with no
        // matching sticker are skipped. The cast assumes every child is a StickerView.
        setSaveButton {
            pausePlayback()

            val stickers = viewModel.stickers
            val container = findViewById<FrameLayout>(ResourceIds.stickerContainer)
            for (index in 0 until container.childCount) {
                val child = container.getChildAt(index)
                val sticker = stickers.firstOrNull { it.id == child.id }
                sticker?.setSaveMatrix((child as StickerView).stickerMatrix)
                sticker?.width = findViewById<FrameLayout>(ResourceIds.stickerContainer).width
                sticker?.height = findViewById<FrameLayout>(ResourceIds.stickerContainer).height
            }

            // The updated list goes back under "key_receiver_sticker".
            val bundle = Bundle()
            bundle.putParcelableArrayList("key_receiver_sticker", stickers)
            this@EffectStickerActivity.sendResult(bundle)
        }
    }

    override fun initListeners() {
        // Frame extraction runs on a plain background thread, and each bitmap it yields is handed
        // to the UI thread through BitmapRunnable.
        Thread(FrameExtractTask(viewModel) { bitmap ->
            runOnUiThread(BitmapRunnable(this, bitmap))
        }).start()

        val stickers = viewModel.stickers
        // Saved stickers are rebuilt only when the list is non-empty. StickerListSource gets the
        // stickers and an empty list on an io thread, and ViewModelSubscriber receives the result
        // on the main thread.
        if (stickers.isNotEmpty()) {
            val loaded = ArrayList<Pair<StickerInfo, Bitmap>>()
            Observable.fromCallable(StickerListSource<Any>(stickers, loaded))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelSubscriber(viewModel))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_effect_sticker

    // action 0 opens the sticker picker, 1 closes it, 2 toggles playback
    private class StickerClickListener(private val action: Int, private val target: Any) : View.OnClickListener {
        /**
         * Each branch casts target to the activity, so target must be an EffectStickerActivity.
         */
        override fun onClick(v: View) {
            when (action) {
                0 -> {
                    (target as EffectStickerActivity).findViewById<View>(ResourceIds.layout_sticker_view).visibility = View.VISIBLE
                    target.findViewById<FloatingActionButton>(ResourceIds.floating_button_add).visibility = View.GONE
                }
                1 -> {
                    (target as EffectStickerActivity).findViewById<View>(ResourceIds.layout_sticker_view).visibility = View.GONE
                }
                2 -> {
                    val activity = target as EffectStickerActivity
                    // In ExoPlayer, state 1 is idle and 4 is ended. The player counts as playing
                    // only outside those states and while isPlaying is true, so an ended video
                    // takes the resume branch.
                    val isPlaying = activity.mPlayer.playbackState != 4 &&
                        activity.mPlayer.playbackState != 1 &&
                        activity.mPlayer.isPlaying
                    if (isPlaying) {
                        (target as EffectStickerActivity).pausePlayback()
                    } else {
                        val targetActivity = target
                        targetActivity.findViewById<ImageView>(ResourceIds.ivPause).visibility = View.GONE
                        targetActivity.mPlayer.setPlayWhenReady(true)
                        // Any existing timer is cancelled before a new one is made, so only one
                        // PlaybackTimerTask runs. It starts at once and repeats every 20 ms on the
                        // timer's own thread.
                        targetActivity.viewModel.timer?.cancel()
                        targetActivity.viewModel.timer = null
                        targetActivity.viewModel.timer = Timer()
                        targetActivity.viewModel.timer!!.schedule(PlaybackTimerTask(targetActivity.viewModel), 0, 20)
                    }
                }
            }
        }
    }
}
