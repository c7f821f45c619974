package com.belremex.cccone.views.workFile.viewModels

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.belremex.framework.core.common.objectmodel.Action
import com.belremex.framework.ui.R

/**
 * A basic view model that hold information for a menu item related to the SOP checklist area.
 *
 * @property iconDrawableRes An optional resource reference for a drawable that can be used for local display by the client
 * @property title The title for this menu item that can used as an accessibility label
 * @property action An action related to this menu item
 * @property highlight Set to true if this item should be highlighted
 */
data class ChecklistSopMenuItem(
    override val type: WorkfileMenuItemType,
    @DrawableRes override val iconDrawableRes: Int = 0,
    override val title: String = "",
    override val action: Action? = null,
    @ColorInt val color: Int = 0,
    override val dp: Int = 0,
    override val highlight: Boolean = false
) : IWorkfileMenuItem {
    /**
     * Factories fill only the fields each item type uses, leaving the rest at their zero, empty or
     * null defaults.
     */
    companion object {
        /**
         * Helper for creating a menu item view model for a "title" item.
         *
         * @param title The title
         *
         * @return A menu item view model
         */
        fun createChecklistTitleModel(title: String): ChecklistSopMenuItem {
            // A title item has no icon, action or color, so the row shows only the given text.
            return ChecklistSopMenuItem(
                type = WorkfileMenuItemType.ChecklistTitle,
                title = title
            )
        }

        /**
         * Helper for creating a menu item view model for adding a photo from a camera.
         *
         * @param action The action to be invoked
         *
         * @return A menu item view model
         */
        fun createAddPhotoFromCameraModel(action: Action): ChecklistSopMenuItem {
            // The title comes from the item type itself, so the accessibility label stays in step
            // with the type's own title.
            return ChecklistSopMenuItem(
                type = WorkfileMenuItemType.ChecklistAddPhotoFromCamera,
                iconDrawableRes = R.drawable.ic_camera_menu,
                title = WorkfileMenuItemType.ChecklistAddPhotoFromCamera.title,
                action = action
            )
        }

        /**
         * Helper for creating a menu item view model for adding a photo from a library.
         *
         * @param action The action to be invoked
         *
         * @return A menu item view model
         */
        fun createAddPhotoFromLibraryModel(action: Action): ChecklistSopMenuItem {
            // Same shape as the camera item; only the type and drawable differ.
            return ChecklistSopMenuItem(
                type = WorkfileMenuItemType.ChecklistAddPhotoFromLibrary,
                iconDrawableRes = R.drawable.ic_photo_library,
                title = WorkfileMenuItemType.ChecklistAddPhotoFromLibrary.title,
                action = action
            )
        }

        /**
         * Helper for creating a menu item view model for adding a note.
         *
         * @param action The action to be invoked
         *
         * @return A menu item view model
         */
        fun createAddNoteModel(action: Action): ChecklistSopMenuItem {
            // The note item uses the type's title, not a caller string, so callers cannot rename
            // it.
            return ChecklistSopMenuItem(
                type = WorkfileMenuItemType.ChecklistAddNote,
                iconDrawableRes = R.drawable.ic_note_menu,
                title = WorkfileMenuItemType.ChecklistAddNote.title,
                action = action
            )
        }

        /**
         * Helper for creating a menu item view model for viewing hitory.
         *
         * @param action The action to be invoked
         *
         * @return A menu item view model
         */
        fun createViewHistoryModel(action: Action): ChecklistSopMenuItem {
            // History rows reuse the type title, keeping one label per item type across the menu.
            return ChecklistSopMenuItem(
                type = WorkfileMenuItemType.ChecklistViewHistory,
                iconDrawableRes = R.drawable.ic_history,
                title = WorkfileMenuItemType.ChecklistViewHistory.title,
                action = action
            )
        }

        /**
         * Helper for creating a menu item view model for an additional button. This button can
         * be for actions that don't fit into the other button configurations.
         *
         * @param buttonText The title of the button
         * @param color The color of the button
         * @param action The action to be invoked
         *
         * @return A menu item view model
         */
        fun createButtonModel(
            buttonText: String,
            @ColorInt color: Int,
            action: Action
        ): ChecklistSopMenuItem {
            // Uses the ChecklistBoolean type, and unlike the other factories takes its title and
            // color from the caller and sets no icon.
            return ChecklistSopMenuItem(
                type = WorkfileMenuItemType.ChecklistBoolean,
                title = buttonText,
                action = action,
                color = color
            )
        }

        /**
         * Helper for creating a menu item view model for the compex edit button.
         *
         * @param action The action to be invoked
         *
         * @return A menu item view model
         */
        fun createComplexEditModel(action: Action): ChecklistSopMenuItem {
            // The complex edit item gets the edit icon and the type's own title.
            return ChecklistSopMenuItem(
                type = WorkfileMenuItemType.ChecklistComplexEdit,
                iconDrawableRes = R.drawable.ic_edit,
                title = WorkfileMenuItemType.ChecklistComplexEdit.title,
                action = action
            )
        }

        /**
         * Helper for creating a menu item view model for a spacer item.
         *
         * @return A menu item view model
         */
        fun createSpacerModel(heightDp: Int): ChecklistSopMenuItem {
            // A spacer carries only its height in dp; title stays empty and action null, so it
            // does nothing when shown.
            return ChecklistSopMenuItem(
                type = WorkfileMenuItemType.Spacer,
                dp = heightDp
            )
        }
    }
}
