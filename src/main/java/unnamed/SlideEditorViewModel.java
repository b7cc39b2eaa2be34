/*
 * Holds the slides being edited and a selected index, and publishes results through two LiveValue
 * fields. A slide's bitmaps are built off the main thread by SlideBitmapCallable and posted to
 * bitmapResult. Thumbnails are rebuilt from the slides and posted to thumbnailResult. Duration,
 * matrix and duplicate edits act on the slide at selectedIndex, which must be a valid index into
 * slides.
 */
package unnamed;

import android.graphics.Bitmap;

import com.melmelor.videomaker.model.CanvasInfo;
import com.melmelor.videomaker.model.SlideData;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Triple;

public final class SlideEditorViewModel extends BaseViewModel {
    public final LiveValue<Triple<Bitmap, Bitmap, SlideData>> bitmapResult = new LiveValue<>();
    public final ArrayList<SlideData> slides = new ArrayList<>();
    public final LiveValue<ArrayList<EditClipsData>> thumbnailResult = new LiveValue<>();
    public final ArrayList<EditClipsData> thumbnails = new ArrayList<>();
    /**
     * No method here changes it, so callers set it before editing.
     */
    public int selectedIndex;

    public final void loadSlideBitmap(int position) {
        Object slide = this.slides.get(position);
        Intrinsics.checkNotNullExpressionValue(slide, "mSlides[position]");
        SlideData slideData = (SlideData) slide;
        // The callable runs on the io scheduler and its result arrives on the main thread, so
        // bitmapResult is updated only from the main thread.
        Observable.fromCallable(new SlideBitmapCallable<>(slideData)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onNext(Object value) {
                Triple result = (Triple) value;
                Intrinsics.checkNotNullParameter(result, "t");
                SlideEditorViewModel.this.bitmapResult.update(result);
            }

            @Override
            public void onComplete() {}

            @Override
            public void onSubscribe(Disposable d) {
                Intrinsics.checkNotNullParameter(d, "d");
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
            }
        });
    }

    public final void setCanvasArray(float[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        CanvasInfo canvasInfo = this.slides.get(this.selectedIndex).canvasInfo;
        // A slide without canvas info throws NullPointerException; otherwise the array is stored
        // by reference and flagged for use.
        if (canvasInfo != null) {
            Intrinsics.checkNotNullParameter(array, "array");
            canvasInfo.useMatrix = true;
            canvasInfo.saveMatrix = array;
            return;
        }
        throw null;
    }

    /** One clip per slide for the grid; the selected slide's clip is marked. */
    public final void initThumbnailData() {
        // Clearing first keeps repeated calls from appending duplicates; the same list instance is
        // posted each time.
        this.thumbnails.clear();
        for (int i = 0; i < this.slides.size(); i++) {
            SlideData slide = this.slides.get(i);
            this.thumbnails.add(new EditClipsData(slide.imagePath, slide.imageDuration, i == this.selectedIndex));
        }
        this.thumbnailResult.update(this.thumbnails);
    }

    /** Duration in ms of the selected slide. */
    public final void updateDuration(long duration) {
        this.slides.get(this.selectedIndex).imageDuration = duration;
    }

    public final void updateAllDuration(long duration) {
        // Sets every slide, not only the selected one.
        for (SlideData slide : this.slides) {
            slide.imageDuration = duration;
        }
    }

    /** Puts a copy of the selected slide, with its own canvas and matrix, right after it. */
    public final void duplicateSlide() {
        SlideData slide = this.slides.get(this.selectedIndex);
        CanvasInfo c = slide.canvasInfo;
        // saveMatrix must be non-null here because it is cloned.
        CanvasInfo canvas = new CanvasInfo(c.canvas, c.color, c.radius, c.rw, c.rh, c.saveMatrix.clone(), c.useMatrix);
        // Later slides shift right: with five slides and index 2 selected, the copy lands at 3,
        // and slides 3 and 4 move to 4 and 5.
        this.slides.add(this.selectedIndex + 1, new SlideData(slide.imagePath, slide.transition, slide.imageDuration, canvas, slide.filterName, slide.intensity));
    }
}
