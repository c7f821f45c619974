/*
 * Callbacks the edit screen raises toward its host, which turns them into dialogs, pickers, saves
 * and a closing result.
 */
package com.belremex.cccone.views.myAccount.view.edit

import com.belremex.cccone.app.ui.compose.component.TextFieldProperty
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerItem
import java.util.Date

interface EditMyAccountDelegate {
    /**
     * Defaults to true so that a failed first attempt may be retried from the error dialog.
     */
    fun tryUpdateEmployeeInfo(retry: Boolean = true)
    fun onUpdateEmployeeInfoError(exception: Exception, retry: Boolean)
    fun onPrimaryPhoneInfoClick()
    fun onDisplayNameInfoClick()
    fun onDateOfBirthClick(value: TextFieldProperty<Date>)
    fun onDropDownClick(items: List<BottomSheetPickerItem>,
                        title: Int,
                        value: String,
                        selectedType: EditMyAccountCurrentSelectedType)
    fun onInvalidRequest()
    fun onClosed(didSave: Boolean)
}
