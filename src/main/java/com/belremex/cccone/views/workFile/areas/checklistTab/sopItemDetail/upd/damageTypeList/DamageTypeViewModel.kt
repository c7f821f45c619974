/*
 * Wraps one damage type with a selection flag; damageType throws if the wrapped value is null.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damageTypeList

import com.belremex.cccone.domainobjects.DamageType
import com.belremex.framework.core.common.ui.ViewModel

class DamageTypeViewModel(domainObject: DamageType) : ViewModel<DamageType>(domainObject) {
    var isSelected: Boolean = false

    val damageType: DamageType get() = requireNotNull(domainObject)
}
