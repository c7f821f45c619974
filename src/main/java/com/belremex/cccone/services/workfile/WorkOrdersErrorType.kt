/*
 * Failure kinds for loading the work-orders list, usable as a WorkfileErrorType.
 */
package com.belremex.cccone.services.workfile

enum class WorkOrdersErrorType: WorkfileErrorType {
    Generic,
    NoWorkOrders
}
