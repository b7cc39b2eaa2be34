/*
 * Builds the angular transition from the ANGULAR entry of TransitionHelper.TransitionType, so its
 * id, title and shader always stay in step with that entry.
 */
package com.melmelor.videomaker.slide_show_transition.transition;

import unnamed.TransitionHelper;

/**
 * The default transition of a new slide: the next slide sweeps in around the centre, starting at
 * 90 degrees.
 */
public final class GSAngularTransition extends GSTransition {
    public GSAngularTransition() {
        super(TransitionHelper.TransitionType.ANGULAR.id(), TransitionHelper.TransitionType.ANGULAR.title, TransitionHelper.TransitionType.ANGULAR.shader);
    }
}
