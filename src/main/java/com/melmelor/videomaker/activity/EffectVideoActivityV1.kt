/*
 * Drives a video editing screen: it shows effect and filter pickers, a background music track with
 * an auto-hiding volume slider, and round trips to sticker and music screens, then checks free
 * storage and hands the collected settings to the processing screen. All edits live in the
 * activity-scoped view model (song, filter config, filter type, stickers and players), and the UI
 * reads from and writes to it. Before another screen is launched or export starts, playback is
 * paused and the view model's players are released. A returning music pick re-creates the
 * secondary player when it is null. The volume slider's enabled flag doubles as the record of
 * whether its controls are showing.
 */
package com.melmelor.videomaker.activity

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.huuthi.videomaker.R
import com.melmelor.videomaker.base.BasePlayerActivity
import com.melmelor.videomaker.common.SeekBarCustom
import com.melmelor.videomaker.common.SubEffectView
import com.melmelor.videomaker.common.SubFilterView
import com.melmelor.videomaker.model.Song
import com.melmelor.videomaker.model.StickerInfo
import java.io.File
import kotlinx.android.synthetic.main.activity_effect.*
import unnamed.DurationFormatter
import unnamed.EffectData
import unnamed.EffectViewModel
import unnamed.ExpandTouchAreaRunnable
import unnamed.EffectEndCodeData
import unnamed.FfmpegLog
import com.daasuu.gpuv.egl.filter.LutFilter
import unnamed.ItemCode
import unnamed.PlayerViewModel
import unnamed.StorageUtils
import unnamed.showExitDialog
import unnamed.startActivity
import unnamed.startActivityForResult

class EffectVideoActivityV1 : BasePlayerActivity() {


    /**
     * Created lazily on first use and kept for the activity's life, so the listeners set in
     * initData stay attached however often the user switches between the two panels.
     */
    private val filterView by lazy { SubFilterView(this) }
    private val effectView by lazy { SubEffectView(this) }

    /**
     * Replaced on every restart of the hide timer, so only the latest instance holds the pending
     * hide task that onDestroy cancels.
     */
    private var hideHandler: Handler? = null

    /**
     * Any earlier pending hide is cancelled first, so each call pushes the hide back to a full 2
     * seconds from now. For example, a restart 1.5 s after the previous one keeps the controls up
     * until 3.5 s.
     */
    private fun restartHideTimer() {
        // Remove old task
        hideHandler?.removeCallbacks(hideVolumeTask)
        hideHandler = null

        // Hide the volume controls after 2 seconds
        hideHandler = Handler()
        hideHandler?.postDelayed(hideVolumeTask, 2000L)
    }

    /**
     * Enabling the slider here and disabling it in hideVolumeControls is the state onResume checks
     * to tell whether the controls are hidden.
     */
    private fun showVolumeControls() {
        seekBar_Music.visibility = View.VISIBLE
        tvVolume.visibility = View.VISIBLE
        seekBar_Music.isEnabled = true
    }

    private val hideVolumeTask = Runnable {
        hideVolumeControls()
    }

    /**
     * The slider turns INVISIBLE and keeps its layout space, while the percentage label turns GONE
     * and gives its space up.
     */
    private fun hideVolumeControls() {
        seekBar_Music.visibility = View.INVISIBLE
        tvVolume.visibility = View.GONE
        seekBar_Music.isEnabled = false
    }

    /**
     * The slider runs from 0 to 1 and starts at full volume. The controls are shown on open and
     * then hidden by the timer started at the end of this method.
     */
    override fun initViews() {
        super.initViews()

        seekBar_Music.maxValue = 1f
        seekBar_Music.setProgress(1f)
        ivVolume.visibility = View.VISIBLE
        showVolumeControls()

        val closeOnTapSeekBar = seekBar_Music
        val itemView = seekBar_Music.parent as View
        // Posting to the parent's message queue defers the runnable to a later turn of the main
        // thread instead of running it during initViews.
        itemView.post(ExpandTouchAreaRunnable(closeOnTapSeekBar, 100, itemView))
        restartHideTimer()

    }

    override fun getScreenTitle(): String {
        return getString(R.string.activity_edit_video)
    }

    override fun getAdPosition(): HeaderPosition = HeaderPosition.TOP

    override fun shouldShowBannerAd(): Boolean {
        return true
    }

    override fun getEffectLayoutId(): Int = R.layout.activity_effect

    /**
     * ViewModelProvider scopes the EffectViewModel to this activity, so the same instance survives
     * configuration changes. It is exposed here as the base PlayerViewModel.
     */
    override fun createViewModel(): PlayerViewModel {
        return ViewModelProvider(this)[EffectViewModel::class.java]
    }


    override fun observeViewModel() {
        super.observeViewModel()
    }

    /**
     * Leaving needs confirmation: the system back action runs only from the dialog's confirm
     * callback, and the cancel callback does nothing.
     */
    override fun onBackPressed() {
        val msg = getString(R.string.exit_effect_video)
        showExitDialog(this, msg, { super.onBackPressed() }, {})
    }

    override fun initListeners() {

    }

    /**
     * Only RESULT_OK results are acted on. Each request code carries its payload in the
     * "key_bundle" extra, and a missing bundle or key ends that branch without changing anything.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    val bundle = data?.getBundleExtra("key_bundle")
                    val segments =
                        bundle?.getSerializable("key_effect") as? ArrayList<EffectData>
                    segments?.forEach {
                        FfmpegLog.log("startTime - ${it.startTime} endTime - ${it.endTime}  effectType = ${it.effectType}")
                    }
                }

                2 -> {
                    val bundle = data?.getBundleExtra("key_bundle")
                    val code = bundle?.getSerializable("key_filter_video")
                    if (code !is ItemCode) return

                }

                3 -> {
                    val bundle = data?.getBundleExtra("key_bundle")
                    val sticker = bundle?.getParcelableArrayList<StickerInfo>("key_sticker") ?: return
                    // Existing sticker views are cleared before the new list reaches the view
                    // model, so views from the earlier set are not left in the container.
                    stickerContainer.removeAllViews()
                    viewModel.setStickers(sticker)
                }

                // A picked song replaces the current one. The secondary player is created only
                // when it is absent, for example after the delete button cleared it or before any
                // music was chosen.
                4 -> {
                    val bundle = data?.getBundleExtra("key_bundle")
                    val song = bundle?.getParcelable<Song>("receiver_music") ?: return
                    viewModel.song = song

                    if (viewModel.secondaryPlayer == null) viewModel.initPlayers()

                    val uri =  Uri.fromFile(File(song.path))

                    viewModel.loadMedia(
                        uri = uri
                    )

                    // Rewinding the main player to 0 ms after the track is loaded restarts the
                    // preview from the beginning of the video.
                    viewModel.player?.seekTo(0L)

                    tvAddMusic.visibility = View.GONE
                    tvNameSong.text = song.name
                    tvAuthor.text = "${song.author} - ${
                        DurationFormatter.INSTANCE.format(
                            song.duration
                        )
                    }"

                    seekBar_Music.isVisible = true
                }

            }

        }
    }

    override fun initData() {
        super.initData()
        ivEffect.setOnClickListener {
            // A view can have only one parent, so the panel is emptied before the shared instance
            // is added. Adding it again while it is still attached would throw
            // IllegalStateException.
            linear_effect.removeAllViews()
            linear_effect.addView(effectView)
        }

        ivFilter.setOnClickListener {
            linear_effect.removeAllViews()
            linear_effect.addView(filterView)
        }

        // Hands the current edit state to the sticker screen under request code 3, and the result
        // replaces the stickers in the matching onActivityResult branch. The players are released
        // first, and the music volume travels as the slider's 0 to 1 progress.
        ivAdjust.setOnClickListener {
            constraint_music_info.visibility = View.GONE
            pausePlayback()
            viewModel.release()
            val bundle = Bundle().apply {
                putParcelable("key_video_data", viewModel.videoData)
                putSerializable("key_effect_video", viewModel.segments)
                putSerializable("key_filter_video", viewModel.filterConfig.itemCode)
                putParcelableArrayList("key_sticker", viewModel.stickers)
                putParcelable("key_music_video", viewModel.song)
                putFloat("key_volume_music", seekBar_Music.progress)

            }

            startActivityForResult(
                StickerVideoActivityV2(),
                3,
                bundle
            )
        }

        ivMusic.setOnClickListener {
            constraint_music_info.isVisible = true
        }

        ivVolume.setOnClickListener {
            showVolumeControls()
            restartHideTimer()
        }

        // The add and change buttons both launch the same picker with request code 4 after pausing
        // and releasing the players. The pick is applied in onActivityResult.
        tvAddMusic.setOnClickListener {
            pausePlayback()
            viewModel.release()
            startActivityForResult(
                MusicActivity(),
                4
            )
        }

        ivChangeMusic.setOnClickListener {
            pausePlayback()
            viewModel.release()
            startActivityForResult(
                MusicActivity(),
                4
            )
        }

        seekBar_Music.setOnSeekBarChangeListener(object :
            SeekBarCustom.OnSeekBarChangeListener {
            override fun onProgressChanged(value: Float) {
                // The 0 to 1 value is shown as a truncated percentage, so 0.456 becomes 45%. Each
                // change restarts the hide timer, so the controls stay up while the user drags.
                tvVolume.text = "${(value * 100).toInt()}%"
                viewModel.setVolume(value)
                restartHideTimer()
            }

            // Re-applies the final value when the drag ends, without restarting the hide timer.
            override fun onStopTracking(value: Float) {
                viewModel.setVolume(value)
                tvVolume.text = "${(value * 100).toInt()}%"
            }
        })

        filterView.setOnSelectFilter {
            // Update current filter config first
            viewModel.filterConfig = it

            // Clean up old secondary filter bitmap before replacing with new one
            (viewModel.secondaryFilter as? LutFilter)?.bitmap?.takeIf { bmp -> !bmp.isRecycled }?.let { bmp ->
                bmp.recycle()
                (viewModel.secondaryFilter as LutFilter).bitmap = null
            }

            // Apply the new secondary filter chain
            viewModel.setSecondaryFilterGroup(it.buildFilterGroup())

            // Refresh filters
            viewModel.refreshFilters()
        }

        // Effects change only the view model's filter type, followed by the same refresh step the
        // filter panel uses.
        effectView.setOnSelectEffect {
            viewModel.filterType = it.filterType
            viewModel.refreshFilters()
        }

        // Removing music stops and drops the secondary player and clears the song, so a later save
        // passes a null music path. The music panel switches back to its add button.
        ivDeleteMusic.setOnClickListener {
            pausePlayback()
            viewModel.song = null
            viewModel.secondaryPlayer?.stop()
            viewModel.secondaryPlayer = null
            tvAddMusic.isVisible = true
            seekBar_Music.isVisible = false
        }


        setSaveText {
            pausePlayback()
            // The bit rate is currentIndex × 7.5 × previousIndex, so 1280 and 720 give 6,912,000.
            // The estimate turns this into megabytes as duration ms × (bit rate / 1e6 / 8) / 1000:
            // a 60,000 ms video gives 51.84, and the margin makes it 61.84.
            val bitRate = (viewModel.currentIndex * 7.5 * viewModel.previousIndex).toLong()
            FfmpegLog.log("bitrate=$bitRate")
            // Estimated output size plus a margin of 10, compared with free storage
            val estimateSize =
                ((viewModel.getVideoDurationMs()) * (bitRate / 1e6.toFloat() / 8)) / 1000.0F + 10

            // Export is refused with a toast when the estimate exceeds free space. The players are
            // not released in that case, so the user can keep editing.
            if (estimateSize > StorageUtils.availableStorageMb()) {
                Toast.makeText(
                    this@EffectVideoActivityV1,
                    getString(R.string.memory_not_enough),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // Export starts only after the players are released. The width and height come
                // from the preview view's current on-screen size, not from the video file.
                viewModel.release()
                val videoWidth = gpuPlayerView.width
                val videoHeight = gpuPlayerView.height
                val volumeMusic = seekBar_Music.progress


                val videoUri = viewModel.videoData.path
                val types = viewModel.filterType
                val music = viewModel.song?.path
                val itemCode = viewModel.filterConfig.itemCode
                // Read the video duration with MediaMetadataRetriever
                val preferredDuration = try {
                    val retriever = MediaMetadataRetriever()
                    retriever.setDataSource(videoUri.toString())
                    val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    val duration = durationStr?.toLong()
                    retriever.release()
                    // A missing duration key, a non-numeric value or any exception from the
                    // retriever all yield -1.
                    duration ?: -1L
                } catch (_: Exception) {
                    -1L
                }
                val currentIndexVideo = viewModel.currentIndex
                val previousIndexVolume = viewModel.previousIndex


                // By position: the source width and height, then the preview size that the sticker
                // matrices refer to.
                val effects = EffectEndCodeData(
                    videoUri,
                    volumeMusic,
                    types,
                    music,
                    itemCode,
                    preferredDuration,
                    previousIndexVolume,
                    currentIndexVideo,
                    videoWidth,
                    videoHeight
                )

                val stickers = viewModel.stickers
                val bundle = Bundle().apply {
                    // The effect settings travel as one Serializable and the stickers as a
                    // Parcelable list in the same bundle.
                    putSerializable("key_effect_data", effects)
                    putParcelableArrayList("key_sticker_data", stickers)
                    putBoolean("key_from_effect", true)
                }

                 startActivity(
                     ProcessActivity(),
                     bundle
                 )
             }
        }
        // The toolbar back button goes through onBackPressed, so it shows the same exit
        // confirmation.
        setBackButton {
            onBackPressed()
        }

    }

    /**
     * Cancelling the pending hide stops hideVolumeTask from touching the slider views after the
     * activity is destroyed.
     */
    override fun onDestroy() {
        hideHandler?.removeCallbacks(hideVolumeTask)
        super.onDestroy()
    }


    /**
     * The slider is disabled only by hideVolumeControls, so a disabled slider means the controls
     * were hidden. Returning to the screen shows them again for another 2 seconds.
     */
    override fun onResume() {
        super.onResume()
        if (!seekBar_Music.isEnabled) {
            showVolumeControls()
            restartHideTimer()
        }
    }
}
