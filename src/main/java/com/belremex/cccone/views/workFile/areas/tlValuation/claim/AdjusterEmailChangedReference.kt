/*
 * Exposes the bound TLValuationClaimViewModel's onAdjusterEmailChanged as a one-argument function
 * that takes the email String.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.claim

import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.claim.TLValuationClaimViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AdjusterEmailChangedReference(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, TLValuationClaimViewModel::class.java, "onAdjusterEmailChanged", "onAdjusterEmailChanged(Ljava/lang/String;)V", 0
), Function1<String, Any?> {
    /**
     * The receiver is cast on every call, so a null or non-view-model receiver throws here.
     */
    override fun invoke(email: String): Any? =
        (this.receiver as TLValuationClaimViewModel).onAdjusterEmailChanged(email)
}
