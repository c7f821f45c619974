@file:JvmName("WorkOrderDetailsActivityKt")

package com.belremex.cccone.views.workFile.areas.workOrders.details

import android.content.Context
import android.content.Intent

/**
 *  Extension to assist in launching WorkOrderDetailsActivity.
 *
 *  @param detailsFinalItems List of WorkOrderDetailsFinalItems for the work order.
 *  @param title WorkOrder title
 *  @param shouldShowAssignedHours Indicates that Assigned Hours should be shown
 *  @param showLaborAsUnits Indicates that Labor should be displayed as units rather than hours
 *  @param workerType Worker type (As an Int) -- just determines hrs vs units
 *  @param teamType Team type, if workerType = Team (As an Int) -- just determines hrs vs units
 *  @param payType Pay type, if workerType = Worker (As an Int) -- just determines hrs vs units
 */
fun Context.startWorkOrderDetailsActivity(
        detailsFinalItems: ArrayList<WorkOrderDetailsFinalItemDto>,
        title: String,
        shouldShowAssignedHours: Boolean,
        showLaborAsUnits: Boolean,
        workerType: Int,
        teamType: Int?,
        payType: Int?
){
    // Packs all the arguments into one parcel under the key WorkOrderDetailsActivity reads back.
    val intent = Intent(this, WorkOrderDetailsActivity::class.java)
    val extras = WorkOrderDetailsArgumentsParcel(detailsFinalItems, title, shouldShowAssignedHours, showLaborAsUnits, workerType, teamType, payType)

    intent.putExtra(EXTRA_DETAILS_ARGS_PARCEL, extras)

    this.startActivity(intent)
}

/**
 * Must match the literal key WorkOrderDetailsActivity reads in onCreate.
 */
private const val  EXTRA_DETAILS_ARGS_PARCEL = "EXTRA_DETAILS_ARGS_PARCEL"
