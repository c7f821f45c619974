/*
 * Builds PaysheetTotalsViewModel with ten sections of distinct totals and reads
 * paysheetTotalAmountString, so each sum reveals which sections were added. The total helper
 * changes only the wage type and the assignments, timecards and worksheet flags, keeping every
 * other argument the same.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView.totals

import com.belremex.cccone.views.myPay.paySheet.paysheetView.PaysheetWageType
import com.belremex.cccone.views.myPay.paySheet.paysheetView.totals.sections.TotalsSectionViewModel
import java.text.DecimalFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Rule: the paysheet's total adds only the sections that count for the worker's wage type. */
class PaysheetTotalByWageTypeTest {
    /**
     * Only the total varies between sections; the name is built from it.
     */
    private fun section(total: Double) = TotalsSectionViewModel("s$total", null, total, null)

    private fun total(type: PaysheetWageType, assignments: Boolean = false, timecards: Boolean = false, worksheet: Boolean = false) =
        PaysheetTotalsViewModel(
            type, assignments, timecards, worksheet, DecimalFormat("0.00"), 0.0,
            flatRateSection = section(300.0), teamSection = section(50.0), hourlySection = section(400.0),
            overtime1Section = section(60.0), overtime2Section = section(40.0), salarySection = section(1000.0),
            bonusSection = section(100.0), advanceSection = section(20.0), guaranteeSection = section(5.0), otherPaySection = section(10.0),
        ).paysheetTotalAmountString

    @Test
    fun eachWageTypeAddsItsOwnSections() {
        // 1000 + 50 + 100 + 20 = 1170. DecimalFormat("0.00") gives two decimals without grouping.
        assertEquals("1170.00", total(PaysheetWageType.Salary))                    // salary, team, bonus, advance
        assertNull(total(PaysheetWageType.Salary, worksheet = true))                 // a worksheet shows no total
        // 400 + 60 + 40 + 50 + 20 + 100 + 5 + 10 = 685. The next line adds the 300 of flat rate to
        // reach 985.
        assertEquals("685.00", total(PaysheetWageType.Hourly))                       // hourly, overtimes, team, advance, bonus, guarantee, other
        assertEquals("985.00", total(PaysheetWageType.Hourly, assignments = true))   // + flat rate work assigned to an hourly worker
        // 300 + 50 + 20 + 100 + 5 + 10 = 485. With time cards, the hourly 400, 60 and 40 bring it
        // to 985.
        assertEquals("485.00", total(PaysheetWageType.FlatRate))                     // flat rate without the hourly sections
        assertEquals("985.00", total(PaysheetWageType.FlatRate, timecards = true))   // + hours from time cards
        // FlatRateHourly counts flat rate and the hourly sections without any flag, giving the
        // same 985.
        assertEquals("985.00", total(PaysheetWageType.FlatRateHourly))
    }
}
