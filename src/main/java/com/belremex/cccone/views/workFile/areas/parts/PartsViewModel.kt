package com.belremex.cccone.views.workFile.areas.parts

import com.belremex.cccone.domainobjects.ItemAccountType
import com.belremex.cccone.domainobjects.PartLineItem

/**
 * The account type of [this] part line item
 *
 * @return The account type or null if not known
 */
fun PartLineItem?.toAccountType() : ItemAccountType? {
    // Null receiver or null account type yields null; an unrecognised raw value also maps to null
    // rather than throwing.
    return this?.accountType?.let() {
        when (it){
            ItemAccountType.PartAccount.value -> ItemAccountType.PartAccount
            ItemAccountType.LaborAccount.value -> ItemAccountType.LaborAccount
            ItemAccountType.MiscAccount.value -> ItemAccountType.MiscAccount
            else -> null
        }
    }
}
