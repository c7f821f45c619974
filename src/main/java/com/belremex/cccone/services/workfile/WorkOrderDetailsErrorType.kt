/*
 * Failure kinds for loading work-order details, usable as a WorkfileErrorType.
 */
package com.belremex.cccone.services.workfile

enum class WorkOrderDetailsErrorType: WorkfileErrorType {
    Generic,
    NoWorkOrderDetail
}
