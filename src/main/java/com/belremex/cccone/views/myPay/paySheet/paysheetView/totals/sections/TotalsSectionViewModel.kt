/*
 * Formats one section of paysheet totals for display. Hours appear in parentheses, truncated to
 * two decimals, and the total appears as currency. The expanded flag is Compose state, so reading
 * composables recompose when it changes. A null items list becomes empty, and the section can
 * expand only when it has items.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView.totals.sections

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.belremex.cccone.xrfmobile.core.currency.CurrencyFormatter
import java.math.RoundingMode
import java.text.DecimalFormat

// Represents a titled, expandable group of totals items
class TotalsSectionViewModel(
    val title: String,
    hours: Double?,
    total: Double,
    items: List<TotalsSectionItemViewModel>?,
    private val isWorksheetSalary: Boolean = false
) {
    private var hoursValue: Double? = hours

    private val hoursFormat = DecimalFormat("#,##0.00").apply {
        maximumFractionDigits = 2
        minimumFractionDigits = 2
        // Truncates rather than rounds, so 7.999 shows as "7.99".
        roundingMode = RoundingMode.DOWN
    }

    var totalValue: Double = total

    val items: List<TotalsSectionItemViewModel> = items.orEmpty()

    val hours: String
        get() {
            return hoursValue?.let {
                // Null, zero or negative hours all yield an empty string, so no hours label is
                // shown.
                if (it > 0) "(${hoursFormat.format(it)} hrs)" else ""
            } ?: ""
        }

    var isExpanded: Boolean by mutableStateOf(false)

    /**
     * Two sections with the same title share the same id.
     */
    val id: String
        get() = title

    val total: String
        get() = if (isWorksheetSalary) CurrencyFormatter().format(0.0) else CurrencyFormatter().format(totalValue)

    val isExpandable: Boolean
        get() = items.isNotEmpty()
}
