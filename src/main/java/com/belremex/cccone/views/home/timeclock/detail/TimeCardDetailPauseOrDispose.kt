package com.belremex.cccone.views.home.timeclock.detail

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class TimeCardDetailPauseOrDispose(
    private val scope: LifecycleResumePauseEffectScope,
) : LifecyclePauseOrDisposeEffectResult {
    /**
     * On pause or disposal, casts the effect scope to LifecycleOwner and does nothing else; the
     * cast throws ClassCastException if the scope is not one.
     */
    override fun runPauseOrOnDisposeEffect() {
        @Suppress("UNUSED_VARIABLE")
        val owner = scope as LifecycleOwner
    }
}
