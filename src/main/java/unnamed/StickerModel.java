/*
 * Keeps the screen's state as a ViewModel: the video, the list of stickers placed on it, the
 * playback timer and the values the screen observes. findSticker looks up a sticker by id in that
 * list, and getVideo is a static accessor for the video.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;

import com.melmelor.videomaker.model.StickerInfo;
import com.melmelor.videomaker.model.VideoData;

import java.util.ArrayList;
import java.util.Timer;

import kotlin.Pair;

/**
 * State of the stickers-over-a-video screen: the video, its stickers, the 20 ms playback timer and
 * the values that the screen observes.
 */
public final class StickerModel extends ViewModel {
    /**
     * Null until assigned from outside; getVideo returns it unchanged.
     */
    public VideoData mVideoData;
    public final ArrayList<StickerInfo> stickers = new ArrayList<>();
    /**
     * Null until a timer is assigned; nothing here starts or cancels it.
     */
    public Timer timer;
    // a tick of the playback timer, posted from the timer thread
    public final LiveValue<Long> timeChanges = new LiveValue<>();
    // false once playback has ended
    public final LiveValue<Boolean> playState = new LiveValue<>();
    // the player position at which the stickers' visibility is evaluated
    public final LiveValue<Long> visibilityState = new LiveValue<>();
    // stickers and their bitmaps to place over the video
    public final LiveValue<ArrayList<Pair<StickerInfo, Bitmap>>> stickerUpdates = new LiveValue<>();
    // the sticker that takes the selection after a delete
    public final LiveValue<Pair<StickerInfo, Bitmap>> pairs = new LiveValue<>();

    /**
     * Scans in list order and returns the first sticker with that id, or null when none matches,
     * so callers must handle null.
     */
    public final StickerInfo findSticker(int id) {
        for (StickerInfo sticker : stickers) {
            if (sticker.id == id) {
                return sticker;
            }
        }
        return null;
    }

    public static VideoData getVideo(StickerModel model) {
        return model.mVideoData;
    }
}
