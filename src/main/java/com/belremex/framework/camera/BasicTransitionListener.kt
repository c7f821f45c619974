/*
 * Implements the five transition callbacks, start, end, cancel, pause and resume, as empty bodies;
 * a subclass that overrides only end therefore ignores cancellation unless it also overrides
 * cancel.
 */
package com.belremex.framework.camera

import android.transition.Transition

/**
 * A [Transition.TransitionListener] whose callbacks do nothing, so subclasses override only the
 * ones they need.
 */
open class BasicTransitionListener : Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) {}

    override fun onTransitionEnd(transition: Transition) {}

    override fun onTransitionCancel(transition: Transition) {}

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
