/*
 * Samples thumbnails from a video on whatever thread runs this task. It opens the file with
 * MediaMetadataRetriever and walks from time 0 to the duration in equal steps. Each frame is
 * scaled to 240 pixels wide and handed to the listener. The video comes from the StickerModel when
 * one was given, otherwise from the EffectVideoViewModel, so at least one of the two must be
 * non-null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.melmelor.videomaker.base.SlideshowApplication;
import com.melmelor.videomaker.model.VideoData;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrameExtractTask implements Runnable {
    public final StickerModel editor;
    public EffectVideoViewModel videoEditor;
    public final Function1<Bitmap, Unit> listener;

    @Override
    public final void run() {
        // Step between extracted frames: the duration split into 15 parts.
        float startTimeUs = (float) video().duration / 15;
        float time = 0.0f;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(SlideshowApplication.getAppContext(), Uri.fromFile(new File(video().path)));
        // The bound is inclusive. A duration of 3000 gives a step of 200 and asks for up to 16
        // frames, the last one at the duration itself.
        while (time <= video().duration) {
            // Time is scaled by 1000 to microseconds. Option 2 is
            // MediaMetadataRetriever.OPTION_CLOSEST_SYNC, so each frame comes from the sync frame
            // nearest the requested time.
            Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime(Tasks.roundToLong(time * 1000), 2);
            // A missing frame ends the whole extraction, not just this step.
            if (frameAtTime == null) {
                return;
            }
            // Keeps the aspect ratio at width 240, so a 1920x1080 frame becomes 240x135.
            Bitmap bitmapResize = Bitmap.createScaledBitmap(frameAtTime, 240, (frameAtTime.getHeight() * 240) / frameAtTime.getWidth(), false);
            Function1<Bitmap, Unit> frameListener = this.listener;
            frameListener.invoke(bitmapResize);
            frameAtTime.recycle();
            // A zero duration gives a zero step. This break stops the loop after the single frame
            // at time 0 instead of requesting it forever.
            if (startTimeUs <= 0) break;
            time += startTimeUs;
        }
    }

    public FrameExtractTask(StickerModel editor, Function1<Bitmap, Unit> listener) {
        this.editor = editor;
        this.listener = listener;
    }

    public FrameExtractTask(EffectVideoViewModel videoEditor, Function1<Bitmap, Unit> listener) {
        this((StickerModel) null, listener);
        this.videoEditor = videoEditor;
    }

    private VideoData video() {
        return editor != null ? StickerModel.getVideo(editor) : videoEditor.mVideoData;
    }
}
