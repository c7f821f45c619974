package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damagePoints

import com.belremex.cccone.domainobjects.DamagePoint
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkfileDocumentType
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damagePanel.DamagePanelViewModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damageTypeList.DamageTypeListViewModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damageTypeList.DamageTypeViewModel
import com.belremex.framework.core.android.tools.equalsIgnoreCase
import com.belremex.framework.core.common.objectmodel.IPersistable
import com.belremex.framework.core.common.serialization.JsonSerializer
import com.belremex.framework.core.common.ui.ViewModel

/**
 * View model for [DamagePointSelectorView].
 *
 */
class DamagePointSelectorViewModel(
    workfile: WorkFile,
    damagePanels: List<DamagePanelViewModel>)
  : ViewModel<WorkFile>(workfile), IPersistable<List<DamagePoint>> {

  // region Properties

  /**
   * Returns a List of DamagePoint that are rendered in the DamagePointSelectorView
   */
  val damagePoints: ArrayList<DamagePoint> = ArrayList()

  /**
   * [Vehicle] for [WorkFile] assigned to this [ViewModel].
   *
   * @return the [Vehicle] for the [WorkFile].
   */
  val vehicle: Vehicle

  /**
   * damageTypes must not be empty, because init reads index 0.
   */
  var damageTypeListModel: DamageTypeListViewModel = DamageTypeListViewModel()

  private var selectedPanel: DamagePanelViewModel

  private var selectedType: DamageTypeViewModel

  /**
   * This is the baseline that isDirty compares against; it is replaced on restoreState and
   * resetDirtyState.
   */
  private var originalDamagePoints: ArrayList<DamagePoint> = ArrayList()

  /**
   * Gets the currently selected damage panel.
   *
   * @return the currently selected [DamagePanelViewModel].
   */
  /**
   * Sets the currently selected damage panel.
   *
   * @param newPanel the currently selected [DamagePanelViewModel].
   */
  var selectedDamagePanel: DamagePanelViewModel
    get() = selectedPanel
    set(newPanel) {
      val oldValue = this.selectedPanel
      if (oldValue != newPanel) {
        this.selectedPanel = newPanel
        propertyChangeSupport.firePropertyChange(::selectedDamagePanel.name, oldValue, this.selectedPanel)
      }
    }

  /**
   * Gets the currently selected damage type.
   *
   * @return the currently selected [DamageTypeViewModel].
   */
  /**
   * Sets the currently selected damage type.
   *
   * @param newType the currently selected [DamageTypeViewModel].
   */
  var selectedDamageType: DamageTypeViewModel
    get() = selectedType
    set(newType) {
      val oldValue = this.selectedType
      if (oldValue != newType) {
        this.selectedType = newType
        propertyChangeSupport.firePropertyChange(::selectedDamageType.name, oldValue, this.selectedType)
      }
    }

  // endregion

  // region Initialization

  init {
    vehicle = workfile.vehicleInfo

    // Restore the saved damage points if there are any.
    val updDocument = workfile.getDocumentByType(WorkfileDocumentType.UPDDocument)
    // A missing or empty UPD document restores an empty list instead of being deserialized.
    val savedDamagePoints = if (updDocument != null && updDocument.document.isNotEmpty()) {
      DamagePointsUtil.deserializeUPDDocument(updDocument.document)
    } else {
      listOf()
    }

    // This also sets the dirty baseline, so a freshly loaded model is not dirty.
    restoreState(savedDamagePoints)

    // Index 0 is read without a check, so the panel list passed in must not be empty.
    selectedPanel = damagePanels[0]
    selectedType = damageTypeListModel.damageTypes[0]
  }

  // endregion

  // region Public Methods

  /**
   * Adds a new [DamagePoint] to the view model.
   *
   * @param damagePoint the [DamagePoint] to be added.
   */
  fun addDamagePoint(damagePoint: DamagePoint) {
    damagePoints.add(damagePoint)
  }

  /**
   * Copies go into both lists, so later edits to damagePoints do not change the baseline.
   */
  fun restoreState(newDamagePoints: List<DamagePoint>) {
    this.damagePoints.clear()
    this.damagePoints.addAll(newDamagePoints)

    originalDamagePoints.clear()
    originalDamagePoints.addAll(newDamagePoints)
  }

  override fun save(): List<DamagePoint> {
    // This returns the live list, not a copy.
    return damagePoints
  }

  override fun isDirty(): Boolean {
    // Both lists are compared as serialized JSON, so order and every field count, and letter case
    // does not.
    val saved = JsonSerializer<List<DamagePoint>>().serialize(this.originalDamagePoints)
    val current = JsonSerializer<List<DamagePoint>>().serialize(this.damagePoints)

    return !saved.equalsIgnoreCase(current)
  }

  override fun resetDirtyState() {
    // A new copy is made so that later additions do not reach the baseline.
    originalDamagePoints = ArrayList(damagePoints)
  }

}
