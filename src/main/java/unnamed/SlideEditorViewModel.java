package unnamed;

import android.graphics.Bitmap;

import com.melmelor.videomaker.model.CanvasInfo;
import com.melmelor.videomaker.model.SlideData;

import java.util.ArrayList;

/**
 * Holds the slides, their thumbnails and the index of the selected slide.
 */
public final class SlideEditorViewModel extends BaseViewModel {
    public final LiveValue<Trio<Bitmap, Bitmap, SlideData>> bitmapResult = new LiveValue<>();
    public final ArrayList<SlideData> slides = new ArrayList<>();
    public final LiveValue<ArrayList<EditClipsData>> thumbnailResult = new LiveValue<>();
    public final ArrayList<EditClipsData> thumbnails = new ArrayList<>();
    public int selectedIndex;

    /**
     * position must be a valid index into slides. The bitmaps are built on the io scheduler, and
     * the result is published on the main thread.
     */
    public final void loadSlideBitmap(int position) {
        Object slide = this.slides.get(position);
        Intrinsics.checkNotNullExpressionValue(slide, "mSlides[position]");
        SlideData slideData = (SlideData) slide;
        RxSource.fromCallable(new SlideBitmapCallable<>(slideData)).subscribeOn(RxSchedulers.io).observeOn(MainThreadScheduler.get()).subscribe(new RxObserver() {
            @Override
            public void onNext(Object value) {
                Trio result = (Trio) value;
                Intrinsics.checkNotNullParameter(result, "t");
                SlideEditorViewModel.this.bitmapResult.update(result);
            }

            @Override
            public void onComplete() {}

            @Override
            public void onSubscribe(RxDisposable d) {
                Intrinsics.checkNotNullParameter(d, "d");
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
            }
        });
    }

    /**
     * Enables and stores the matrix on the selected slide, keeping the array by reference. A slide
     * with null canvas info throws NullPointerException.
     */
    public final void setCanvasArray(float[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        CanvasInfo canvasInfo = this.slides.get(this.selectedIndex).canvasInfo;
        if (canvasInfo != null) {
            Intrinsics.checkNotNullParameter(array, "array");
            canvasInfo.useMatrix = true;
            canvasInfo.saveMatrix = array;
            return;
        }
        throw null;
    }
}
