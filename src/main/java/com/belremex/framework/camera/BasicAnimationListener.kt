/*
 * Implements the three animation callbacks as empty bodies with nullable parameters, so a subclass
 * can react to, say, only the end.
 */
package com.belremex.framework.camera

import android.view.animation.Animation

/**
 * An [Animation.AnimationListener] whose callbacks do nothing, so subclasses override only the
 * ones they need.
 */
open class BasicAnimationListener : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
