package com.belremex.cccone.views.home.timeclock

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

/**
 * Result for a resume/pause lifecycle effect; the scope is held but not used by its cleanup.
 */
class PauseOrDisposeEffectResult(
    private val scope: LifecycleResumePauseEffectScope,
) : LifecyclePauseOrDisposeEffectResult {

    // Nothing to release when the card pauses or leaves the composition.
    override fun runPauseOrOnDisposeEffect() {
    }
}
