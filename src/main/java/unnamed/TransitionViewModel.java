/*
 * Adds to the filter view model a transition list and the icon resources for it, which are
 * computed on first access.
 */
package unnamed;

import com.huuthi.videomaker.R;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * View model of the transition editor: the transitions it lists and their icons, one per
 * TransitionHelper.TransitionType in the same order.
 */
public final class TransitionViewModel extends FilterViewModel {
    public final ArrayList<TransitionData> transitionList = new ArrayList<>();
    /**
     * The list is built on the first read of the Lazy's value and reused after that. Adding a
     * TransitionType also needs its icon here, at the same index.
     */
    public final Lazy<ArrayList<Integer>> transitionRes = Tasks.lazy(new Function0<ArrayList<Integer>>() {
        @Override
        public ArrayList<Integer> invoke() {
            return Tasks.arrayListOf(R.drawable.ic_transition_angular, R.drawable.ic_transition_fade, R.drawable.ic_transition_fade_color,
                    R.drawable.ic_transition_wipe_left, R.drawable.ic_transition_wipe_up, R.drawable.ic_transition_directional, R.drawable.ic_transition_circle);
        }
    });

    public final int getSlideCount() {
        // Counts the slides of the slideShow inherited from FilterViewModel.
        return slideShow.slides.size();
    }
}
