package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damagePanel

import com.belremex.cccone.domainobjects.DamagePanel
import com.belremex.framework.core.common.ui.ViewModel

/**
 * The view model for a single damage panel.
 *
 * @property damagePanel the [DamagePanel] represented by this view model.
 * @property shouldApplyContentInset if true, this view model has a content inset that gets applied to margins.
 */
class DamagePanelViewModel(
    val damagePanel: DamagePanel,
    val shouldApplyContentInset: Boolean = false
): ViewModel<DamagePanel>(null) {

  // region Properties

  private var selected: Boolean = false
  /**
   * Gets whether or not this damage panel is selected.
   *
   * @return true if this panel is selected; otherwise false.
   */
  /**
   * Sets whether or not this damage panel is selected.
   *
   * @param newValue `true` if this panel should be selected.
   */
  var isSelected: Boolean
    get() = selected
    set(newValue) {
      // An event fires only on a real change, so repeated assignments of the same value stay
      // silent.
      val oldValue = selected
      if (oldValue != newValue) {
        selected = newValue
        propertyChangeSupport.firePropertyChange(::isSelected.name, oldValue, newValue)
      }
    }

  // endregion
}
