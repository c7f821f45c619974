/*
 * Builds the primary customer's card on top of ContactCardViewModel, passing the masked phone text
 * and the PII flag through to the base card. It rejects any contact not flagged as the primary
 * customer. It also derives a title, an owner-type label, preferred-contact flags and a
 * feature-code check from the authorization service.
 */
package com.belremex.cccone.views.workFile.areas.overview.viewModels

import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.ContactCommunicationType
import com.belremex.cccone.domainobjects.WorkfileContact
import com.belremex.cccone.services.authorization.AuthorizationService
import com.belremex.framework.core.android.tools.ResourceResolver

class OverviewPrimaryContactViewModel(
        resolver: ResourceResolver,
        contact: WorkfileContact,
        service: AuthorizationService,
        hidePII: Boolean) :
        ContactCardViewModel(resolver, contact, resolver.getString(R.string.mask_phone_number), hidePII) {

    init {
        // A null isPrimaryCustomer also fails, because only an explicit true passes.
        if (contact.isPrimaryCustomer != true)
            throw IllegalArgumentException("Contact must be a primary customer")
    }

    override val title: String = contact.contactType?.toString()
            ?: resolver.getString(R.string.overview_default_title_owner_card)

    val ownerTypeLabel: String? = contact.vehicleOwnerType?.toString()?.capitalize()
    val preferredContactMethod = contact.commPrefType
    val isCommPrefEnabled = service.hasFeatureCode("UPRMS")
    /**
     * At most one of these two flags is true, and both are false when commPrefType is null or
     * another type.
     */
    val emailPreferredVisibility = preferredContactMethod == ContactCommunicationType.Email
    val phonePreferredVisibility = preferredContactMethod == ContactCommunicationType.Call
}
