package unnamed;

import android.os.Handler;

import com.melmelor.videomaker.model.SlideData;
import com.melmelor.videomaker.model.Song;
import com.melmelor.videomaker.model.StickerInfo;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SlideshowModel extends BaseViewModel {
    public final SlideShow slideShow;

    public SlideshowModel() {
        SlideShow slidePlayer = new SlideShow();
        this.slideShow = slidePlayer;
    }

    /**
     * True when the first sticker with this id covers time, with both bounds inclusive; false when
     * no sticker has the id.
     */
    public final boolean isStickerActive(long time, int id) {
        Iterator<StickerInfo> it = this.slideShow.stickerInfos.iterator();
        StickerInfo element = null;

        while (true) {
            boolean hasNext = it.hasNext();

            if (!hasNext) {
                break;
            }

            Object element2 = it.next();
            StickerInfo stickerInfo = (StickerInfo) element2;

            if (stickerInfo.id == id) {
                element = (StickerInfo) element2;
                break;
            }
        }

        if (element != null) {
            boolean startTime = time < element.startTime;
            boolean endTime2 = time > element.endTime;
            // "^" binds tighter than "&&", so this is time >= startTime && time <= endTime.
            return true ^ startTime && !endTime2;
        }

        return false;
    }

    public final void updateProgress(long time, Function1<? super Float, Unit> onChangeProgress) {
        Intrinsics.checkParameterIsNotNull(onChangeProgress, "onChangeProgress");
        SlideShow slideShow = this.slideShow;
        if (slideShow == null) {
            throw null;
        }

        Intrinsics.checkParameterIsNotNull(onChangeProgress, "onChangeProgress");
        // slides must hold at least currentSlideIndex + 1 entries, or get throws. Example: index
        // 2, slideDuration 1000 and image durations of 500 each give a start of 2*1000 + 1500 =
        // 3500.
        int slideCount = slideShow.currentSlideIndex + 1;
        int index = 0;
        long imagesDuration = 0;

        while (index < slideCount) {
            imagesDuration += slideShow.slides.get(index).imageDuration;
            index++;
        }

        long slideStart = (slideShow.transitionDuration * slideShow.currentSlideIndex) + imagesDuration;
        if (time >= slideStart && time <= slideShow.transitionDuration + slideStart) {
            if (slideShow.currentSlideIndex < slideShow.slides.size()) {
                // E.g. a start of 3500, a time of 4000 and a slideDuration of 1000 give 0.5.
                onChangeProgress.invoke(Float.valueOf(((float) (time - slideStart)) / slideShow.transitionDuration));
            }
        }

        long sinceSlideEnd = time - (slideStart + slideShow.transitionDuration);
        // When time falls 1 to 19 ms after the slide's end, progress is reported as 1.0 again.
        if ((1 <= sinceSlideEnd && 20 > sinceSlideEnd) && slideShow.currentSlideIndex < slideShow.slides.size()) {
            onChangeProgress.invoke(Float.valueOf(1.0f));
        }

        slideShow.forEachSlideAt(time, new SlideChangeListener(slideShow));
    }

    public final long getTotalDuration() {
        return this.slideShow.getTotalDuration();
    }

    /** The length in seconds, for the export size estimate. */
    public final float getDuration() {
        return this.slideShow.getTotalDuration() / 1000.0f;
    }

    /**
     * True once playback has passed the last transition, so the last slide is the one shown.
     */
    public final boolean isFinished() {
        ArrayList<SlideData> slides = this.slideShow.slides;
        return !slides.isEmpty() && this.slideShow.currentDuration >= getTotalDuration() - slides.get(slides.size() - 1).imageDuration;
    }

    /** Takes the slides an editor returned and plays them from the start. */
    public final void reloadSlides(ArrayList<SlideData> slides) {
        this.slideShow.slides.clear();
        this.slideShow.slides.addAll(slides);
        this.slideShow.resetToStart();
    }

    public final void stopPlayback() {
        this.slideShow.pause();
    }

    public final void setSlides(ArrayList<SlideData> slides, Song song, boolean released, ArrayList<StickerInfo> stickerInfo, String imagePath, String effectPath, int slideIndex) {
        Intrinsics.checkParameterIsNotNull(slides, "slides");
        Intrinsics.checkParameterIsNotNull(stickerInfo, "stickerInfo");
        SlideShow slideShow = this.slideShow;
        if (slideShow == null) {
            throw null;
        }

        Intrinsics.checkParameterIsNotNull(slides, "slides");
        Intrinsics.checkParameterIsNotNull(stickerInfo, "stickerInfo");
        // Both lists are cleared and refilled, so the caller's lists are copied in rather than
        // kept.
        slideShow.slides.clear();
        slideShow.slides.addAll(slides);
        slideShow.currentSong = song;
        slideShow.imagePath = imagePath;
        slideShow.effectPath = effectPath;
        slideShow.noMusic = released;
        slideShow.stickerInfos.clear();
        slideShow.stickerInfos.addAll(stickerInfo);
        slideShow.setSong(slideShow.currentSong);
        slideShow.currentSlideIndex = slideIndex;
    }

    /**
     * Stops the song and removes every pending callback and message before the handler is dropped.
     */
    public final void release() {
        SlideShow slideShow = this.slideShow;
        slideShow.isPlaying = false;
        slideShow.musicPlayer.stop();
        Handler handler = slideShow.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        slideShow.handler = null;
    }
}
