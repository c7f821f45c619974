/*
 * Holds one insurance contact's claim, loss, deductible and routing details as an immutable
 * kotlinx.serialization record, with no behaviour of its own. Because every property has a
 * default, any subset of fields can be decoded, and absent keys become 0, false or null. The three
 * LocalDateTime fields are read and written through ISODateTimeWithOffsetSerializer rather than
 * the library's default LocalDateTime serializer. Each UTC flag is a separate nullable Boolean
 * stored beside its date, and nothing here links the two.
 */
package com.belremex.cccone.domainObjects.eaas.contact

import com.belremex.cccone.domainObjects.eaas.assignment.AssignmentType
import com.belremex.cccone.domainObjects.eaas.insurance.AuthorizedToPay
import com.belremex.cccone.domainObjects.eaas.insurance.InsuranceDeductibleType
import com.belremex.cccone.domainObjects.eaas.insurance.PayerType
import com.belremex.cccone.domainObjects.eaas.loss.InjuryIndicator
import com.belremex.cccone.domainObjects.eaas.loss.LossType
import com.belremex.cccone.domainObjects.eaas.workfile.ClaimType
import com.belremex.cccone.xrfmobile.core.serialization.ISODateTimeWithOffsetSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Callers build changed copies with copy(), and equality compares every field. An absent id
 * decodes to 0, so it cannot be told apart from an explicit 0. With a default Json configuration,
 * properties still at their default values are left out of the output.
 */
@Serializable
data class InsuranceContact(
    val id: Int = 0,
    val contactType: ContactType? = null,
    val isPreferred: Boolean = false,
    val clientId: String? = null,
    val isAssignment: Boolean = false,
    val insuranceCompanyName: String? = null,
    val claimOfficeName: String? = null,
    val primaryPhoneNumber: ContactPhoneInformation? = null,
    val alternatePhoneNumber: ContactPhoneInformation? = null,
    val claimOfficeAddress: ContactAddress? = null,
    val claimNumber: String? = null,
    val claimReferenceId: String? = null,
    val claimType: ClaimType? = null,
    val payerType: PayerType? = null,
    val insurerPrepaidAmount: Double? = null,
    val lossType: LossType? = null,
    val lossTypeCode: String? = null,
    val lossTypeCategory: String? = null,
    val lossTypeDescription: String? = null,
    @Serializable(with = ISODateTimeWithOffsetSerializer::class)
    val lossDate: LocalDateTime? = null,
    val lossState: String? = null,
    @Serializable(with = ISODateTimeWithOffsetSerializer::class)
    val assignedDate: LocalDateTime? = null,
    val okToPay: AuthorizedToPay? = null,
    val insuranceCompanyCode: String? = null,
    val deductibleAmount: Double? = null,
    val deductibleCreditAmount: Double? = null,
    val deductibleType: InsuranceDeductibleType? = null,
    val insuranceAssignmentType: AssignmentType? = null,
    val routingCompanyCode: String? = null,
    val routingCompanyName: String? = null,
    val claimOfficeCode: String? = null,
    val replacementCostOption: Boolean? = null,
    val estimatorNotes: String? = null,
    val isLossDateTimeInUtc: Boolean? = null,
    val underwritingCompany: String? = null,
    val cccMailboxId: String? = null,
    val lossNotes: String? = null,
    val catastropheCode: String? = null,
    val injuryIndicator: InjuryIndicator? = null,
    @Serializable(with = ISODateTimeWithOffsetSerializer::class)
    val lossReportedDate: LocalDateTime? = null,
    val isLossReportedDateTimeInUtc: Boolean? = null,
    val claimSummaryNote: String? = null
)
