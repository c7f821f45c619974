/*
 * Builds and holds the display state for one contact card in a work file overview; it is bound to
 * the UI through BindableViewModel and is parcelable so it can be saved and restored. The
 * companion's create maps a WorkfileContact and a Claim into plain strings and flags, turning
 * missing values into empty strings. The instance's getters then work out visibility and the color
 * and drawable resource IDs for the insured and claimant toggles from those stored fields. create
 * gives an owner type and a deductible only to primary contacts.
 */
package com.belremex.cccone.views.workFile.areas.overview.viewModels

import android.os.Parcelable
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.Claim
import com.belremex.cccone.domainobjects.ContactType
import com.belremex.cccone.domainobjects.ContactVehicleOwnerType
import com.belremex.cccone.domainobjects.InsuranceDeductibleType
import com.belremex.cccone.domainobjects.WorkfileContact
import com.belremex.cccone.services.authorization.AuthorizationService
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.core.common.strings.MaskFormatter
import com.belremex.framework.ui.android.base.BindableViewModel
import com.belremex.framework.ui.android.base.ParcelableObservable
import java.text.NumberFormat
import kotlinx.parcelize.Parcelize

@Parcelize
data class OverviewContactDetailsViewModel(
    val title: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val companyName: String = "",
    val phoneNumber: String = "",
    val phoneType: String = "",
    val email: String = "",
    val preferredComType: String = "",
    val isInsured: Boolean = false,
    val isClaimant: Boolean = false,
    val deductible: String = "",
    val hideDeductible: Boolean = false,
    val hidePreferredComType: Boolean = false,
) : BindableViewModel(), Parcelable, ParcelableObservable {

    /**
     * The owner-type row is hidden only when the contact is neither insured nor claimant. create
     * sets at most one of the two to true, because vehicleOwnerType holds a single value.
     */
    val hideVehicleOwnerType: Boolean
        get() = !isInsured && !isClaimant

    val hideFirstName: Boolean
        get() = firstName.isEmpty()

    val hideLastName: Boolean
        get() = lastName.isEmpty()

    val hideCompanyName: Boolean
        get() = companyName.isEmpty()

    /**
     * Background and text color are chosen separately for each flag, so the insured and claimant
     * toggles show one "on" and one "off" style, or both "off".
     */
    val insuredBackground: Int
        get() = getOwnerTypeBackgroundDrawable(this.isInsured)

    val insuredTextColor: Int
        get() = getOwnerTypeTextColor(this.isInsured)

    val claimantBackground: Int
        get() = getOwnerTypeBackgroundDrawable(this.isClaimant)

    val claimantTextColor: Int
        get() = getOwnerTypeTextColor(this.isClaimant)

    private fun getOwnerTypeTextColor(isFieldEnabled: Boolean) : Int {
        return if (isFieldEnabled) ownerTypeTextColorOn else ownerTypeTextColorOff
    }

    private fun getOwnerTypeBackgroundDrawable(isFieldEnabled: Boolean) : Int {
        return if (isFieldEnabled) ownerTypeDisabledBackgroundOn else ownerTypeDisabledBackgroundOff
    }

    companion object {
        val ownerTypeTextColorOn = R.color.overview_button_text_disabled_on
        val ownerTypeTextColorOff = R.color.overview_button_text_disabled_off
        val ownerTypeDisabledBackgroundOn = R.drawable.overview_button_background_disabled_on
        /**
         * This drawable comes from the framework's R, while the other three resources come from
         * the app's R.
         */
        val ownerTypeDisabledBackgroundOff = com.belremex.framework.ui.R.drawable.overview_button_background_disabled_off

        fun create(
            title: String,
            contact: WorkfileContact,
            claim: Claim,
            isPrimary: Boolean = false,
            resolver: ResourceResolver,
            currencyFormatter : NumberFormat,
            percentFormatter : NumberFormat,
            authorizationService: AuthorizationService) : OverviewContactDetailsViewModel {

            val isThisVehicleOwner = contact.contactType == ContactType.VehicleOwner
            // This feature check, together with the vehicle-owner contact type, decides whether
            // the preferred communication type is shown.
            val isUnderwritten = authorizationService.hasFeatureCode("UPRMS")

            // These are lazy so the mask string is resolved and the MaskFormatter is built only
            // when the contact has a primary phone.
            val phoneMask = lazy { resolver.getString(R.string.mask_phone_number) }
            val formatter = lazy { MaskFormatter(phoneMask.value) }

            val firstName = contact.firstName ?: ""
            val lastName = contact.lastName ?: ""
            val companyName = contact.companyName ?: ""
            val email = contact.email ?: ""
            val potentialPrimaryVehicleOwnerTypes = contact.vehicleOwnerType
            // For a non-primary contact, or a primary one with no owner type, both flags stay null
            // and become false in the result.
            val insured = if(isPrimary) potentialPrimaryVehicleOwnerTypes?.let { it == ContactVehicleOwnerType.Insured } else null
            val claimant = if(isPrimary) potentialPrimaryVehicleOwnerTypes?.let { it == ContactVehicleOwnerType.Claimant } else null
            // The deductible shows only for primary contacts that are not claimants. For example,
            // a primary contact whose owner type is Insured or null gives false, and a primary
            // Claimant gives true.
            val hideDeductible = !isPrimary || (isPrimary && claimant == true)

            // The deductible type picks the formatter. ActualCashValue and Amount both format
            // deductibleAmount as currency, and Percent formats deductiblePercent. Any other type,
            // a non-primary contact or a missing value yields null, which is later shown as an
            // empty string.
            val potentialDeductibleType = if(isPrimary) claim.deductibleType else null
            val deductible = when(potentialDeductibleType) {
                InsuranceDeductibleType.ActualCashValue,
                InsuranceDeductibleType.Amount -> claim.deductibleAmount?.let { val value = currencyFormatter.format(it); value }
                InsuranceDeductibleType.Percent -> claim.deductiblePercent?.let { val value = percentFormatter.format(it); value }
                else -> null
            }

            val primaryPhone = contact.primaryPhone
            // The extension is joined straight onto the number before masking, so the mask sees
            // one digit string. A missing extension adds nothing.
            val phoneNumber = primaryPhone?.let {
                formatter.value.format(it.number + (it.extension ?: ""))
            }

            val phoneType = primaryPhone?.phoneType?.toString()
            val comPreferred = contact.commPrefType?.toString()
            // The preferred communication type is shown only when the contact is a vehicle owner
            // and the user has the UPRMS feature.
            val hidePreferredComType = !isThisVehicleOwner || !isUnderwritten

            // Every nullable value is replaced with an empty string or false, so the bound view
            // never receives null.
            return OverviewContactDetailsViewModel(
                title = title,
                firstName = firstName,
                lastName = lastName,
                companyName = companyName,
                phoneNumber = phoneNumber ?: "",
                phoneType = phoneType ?: "",
                email = email,
                preferredComType = comPreferred ?: "",
                isInsured = insured ?: false,
                isClaimant = claimant ?: false,
                deductible = deductible ?: "",
                hideDeductible = hideDeductible,
                hidePreferredComType = hidePreferredComType
            )
        }
    }
}
