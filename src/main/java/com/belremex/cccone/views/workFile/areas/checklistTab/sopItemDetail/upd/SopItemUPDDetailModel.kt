/*
 * Backs the detail screen of a UPD checklist item, holding a panel list model built from the
 * workfile's vehicle and a damage point selector built from that list's panels. The class listens
 * to the panel list, the selector and the selector's damage type list, and propertyChange copies a
 * newly selected panel or damage type into the selector so the two stay in step. executeSaveItem
 * builds an update request with the serialized damage points, a Positive status and notes made
 * from panels and points, then hands it to the service with this model as callback. Given a
 * result, onWorkfileSave stores the item and the same serialized document in the workfile and
 * persists it, and isDirty mirrors only the selector.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd

import android.app.Activity
import com.belremex.cccone.domainobjects.DamagePanel
import com.belremex.cccone.domainobjects.DamagePoint
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkFileSopItem
import com.belremex.cccone.domainobjects.WorkFileSopItemStatusType
import com.belremex.cccone.domainobjects.WorkfileDocumentType
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailBaseModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemUpdateResult
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damagePanel.DamagePanelListViewModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damagePanel.DamagePanelViewModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damagePoints.DamagePointSelectorViewModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damagePoints.DamagePointsUtil
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damageTypeList.DamageTypeViewModel
import java.beans.PropertyChangeEvent
import java.beans.PropertyChangeListener

class SopItemUPDDetailModel(sopItem: WorkFileSopItem, workfile: WorkFile)
    : SopItemDetailBaseModel<SopItemUPDDetailModel, SopItemUPDDetailFragment>(sopItem, workfile),
        PropertyChangeListener {

    // region Properties
    val vehicle: Vehicle = workfile.vehicleInfo

    private val _damagePanelModel = DamagePanelListViewModel(vehicle)
    val damagePanelModel: DamagePanelListViewModel
        get() = _damagePanelModel

    /**
     * Must come after _damagePanelModel, because properties initialize in declaration order and
     * the selector is built from that model's panel list.
     */
    private val _damagePointSelectorModel = DamagePointSelectorViewModel(workfile, damagePanelModel.damagePanels)
    val damagePointSelectorModel: DamagePointSelectorViewModel
        get() = _damagePointSelectorModel

    // endregion

    // region Constructor
    init {
        // The init block runs after the property initializers above, so all three models exist
        // before this model subscribes to them.
        damagePanelModel.addPropertyChangedListener(this)
        damagePointSelectorModel.addPropertyChangedListener(this)
        damagePointSelectorModel.damageTypeListModel.addPropertyChangedListener(this)
    }

    // endregion

    override fun executeSaveItem() {
        // generate the update request
        val updateRequest = service.createSopItemUpdateRequest(this)
        updateRequest.updDocument = serializeDamagePoints()
        updateRequest.status = WorkFileSopItemStatusType.Positive
        // Notes are generated from every panel together with the selector's current damage points,
        // not only from the selected panel.
        updateRequest.notes = DamagePointsUtil.generateNotesForDamagePanels(damagePanelModel.damagePanels,
                damagePointSelectorModel.damagePoints)

        // exec the service
        service.updateSopItem(this, updateRequest, this)
    }

    override fun onWorkfileSave(result: SopItemUpdateResult, workfile: WorkFile) : Int {
        val updateResult = workfile.updateSopItem(result.sopItem)

        if (updateResult) {
            // The document is serialized again from the selector's current points, and the
            // workfile is only changed and persisted when updating the item succeeded.
            workfile.upsertDocument(serializeDamagePoints(), WorkfileDocumentType.UPDDocument)
            workfileRepository.addWorkfile(workfile)
        }

        // Maps the update outcome to Activity result codes, so a rejected item reports
        // RESULT_CANCELED.
        return if (updateResult) Activity.RESULT_OK else Activity.RESULT_CANCELED
    }

    override fun propertyChange(evt: PropertyChangeEvent) {
        // handle selected panel changing
        if ("selectedDamagePanel".equals(evt.propertyName, true)) {
            // Property names are matched ignoring case, and events with any other name are
            // ignored; a null or differently typed new value makes this cast throw.
            damagePointSelectorModel.selectedDamagePanel = evt.newValue as DamagePanelViewModel
        }
        else if ("selectedDamageType".equals(evt.propertyName, true)) {
            damagePointSelectorModel.selectedDamageType = evt.newValue as DamageTypeViewModel
        }
    }

    override fun isDirty(): Boolean {
        return damagePointSelectorModel.isDirty()
    }

    fun serializeDamagePoints(): String {
        return DamagePointsUtil.serializeUPDDocument(damagePointSelectorModel.damagePoints)
    }

    fun serializeDamagePanel() : String? {
        // Yields null when no panel is selected or the selected view model carries no panel.
        return damagePanelModel.selectedDamagePanel?.damagePanel?.run {
            DamagePointsUtil.serializeDamagePanel(this)
        }
    }

    fun restoreState(damagePoints: List<DamagePoint>, selectedDamagePanel: DamagePanel) {
        damagePointSelectorModel.restoreState(damagePoints)
        damagePanelModel.restoreState(selectedDamagePanel)
    }
}
