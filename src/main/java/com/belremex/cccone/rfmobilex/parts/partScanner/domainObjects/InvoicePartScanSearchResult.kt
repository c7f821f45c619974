package com.belremex.cccone.rfmobilex.parts.partScanner.domainObjects

import kotlinx.serialization.Serializable

/**
 * Represents a result from an invoice part scan search.
 */
@Serializable
data class InvoicePartScanSearchResult(
  val repairFacilityID: Int,
  val repairOrderID: Long? = null,
  val invoiceID: Long? = null,
  val invoiceExtractID: Long? = null,
  val vendorID: Long? = null,
  val invoiceNumber: String? = null,
  val partNumber: String,
  val partDescription: String,
  val unitListPrice: Double = 0.0,
  val unitCost: Double = 0.0,
  val accountID: Int,
  val repairOrderNumber: String? = null,
  val vin: String? = null,
  val year: Short? = null,
  val makeCode: String? = null,
  val makeName: String? = null,
  val modelName: String? = null,
  val bodyStyleName: String? = null,
  val engineName: String? = null,
  val primaryPhotoGuid: String? = null,
)
