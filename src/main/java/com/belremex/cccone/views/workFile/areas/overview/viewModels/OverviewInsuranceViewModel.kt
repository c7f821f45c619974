/*
 * Adapts a claim and an optional adjuster contact into the overview insurance card. It hands the
 * contact to the contact card base and derives the title, menu visibility and claim number
 * visibility from the carrier and contact names.
 */
package com.belremex.cccone.views.workFile.areas.overview.viewModels

import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.Claim
import com.belremex.cccone.domainobjects.ContactType
import com.belremex.cccone.domainobjects.WorkfileContact
import com.belremex.cccone.views.workFile.viewModels.WorkfileCardTitleViewModel
import com.belremex.framework.core.android.tools.ResourceResolver
import org.koin.core.component.KoinComponent

class OverviewInsuranceViewModel(
    resolver: ResourceResolver,
    val claim: Claim,
    adjusterContact: WorkfileContact? = null,
    hidePII: Boolean
) : ContactCardViewModel(resolver, adjusterContact ?: WorkfileContact(), hidePII = hidePII), WorkfileCardTitleViewModel, KoinComponent {
    init {
        // Throws IllegalArgumentException for a contact that is not an adjuster; a null contact
        // becomes an empty WorkfileContact above.
        require(adjusterContact == null || adjusterContact.contactType == ContactType.Adjuster)
    }

    private val carrierName = claim.insuranceCompany?.carrierName
    override val isMenuVisible: Boolean
        get() = isInsurancePresent

    override val title = carrierName ?: resolver.getString(R.string.overview_default_title_insurance_card)
    val claimNumber = claim.claimNumber
    /**
     * True with a non-blank carrier or a non-blank name, for example no carrier but a named
     * adjuster.
     */
    val isInsurancePresent = (!carrierName.isNullOrBlank() || !name.isBlank())
    val hideClaimNumber = !isInsurancePresent || claimNumber.isNullOrBlank()

    /**
     * Only claim and contact are compared, and hidePII is ignored, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OverviewInsuranceViewModel) return false
        return (claim == other.claim && contact == other.contact)
    }

    override fun hashCode(): Int {
        var result = claim.hashCode()
        result = 31 * result + contact.hashCode()
        return 31 * result
    }
}
