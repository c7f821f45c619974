/*
 * Converts an insurance company to the shared type, copying carrier and claim office names and
 * converting the claim office address through toSharedContactAddress.
 */
package com.belremex.cccone.xrfmobile.app.domainObject

import com.belremex.cccone.domainObjects.rfcloud.claim.InsuranceCompany

fun com.belremex.cccone.domainobjects.InsuranceCompany.toSharedInsuranceCompany() : InsuranceCompany {
    return InsuranceCompany(
        carrierCode = carrierCode,
        carrierName = carrierName,
        claimOfficeName = claimOfficeName,
        claimOfficeAddress = claimOfficeAddress.toSharedContactAddress()
    )
}
