/*
 * Builds a WorkfileSmartNavigator by reducing the work file view model and the authorization
 * service to the fixed boolean flags the navigator decides with. The view controllers, saved state
 * and coroutine scope are passed through unchanged.
 */
package com.belremex.cccone.views.workFile

import android.os.Bundle
import com.belremex.cccone.services.authorization.AuthorizationService
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.views.workFile.areas.overview.WorkfileOverviewViewController
import com.belremex.cccone.views.workFile.areas.photos.WorkfilePhotosTabViewController
import com.belremex.cccone.views.workFile.areas.vehicle.WorkfileVehicleViewController
import com.belremex.cccone.views.workFile.areas.workOrders.WorkOrdersViewController
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import kotlinx.coroutines.CoroutineScope

object WorkfileSmartNavigatorFactory {

    /**
     * overviewVC and workOrdersVC may be null; the navigator then opens no tab on the branches
     * that would have chosen them.
     */
    fun create(
        workfileViewController: WorkfileViewController,
        workfileVM: WorkfileViewModel,
        vehicleVC: WorkfileVehicleViewController,
        photosVC: WorkfilePhotosTabViewController,
        overviewVC: WorkfileOverviewViewController?,
        workOrdersVC: WorkOrdersViewController?,
        savedInstanceState: Bundle?,
        authorizationService: AuthorizationService,
        coroutineScope: CoroutineScope,
        clientFeatureService: IClientFeatureService
    ): WorkfileSmartNavigator {

        // hasManyPhotos is true from 10 attachments up, so 9 gives false and 10 gives true.
        // isRepairOrder is false for a null, empty or whitespace-only repair order number.
        // isWorkflowEnabled depends only on whether the authorization service reports the given
        // feature code.
        return WorkfileSmartNavigator(
            isWorkflowEnabled = authorizationService.hasFeatureCode("CCWRO"),
            isTechnician = workfileVM.isTechnician,
            isRepairOrder = !workfileVM.repairOrderNumber.isNullOrBlank(),
            hasManyPhotos = workfileVM.workfile.attachments.count() >= 10,
            canViewWorkOrders = workfileVM.canViewWorkOrders,
            vehicleVC = vehicleVC,
            photosVC = photosVC,
            overviewVC = overviewVC,
            workOrdersVC = workOrdersVC,
            savedInstanceState = savedInstanceState,
            coroutineScope = coroutineScope,
            workfileViewController = workfileViewController,
            clientFeatureService = clientFeatureService
        )
    }
}
