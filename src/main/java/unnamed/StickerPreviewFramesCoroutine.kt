package unnamed

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melmelor.videomaker.base.SlideshowApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.launch
import java.io.File

class StickerPreviewFramesCoroutine(private val viewModel: StickerLoadViewModel) {
    suspend fun produceFrames(producer: SendChannel<Bitmap?>) {
        try {
            /// Read the video duration
            val path = viewModel.videoData.path.toString()
            var durationMs = -1L
            try {
                val metaRetriever = MediaMetadataRetriever()
                metaRetriever.setDataSource(path)

                val time = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                val duration = time?.toLong()
                metaRetriever.release()
                if (duration != null) {
                    durationMs = duration
                }
            } catch (e: Exception) {
            }

            /// Grab frames from the video
            val count = 9
            // With nine intervals, the loop covers 0 through durationMs inclusive, which gives
            // about ten frames; for 9000 ms that is one frame every 1000 ms.
            val interval = durationMs.toFloat() / count

            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(SlideshowApplication.getContext(), Uri.fromFile(File(viewModel.videoData.path)))

            var position = 0f
            // If the duration could not be read it stays -1, so this loop never runs and no frames
            // are sent.
            while (position <= durationMs) {
                val frame =
                    retriever.getFrameAtTime((position * 1000).toLong(), MediaMetadataRetriever.OPTION_CLOSEST_SYNC)

                if (frame != null) {
                    val scaledFrame =
                        Bitmap.createScaledBitmap(frame, 240, frame.height * 240 / frame.width, false)
                    producer.offer(scaledFrame)

                    // The full-size frame is recycled once the scaled copy has been sent.
                    frame.recycle()
                }
                if (interval <= 0f) break
                position += interval
            }

            retriever.release()
        } catch (ex: Exception) {
            /// Emit null on failure
            producer.offer(null)

            FfmpegLog.error("${ex.message}")
        }
    }
}

/**
 * The frames as they are read on IO, for the strip under the sticker range bar.
 */
fun thumbnailsOf(viewModel: StickerLoadViewModel): LiveData<Bitmap> {
    val thumbnails = MutableLiveData<Bitmap>()
    GlobalScope.launch(Dispatchers.Main) {
        val frames = produce<Bitmap?>(Dispatchers.IO, Channel.UNLIMITED) { StickerPreviewFramesCoroutine(viewModel).produceFrames(this) }
        for (frame in frames) {
            if (frame != null) thumbnails.value = frame
        }
    }
    return thumbnails
}
