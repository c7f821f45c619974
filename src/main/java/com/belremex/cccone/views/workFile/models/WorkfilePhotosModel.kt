/*
 * Turns a workfile and a set of flags into the view state of the photos screen. It works out which
 * sharing filters to offer and which add buttons to show from the current sharing view type, then
 * builds one view model per photo section. Each section gets the same sharing view type,
 * editability, attachment list and resource resolver. All values are computed once, in declaration
 * order, when the data class is constructed.
 */
package com.belremex.cccone.views.workFile.models

import com.belremex.cccone.views.workFile.areas.photos.viewModels.AdditionalPhotosViewModel
import com.belremex.cccone.views.workFile.areas.photos.viewModels.ChecklistPhotosViewModel
import com.belremex.cccone.views.workFile.areas.photos.viewModels.DamagePhotosViewModel
import com.belremex.cccone.views.workFile.areas.photos.viewModels.ExteriorPhotosViewModel
import com.belremex.cccone.views.workFile.areas.photos.viewModels.FastPhotoViewModel
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoSharingType
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoSharingViewType
import com.belremex.cccone.views.workFile.areas.photos.viewModels.VehiclePhotosViewModel
import com.belremex.framework.core.android.tools.ResourceResolver

data class WorkfilePhotosModel(
    val workfile: WorkFileModel,
    val isEditable: Boolean,
    val isCarwiseEnabled: Boolean,
    val isCommunicating: Boolean,
    val sharingViewType: PhotoSharingViewType,
    val hasChecklistFeature: Boolean,
    val resources: ResourceResolver,
    val isFusionAIEnabled: Boolean
) {
    /**
     * Read once from the workfile, and the same list is handed to every section view model below.
     */
    private val attachments = workfile.attachments
    val addPhotosText: String = "PHOTOS"

    /**
     * Both add buttons show only while the unfiltered All view is selected, so they are hidden
     * under the Customer or Insurance filter.
     */
    val addPhotoButtonIsVisible = sharingViewType == PhotoSharingType.All
    val addFromLibraryButtonIsVisible = sharingViewType == PhotoSharingType.All

    /**
     * All always comes first. Customer and Insurance are added only for an editable workfile, each
     * behind its own flag. For example, editable with Carwise on and not communicating gives [All,
     * Customer].
     */
    val supportedSharingTypes = mutableListOf<PhotoSharingViewType>().apply {
        add(PhotoSharingType.All)
        if (isEditable) {
            if (isCarwiseEnabled) {
                add(PhotoSharingType.Customer)
            }
            if (isCommunicating) {
                add(PhotoSharingType.Insurance)
            }
        }
    }

    /**
     * The filter is hidden when only All is offered, as for any non-editable workfile. The
     * two-entry list [All, Customer] shows it.
     */
    val showSharingFilter = supportedSharingTypes.size > 1

    val fast360 = FastPhotoViewModel.create(sharingViewType)

    /**
     * Null when the workfile has no vehicle info, so consumers must handle a missing exterior
     * section.
     */
    val exterior =
        if (workfile.vehicleInfo != null) ExteriorPhotosViewModel.create(
            sharingViewType,
            isEditable,
            workfile.vehicleInfo.immutable(),
            attachments,
            resources,
            isFusionAIEnabled
        ) else null
    val damage =
        DamagePhotosViewModel.create(sharingViewType, isEditable, attachments, resources, isFusionAIEnabled)
    val vehicle =
        VehiclePhotosViewModel.create(sharingViewType, isEditable, attachments, resources, isFusionAIEnabled)
    /**
     * Null unless the checklist feature is present.
     */
    val checklist = if (hasChecklistFeature)
        ChecklistPhotosViewModel.create(sharingViewType, isEditable, attachments, resources)
    else null

    /**
     * This must stay below addFromLibraryButtonIsVisible. Kotlin initializes properties in order,
     * so moving it above would pass the default false.
     */
    val additional =
        AdditionalPhotosViewModel.create(sharingViewType, isEditable, attachments, resources, addFromLibraryButtonIsVisible)
}
