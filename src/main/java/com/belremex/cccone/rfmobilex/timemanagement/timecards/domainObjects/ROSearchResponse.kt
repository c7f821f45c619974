package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

/**
 * Maps the overall response from the API when searching for ROs.
 */
@Serializable
data class ROSearchResponse (val repairOrders: List<ROSearchResult>)
