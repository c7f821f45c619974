/*
 * Reuses the shared work order details screen for a paysheet assignment and adds a toolbar titled
 * from the assignment view model, with a back arrow. The back arrow pops through the optional
 * navigation controller, so with a null controller it does nothing. After activation, the initial
 * scroll is scheduled rather than run at once.
 */
package com.belremex.cccone.views.myPay.paySheet.assignments

import android.graphics.Color
import androidx.appcompat.widget.Toolbar
import com.belremex.cccone.R
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailsViewController
import com.belremex.framework.ui.android.INavigationController

class PaysheetWorkOrderDetailsViewController(private val paysheetAssignmentViewModel: PaysheetAssignmentViewModel,
                                             activity: BaseRFActivity,
                                             val navigatorController: INavigationController?) : WorkOrderDetailsViewController(paysheetAssignmentViewModel.workOrderDetailsVM, activity) {

    init {
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            title = paysheetAssignmentViewModel.title
            setTitleTextColor(Color.BLACK)
            setNavigationIcon(R.drawable.ic_back_arrow)
            setNavigationOnClickListener { navigatorController?.popViewController() }
        }
    }

    override fun onActivated() {
        super.onActivated()
        // Posting with a 1 ms delay runs the scroll from the view's message queue after
        // onActivated and the superclass activation have returned.
        view.postDelayed({ initialScrollToElasticContentStart() }, 1)
    }
}
