package com.belremex.cccone.domainobjects

/**
 * Class representing a claim with detailed insurance and workfile information.
 *
 * Contains metadata about the claim, deductibles, assignment types, and associated workfile details.
 *
 * @property claimNumber [String?] Number identifying the claim.
 * @property claimTypeId [ClaimType?] Type of the claim (e.g., Vehicle, Emergency).
 * @property insuranceCompany [InsuranceCompany?] Insurance company associated with the claim.
 * @property payer [RepairOrderPayerType?] Entity responsible for payment of the claim.
 * @property deductibleType [InsuranceDeductibleType?] Type of deductible.
 * @property deductibleAmount [Double?] Fixed monetary value of the deductible.
 * @property deductiblePercent [Double?] Percentage-based deductible value.
 * @property loss [WorkfileInsuranceLoss?] Information about the insurance loss associated with the claim.
 * @property workfileOrigin [WorkfileOrigin?] Origin of the workfile related to this claim.
 * @property assignmentType [AssignmentType?] Type of assignment associated with the claim.
 */
class Claim {
    /**
     * Stores the number identifying the claim.
     */
    var claimNumber: String? = null

    /**
     * Stores the type of the claim (e.g., Vehicle, Emergency).
     */
    var claimTypeId: ClaimType? = null

    /**
     * Stores information about the insurance company.
     */
    var insuranceCompany: InsuranceCompany? = null

    /**
     * Stores the payer responsible for the claim.
     */
    var payer: RepairOrderPayerType? = null

    /**
     * Stores the type of deductible.
     */
    var deductibleType: InsuranceDeductibleType? = null

    /**
     * Stores the fixed deductible amount.
     */
    var deductibleAmount: Double? = null

    /**
     * Stores the deductible percentage.
     */
    var deductiblePercent: Double? = null

    /**
     * Stores information about the associated insurance loss.
     */
    var loss: WorkfileInsuranceLoss? = null

    /**
     * Stores the origin of the workfile associated with this claim.
     */
    var workfileOrigin: WorkfileOrigin? = null

    /**
     * Stores the assignment type for the claim.
     */
    var assignmentType: AssignmentType? = null
}
