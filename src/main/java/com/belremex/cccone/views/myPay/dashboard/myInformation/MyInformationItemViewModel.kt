/*
 * Adds a missing-information flag to the web-link item model, held as a plain property and
 * mirrored into a StateFlow so that observers see every change.
 */
package com.belremex.cccone.views.myPay.dashboard.myInformation

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.services.payroll.IHRPayrollManagementService
import com.belremex.cccone.views.myPay.shared.MyPayCheckComponentType
import com.belremex.cccone.views.myPay.shared.MyPayWebLinkViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MyInformationItemViewModel(
    title: String,
    type: MyPayCheckComponentType,
    payrollService: IHRPayrollManagementService,
    appVM: AppViewModel,
) : MyPayWebLinkViewModel(title, type, payrollService, appVM) {

    // Every assignment is also published to isMissingInfoFlow
    var isMissingInfo: Boolean = false
        set(value) {
            field = value
            _isMissingInfoFlow.value = value
        }

    /**
     * Starts false to match isMissingInfo's initial value, because the property initializer sets
     * the backing field without running the setter.
     */
    private val _isMissingInfoFlow = MutableStateFlow<Boolean>(false)
    /**
     * Read-only view of the flag; StateFlow drops an assignment equal to its current value, so
     * repeating the same Boolean doesn't notify collectors.
     */
    val isMissingInfoFlow: StateFlow<Boolean>
        get() = _isMissingInfoFlow

}
