package com.belremex.cccone.views.workFile.photoViewer.controller

import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.fromSharedVehicle
import com.belremex.cccone.rfmobilex.workfilecommon.SharedWorkfileViewModel
import com.belremex.cccone.xrfmobile.app.domainObject.toWorkFileAttachment

/**
 * Copies what the shared (KMP) workfile screens changed back into the app's workfile business logic.
 */
class WorkfileKMPSyncUtil(
    private val sharedWorkfileViewModel: SharedWorkfileViewModel,
    private val workfileBusinessLogic: IWorkfileBusinessLogic
) {
    fun syncKMPVehicleData() {
        Vehicle().fromSharedVehicle(sharedWorkfileViewModel.model.value.vehicle)?.let {
            workfileBusinessLogic.updateVehicleInfo(it)
        }
    }

    fun syncKMPAttachments() {
        workfileBusinessLogic.updateAttachments(
            sharedWorkfileViewModel.model.value.attachments.map { it.toWorkFileAttachment() }
        )
    }
}
