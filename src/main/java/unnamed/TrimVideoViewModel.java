/*
 * Two separate jobs share the video. Frame extraction runs on its own thread and feeds frames back
 * through FramePoster. Trimming runs an FFmpeg command through FfmpegTask and answers through the
 * LiveValues. The callbacks post their values, while the initial progress of 0 is set directly on
 * trim's calling thread.
 */
package unnamed;

import android.graphics.Bitmap;

import com.melmelor.videomaker.model.VideoData;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the video being trimmed: its frame strip (filled off the main thread by
 * TrimFrameExtractTask), the trim progress and the trimmed file with its length.
 */
public final class TrimVideoViewModel extends BaseViewModel {
    /**
     * setVideo must set this before trim runs, because trim reads its path.
     */
    public VideoData videoData;
    /**
     * The extraction thread appends to this list inside FramePoster, which holds the list's own
     * monitor while it does so.
     */
    public final ArrayList<Bitmap> frames = new ArrayList<>();
    public final LiveValue<ArrayList<Bitmap>> frameData = new LiveValue<>();
    public final LiveValue<Integer> progressData = new LiveValue<>();
    public final LiveValue<Pair<String, Long>> resultData = new LiveValue<>();
    public final LiveValue<String> errorData = new LiveValue<>();

    public static final VideoData getVideoInfo(TrimVideoViewModel viewModel) {
        return viewModel.videoData;
    }

    /**
     * Sets the video and starts reading its frames; the frames read so far are posted to frameData
     * after each one.
     */
    public final void setVideo(VideoData videoData) {
        this.videoData = videoData;
        new Thread(new TrimFrameExtractTask(this, new FramePoster())).start();
    }

    /**
     * The FFmpeg arguments that copy the range [startMs, endMs) of input into output, times in
     * seconds: e.g. 1500 to 4000 ms gives -ss 1.5 -t 2.5.
     */
    public static String[] trimCommand(String input, long startMs, long endMs, String output) {
        // -y overwrites an existing output, -ss placed before -i seeks within the input, and -c
        // copy copies the streams without re-encoding.
        return new String[]{"-y", "-ss", String.valueOf(startMs / 1000.0F), "-i", input, "-t", String.valueOf((endMs - startMs) / 1000.0F), "-c", "copy", output};
    }

    /**
     * Trims the range into a new file under the trim folder; progress goes to progressData (0 to
     * 100), the file and its length to resultData, a failure to errorData.
     */
    public final void trim(long startMs, long endMs) {
        final String output = StorageUtils.newTrimPath();
        // This is also sent with the output in resultData, as the trimmed file's length in
        // milliseconds.
        final long duration = endMs - startMs;
        FfmpegTask.Builder builder = new FfmpegTask.Builder();
        builder.totalDuration = duration;
        builder.setCommand(trimCommand(this.videoData.path, startMs, endMs, output));
        builder.callback = new FfmpegTask.ProgressCallback() {
            @Override
            public void onSuccess() {
                progressData.postValue(100);
                resultData.postValue(new Pair<>(output, duration));
            }

            @Override
            public void onFailure(String message) {
                errorData.postValue(message);
            }

            @Override
            public void onProgress(double progress) {
                // Values over 100 are capped, and the cast drops the fraction, so 99.7 becomes 99.
                progressData.postValue((int) Math.min(100, progress));
            }
        };
        // Progress is reset to 0 before the task starts, so the 100 left by a previous trim is not
        // shown for this one.
        this.progressData.setValue(0);
        builder.build().execute();
    }

    private final class FramePoster extends Lambda<Unit> implements Function1<Bitmap, Unit> {
        FramePoster() {
            super(1);
        }

        @Override
        public Unit invoke(Bitmap frame) {
            synchronized (frames) {
                frames.add(frame);
                // A copy is posted, so the value observers receive does not change as later frames
                // are added.
                frameData.postValue(new ArrayList<>(frames));
            }
            return Unit.INSTANCE;
        }
    }
}
