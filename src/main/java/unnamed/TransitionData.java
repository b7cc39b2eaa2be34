/*
 * Mutable row model for TransitionAdapter; only isSelected changes after construction.
 */
package unnamed;

import com.melmelor.videomaker.slide_show_transition.transition.GSTransition;

/**
 * One transition in the transition list, with its icon and whether it is selected.
 */
public final class TransitionData {
    public final GSTransition transition;
    public final int iconRes;
    /**
     * TransitionAdapter.setSelectedTransition rewrites this for every row, and the value is read
     * when the row is bound.
     */
    public boolean isSelected;

    public TransitionData(GSTransition transition, int iconRes, boolean isSelected) {
        this.transition = transition;
        this.iconRes = iconRes;
        this.isSelected = isSelected;
    }
}
