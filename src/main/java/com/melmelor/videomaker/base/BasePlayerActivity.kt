/*
 * Shared base of the player screens. Subclasses supply the layout and the PlayerViewModel. This
 * class prepares the player from the intent, applies the view model's filter group, and keeps the
 * position text, the sticker range bar and sticker visibility in step with positionLiveData.
 * observeViewModel runs in onCreate after super; a tap on the sticker container starts playback by
 * posting the view model's progressRunnable on a main-thread handler, or pauses it. onDestroy
 * releases the players, and onResume rebuilds them when the view model has none.
 */
package com.melmelor.videomaker.base

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.daasuu.gpuv.player.GPUPlayerView
import com.huuthi.videomaker.R
import com.melmelor.videomaker.common.StickerView
import com.melmelor.videomaker.common.StickerViewSeekBar
import com.melmelor.videomaker.model.StickerInfo
import com.melmelor.videomaker.model.VideoData
import unnamed.DurationFormatter
import unnamed.PlayerViewModel

/**
 * The player screens: the video of `key_bundle`.`key_video_data` plays in gpuPlayerView under the
 * view model's filter group, with its stickers in stickerContainer shown only inside their time
 * range. A tap on the preview plays or pauses.
 */
abstract class BasePlayerActivity : BaseActivity() {

    /**
     * Lazy, so createViewModel, which a subclass implements, is not called while the object is
     * being constructed.
     */
    val viewModel: PlayerViewModel by lazy { createViewModel() }

    /**
     * The music volume, taken from key_volume_music with 1 when the key is absent, and passed to
     * setVideoSource.
     */
    private var volume = 1f

    abstract fun createViewModel(): PlayerViewModel

    abstract fun getEffectLayoutId(): Int

    override fun getLayoutId(): Int = getEffectLayoutId()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        observeViewModel()
    }

    override fun initViews() {
        // Without the bundle or the video the method returns early: no player is prepared and no
        // thumbnail is loaded.
        val bundle = intent.getBundleExtra("key_bundle") ?: return
        val videoData = bundle.getParcelable<VideoData>("key_video_data") ?: return
        volume = bundle.getFloat("key_volume_music", 1f)
        viewModel.videoData = videoData
        preparePlayer()
        loadThumbnail()
    }

    /**
     * Loads the video, gives the player to gpuPlayerView and fits the preview and the sticker
     * container to the video's aspect ratio inside their frame.
     */
    private fun preparePlayer() {
        viewModel.setVideoSource(viewModel.videoData, volume)
        val playerView = findViewById<GPUPlayerView>(R.id.gpuPlayerView)
        playerView.setSimpleExoPlayer(viewModel.player)
        val frame = playerView.parent as View
        frame.post {
            // previousIndex and currentIndex are read as the video's width and height. The frame
            // has a size only after layout, which is why this runs in post.
            val width = viewModel.previousIndex
            val height = viewModel.currentIndex
            if (width <= 0 || height <= 0 || frame.width == 0 || frame.height == 0) return@post
            // Fits inside the frame. Example: a 1920x1080 video in a 1080x1500 frame gets scale
            // min(0.5625, 1.39) = 0.5625, so both views become 1080x607.
            val scale = minOf(frame.width / width.toFloat(), frame.height / height.toFloat())
            // The sticker container is sized like the preview, so both views share the same
            // bounds.
            for (view in listOf(playerView, findViewById<View>(R.id.stickerContainer))) {
                view.layoutParams = view.layoutParams.apply {
                    this.width = (width * scale).toInt()
                    this.height = (height * scale).toInt()
                }
            }
        }
        updateCurrentDuration(0L)
    }

    open fun observeViewModel() {
        viewModel.positionLiveData.observe(this) { position ->
            updateProgress(position)
            updateCurrentDuration(position)
            val container = findViewById<FrameLayout>(R.id.stickerContainer)
            for (index in 0 until container.childCount) {
                val child = container.getChildAt(index)
                // A child with no matching sticker id keeps its current visibility.
                val sticker = viewModel.stickers.firstOrNull { it.id == child.id } ?: continue
                // Both ends of the time range are inclusive. INVISIBLE keeps the child in the
                // layout, so its position is unchanged.
                child.visibility = if (sticker.startTime <= position && position <= sticker.endTime) View.VISIBLE else View.INVISIBLE
            }
        }
        viewModel.filterGroupLiveData.observe(this) {
            findViewById<GPUPlayerView>(R.id.gpuPlayerView).setGlFilter(it)
        }
        viewModel.stickerLiveData.observe(this) { addStickerViews(it) }
        viewModel.endedState.observe(this) {
            findViewById<View>(R.id.ivPause)?.visibility = View.VISIBLE
        }
    }

    /**
     * Stickers placed earlier, drawn with their saved matrix and not editable here.
     */
    open fun addStickerViews(listStickerView: ArrayList<Pair<StickerInfo, Bitmap>>) {
        listStickerView.forEach { (stickerInfo, bitmap) ->
            val stickerView = StickerView(this, null)
            stickerView.setBitmap(bitmap, stickerInfo.saveMatrix)
            stickerView.id = stickerInfo.id
            stickerView.isEnabled = false
            findViewById<FrameLayout>(R.id.stickerContainer).addView(stickerView)
        }
    }

    open fun loadThumbnail() {
    }

    override fun initData() {
        findViewById<View>(R.id.stickerContainer).setOnClickListener {
            if (viewModel.isPlaying) {
                pausePlayback()
            } else {
                startPlayback()
            }
        }
    }

    override fun initListeners() {
    }

    private fun startPlayback() {
        // A negative position is clamped to 0 before seeking.
        viewModel.seekTo(maxOf(viewModel.currentPosition, 0L))
        viewModel.player?.playWhenReady = true
        viewModel.secondaryPlayer?.playWhenReady = true
        findViewById<View>(R.id.ivPause)?.visibility = View.GONE
        // A fresh main-looper handler replaces the previous one every time playback starts.
        viewModel.handler = Handler(Looper.getMainLooper())
        viewModel.handler?.post(viewModel.progressRunnable)
    }

    fun pausePlayback() {
        viewModel.pause()
        findViewById<View>(R.id.ivPause)?.visibility = View.VISIBLE
    }

    /**
     * The play line on the sticker range bar, where the screen has one.
     */
    fun updateProgress(position: Long) {
        findViewById<StickerViewSeekBar>(R.id.sticker_seekBar)?.apply {
            stickerValue = position.toFloat()
            invalidate()
        }
    }

    open fun updateCurrentDuration(position: Long) {
        // Both the position and the duration are clamped at 0 before formatting.
        findViewById<TextView>(R.id.tvCurrentDuration)?.text =
            "${DurationFormatter.INSTANCE.format(maxOf(position, 0L))} / ${DurationFormatter.INSTANCE.format(maxOf(viewModel.videoData.duration, 0L))}"
    }

    override fun onPause() {
        // Runs on every pause, so ivPause is showing when the screen returns.
        pausePlayback()
        super.onPause()
    }

    /**
     * The editor releases the players before it opens the sticker or music screen; coming back,
     * the video (and the music, if one was picked) is loaded again.
     */
    override fun onResume() {
        super.onResume()
        // Rebuilds only when the view model holds no player and the intent still carries a video.
        // The volume is then taken from the view model, not the intent.
        if (viewModel.player == null && intent.getBundleExtra("key_bundle")?.getParcelable<VideoData>("key_video_data") != null) {
            volume = viewModel.volume
            preparePlayer()
            if (viewModel.secondaryPlayer == null) viewModel.setAudioSource(viewModel.song)
        }
    }

    override fun onDestroy() {
        // The view model's players are released before the activity finishes its own teardown.
        viewModel.release()
        super.onDestroy()
    }
}
