/*
 * A no-argument callback for the transition options. It forwards straight to
 * TransitionActivity.randomizeTransitions on the screen it was built with, and returns Unit as
 * Kotlin's Function0 needs.
 */
package unnamed;

import com.melmelor.videomaker.activity.TransitionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * "Random" in the transition options: every slide gets a random transition.
 */
public final class OnRandomSelected extends Lambda<Unit> implements Function0<Unit> {
    public final TransitionActivity activity;

    public OnRandomSelected(TransitionActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        TransitionActivity.randomizeTransitions(activity);
        return Unit.INSTANCE;
    }
}
