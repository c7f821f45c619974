/*
 * A labor type drop-down built from a list of labor accounts. Each account becomes a picker item
 * keyed by its id converted to Long and shown by its name, with the account itself kept as the
 * item.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels

import com.belremex.cccone.domainobjects.payroll.LaborAccount
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerItem

class PayChangeRequestLaborTypeViewModel(
    type: PayChangeRequestFieldType = PayChangeRequestFieldType.LABOR_TYPE,
    isEnabled: Boolean = true,
    isReadOnly: Boolean = false,
    isFocused: Boolean = false,
    isRequired: Boolean = false,
    laborAccounts: List<LaborAccount>,
    existingAccount: LaborAccount? = null
    ): PayChangeRequestDropDownFieldVM(
    type = type,
    isEnabled = isEnabled,
    isReadOnly = isReadOnly,
    isFocused = isFocused,
    isRequired = isRequired,
) {

    init {
        // Assigning through the selectedItem setter makes text the account name and makes the flow
        // emit the item.
        existingAccount?.let{
            selectedItem = BottomSheetPickerItem(
               id =  it.id.toLong(),
               display =  it.name,
               item =  it,
            )
        }
        val dropDownItems = laborAccounts.map {
                BottomSheetPickerItem(
                    id = it.id.toLong(),
                    display = it.name,
                    item = it
                )
            }
        // Replaces the contents in place, because pickerItems is a fixed reference to a list held
        // by the base class.
        this.pickerItems.clear()
        this.pickerItems.addAll(dropDownItems)
    }
}
