/*
 * Exposes onAdjusterLastNameChanged on the receiver given at construction as a one-argument
 * function. Each invoke passes the last name through unchanged.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.claim

import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.claim.TLValuationClaimViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AdjusterLastNameChangedReference(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, TLValuationClaimViewModel::class.java, "onAdjusterLastNameChanged", "onAdjusterLastNameChanged(Ljava/lang/String;)V", 0
), Function1<String, Any?> {
    /**
     * The view model method returns void, so this yields Unit. A receiver that is not a
     * TLValuationClaimViewModel fails the cast.
     */
    override fun invoke(lastName: String): Any? = run {
        (this.receiver as TLValuationClaimViewModel).onAdjusterLastNameChanged(lastName)
    }
}
