/*
 * Launches ViewPaysheetAssignmentActivity for a result and converts the view model into the
 * Parcelable DTO it is passed under a shared key. The JvmName annotation fixes the Java class name
 * for these top-level members.
 */
@file:JvmName("ViewPaysheetAssignmentActivityKt")

package com.belremex.cccone.views.myPay.paySheet.assignments

import android.app.Activity
import android.content.Intent

const val PAYSHEET_ASSIGNMENT_VM_KEY = "paysheet_assignment_model"
/**
 * This request code comes back to the caller's onActivityResult for this launch.
 */
const val REQUEST_VIEW_PAYSHEET_ASSIGNMENT = 59654

fun Activity.startViewPaysheetAssignmentActivity(paysheetAssignmentVM: PaysheetAssignmentViewModel) {
    val intent = Intent(this@startViewPaysheetAssignmentActivity,
            ViewPaysheetAssignmentActivity::class.java)
    // If an instance of this activity is already in the task, the activities above it are finished
    // before the Intent is delivered.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.putExtra(PAYSHEET_ASSIGNMENT_VM_KEY, paysheetAssignmentVM.toDto())
    startActivityForResult(intent, REQUEST_VIEW_PAYSHEET_ASSIGNMENT)
}

fun PaysheetAssignmentViewModel.toDto() = PaysheetAssignmentViewModelDto(
        roNumber = this.roNumber,
        detailsFinalItemDto = this.workOrderDetailsVM.detailsFinalItemDto,
        title = this.workOrderDetailsVM.title,
        shouldShowAssignedHours = this.workOrderDetailsVM.shouldShowAssignedHours,
        showLaborAsUnits = this.workOrderDetailsVM.showLaborAsUnits,
        workerType = this.workOrderDetailsVM.workerType,
        teamType = this.workOrderDetailsVM.teamType,
        payType = this.workOrderDetailsVM.payType
)
