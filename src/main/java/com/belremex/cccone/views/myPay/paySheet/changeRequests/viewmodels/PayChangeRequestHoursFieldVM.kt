/*
 * A numeric hours field whose amount follows the hours chosen in an embedded labor hours picker.
 * On construction it seeds the picker and the text from initialAmount. It then collects the
 * picker's selected time for the life of viewModelScope and writes each value to amount. Display
 * text uses two decimals, truncated toward zero.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels

import androidx.lifecycle.viewModelScope
import com.belremex.cccone.views.workFile.areas.jumpstart.partUK.viewmodels.LaborHoursViewModel
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.launch

class PayChangeRequestHoursFieldVM(
    type: PayChangeRequestFieldType,
    isEnabled: Boolean = true,
    isReadOnly: Boolean = false,
    isFocused: Boolean = false,
    isRequired: Boolean = false,
    initialAmount: Double? = null
    ) : PayChangeRequestAmountFieldVM(
    fieldType = type,
    isEnabled = isEnabled,
    isReadOnly = isReadOnly,
    isFocused = isFocused,
    isRequired = isRequired,
    initialAmount = initialAmount
) {

    val laborHoursVM = LaborHoursViewModel()

    /**
     * With RoundingMode.DOWN, 7.999 shows as "7.99" and 1234.5 as "1,234.50".
     */
    private val hoursFormat = DecimalFormat("#,##0.00")
        .apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 2
            roundingMode = RoundingMode.DOWN
        }

    init {
        if (initialAmount != null){
            laborHoursVM.initialize(
                id = type.value.toString(),
                value = initialAmount,
            )
            text = formatAmountForDisplay(initialAmount)
        }

        viewModelScope.launch {
             laborHoursVM.selectedLaborTimeFlow.collect(){
                 this@PayChangeRequestHoursFieldVM.amount = it
             }
        }
    }

    /**
     * Resets the picker's time first, then runs the inherited clearing.
     */
    override fun clearField() {
        laborHoursVM.resetTime()
        super.clearField()
    }

    override fun formatAmountForDisplay(value: Double?): String {
        return value?.let { hoursFormat.format(it) } ?: ""
    }
}
