/*
 * Base animator listener whose callbacks all do nothing, so subclasses override only the events
 * they need. It holds the fragment weakly, so the listener does not keep the fragment alive.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360

import android.animation.Animator

import java.lang.ref.WeakReference

internal abstract class BasicAnimatorListener(fragment: FastPhotoCameraFragment): Animator.AnimatorListener {
    val fragmentRef = WeakReference(fragment)

    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
