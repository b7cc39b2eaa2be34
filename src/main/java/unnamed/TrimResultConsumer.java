package unnamed;

import android.os.Bundle;

import com.melmelor.videomaker.activity.EffectVideoActivityV1;
import com.melmelor.videomaker.activity.TrimVideoActivity;
import com.melmelor.videomaker.model.VideoData;

import java.util.Timer;

/**
 * Handles the finished trim result: hides progress, stops playback, then opens the effect screen.
 */
public final class TrimResultConsumer<T> implements Consumer {
    public final TrimVideoActivity activity;

    public TrimResultConsumer(TrimVideoActivity trimVideoActivity) {
        this.activity = trimVideoActivity;
    }

    @Override // unnamed.Consumer
    public void accept(Object obj) {
        // The pair's first element is the output path and the second its numeric duration.
        Pair pair = (Pair) obj;
        this.activity.hideProgress();
        // stop the preview before the effect screen is opened
        TrimPlayerController controller = TrimVideoActivity.getController(this.activity);
        // The timer and player are nulled after release so later calls do not reuse released
        // objects.
        Timer timer = controller.timer;
        if (timer != null) {
            timer.cancel();
        }
        controller.timer = null;
        VideoPlayer player = controller.player;
        if (player != null) {
            player.release();
        }
        controller.player = null;
        String path;
        // The same path fills both path fields of the video data.
        VideoData data = new VideoData(path = (String) pair.first, path, ((Number) pair.second).longValue(), null, null, 24);
        TrimVideoActivity trimVideoActivity = this.activity;
        EffectVideoActivityV1 screen = new EffectVideoActivityV1();
        Bundle bundle = new Bundle();
        // The effect screen reads its video under this key, so the two must match.
        bundle.putParcelable("key_video_data", data);
        Tasks.launchScreen(trimVideoActivity, screen, bundle, null, 4);
    }
}
