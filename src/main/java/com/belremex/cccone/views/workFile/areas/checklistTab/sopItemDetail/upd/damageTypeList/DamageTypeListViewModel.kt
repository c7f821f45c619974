package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damageTypeList

import com.belremex.cccone.domainobjects.DamageType
import com.belremex.framework.core.android.objectModel.BaseModel

class DamageTypeListViewModel : BaseModel() {

    val damageTypes = listOf(
        DamageTypeViewModel(DamageType.Scratch),
        DamageTypeViewModel(DamageType.Chip),
        DamageTypeViewModel(DamageType.Dent),
        DamageTypeViewModel(DamageType.LooseMoulding),
        DamageTypeViewModel(DamageType.Broken),
        DamageTypeViewModel(DamageType.Rust),
        DamageTypeViewModel(DamageType.MissingPart),
        DamageTypeViewModel(DamageType.SunFade)
    )

    /**
     * Starts on the first entry (Scratch), but that entry's isSelected stays false until
     * onItemSelected picks it.
     */
    var selectedDamageType: DamageTypeViewModel = damageTypes[0]
        set(newType) {
            val oldValue = field
            // Fires a change event only when the value actually changes, so listeners never get a
            // no-op event.
            if (oldValue != newType) {
                field = newType
                propertyChangeSupport.firePropertyChange("selectedDamageType", oldValue, field)
            }
        }

    /**
     * Makes the given item the only one flagged as selected, then updates selectedDamageType,
     * which fires the change event.
     */
    fun onItemSelected(item: DamageTypeViewModel) {
        // Compares by reference; choosing the current selection again does nothing once it is
        // flagged, so its flag and listeners stay untouched.
        if (selectedDamageType !== item || !item.isSelected) {
            // unselect all items except the selected one
            damageTypes.forEach {
                if (item !== it) {
                    it.isSelected = false
                }
            }

            // select the selected one
            item.isSelected = true
            selectedDamageType = item
        }
    }
}
