/*
 * Seeds the backend for the My Pay screens and drives them under Robolectric. seedMyPayWorker
 * enables the pay workflow on facility 11, stores worker 42's pay periods from both the payroll
 * and the HR payroll sources, and adds the technician who signs in. seedCurrentPaysheet stores pay
 * sheet 901 with one repair order line, whose amounts add up to the sheet's total. openMyPay taps
 * the home tile and waits on ScreenWindows for the dashboard, and awaitActivity starts the next
 * activity the app asks for.
 */
package com.belremex.cccone.testing

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.belremex.cccone.domainobjects.RepairFacilityReferenceData
import com.belremex.cccone.domainobjects.payroll.AbstractWorker
import com.belremex.cccone.domainobjects.payroll.CoreEmployeePayroll
import com.belremex.cccone.domainobjects.payroll.GetPaysheetByIdResponse
import com.belremex.cccone.domainobjects.payroll.LaborAccount
import com.belremex.cccone.domainobjects.payroll.PaysheetAssignmentItem
import com.belremex.cccone.domainobjects.payroll.PaysheetBase
import java.math.BigInteger
import java.text.SimpleDateFormat
import com.belremex.cccone.domainobjects.payroll.GetMyPayResponse
import com.belremex.cccone.domainobjects.payroll.HREmployeePayroll
import com.belremex.cccone.domainobjects.payroll.HREmployeePayrollResponse
import org.robolectric.Robolectric
import standin.backend.StandInBackend

/**
 * A shop (repairer 7, facility 11 with pay workflow) and its technician pat.lee (user and worker 42, feature codes PAYWF
 * and HRPAY) with two pay periods: the current one (period 12, pay sheet 901: $800 regular, $100 team, $50 other) and
 * the last one (period 11, pay sheet 900, finalized, $725 gross), which HR payroll has paid on 12/11/26 ($612.34 net).
 */
fun seedMyPayWorker(backend: StandInBackend): StandInBackend.User {
    backend.referenceData.repairFacilities.items += RepairFacilityReferenceData().apply {
        repairFacilityID = 11; name = "Main Street"; isPayWorkflowEnabled = true
    }
    // Each period's last amount is the sum of the three before it: 800 + 100 + 50 = 950 for the
    // current period and 700 + 0 + 25 = 725 for the last.
    backend.payroll.myPay[42] = GetMyPayResponse(
        upcoming = CoreEmployeePayroll(12, 901, "Unused", "2026-12-07T00:00:00", "2026-12-13T00:00:00", 800.0, 100.0, 50.0, 950.0, false),
        recent = CoreEmployeePayroll(11, 900, "Finalized", "2026-11-30T00:00:00", "2026-12-06T00:00:00", 700.0, 0.0, 25.0, 725.0, true),
    )
    // The amounts after the pay date agree with each other: 725.0 minus 90.0 minus 22.66 leaves
    // the 612.34 net.
    backend.payroll.hrPayroll[42] = HREmployeePayrollResponse(
        upcoming = null,
        recent = HREmployeePayroll(11, 900, "Finalized", "Paid", "2026-11-30T00:00:00", "2026-12-06T00:00:00", "2026-12-11T00:00:00", 612.34, 725.0, 90.0, 22.66),
    )
    // The user returned is the one addUser gives back: a technician, not a service writer, with
    // feature codes PAYWF and HRPAY.
    return backend.addUser(StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret",
        isServiceWriter = false, isTechnician = true, featureCodes = listOf("PAYWF", "HRPAY")))
}

/** Taps the home screen's "My Pay" quick-nav tile and waits for the My Pay dashboard. */
fun openMyPay(main: Activity) {
    // The first shown TextView whose text equals "My Pay"; when there is none, first() throws.
    var tile: View = allViews(main.window.decorView).filterIsInstance<TextView>().first { it.text == "My Pay" && it.isShown }
    // Climbs to the first clickable parent, since the label itself takes no taps.
    while (!tile.isClickable) tile = tile.parent as View
    tile.performClick()
    // Returns only once MY DOCUMENTS shows.
    ScreenWindows.await("the My Pay dashboard") { "MY DOCUMENTS" in ScreenWindows.texts() }
}

/**
 * The current pay sheet 901 of [seedMyPayWorker]'s worker (flat rate, period 12): repair order RO-1001 (workfile 501, a
 * 2020 Honda Civic) with 3.5 Body hours (labor account 31) at $25, selected for pay.
 */
fun seedCurrentPaysheet(backend: StandInBackend): GetPaysheetByIdResponse {
    // SimpleDateFormat parses in the default time zone.
    val day = SimpleDateFormat("yyyy-MM-dd")
    // The line's amounts follow from rate and hours: 3.5 hours at 25.0 is 87.5, and unpaid and pay
    // hours are the full 3.5.
    val item = PaysheetAssignmentItem(
        id = 61, payAmount = 87.5, isSelected = true, repairOrderId = 501, repairOrderNumber = "RO-1001", vehicleDescription = "2020 Honda Civic",
        vehicleVin = "1HGCM82633A004352", currentRepairPhaseName = "Repair", compositePayRateAmount = 25.0, assignedHours = 3.5,
        assignedAmount = 87.5, unpaidHours = 3.5, unpaidAmount = 87.5, payHours = 3.5, isComplete = false, flaggedPercent = 1.0,
        repairFacilityId = 11, repairFacilityNumber = "11", payerType = "Customer", laborAccount = LaborAccount(id = 31, name = "Body", laborType = "LAB"),
    )
    // With one line and no other pays, team items or time cards, the sheet total is that line's
    // 87.5.
    val sheet = PaysheetBase(
        id = 901, paysheetType = "FlatRatePaysheet", payPeriodId = 12, payPeriodStartDate = day.parse("2026-12-07")!!,
        payPeriodEndDate = day.parse("2026-12-13")!!, abstractWorker = AbstractWorker(42, "Technician", "Pat Lee"), wagePayType = "FlatRate",
        isCurrent = true, isAllocationUsed = false, isApproved = false, guaranteeAmount = 0.0, bonusAmount = 0.0, advanceAmount = 0.0,
        salaryPerPayPeriodAmount = 0.0, guaranteeActualPayAmount = 0.0, paysheetTotalAmount = 87.5, payPeriodType = "Weekly",
        assignmentItems = listOf(item), paysheetOtherPays = emptyList(), teamItems = emptyList(), timecardItems = emptyList(),
        timecards = emptyList(), totalFlatRateHours = 3.5,
    )
    // Stored under the Long key 901L.
    return GetPaysheetByIdResponse("Success", "FlatRate", sheet, BigInteger.ONE, 87.5, "Open", null)
        .also { backend.payroll.paysheets[901L] = it }
}

/** Waits for the app to start activity [type] (after its background work), and starts it as Android would. */
fun <T : Activity> awaitActivity(type: Class<T>): T {
    val intent = awaitStarted { it.component?.className == type.name }
    // setup takes the activity through create, start, resume and visible; unlike launchNext, no
    // looper time passes afterwards.
    return Robolectric.buildActivity(type, intent).setup().get()
}
