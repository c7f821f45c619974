package com.belremex.cccone.views.workFile.areas.overview.viewModels

import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.ContactType
import com.belremex.cccone.domainobjects.WorkfileContact
import com.belremex.cccone.views.workFile.viewModels.WorkfileCardTitleViewModel
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.core.common.strings.MaskFormatter
import com.belremex.framework.ui.android.base.BindableViewModel

/**
 * Dumb ViewModel that encapsulates all of the information necessary to display a phone number and
 * email in the UX.
 */
open class ContactCardViewModel(
    val resolver: ResourceResolver,
    var contact: WorkfileContact,
    val phoneNumberMask: String = resolver.getString(R.string.mask_phone_number),
    val hidePII: Boolean

) : BindableViewModel(), WorkfileCardTitleViewModel {

    /**
     * Lazy so the mask parser is only built when a primary phone exists.
     */
    val formatter by lazy {
        MaskFormatter(phoneNumberMask)
    }

    /**
     * Null for the empty contact of an insurance card without an adjuster.
     */
    val id: Number? = contact.id
    val name = contact.getDisplayName(hidePII)

    val email = contact.email
    /**
     * Null when there is no primary phone; a missing number or extension counts as empty before
     * number and extension are joined and masked.
     */
    val phoneNumber: String? = contact.primaryPhone?.let {
        formatter.format((it.number ?: "") + (it.extension ?: ""))
    }
    /**
     * Excludes the extension so the dialer gets only the base number; empty when no phone exists.
     */
    val dialablePhoneNumber = contact.primaryPhone?.number ?: ""

    override val isMenuVisible: Boolean = true
    /**
     * Falls back to Other when the contact has no type.
     */
    override val title: String = contact.contactType?.toString() ?: ContactType.Other.toString()

    val phoneNumberExists get() = !phoneNumber.isNullOrEmpty()
}
