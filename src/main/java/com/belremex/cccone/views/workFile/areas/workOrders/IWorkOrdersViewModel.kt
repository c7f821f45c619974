/*
 * Describes the state a work orders view reads and the suspending loads that fill it; loading work
 * orders returns a nullable error instead of throwing.
 */
package com.belremex.cccone.views.workFile.areas.workOrders

import com.belremex.cccone.constants.EventNames
import com.belremex.cccone.services.workfile.WorkOrdersError
import java.util.concurrent.atomic.AtomicBoolean

interface IWorkOrdersViewModel
{
	val userType: EventNames.UserType
	val viewLaborAsUnits: Boolean
	val workOrdersLoadRequestCompleted: AtomicBoolean
	val workOrders: List<WorkOrderViewModel>
	val emptyWorkOrdersErrorText: String
	suspend fun loadWorkOrdersAsync(): WorkOrdersError?
	suspend fun getWorkOrderDetails(laborAssignmentId: Long): ParcelDataOrError
}
