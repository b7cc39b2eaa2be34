/*
 * Kotlin function called with a target output size. It estimates the export size from the
 * slideshow duration and stops with a toast if free storage is short. Otherwise it computes the
 * output dimensions from the first slide's canvas, picks the music file and packs the export
 * parameters, slides and sticker data into a bundle that starts ProcessActivity.
 */
package unnamed;

import android.os.Bundle;
import android.widget.Toast;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.activity.ProcessActivity;
import com.melmelor.videomaker.activity.SlideshowActivityV2;
import com.melmelor.videomaker.model.SlideshowEndCodeData;
import com.melmelor.videomaker.model.Song;
import com.melmelor.videomaker.model.CanvasInfo;
import com.melmelor.videomaker.renderer.SlideSurfaceView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SlideshowExportHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final SlideshowActivityV2 activity;

    public SlideshowExportHandler(SlideshowActivityV2 handler) {
        super(1);
        this.activity = handler;
    }

    @Override
    public Unit invoke(Integer obj) {
        // The argument is the target length in pixels for the longer output side, used in the
        // scale below.
        int i = ((Number) obj).intValue();
        SlideshowModel viewModel = SlideshowActivityV2.getViewModelOf(this.activity);
        float duration = viewModel.getDuration();
        float bitrate = (float) 10000000;
        // The rate is treated as 10,000,000 bits per second, which is 1.25 MB per second; a
        // 60-second slideshow gives 75 MB, so it needs more than 85 MB free.
        float estimateMb = ((bitrate / ((float) Math.pow(10, 6))) / 8.0f) * duration;
        // Estimate is kept in megabytes and 10 is added as headroom before
        // comparing with cached free storage; if short, a toast is shown and export does not
        // start.
        if (estimateMb + 10 > StorageUtils.availableStorageMb()) {
            Toast.makeText(this.activity, this.activity.getString(R.string.memory_not_enough), 1).show();
            return Unit.INSTANCE;
        }
        SlideshowModel viewModel2 = SlideshowActivityV2.getViewModelOf(this.activity);
        SlideSurfaceView slideshowView = (SlideSurfaceView) this.activity.findCachedView(ViewIds.slideshow);
        Intrinsics.d(slideshowView, "slideshow");
        int width = slideshowView.getWidth();
        SlideSurfaceView slideshowView2 = (SlideSurfaceView) this.activity.findCachedView(ViewIds.slideshow);
        Intrinsics.d(slideshowView2, "slideshow");
        int height = slideshowView2.getHeight();
        SlideShow slideshow = viewModel2.slideShow;
        // The music path stays null when the slideshow has no music; with music on but no song
        // chosen, a custom track is copied and its path used.
        String musicPath = null;
        if (!slideshow.noMusic) {
            Song song = slideshow.currentSong;
            if (song == null) {
                musicPath = StorageUtils.copyCustomMusic();
            } else {
                musicPath = song.path;
            }
        }
        // Only the first slide's canvas sets the aspect ratio, so an empty slide list throws
        // IndexOutOfBoundsException here.
        CanvasInfo rect = slideshow.slides.get(0).canvasInfo;
        int i2 = rect.rw;
        int i3 = rect.rh;
        String str = StorageUtils.newVideoPath();
        float f = (float) i;
        // Taking the smaller ratio makes the longer canvas side equal the target. Example: target
        // 1080 and canvas 1920 by 1080 give min(0.5625, 1) = 0.5625, so the output is 1080 wide
        // and 607.5, rounded, tall.
        float min = Math.min(f / ((float) i2), f / ((float) i3));
        // The preview view's width and height are passed along with the scaled output size, so
        // both the on-screen and the export dimensions reach the processing screen.
        SlideshowEndCodeData slideshowEndCodeData = new SlideshowEndCodeData(Tasks.roundToInt(((float) i2) * min), Tasks.roundToInt(((float) i3) * min), slideshow.getTotalDuration(), musicPath, 0L, 0L, str, width, height, slideshow.imagePath, slideshow.effectPath);
        SlideshowActivityV2 activity = this.activity;
        ProcessActivity processActivity = new ProcessActivity();
        Bundle bundle = new Bundle();
        bundle.putParcelable("slide_end_code", slideshowEndCodeData);
        bundle.putParcelableArrayList("slide_data", SlideshowActivityV2.getViewModelOf(this.activity).slideShow.slides);
        bundle.putParcelableArrayList("slide_sticker_info", SlideshowActivityV2.getViewModelOf(this.activity).slideShow.stickerInfos);
        Tasks.startActivity(activity, processActivity, bundle, null, 4);
        return Unit.INSTANCE;
    }
}
