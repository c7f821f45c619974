/*
 * Builds the shared Claim from the domainobjects Claim. It converts enum-like fields by id and
 * converts the nested insurance company and loss through their own extensions. Claim type,
 * workfile origin and assignment type are required, and a null id or a null fromRawValue result
 * throws IllegalArgumentException. Payer and deductible type ids are passed to fromRawValue even
 * when null.
 */
package com.belremex.cccone.xrfmobile.app.domainObject

import com.belremex.cccone.domainObjects.rfcloud.claim.Claim
import com.belremex.cccone.domainObjects.rfcloud.claim.InsuranceDeductibleType
import com.belremex.cccone.domainObjects.rfcloud.repairOrder.RepairOrderPayerType
import com.belremex.cccone.domainObjects.rfcloud.workfile.WorkfileContact

/**
 * The adjuster is not read from the source claim; callers supply it, and it defaults to null.
 */
fun com.belremex.cccone.domainobjects.Claim.toSharedClaim(
    adjusterContact: WorkfileContact? = null
) : Claim {
    // Because ?.let skips fromRawValue on a null id, both a missing id and an unmatched one reach
    // the throw.
    val sharedClaimType = claimTypeId?.id?.let { com.belremex.cccone.domainObjects.rfcloud.claim.ClaimType.fromRawValue(it) }
        ?: throw IllegalArgumentException("Invalid claim type")
    val sharedPayerType = RepairOrderPayerType.fromRawValue(payer?.id)
    val sharedDeductibleType = InsuranceDeductibleType.fromRawValue(deductibleType?.id)
    val sharedWorkfileOrigin = workfileOrigin?.id?.let { com.belremex.cccone.domainObjects.rfcloud.claim.WorkfileOrigin.fromRawValue(it) }
        ?: throw IllegalArgumentException("Invalid workfile origin")
    val sharedAssignmentType = assignmentType?.id?.let { com.belremex.cccone.domainObjects.eaas.assignment.AssignmentType.fromRawValue(it) }
        ?: throw IllegalArgumentException("Invalid assignment type")
    return Claim(
        claimNumber = claimNumber,
        claimTypeId = sharedClaimType,
        insuranceCompany = insuranceCompany?.toSharedInsuranceCompany(),
        payer = sharedPayerType,
        adjuster = adjusterContact,
        deductibleType = sharedDeductibleType,
        deductibleAmount = deductibleAmount,
        deductiblePercent = deductiblePercent,
        loss = loss?.toSharedWorkfileInsuranceLoss(),
        assignmentType = sharedAssignmentType,
        workfileOrigin = sharedWorkfileOrigin
    )
}
