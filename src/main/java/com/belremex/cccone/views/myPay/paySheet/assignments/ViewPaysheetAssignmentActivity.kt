/*
 * Hosts the paysheet assignment details screen. onCreate takes the DTO from the launching Intent,
 * rebuilds the view model from it, then builds and executes the view controller and shows its
 * view. The view model is also written into the saved state and read back on restore.
 */
package com.belremex.cccone.views.myPay.paySheet.assignments

import android.os.Bundle
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.cccone.tools.BundleTooLargeHelper

class ViewPaysheetAssignmentActivity : BaseRFActivity() {

    lateinit var workOrderDetailsVC: PaysheetWorkOrderDetailsViewController
    lateinit var paysheetAssignmentVM: PaysheetAssignmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the Intent has no extras, and the cast fails if the key is missing or holds
        // another type.
        val paysheetAssignmentModel: PaysheetAssignmentViewModelDto = requireNotNull(intent.extras).get(PAYSHEET_ASSIGNMENT_VM_KEY) as PaysheetAssignmentViewModelDto

        paysheetAssignmentVM = paysheetAssignmentModel.toDomainObject()

        // Passing null as the navigation controller leaves the toolbar back arrow without effect.
        workOrderDetailsVC = PaysheetWorkOrderDetailsViewController(paysheetAssignmentVM, this, null).apply {
            execute()
            addDisposable(this)
        }

        setContentView(workOrderDetailsVC.view)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(PAYSHEET_ASSIGNMENT_VM_KEY, paysheetAssignmentVM.toDto())
        // Clearing drops everything, including the state saved by super, so an oversized bundle is
        // replaced by an empty one.
        if (BundleTooLargeHelper.isTooLarge(outState)) {
            // Dropping the state when the bundle is too large
            outState.clear()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val paysheetAssignmentModel: PaysheetAssignmentViewModelDto? = savedInstanceState.getParcelable(PAYSHEET_ASSIGNMENT_VM_KEY)

        // Only the field is reassigned; the controller built in onCreate keeps the view model it
        // got from the Intent.
        paysheetAssignmentModel?.let {
            paysheetAssignmentVM = paysheetAssignmentModel.toDomainObject()
        }
    }

}
