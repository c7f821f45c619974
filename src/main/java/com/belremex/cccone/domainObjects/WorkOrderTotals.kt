package com.belremex.cccone.domainobjects

/**
 * Represents work order totals
 */
class WorkOrderTotals
{
	/**
	 * Gets or sets total labor hours of work order.
	 */
	var totalAssignedHours : Double = 0.0

	/**
	 * Gets or sets breakdown of labor hours.
	 */
	var hoursBreakdown : List<LaborHours> = emptyList()
}
