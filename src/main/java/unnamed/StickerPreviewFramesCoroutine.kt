package unnamed

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.melmelor.videomaker.base.SlideshowApplication
import java.io.File

class StickerPreviewFramesCoroutine(private val viewModel: StickerVideoViewModelV2) {
    suspend fun produceFrames(producer: ob<Bitmap?>) {
        try {
            /// Read the video duration
            val path = viewModel.mVideoData.path.toString()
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
            retriever.setDataSource(SlideshowApplication.getContext(), Uri.fromFile(File(viewModel.mVideoData.path)))

            var position = 0f
            // If the duration could not be read it stays -1, so this loop never runs and no frames
            // are sent.
            while (position <= durationMs) {
                val frame =
                    retriever.getFrameAtTime((position * 1000).toLong(), MediaMetadataRetriever.OPTION_CLOSEST_SYNC)

                if (frame != null) {
                    val scaledFrame =
                        Bitmap.createScaledBitmap(frame, 240, frame.height * 240 / frame.width, false)
                    producer.a(scaledFrame)

                    // The full-size frame is recycled once the scaled copy has been sent.
                    frame.recycle()
                }
                position += interval
            }

            retriever.release()
        } catch (ex: Exception) {
            /// Emit null on failure
            producer.a(null)

            FfmpegLog.error("${ex.message}")
        }
    }
}
