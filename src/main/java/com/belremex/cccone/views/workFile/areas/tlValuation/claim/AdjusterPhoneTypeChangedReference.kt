/*
 * Exposes the bound TLValuationClaimViewModel's onAdjusterPhoneTypeChanged as a one-argument
 * function over PickerItem<ModernPhoneType>. The whole picker item is forwarded, not just the
 * phone type it holds.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.claim

import com.belremex.cccone.domainObjects.eaas.contact.ModernPhoneType
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.claim.TLValuationClaimViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AdjusterPhoneTypeChangedReference(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, TLValuationClaimViewModel::class.java, "onAdjusterPhoneTypeChanged", "onAdjusterPhoneTypeChanged(Lcom/belremex/cccone/xrfmobile/core/ui/componentModel/PickerItem;)V", 0
), Function1<PickerItem<ModernPhoneType>, Any?> {
    override fun invoke(phoneType: PickerItem<ModernPhoneType>): Any? = run {
        (this.receiver as TLValuationClaimViewModel).onAdjusterPhoneTypeChanged(phoneType)
    }
}
