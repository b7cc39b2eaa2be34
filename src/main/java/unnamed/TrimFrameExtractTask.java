/*
 * Runs on its own thread. It opens the trim view model's video by file path with
 * MediaMetadataRetriever and steps through it in ninths of the duration. Each frame is scaled and
 * handed to callback, and then the full-size original is recycled. The retriever is released on
 * both the normal path and the exception path, and an exception ends extraction while keeping the
 * frames already sent.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.melmelor.videomaker.base.SlideshowApplication;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function1;

/**
 * Sends up to ten frames, evenly spaced from 0 to the duration, to the callback. Each frame is
 * scaled to 240 px wide.
 */
public final class TrimFrameExtractTask implements Runnable {
    public final TrimVideoViewModel extractor;
    public final Function1 callback;

    public TrimFrameExtractTask(TrimVideoViewModel extractor, Function1 callback) {
        this.extractor = extractor;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
            try {
                // The step is one ninth of the duration. For example, a duration of 9000 gives
                // samples at 0, 1000, … 9000.
                float exTime = ((float) TrimVideoViewModel.getVideoInfo(this.extractor).duration) / 9f;
                float startTime = 0f;

                metadataRetriever.setDataSource(SlideshowApplication.getAppContext(),
                        Uri.fromFile(new File(TrimVideoViewModel.getVideoInfo(this.extractor).path)));

                // The option 2 passed to getFrameAtTime is OPTION_CLOSEST_SYNC, so each frame is
                // the sync frame nearest the requested time rather than the exact one.
                while (startTime <= TrimVideoViewModel.getVideoInfo(this.extractor).duration) {
                    // startTime is scaled by 1000 because getFrameAtTime takes microseconds.
                    Bitmap bitmap = metadataRetriever.getFrameAtTime(Tasks.roundToLong(1000 * startTime), 2);
                    // A null frame ends extraction early.
                    if (bitmap == null) {
                        break;
                    }

                    NullChecks.checkValueNotNull(bitmap, "mediaMetadataRetriever.g\u2026                 ?: break");
                    // Height keeps the aspect ratio. For example, a 1920×1080 frame becomes
                    // 240×135.
                    Bitmap bitmapResize = Bitmap.createScaledBitmap(bitmap, 240, (bitmap.getHeight() * 240) / bitmap.getWidth(), false);
                    NullChecks.checkValueNotNull(bitmapResize, "bitmapResize");
                    this.callback.invoke(bitmapResize);
                    // Only the original is recycled; the scaled copy has already gone to the
                    // callback, which keeps it.
                    bitmap.recycle();
                    // With a duration of 0 the step is 0 and startTime would never advance, so
                    // only the frame at time 0 is sent.
                    if (exTime <= 0f) break;
                    startTime += exTime;
                }

                metadataRetriever.release();
            } catch (Exception e) {
                // An exception during setup or extraction releases the retriever and ends the
                // task; frames already sent stay sent.
                metadataRetriever.release();
            }
        } catch (IOException th) {
            // Only release can fail here; the frames already sent stand.
        }
    }
}
