package com.belremex.cccone.domainobjects

/**
 * Represents a work order details line item.
 */
class WorkOrderDetailsLineItem
												(
	var estimateLineKey : Int? = null,
	var accountName : String = "",
	var laborType : Int? = null,
	var assignedHours : Double = 0.0,
	var partDescription : String = "",
	var linePartNumber : String = ""
)
