/*
 * A no-argument callback that reads the chosen transition from the screen's transition adapter and
 * writes it into every slide of the view model's slideshow.
 */
package unnamed;

import com.melmelor.videomaker.activity.TransitionActivity;
import com.melmelor.videomaker.model.SlideData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * "Apply this transition" in the transition options: every slide gets the selected transition
 * and the show restarts from the first slide.
 */
public final class OnTransitionSelected extends Lambda<Unit> implements Function0<Unit> {
    public final TransitionActivity activity;

    public OnTransitionSelected(TransitionActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // Only the first entry marked selected is used; with none marked, the callback returns
        // without touching any slide.
        TransitionData selected = null;
        for (TransitionData data : activity.transitionAdapter.transitions) {
            if (data.isSelected) {
                selected = data;
                break;
            }
        }
        if (selected == null)
            return Unit.INSTANCE;
        SlideShow slideShow = ((TransitionViewModel) activity.getViewModel()).slideShow;
        for (SlideData slide : slideShow.slides)
            slide.setTransition(selected.transition);
        // The rewind comes after every slide is updated, so the restarted show already plays the
        // new transition.
        slideShow.resetToStart();
        activity.editAdapter.clearSelection(0);
        return Unit.INSTANCE;
    }
}
