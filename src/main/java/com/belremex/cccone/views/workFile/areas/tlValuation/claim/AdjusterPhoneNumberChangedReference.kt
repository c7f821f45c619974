/*
 * Exposes the receiver's onAdjusterPhoneNumberChanged as a one-argument function over a String.
 * Each call forwards the phone number unchanged to the bound TLValuationClaimViewModel.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.claim

import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.claim.TLValuationClaimViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AdjusterPhoneNumberChangedReference(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, TLValuationClaimViewModel::class.java, "onAdjusterPhoneNumberChanged", "onAdjusterPhoneNumberChanged(Ljava/lang/String;)V", 0
), Function1<String, Any?> {
    /**
     * The receiver is cast on every call, so a null or wrong-type receiver throws here instead of
     * at construction.
     */
    override fun invoke(phoneNumber: String): Any? = run {
        (this.receiver as TLValuationClaimViewModel).onAdjusterPhoneNumberChanged(phoneNumber)
    }
}
