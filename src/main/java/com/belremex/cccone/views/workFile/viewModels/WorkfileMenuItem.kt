/*
 * Describes one workfile menu entry as an immutable value and provides factory functions for each
 * kind of entry. Layout entries carry only a type, plus the text for a title or the height for a
 * spacer. Action entries pair the type's own title with an icon and the caller's Action. The icons
 * for VIN, repair methods, total loss and valuation come from the app's R; the other icons come
 * from the framework UI R. Fields that are not passed keep their defaults of 0, an empty string,
 * null or false, so consumers should read only the fields that match the type. None of these
 * factories sets highlight.
 */
package com.belremex.cccone.views.workFile.viewModels

import com.belremex.framework.core.common.objectmodel.Action
import com.belremex.framework.ui.R

/**
 * A workfile menu item.
 */
data class WorkfileMenuItem(
    override val type: WorkfileMenuItemType,
    override val iconDrawableRes: Int = 0,
    override val title: String = "",
    override val action: Action? = null,
    override val dp: Int = 0,
    override val highlight: Boolean = false
) : IWorkfileMenuItem {

    companion object {

        fun createSeparatorModel() = WorkfileMenuItem(WorkfileMenuItemType.Separator)

        fun createTitleModel(title: String) = WorkfileMenuItem(WorkfileMenuItemType.Title, title = title)

        /**
         * The height is stored in dp, a field shared by every item type; the other factories leave
         * it at 0.
         */
        fun createSpacerModel(heightDp: Int) = WorkfileMenuItem(WorkfileMenuItemType.Spacer, dp = heightDp)

        fun createAddPhotoFromCameraModel(action: Action) = WorkfileMenuItem(WorkfileMenuItemType.AddPhotoFromCamera,
            R.drawable.ic_camera_menu,
            WorkfileMenuItemType.AddPhotoFromCamera.title,
            action)

        fun createAddPhotoFromLibraryModel(action: Action) = WorkfileMenuItem(WorkfileMenuItemType.AddPhotoFromLibrary,
            R.drawable.ic_photo_library,
            WorkfileMenuItemType.AddPhotoFromLibrary.title,
            action)

        fun createAddNoteModel(action: Action) = WorkfileMenuItem(WorkfileMenuItemType.AddNote,
            R.drawable.ic_note_menu,
            WorkfileMenuItemType.AddNote.title,
            action)

        fun createAddTaskModel(action: Action) = WorkfileMenuItem(WorkfileMenuItemType.AddTask,
            R.drawable.ic_task_menu,
            WorkfileMenuItemType.AddTask.title,
            action)

        fun createAddVinModel(action: Action) = WorkfileMenuItem(WorkfileMenuItemType.AddVin,
            com.belremex.cccone.R.drawable.ic_vin_icon,
            WorkfileMenuItemType.AddVin.title,
            action)

        fun createAddRepairMethodsModel(action: Action) = WorkfileMenuItem(WorkfileMenuItemType.RepairMethods,
            com.belremex.cccone.R.drawable.ic_repair_methods,
            WorkfileMenuItemType.RepairMethods.title,
            action)

        fun createContactCustomerModel(action: Action) = WorkfileMenuItem(WorkfileMenuItemType.ContactCustomer,
            R.drawable.ic_contacts_menu,
            WorkfileMenuItemType.ContactCustomer.title,
            action)

        /**
         * This is built the same way as the create factories despite its different name. It uses
         * the highlighted total loss drawable, but its highlight flag stays false.
         */
        fun predictTotalLossMenuItem(action: Action) = WorkfileMenuItem(WorkfileMenuItemType.PredictTotalLoss,
            com.belremex.cccone.R.drawable.ic_total_loss_menu_highlighted,
            WorkfileMenuItemType.PredictTotalLoss.title,
            action)

        fun requestValuationMenuItem(action: Action) = WorkfileMenuItem(WorkfileMenuItemType.RequestValuation,
            com.belremex.cccone.R.drawable.ic_valuation_request,
            WorkfileMenuItemType.RequestValuation.title,
            action)
    }
}
