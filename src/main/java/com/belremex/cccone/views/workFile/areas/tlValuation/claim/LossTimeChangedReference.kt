/*
 * Exposes the bound TLValuationClaimViewModel's onLossTimeChanged as a one-argument function. Like
 * the loss-date reference, it takes a full LocalDateTime, not a separate time value.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.claim

import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.claim.TLValuationClaimViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.datetime.LocalDateTime

internal class LossTimeChangedReference(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, TLValuationClaimViewModel::class.java, "onLossTimeChanged", "onLossTimeChanged(Lkotlinx/datetime/LocalDateTime;)V", 0
), Function1<LocalDateTime, Any?> {
    /**
     * The receiver is cast on every call, so a null or wrong-type receiver throws here.
     */
    override fun invoke(lossTime: LocalDateTime): Any? =
        (this.receiver as TLValuationClaimViewModel).onLossTimeChanged(lossTime)
}
