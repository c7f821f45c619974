/*
 * Assembles the workfile overview screen from child models: quick chat, vehicle card, primary
 * contact card, insurance card and cards for the remaining contacts. Contacts from getContactsList
 * are split once in init into the primary customer, adjusters and everyone else. Only insurance
 * can change afterwards: updateInsurance replaces it and calls notifyChange so bound views
 * refresh. hasQuickChat reads the workfile on each access instead of caching the value.
 */
package com.belremex.cccone.views.workFile.areas.overview.viewModels

import com.belremex.cccone.R
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.ContactType
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkfileContact
import com.belremex.cccone.services.authorization.AuthorizationService
import com.belremex.cccone.services.cxpQuickChat.CxpQuickChatApi
import com.belremex.cccone.views.workFile.models.immutable
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.ui.android.base.BindableViewModel

class WorkfileOverviewViewModel(
        private val resourceResolver: ResourceResolver,
        workfile: WorkFile,
        appViewModel: AppViewModel,
        quickChatApi: CxpQuickChatApi?,
        service: AuthorizationService,
        isEditable: Boolean = true,
        private val hidePII: Boolean
) : BindableViewModel() {

    private var workfile = workfile
    val quickChat = OverviewQuickChatViewModel(
            resolver = resourceResolver,
            appViewModel = appViewModel,
            quickChatApi = quickChatApi,
            claim = workfile.claimInfo
    )
    val hasQuickChat: Boolean
        get() = workfile.hasQuickChatMessage
    /**
     * isEditable only reaches the vehicle card.
     */
    val vehicle = WorkfileVehicleCardViewModel(
            resourceResolver,
            workfile.vehicleInfo.immutable(),
            workfile.attachments,
            isEditable
    )
    val addPhotosText =  "${"PHOTOS"}"

    val primaryContact: OverviewPrimaryContactViewModel

    var insurance: OverviewInsuranceViewModel

    val additionalContacts: Collection<ContactCardViewModel>

    init {
        // The same hidePII flag is used for the contact list and for every card built from it.
        val contacts = workfile.getContactsList(hidePII)
        // For example, the list [owner(primary), adjuster A, adjuster B, renter] gives primary
        // [owner]. A then becomes the insurance adjuster, B appears on no card, and renter becomes
        // an additional contact.
        val (primary, otherContacts) =
                contacts.partition { it.isPrimaryCustomer == true }

        // single() below also throws when more than one contact is primary, so exactly one is
        // required.
        if (primary.isEmpty())
            throw IllegalArgumentException("Primary contact not provided")

        primaryContact = OverviewPrimaryContactViewModel(
                resolver = resourceResolver,
                contact = primary.single(),
                service = service,
                hidePII = hidePII)

        val (adjusters, others) =
                otherContacts.partition { it.contactType == ContactType.Adjuster }

        // Resolved once and shared by all additional contact cards.
        val maskText = resourceResolver.getString(R.string.mask_phone_number)

        insurance = OverviewInsuranceViewModel(
                resolver = resourceResolver,
                claim = workfile.claimInfo,
                adjusterContact = adjusters.firstOrNull(),
                hidePII = hidePII)

        additionalContacts = others.map { ContactCardViewModel(resourceResolver, it, maskText, hidePII) }
    }

    /**
     * The claim stays the one from the stored workfile and only the adjuster changes; the previous
     * insurance model is discarded.
     */
    fun updateInsurance(adjusterContact: WorkfileContact) {
        insurance = OverviewInsuranceViewModel(
                resolver = resourceResolver,
                claim = workfile.claimInfo,
                adjusterContact = adjusterContact,
                hidePII = hidePII)
        notifyChange()
    }
}
