package com.belremex.cccone.views.workFile.areas.jumpstart

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Dismisses the build estimate scope on Jumpstart as the user is closing Jumpstart
 */
internal class CloseBuildEstimateScope(
    private val activity: JumpstartActivity,
    /**
     * Scope for the ongoing build estimate call *only*,
     * will do nothing if the call has already completed or otherwise been cancelled
     */
    private val buildEstimateScope: Ref.ObjectRef<CoroutineScope?>
) {
    /**
     * The close event is tracked before cancelling, so it is recorded even when no build is in
     * flight and the cancel is skipped.
     */
    suspend fun invoke() {
        activity.viewModel.trackCloseBuildingEstimateEvent()
        buildEstimateScope.element?.cancel()
    }
}
