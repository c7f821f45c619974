/*
 * Holds a claim's data as a mutable, serializable record; every property is nullable and defaults
 * to null, so a claim can be filled in step by step.
 */
package com.belremex.cccone.domainObjects.rfcloud.claim

import com.belremex.cccone.domainObjects.eaas.assignment.AssignmentType
import com.belremex.cccone.domainObjects.rfcloud.repairOrder.RepairOrderPayerType
import com.belremex.cccone.domainObjects.rfcloud.workfile.WorkfileContact
import kotlinx.serialization.Serializable

/**
 * Each property type also needs a serializer, or the generated one won't compile; properties
 * missing from decoded input stay null.
 */
@Serializable
data class Claim(
    var claimNumber: String? = null,
    var claimTypeId: ClaimType? = null,
    var insuranceCompany: InsuranceCompany? = null,
    var payer: RepairOrderPayerType? = null,
    var adjuster: WorkfileContact? = null,
    var deductibleType: InsuranceDeductibleType? = null,
    var deductibleAmount: Double? = null,
    var deductiblePercent: Double? = null,
    var loss: WorkfileInsuranceLoss? = null,
    var assignmentType: AssignmentType? = null,
    var workfileOrigin: WorkfileOrigin? = null
)
