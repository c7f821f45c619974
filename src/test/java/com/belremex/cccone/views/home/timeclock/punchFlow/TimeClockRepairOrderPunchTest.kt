/*
 * Clocks a technician into a repair order with a chosen labor type and a team. It then checks both
 * the punch command the app sent and the punch the backend stored from it. The backend is seeded
 * with the shop, a workfile for RO-1001, two labor accounts for that workfile, and an eligibility
 * for worker 42 that lists one team. The UI steps run in the order the flow offers them: choose
 * Repair Orders, pick the RO, choose the labor type, add the team, then confirm.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.EligibleTeam
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchInCommand
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.ROSearchLaborAccount
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.RepairEligibilityResponse
import com.belremex.cccone.testing.DeviceLocation
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.ScreenWindows
import com.belremex.cccone.testing.seedTimeClockShop
import com.belremex.cccone.testing.signInToHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** The technician clocks in on a repair order with a labor type, together with a team. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class TimeClockRepairOrderPunchTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun clockingIntoARepairOrderWithLaborTypeAndTeamPunchesThemIn() {
        seedTimeClockShop(backend)
        // Keyed by workfile id 501. The same id keys the labor accounts and is the repairOrderId
        // expected in the command.
        backend.workfiles[501L] = WorkFile().apply {
            id = 501L; repairFacilityID = 11; repairOrderNumber = "RO-1001"; serviceWriterWorkerID = 42
            vehicleInfo = Vehicle().apply { year = 2020; makeName = "Honda"; modelName = "Civic" }
        }
        // There are two labor accounts. Picking Paint (32) rather than the first one, Body (31),
        // then shows up as a different id in the command.
        backend.timeClock.roLaborAccounts[501L] = listOf(ROSearchLaborAccount(31, "Body"), ROSearchLaborAccount(32, "Paint"))
        // Keyed by worker 42. Its single team is the one that ADD TEAM offers.
        backend.timeClock.repairEligibility[42] = RepairEligibilityResponse(
            true, isAbleToDoMultipleRepairOrders = true, isAbleToDoUnassignedWork = true, teams = listOf(EligibleTeam(3, "Frame Team")),
        )
        DeviceLocation.at(40.0, -75.0)
        signInToHome(backend, "pat.lee", "secret")

        ScreenWindows.awaitClick("CLOCK IN")
        ScreenWindows.awaitClick("Repair Orders")
        ScreenWindows.click("START CLOCK-IN")
        ScreenWindows.awaitClick("RO-1001")
        ScreenWindows.awaitClick("CLOCK INTO RO")
        ScreenWindows.awaitClick("Labor Type *")
        ScreenWindows.awaitClick("Paint")
        ScreenWindows.awaitClick("ADD TEAM")
        ScreenWindows.awaitClick("Frame Team")
        // Once a team is added, the confirm button's label names both the RO and the team.
        ScreenWindows.awaitClick("CLOCK INTO RO & TEAM")
        ScreenWindows.await("clocked in") { "CLOCKED-IN" in ScreenWindows.texts() }

        // single() fails if the flow sent no punch command or more than one.
        val command = backend.timeClock.punchCommands.single() as PunchInCommand
        assertEquals(PunchType.Repair, command.timecardPunchTypeId)
        // The pair is 501 to 32: the workfile id together with Paint's labor account id.
        assertEquals(listOf(501L to 32), command.repairOrders.map { it.repairOrderId to it.laborAccountId })
        assertEquals(listOf(3), command.teams.map { it.teamId })
        // The backend holds exactly one timecard with one punch. Its RO number, labor name and
        // team name are checked below.
        val punch = backend.timeClock.timecards.values.single().timecardPunches.single()
        assertEquals(listOf("RO-1001" to "Paint"), punch.repairOrders.map { it.repairOrderNumber to it.laborAccountName })
        assertEquals(listOf("Frame Team"), punch.teams.map { it.teamName })
    }
}
