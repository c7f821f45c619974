package com.belremex.cccone.views.workFile.areas.checklistTab

import android.view.WindowInsets
import com.belremex.cccone.views.workFile.IWorkfileMenuController
import com.belremex.cccone.views.workFile.areas.checklistTab.phases.WorkfileChecklistSummaryView
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.ChecklistSopItemModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.ISopItemActionsHandler
import com.belremex.cccone.views.workFile.menu.WorkfileMenuGroup
import com.belremex.cccone.views.workFile.viewModels.ChecklistSopMenuItem
import com.belremex.cccone.views.workFile.viewModels.WorkfileMenuItem
import java.util.ArrayList

/**
 * Builds the grouped menu for one checklist item. Every action closure hides the menu before
 * handing the item to the handler, so whatever view the handler opens isn't stacked under the
 * menu.
 */
class ChecklistMenuItemFactory(
    private val menuController: IWorkfileMenuController,
    private val sopItemHandler: ISopItemActionsHandler
) {

    /**
     * Written only by the insets listener and read when a menu is built. It stays 0 until insets
     * have been applied, so menus built earlier get the 28 fallback.
     */
    private var navBarHeight = 0

    /**
     * Creates the grouped and properly displayed menu items for the passed in sop item model
     */
    fun createMenuItemsFor(itemModel: ChecklistSopItemModel): ArrayList<WorkfileMenuGroup> {

        // Get the default menu items to show for any case
        val groups = createDefaultItemsFor(itemModel).toMutableList()

        // Add the appropriate checklist/complex item menu items
        if (itemModel.isBooleanType() && itemModel.isComplete()) {
            // A completed boolean item gets a separator plus one button whose text and color come
            // from the item's opposite state. Tapping it reverses the status.
            val group = WorkfileMenuGroup(WorkfileMenuGroup.Type.Checklist)
            group.items.add(createSeparatorModel())
            group.items.add(createButtonMenuItem(itemModel))
            groups.add(group)
        }
        else if (itemModel.isComplexEditType()) {
            // A locked complex item still gets this group, left empty, so the group count doesn't
            // depend on the lock.
            val group = WorkfileMenuGroup(WorkfileMenuGroup.Type.Checklist)
            if (!itemModel.isLocked()) {
                group.items.add(complexEditMenuItem(itemModel))
            }
            groups.add(group)
        }

        // Add the nav bar spacer as the last group
        val group = WorkfileMenuGroup(WorkfileMenuGroup.Type.Checklist)
        group.items.add(createChecklistMenuNavBarSpacer())
        groups.add(group)

        // Copied into an ArrayList to match the declared return type. The result is title,
        // defaults, an optional checklist group, then the spacer: 3 or 4 groups.
        return ArrayList(groups)
    }

    /**
     * Creates a set of menu items to be shown for all default checklist menu items.
     * e.g. Photo from Camera, Photo from Library, etc.
     */
    private fun createDefaultItemsFor(itemModel: ChecklistSopItemModel): ArrayList<WorkfileMenuGroup> {
        // One variable is reused for both groups, and each new group is assigned before it is
        // added, so no item lands in the wrong group.
        val groups = arrayListOf<WorkfileMenuGroup>()
        var group: WorkfileMenuGroup

        // Title gets its own group
        group = WorkfileMenuGroup(WorkfileMenuGroup.Type.Checklist)
        group.items.add(titleItem(itemModel))
        groups.add(group)

        // Add default menu items group
        group = WorkfileMenuGroup(WorkfileMenuGroup.Type.Checklist)
        group.items.add(addPhotoFromCameraMenuItem(itemModel))
        group.items.add(addPhotoFromLibraryMenuItem(itemModel))
        group.items.add(addNoteMenuItem(itemModel))
        group.items.add(viewHistoryMenuItem(itemModel))
        groups.add(group)

        return groups
    }

    /**
     * Creates a new separator menu item model
     */
    private fun createSeparatorModel(): WorkfileMenuItem {
        return WorkfileMenuItem.createSeparatorModel()
    }

    /**
     * Creates a new button menu item model
     */
    private fun createButtonMenuItem(itemModel: ChecklistSopItemModel): ChecklistSopMenuItem {
        return ChecklistSopMenuItem.createButtonModel(itemModel.getOppositeButtonText(), itemModel.getOppositeButtonColor()) {
            menuController.hideMenu()
            sopItemHandler.updateWithReverseStatus(itemModel)
        }
    }

    /**
     * Creates a new add photo menu item for a sop item
     */
    private fun addPhotoFromCameraMenuItem(itemModel: ChecklistSopItemModel): ChecklistSopMenuItem {
        return ChecklistSopMenuItem.createAddPhotoFromCameraModel {
            menuController.hideMenu()
            sopItemHandler.displayPhotoCapture(itemModel)
        }
    }

    /**
     * Creates a new add photo menu item for a sop item
     */
    private fun addPhotoFromLibraryMenuItem(itemModel: ChecklistSopItemModel): ChecklistSopMenuItem {
        return ChecklistSopMenuItem.createAddPhotoFromLibraryModel {
            menuController.hideMenu()
            sopItemHandler.addPhotosFromLibrary(itemModel)
        }
    }

    /**
     * Creates a new add note menu item for a sop item
     */
    private fun addNoteMenuItem(itemModel: ChecklistSopItemModel): ChecklistSopMenuItem {
        return ChecklistSopMenuItem.createAddNoteModel {
            menuController.hideMenu()
            sopItemHandler.displayNoteDetailView(itemModel)
        }
    }

    /**
     * Creates a new view history menu item for a sop item
     */
    private fun viewHistoryMenuItem(itemModel: ChecklistSopItemModel): ChecklistSopMenuItem {
        return ChecklistSopMenuItem.createViewHistoryModel {
            menuController.hideMenu()
            sopItemHandler.displayHistoryView(itemModel)
        }
    }

    /**
     * Creates a new update value menu item for a checklist item
     */
    private fun complexEditMenuItem(itemModel: ChecklistSopItemModel): ChecklistSopMenuItem {
        return ChecklistSopMenuItem.createComplexEditModel {
            menuController.hideMenu()
            sopItemHandler.displayDetailView(itemModel)
        }
    }

    /**
     * Creates the title model item for a sop item
     */
    private fun titleItem(itemModel: ChecklistSopItemModel): ChecklistSopMenuItem {
        return ChecklistSopMenuItem.createChecklistTitleModel(itemModel.nameLabel)
    }

    /**
     * Creates the nav bar spacer for a checklist menu,
     * falling back to 28 when no nav bar height is known
     */
    private fun createChecklistMenuNavBarSpacer(): ChecklistSopMenuItem {
        // A zero or negative inset counts as unknown. For example, a stable bottom inset of 48
        // gives a 48 spacer, and 0 gives 28.
        val height = if (this.navBarHeight > 0) this.navBarHeight else 28
        return ChecklistSopMenuItem.createSpacerModel(height)
    }

    /**
     * Sets up the root view so we can listen for nav bar size and update our checklist bar spacer accordingly
     */
    fun setupNavBarDetection(rootView: WorkfileChecklistSummaryView) {
        // The insets are returned unchanged, so the view's children still get them. A new height
        // only affects menus built after the change, not ones already built.
        rootView.setOnApplyWindowInsetsListener { _, windowInsets ->
            this.navBarHeight = windowInsets.stableInsetBottom
            windowInsets
        }
    }
}
