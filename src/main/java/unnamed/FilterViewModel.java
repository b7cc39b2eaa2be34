/*
 * Builds on the slideshow model for the editors that list clips and filters. Thin wrappers pass
 * setup, sticker timing and pausing to the base, and the filter methods rewrite each slide's
 * filter name and intensity. Bulk changes restart the show so the preview redraws with the new
 * filters, and updateFilter pushes the current pair's intensities to the preview.
 */
package unnamed;

import com.melmelor.videomaker.model.SlideData;
import com.melmelor.videomaker.model.Song;
import com.melmelor.videomaker.model.StickerInfo;

import java.util.ArrayList;
import java.util.Random;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View model of the editors that show the slideshow with its clip list: the transition and the
 * filter editors.
 */
public class FilterViewModel extends SlideshowModel {
    public final LiveValue<ArrayList<EditClipsData>> clipsLiveData = new LiveValue<>();
    public final ArrayList<EditClipsData> editClips = new ArrayList<>();

    public final void initSlideshow(ArrayList<SlideData> slides, Song song, boolean noMusic, ArrayList<StickerInfo> stickerInfos, String themePath, String effectPath, int position) {
        setSlides(slides, song, noMusic, stickerInfos, themePath, effectPath, position);
    }

    public final boolean isStickerVisible(long time, int id) {
        return isStickerActive(time, id);
    }

    public final void seekStickers(long time, Function1<? super Float, Unit> onChangeProgress) {
        updateProgress(time, onChangeProgress);
    }

    public final int getClipCount() {
        return slideShow.slides.size();
    }

    public final void pause() {
        release();
    }

    /** One item per filter, the current slide's filter selected. */
    public final ArrayList<FilterItem> initDataFilter() {
        // This reads the slide at currentSlideIndex, so an empty slide list throws here. Names are
        // compared as strings, so a slide name that matches no constant leaves every item
        // unselected.
        String current = slideShow.slides.get(slideShow.currentSlideIndex).filterName;
        ArrayList<FilterItem> items = new ArrayList<>();
        for (LookupFilter filter : LookupFilter.values())
            items.add(new FilterItem(filter.name(), filter.name().equals(current)));
        return items;
    }

    public final void applyAllFilter(String filterName) {
        for (SlideData slide : slideShow.slides) {
            slide.setFilterName(filterName);
            // Every bulk change also resets the intensity to full strength, which discards earlier
            // per-slide intensity edits.
            slide.intensity = 1.0f;
        }
        slideShow.resetToStart();
    }

    public final void removeAllFilter() {
        // NONE's name takes the same path, so removing filters also resets intensities to 1.0.
        applyAllFilter(LookupFilter.NONE.name());
    }

    public final void applyRandomAllFilter() {
        LookupFilter[] filters = LookupFilter.values();
        Random random = new Random();
        for (SlideData slide : slideShow.slides) {
            // Each slide draws its filter on its own, so neighbouring slides can repeat a filter,
            // and NONE can also be drawn.
            slide.setFilterName(filters[random.nextInt(filters.length)].name());
            slide.intensity = 1.0f;
        }
        slideShow.resetToStart();
    }

    /**
     * Sets the intensity of the slide on show: the current one, or the next one once the last
     * transition has finished. Then the pair's intensities go to the preview.
     */
    public final void updateFilter(float intensity, float surfaceProgress) {
        SlideShow show = slideShow;
        SlideData current = SlideShow.getCurrentSlide(show);
        SlideData next = SlideShow.getNextSlide(show);
        // Example: with 5 slides, index 3 is the last pair. Once that pair's transition reaches
        // 1.0, the last slide is shown alone and the intensity goes to next. Any other index, or
        // any progress below 1.0, edits current.
        if (surfaceProgress < 1.0f || show.currentSlideIndex != show.slides.size() - 2)
            current.intensity = intensity;
        else
            next.intensity = intensity;
        show.transitionPairData.post(new Pair<>(current.intensity, next.intensity));
    }
}
