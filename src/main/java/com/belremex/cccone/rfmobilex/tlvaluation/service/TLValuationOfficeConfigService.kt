package com.belremex.cccone.rfmobilex.tlvaluation.service

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossCalculationTaxType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossIdResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossUserProfile
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.estimating.EstimatingTotalLossConditionCommentsType

/**
 * Maps values from response to existing [TotalLossUserProfile] model
 * @param companyCode company code associated with the response [TotalLossIdResponse]
 * @return [TotalLossUserProfile] with mapped fields
 */
internal fun TotalLossIdResponse.toTotalLossUserProfile(companyCode: String) = TotalLossUserProfile(
    totalLossId = totalLossId,
    partnerId = companyCode,
    officeShortName = officeShortName,
    estimatingTotalLossConditionCommentsType =
    EstimatingTotalLossConditionCommentsType.fromValue(conditionCommentFlag.name),
    conditionCommentExportSplitOnCR = conditionDescFlag ?: false,
    totalLossCalculationTaxType = TotalLossCalculationTaxType.fromCode(taxCalcType ?: "")
)
