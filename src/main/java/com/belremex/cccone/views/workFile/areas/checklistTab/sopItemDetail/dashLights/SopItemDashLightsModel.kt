/*
 * Holds the editing state for a dash lights sop item: ten light view models built from the work
 * file's before or after bitmask, chosen by the item type. Selections are folded back into one Int
 * mask by OR-ing the ids of selected lights. That mask drives the note rule, the dirty check, the
 * save request and the work file update after a save. onComplete checks the note, reports failure
 * through the fragment, and otherwise hands off to saveItem. onWorkfileSave copies the mask into
 * the work file and stores it in the repository.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.dashLights

import android.app.Activity
import com.belremex.cccone.domainobjects.DashLight
import com.belremex.cccone.domainobjects.SopItemType
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkFileSopItem
import com.belremex.cccone.domainobjects.WorkFileSopItemStatusType
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailBaseModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemUpdateResult

class SopItemDashLightsModel(sopItem: WorkFileSopItem, workfile: WorkFile) :
    SopItemDetailBaseModel<SopItemDashLightsModel, SopItemDashLightsDetailFragment>(
        sopItem,
        workfile
    ) {

    /**
     * Mask captured at construction; isDirty compares the live mask against it.
     */
    private val originalDashLightSelections: Int
    var dashLights: MutableList<DashLightViewModel>
    private val wasOtherWarningLightSelected: Boolean

    /**
     * True only when Other is selected now but was not at load. An item loaded with Other already
     * on never demands a note. Selecting Other on an item loaded without it does.
     */
    val isNoteRequired: Boolean
        get() {
            return isOtherWarningLightSelected() && !wasOtherWarningLightSelected
        }

    private fun isOtherWarningLightSelected(): Boolean {
        val selections: Int = dashLightSelections
        // True only if every bit of Other's id is set in the mask.
        return (selections and DashLight.DashLightOther.id) == DashLight.DashLightOther.id
    }

    /**
     * Recomputed from the list on every read, so it always reflects the latest toggles; for
     * example, selected ids 1 and 4 give 5.
     */
    private val dashLightSelections: Int
        private get() {
            var selections = 0
            for (vm in dashLights) {
                if (vm.isSelected) {
                    selections = selections or vm.dashLight.id
                }
            }
            return selections
        }

    /**
     * Uses the after mask for DashLightsAfter items and the before mask otherwise. A null mask
     * becomes 0. Every item receives the whole mask.
     */
    private fun createDashLightItemsWithBefore(
        dashlightsBefore:Int?,
        dashlightsAfter:Int?): MutableList<DashLightViewModel> {
        val dashLightGrouping = if (sopItem.sopItemType == SopItemType.DashLightsAfter)
            dashlightsAfter
        else
            dashlightsBefore;
        return mutableListOf(
            DashLightViewModel(DashLight.DashLightABS, dashLightGrouping ?: 0),
            DashLightViewModel(DashLight.DashLightAirbag, dashLightGrouping ?: 0),
            DashLightViewModel(DashLight.DashLightBattery, dashLightGrouping ?: 0),
            DashLightViewModel(DashLight.DashLightBrake, dashLightGrouping ?: 0),
            DashLightViewModel(DashLight.DashLightEngine, dashLightGrouping ?: 0),
            DashLightViewModel(DashLight.DashLightOilPressure, dashLightGrouping ?: 0),
            DashLightViewModel(DashLight.DashLightTemperature, dashLightGrouping ?: 0),
            DashLightViewModel(DashLight.DashLightTirePressure, dashLightGrouping ?: 0),
            DashLightViewModel(DashLight.DashLightTraction, dashLightGrouping ?: 0),
            DashLightViewModel(DashLight.DashLightOther, dashLightGrouping ?: 0),
        )
    }

    /**
     * dashLights must be built before the snapshot, because dashLightSelections reads the list.
     */
    init {
        dashLights = createDashLightItemsWithBefore(
            workfile.dashboardLightsBefore,
            workfile.dashboardLightsAfter)
        originalDashLightSelections = dashLightSelections
        wasOtherWarningLightSelected =
            (originalDashLightSelections and DashLight.DashLightOther.id) == DashLight.DashLightOther.id
    }

    override fun validateNoteInput() : String?
    {
        // Blank covers null, empty and whitespace-only notes.
        if (isNoteRequired && note.isNullOrBlank())
            return "Note is required"
        return null
    }

    fun onComplete(activity : Activity)
    {
        val noteValidationError = validateNoteInput()
        if (noteValidationError != null)
        {
            // If no fragment is attached, the error is not shown, but the save is still skipped.
            fragment?.showNoteRequiredError()
            return
        }

        saveItem(activity)
    }

    /**
     * The note falls back in order: the user's note, then a comma list of selected lights, then
     * DEFAULT_NOTE. The status is always Positive. The mask goes to the field matching the item
     * type.
     */
    override fun executeSaveItem() {
        val request = service.createSopItemUpdateRequest(this)
        request.status = WorkFileSopItemStatusType.Positive

        if (request.notes.isNullOrEmpty()) {
            request.notes = generateDashLightNotes()
            if (request.notes.isNullOrEmpty()) {
                request.notes = DEFAULT_NOTE
            }
        }

        if (sopItemType == SopItemType.DashLightsAfter) {
            request.dashboardLightsAfter = dashLightSelections
        } else {
            request.dashboardLightsBefore = dashLightSelections
        }

        service.updateSopItem(this, request, this)
    }

    private fun generateDashLightNotes(): String {
        val selections = dashLights.filter { viewModel->
            viewModel.isSelected
        }

        // Index of the last selected light; every entry but that one is followed by ", ", so two
        // selections give "A, B".
        val count = selections.count() - 1
        val builder = StringBuilder()

        for((index,f) in selections.withIndex()) {
            if (!f.isSelected)
                continue

            builder.append(f.dashLight.toString())
            if(index != count) {
                builder.append(", ")
            }
        }

        return builder.toString()
    }

    /**
     * Returns -1 when the work file accepted the updated item and 0 otherwise. Only on acceptance
     * are the attachment, the mask and the repository write applied.
     */
    override fun onWorkfileSave(result: SopItemUpdateResult, workfile: WorkFile): Int {
        var workfileUpdated = workfile.updateSopItem(result.sopItem)
        if (workfileUpdated) {
            val attachment = result.attachment
            if (attachment != null) {
                workfile.addAttachment(attachment)
            }
            if (sopItemType == SopItemType.DashLightsAfter) {
                workfile.dashboardLightsAfter = dashLightSelections
            } else {
                workfile.dashboardLightsBefore = dashLightSelections
            }
            workfileRepository.addWorkfile(workfile)
        }

        return if (workfileUpdated) -1 else 0
    }

    /**
     * Toggling a light on and off again restores the original mask, so that alone does not make
     * the item dirty.
     */
    override fun isDirty(): Boolean {
        return super.isDirty() ||
                this.originalDashLightSelections != this.dashLightSelections
    }
}
