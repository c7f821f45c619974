/*
 * Exposes the bound TLValuationClaimViewModel's onLossDateChanged as a one-argument function that
 * takes a kotlinx.datetime LocalDateTime.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.claim

import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.claim.TLValuationClaimViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.datetime.LocalDateTime

internal class LossDateChangedReference(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, TLValuationClaimViewModel::class.java, "onLossDateChanged", "onLossDateChanged(Lkotlinx/datetime/LocalDateTime;)V", 0
), Function1<LocalDateTime, Any?> {
    /**
     * Forwards the date unchanged and returns the method's Unit result. A receiver that is not the
     * view model fails the cast.
     */
    override fun invoke(lossDate: LocalDateTime): Any? = run {
        (this.receiver as TLValuationClaimViewModel).onLossDateChanged(lossDate)
    }
}
