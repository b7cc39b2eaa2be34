/*
 * Gives each new slide a transition drawn uniformly from all TransitionHelper types, so repeated
 * calls can return the same one.
 */
package unnamed;

import com.melmelor.videomaker.slide_show_transition.transition.GSTransition;

/**
 * The transition a slide added to the show gets: a random one.
 */
public final class TransitionProvider {
    public static GSTransition newTransition() {
        return TransitionHelper.randomTransition();
    }
}
