/*
 * Declares one command that loads work order details for a labor assignment and worker.
 */
package com.belremex.cccone.views.workFile.areas.workOrders

interface IWorkOrdersCommandHandler
{

	fun loadWorkOrderDetails(
		laborAssignmentId: Long,
		workerName: String,
		shouldShowAssignedHours: Boolean,
		workerType: Int,
		teamType: Int?,
		payType: Int?)
}
