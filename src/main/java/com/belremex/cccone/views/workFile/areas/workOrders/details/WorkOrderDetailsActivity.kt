/*
 * Shows the details of one work order. It reads the launch arguments from the intent, builds the
 * view model from them and hands it to a view controller, which supplies the content view.
 */
package com.belremex.cccone.views.workFile.areas.workOrders.details

import android.os.Bundle

import com.belremex.cccone.app.BaseRFActivity
import com.belremex.cccone.app.ui.edgeToEdge.EdgeToEdgeUtil
import com.belremex.framework.ui.R

class WorkOrderDetailsActivity : BaseRFActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.slide_in_right, R.anim.hold)

        // requireNotNull throws if the activity was started without the argument parcel.
        val extras = requireNotNull(
                intent.getParcelableExtra<WorkOrderDetailsArgumentsParcel>("EXTRA_DETAILS_ARGS_PARCEL"))

        val viewModel = WorkOrderDetailsViewModelFactory(
                extras.detailsFinalItems,
                extras.title,
                extras.shouldShowAssignedHours,
                extras.showLaborAsUnits,
                extras.workerType,
                extras.teamType,
                extras.payType)
                .create(WorkOrderDetailsViewModel::class.java)

        val viewController = WorkOrderDetailsViewController(viewModel, this)
        setContentView(viewController.view)
        viewController.execute()

        addDisposable(viewController)

        // Posting the initial scroll to the view delays it by one millisecond, so it runs after
        // the current pass instead of inside onCreate.
        viewController.view.postDelayed({ viewController.initialScrollToElasticContentStart() }, 1)

        EdgeToEdgeUtil.configureSystemBarsColor(this, android.R.color.white)
    }


    override fun finish() {
        super.finish()

        // Applied after super.finish so that leaving the screen uses the slide-out animation and
        // mirrors the slide-in from onCreate.
        overridePendingTransition(R.anim.hold, R.anim.slide_out_right)
    }

}
