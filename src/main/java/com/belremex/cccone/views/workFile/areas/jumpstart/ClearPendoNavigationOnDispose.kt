/*
 * Pause-or-dispose result for a lifecycle resume effect scope. When its owner pauses or leaves
 * composition, it sets Pendo's compose navigation controller to null.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import sdk.pendo.io.Pendo

/**
 * Clears Pendo's compose navigation controller when paused or disposed
 */
private class ClearPendoNavigationOnDispose(
    private val scope: LifecycleResumePauseEffectScope
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        Pendo.setComposeNavigationController(null)
    }
}
