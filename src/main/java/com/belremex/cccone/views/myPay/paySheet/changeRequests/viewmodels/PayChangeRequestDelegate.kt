/*
 * Callbacks that a pay change request screen invokes on its host for repair order search, picker
 * sheets, labor assignment lookup and reporting a newly added request.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels

import com.belremex.cccone.domainobjects.payroll.LaborAccount
import com.belremex.cccone.domainobjects.payroll.payChange.PayRequest
import com.belremex.cccone.views.myPay.paySheet.paysheetView.flatRate.PaysheetFlatRateRowViewModel
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerItem

interface PayChangeRequestDelegate {
    fun onRoSearchClicked()
    /**
     * Both picker callbacks receive the items, a title resource id, the current value and the
     * field type that asked for the picker.
     */
    fun onRequestTypeClicked(
        items: List<BottomSheetPickerItem>,
        title: Int,
        value: String?,
        fieldType: PayChangeRequestFieldType
    )
    fun onLaborTypeClicked(
        items: List<BottomSheetPickerItem>,
        title: Int,
        value: String?,
        fieldType: PayChangeRequestFieldType
    )
    /**
     * Returns null when no flat rate row is found for the repair order id and labor account.
     */
    fun getLaborAssignment(roId: Long, laborAccount: LaborAccount) : PaysheetFlatRateRowViewModel?
    fun onNewPayRequestAdded(newPayRequest: PayRequest)
}
