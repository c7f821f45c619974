/*
 * Flattens a claim's insurance company and adjuster contact into parcelable display strings for an
 * insurance detail screen. Factory.create reads the carrier, the claim office address, the claim
 * number and the adjuster's name, email and primary phone, turning every missing value into an
 * empty string. The visibility flags are then derived from those strings at construction.
 */
package com.belremex.cccone.views.workFile.areas.overview.viewModels

import android.os.Parcelable
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.Claim
import com.belremex.cccone.domainobjects.WorkfileContact
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.core.common.strings.MaskFormatter
import com.belremex.framework.ui.android.base.BindableViewModel
import com.belremex.framework.ui.android.base.ParcelableObservable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor properties, so the hide flags in the body are recomputed
 * from them after a restore.
 */
@Parcelize
data class OverviewInsuranceDetailsViewModel(
    val title: String = "",
    val companyName: String = "",
    val address: String = "",
    val address2: String = "",
    val city: String = "",
    val state: String = "",
    val zip: String = "",
    val claimNumber: String = "",
    val adjusterName: String = "",
    val adjusterPhoneNumber: String = "",
    val adjusterPhoneType: String = "",
    val adjusterEmail: String = "",
    val companyNameHint: String = ""
) : BindableViewModel(), Parcelable, ParcelableObservable {
    // hide city/state/zip line if all of them are empty
    val hideCityStateZip = city.isEmpty() && state.isEmpty() && zip.isEmpty()

    // hide address field if empty
    val hideAddress = address.isEmpty()

    // Hide address2 field if empty
    val hideAddress2 = address2.isEmpty()

    companion object Factory {
        // With a null adjusterContact, the name, email, phone and phone type all come out empty.
        fun create(title: String, adjusterContact: WorkfileContact?, claim: Claim, resolver: ResourceResolver): OverviewInsuranceDetailsViewModel {
            val claimNumber = claim.claimNumber ?: ""
            val name = adjusterContact?.getDisplayName(false) ?: ""
            val email = adjusterContact?.email ?: ""
            // Both values are lazy, so the mask is fetched and the formatter built only when the
            // adjuster has a primary phone.
            val phoneMaskFormatterDelegate = lazy { resolver.getString(R.string.mask_phone_number) }
            val maskFormatter by lazy { MaskFormatter(phoneMaskFormatterDelegate.value) }
            // Extension digits are appended directly to the number before masking, so a number
            // with extension "12" is formatted as one longer digit string.
            val adjusterPrimaryPhone = adjusterContact?.primaryPhone?.let { maskFormatter.format(it.number + (it.extension ?: "")) }
            val adjusterPhoneType = adjusterContact?.primaryPhone?.phoneType?.toString()
            val companyName = claim.insuranceCompany?.carrierName ?: ""
            val companyHint: String
            // The hint differs when the carrier name is empty.
            if (companyName.isNotEmpty()) {
                companyHint = resolver.getString(R.string.overview_details_company_name_hint)
            } else {
                companyHint = resolver.getString(R.string.overview_details_company_name_empty_hint)
            }
            val address = claim.insuranceCompany?.claimOfficeAddress?.streetAddress ?: ""
            val address2 = claim.insuranceCompany?.claimOfficeAddress?.streetAddress2 ?: ""
            val city = claim.insuranceCompany?.claimOfficeAddress?.city ?: ""
            val state = claim.insuranceCompany?.claimOfficeAddress?.stateCode ?: ""
            val zip = claim.insuranceCompany?.claimOfficeAddress?.zip ?: ""
            // Arguments are positional and must stay in constructor order; a null phone or phone
            // type becomes an empty string here.
            return OverviewInsuranceDetailsViewModel(
                title,
                companyName,
                address,
                address2,
                city,
                state,
                zip,
                claimNumber,
                name,
                adjusterPrimaryPhone ?: "",
                adjusterPhoneType ?: "",
                email,
                companyHint
            )
        }
    }
}
