/*
 * Refreshes the shared work-file view model from the activity's current state. It resolves the
 * view model from the caller's own Koin scope when the caller has one, and from the root scope
 * otherwise. It then rebuilds a complete shared model through buildSharedWorkfileModel and pushes
 * its parts into that existing instance through its update methods. The same instance is returned.
 */
package com.belremex.cccone.views.workFile.common

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.rfmobilex.workfilecommon.SharedWorkfileViewModel
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

/**
 * Keeps the resolved [SharedWorkfileViewModel] aligned with the latest activity-local work-file state.
 *
 * Prefers the live business-logic state and falls back to the work file held by [WorkfileViewModel].
 */
fun KoinComponent.updateSharedWorkfileViewModel(
    workfileViewModel: WorkfileViewModel,
    appViewModel: AppViewModel,
    workfileBusinessLogic: IWorkfileBusinessLogic,
): SharedWorkfileViewModel {
    // Despite its name, this value is the Koin scope, not the view model; a KoinScopeComponent
    // resolves from its own scope and any other component from root.
    val sharedWorkfileViewModel = (this as? KoinScopeComponent)?.scope
        ?: getKoin().scopeRegistry.rootScope
    // The live state may be null, and then each field below falls back separately to the
    // WorkfileViewModel's work file.
    val liveEntity = workfileBusinessLogic.workfileState.value
    // get throws if the chosen scope has no SharedWorkfileViewModel definition.
    val sharedModel = sharedWorkfileViewModel.get<SharedWorkfileViewModel>()

    // Vehicle and primary contact always come from the vehicle and overview sub-view-models, never
    // from the live state; repairOrderNumber and isNative keep the work file's defaults.
    val updatedSharedModel = buildSharedWorkfileModel(
        workfile = workfileViewModel.workfile,
        isUserTechnician = appViewModel.isUserTechnician,
        claimInfo = liveEntity?.claimInfo ?: workfileViewModel.workfile.claimInfo,
        contacts = liveEntity?.contacts ?: workfileViewModel.workfile.contacts,
        primaryPhotoGuid = liveEntity?.primaryPhotoGuid ?: workfileViewModel.workfile.primaryPhotoGuid,
        vehicleInfo = workfileViewModel.vehicleViewModel.save(),
        primaryContact = workfileViewModel.overviewViewModel.primaryContact.contact,
        attachments = liveEntity?.attachments ?: workfileViewModel.workfile.attachments,
        repairPhases = liveEntity?.repairPhases ?: workfileViewModel.workfile.repairPhases,
        sopPhases = liveEntity?.sopPhases ?: workfileViewModel.workfile.sopPhases,
        isCarwiseEnabled = liveEntity?.isCarwiseEnabled ?: workfileViewModel.workfile.isCarwiseEnabled,
        isCommunicating = liveEntity?.isCommunicating ?: workfileViewModel.workfile.isCommunicating,
    )

    // The resolved instance is updated in place rather than replaced, so the object returned is
    // the one Koin holds.
    sharedModel.updatePrimaryPhoto(updatedSharedModel.primaryPhotoGuid)
    sharedModel.updateContactInfo(updatedSharedModel.primaryContact)
    sharedModel.updateVehicleInfo(updatedSharedModel.vehicle)
    sharedModel.updateClaimInfo(updatedSharedModel.claimInfo)
    sharedModel.updateContacts(updatedSharedModel.contacts)
    sharedModel.updateAttachments(updatedSharedModel.attachments)
    sharedModel.updateRepairPhases(updatedSharedModel.repairPhases)
    sharedModel.updateSOPPhases(updatedSharedModel.sopPhases)

    return sharedModel
}
