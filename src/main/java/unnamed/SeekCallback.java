/*
 * A one-argument Kotlin callback that takes the progress as a boxed Float and passes it to the
 * SlideSurfaceView found through the activity's findCachedView, returning Unit.
 */
package unnamed;

import com.melmelor.videomaker.base.BaseActivity;
import com.melmelor.videomaker.renderer.SlideSurfaceView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Moves the screen's preview to a transition progress.
 */
public final class SeekCallback extends Lambda<Unit> implements Function1<Float, Unit> {
    public final BaseActivity activity;

    public SeekCallback(BaseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Float progress) {
        ((SlideSurfaceView) activity.findCachedView(ViewIds.slideshow)).setProgress(progress);
        return Unit.INSTANCE;
    }
}
