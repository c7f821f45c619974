package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damagePanel

import com.belremex.cccone.domainobjects.DamagePanel
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.framework.core.common.ui.ViewModel

/**
 * The view model for the [DamagePanelListView].
 */
class DamagePanelListViewModel(
    vehicle: Vehicle
): ViewModel<Vehicle>(vehicle) {

  // region Properties

  /**
   * Gets the selected damage panel.
   *
   * @return the selected [DamagePanelViewModel].
   */
  /**
   * Sets the selected damage panel.
   *
   * @param selectedDamagePanel the selected [DamagePanelViewModel].
   */
  var selectedDamagePanel: DamagePanelViewModel?
      = null
    set(newPanel) {
      // Capturing the old panel first lets the change event report both values and lets the old
      // one be deselected after the new one is selected.
      val oldPanel = field
      if (oldPanel !== newPanel) {
        // Setting null clears the selection, so both sides use safe calls and no panel ends up
        // selected.
        newPanel?.isSelected = true
        oldPanel?.isSelected = false
      }
      field = newPanel
      // This event fires on every assignment, even when the same panel is assigned again.
      propertyChangeSupport.firePropertyChange(::selectedDamagePanel.name, oldPanel, newPanel)
    }

  /**
   * Front and Back pass true so their content inset is applied to margins; the other three panels
   * keep the default false.
   */
  val damagePanels = mutableListOf(
      DamagePanelViewModel(DamagePanel.Front, true),
      DamagePanelViewModel(DamagePanel.Left),
      DamagePanelViewModel(DamagePanel.Back, true),
      DamagePanelViewModel(DamagePanel.Right),
      DamagePanelViewModel(DamagePanel.Top))

  /**
   * The [Vehicle] assigned to this view model.
   */
  val vehicle: Vehicle
    get() = requireNotNull(domainObject)

  // endregion

  // region Public Methods

  /**
   * Restores the state of the view based on the damage panel.
   *
   * @param damagePanel The previously selected damage panel.
   */
  fun restoreState(damagePanel: DamagePanel) {
    // An unknown panel finds nothing and clears the selection, because find returns null.
    selectedDamagePanel = damagePanels.find { it.damagePanel == damagePanel }
  }

  /**
   * Sets the given [DamagePanelViewModel] as the selected damage panel.
   *
   * @param newItem the [DamagePanelViewModel] to set as the selected damage panel.
   */
  fun onItemSelected(newItem: DamagePanelViewModel) {
    // Reselecting the current panel is ignored, so it never toggles off and no events fire.
    if (selectedDamagePanel !== newItem) {
      // Every other panel is cleared first, so at most one panel stays selected even if flags were
      // set elsewhere.
      damagePanels.forEach {
        if (newItem !== it) {
          it.isSelected = false
        }
      }
      newItem.isSelected = true
      selectedDamagePanel = newItem
    }
  }

  // endregion
}
