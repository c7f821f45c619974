package com.belremex.cccone.domainobjects

/**
 * Describes Work Order Details.
 */
class WorkOrderDetails
{
	/**
	 * Gets or sets ID of Work Order.
	 */
    
	var id : Long? = null

	/**
	 * Gets or sets totals of Work Order.
	 */
    
	lateinit var totals : WorkOrderTotals

	/**
	 * Gets or sets list of items in Work Order.
	 */
    
	var items : List<WorkOrderDetailsLineItem> = emptyList()
}
