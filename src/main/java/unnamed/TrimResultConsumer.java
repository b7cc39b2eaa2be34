/*
 * Handles the result of trimming a video. It hides the progress view, stops the preview's timer
 * and player, and opens the effect screen with a VideoData built from the result. The incoming
 * pair carries a path first and a number second.
 */
package unnamed;

import android.os.Bundle;

import com.melmelor.videomaker.activity.EffectVideoActivityV1;
import com.melmelor.videomaker.activity.TrimVideoActivity;
import com.melmelor.videomaker.model.VideoData;

import java.util.Timer;

import com.google.android.exoplayer2.SimpleExoPlayer;
import kotlin.Pair;

public final class TrimResultConsumer<T> implements Consumer {
    public final TrimVideoActivity activity;

    public TrimResultConsumer(TrimVideoActivity trimVideoActivity) {
        this.activity = trimVideoActivity;
    }

    @Override // unnamed.Consumer
    public void accept(Object obj) {
        Pair pair = (Pair) obj;
        this.activity.hideProgress();
        // stop the preview before the effect screen is opened
        VideoPreviewViewModel controller = TrimVideoActivity.getController(this.activity);
        Timer timer = controller.progressTimer;
        if (timer != null) {
            timer.cancel();
        }
        // The fields are cleared even when they were already null, so nothing later finds a stale
        // timer or player.
        controller.progressTimer = null;
        SimpleExoPlayer player = controller.mPlayer;
        if (player != null) {
            player.release();
        }
        controller.mPlayer = null;
        String path;
        // The path fills both of the first two VideoData arguments, and the number is read as a
        // long.
        VideoData data = new VideoData(path = (String) pair.getFirst(), path, ((Number) pair.getSecond()).longValue(), null, null, 24);
        TrimVideoActivity trimVideoActivity = this.activity;
        EffectVideoActivityV1 screen = new EffectVideoActivityV1();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_video_data", data);
        Tasks.launchScreen(trimVideoActivity, screen, bundle, null, 4);
    }
}
