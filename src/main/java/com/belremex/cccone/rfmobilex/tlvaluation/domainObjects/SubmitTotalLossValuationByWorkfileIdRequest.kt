package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import kotlinx.serialization.Serializable

/** The body sent to submit the total loss valuation of a workfile. */
@Serializable
data class SubmitTotalLossValuationByWorkfileIdRequest(val officeId: String,
                                                       val companyCode: String)
