/*
 * Checks end to end that a checklist item can be completed. Workfile 501 gets one pre-repair phase
 * holding one checkbox item with status Unknown and one history entry, and the user gets the
 * checklist feature code. The test opens the CHECKLIST tab, expands the phase, checks that the
 * history line is hidden and taps the item row. It builds SopItemDetailActivity from the started
 * intent, taps complete and hands the detail's result back to the workfile activity by hand. The
 * backend must then hold the item as Positive, and the tab must stop listing it.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab

import android.widget.ExpandableListView
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.SopItemTriggerType
import com.belremex.cccone.domainobjects.SopItemType
import com.belremex.cccone.domainobjects.SopPhaseType
import com.belremex.cccone.domainobjects.WorkFileSopItem
import com.belremex.cccone.domainobjects.WorkFileSopItemHistory
import com.belremex.cccone.domainobjects.WorkFileSopItemStatusType
import com.belremex.cccone.domainobjects.WorkFileSopPhase
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.awaitView
import com.belremex.cccone.testing.openWorkfile
import com.belremex.cccone.testing.seedWorkfile
import com.belremex.cccone.testing.showTab
import com.belremex.cccone.testing.shownTexts
import com.belremex.cccone.testing.workfileUser
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailActivity
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** A checkbox item of the checklist tab, opened in its detail and completed there, is posted to the back end and leaves the incomplete list. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class ChecklistItemCompletionTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aChecklistItemCompletedInItsDetailIsSavedAndLeavesTheIncompleteList() {
        // The ids must agree: the item's sopPhaseID matches the phase's, and its workfileID
        // matches the seeded workfile.
        seedWorkfile(backend, 501, "J-501").sopPhases.add(WorkFileSopPhase().apply {
            sopPhaseID = 3; sopPhaseName = "Intake"; sequence = 1; sopPhaseType = SopPhaseType.SopPhaseTypePreRepair
            items.add(WorkFileSopItem().apply {
                // modifiedDateTime is set equal to createdDateTime, which is already assigned
                // earlier in the same apply block.
                repairOrderSopItemID = 8801; workfileID = 501; sopPhaseID = 3; sequence = 1; createdDateTime = Date(); modifiedDateTime = createdDateTime
                sopItemName = "Check tire pressure"; sopItemDescription = "All four tires"; sopItemType = SopItemType.Checkbox; sopItemTriggerType = SopItemTriggerType.SopItemTriggerTypeAlways; sopItemStatus = WorkFileSopItemStatusType.Unknown
                // Reopened earlier: who changed it shows only once the item is complete.
                historyItems.add(WorkFileSopItemHistory().apply { repairOrderSopItemID = 8801; createdDateTime = Date(); createdByDisplayName = "Dana Reyes"; sopItemStatus = WorkFileSopItemStatusType.Unknown })
            })
        })
        // Copies workfileUser field by field and adds only the feature code this test needs.
        val user = with(workfileUser) { StandInBackend.User(userId, userName, firstName, lastName, repairerId, repairFacilityIds, password, featureCodes = listOf("CCCHK")) }
        val workfile = openWorkfile(backend, "J-501", user)
        showTab(workfile, "CHECKLIST")
        // The phase's group opens collapsed: a tap on its header shows its items.
        val list = awaitView(workfile) { it is ExpandableListView && it.adapter?.count ?: 0 > 0 } as ExpandableListView
        // Flat position 0 is the phase header, so this click expands the group.
        list.performItemClick(list.getChildAt(0), 0, list.adapter.getItemId(0))
        await { "Check tire pressure" in shownTexts(workfile) }
        // No shown text may start with the history entry's display name while the item is still
        // incomplete.
        assertTrue(shownTexts(workfile).none { it.startsWith("Dana Reyes") })

        // Once the group is expanded, the item sits at flat position 1, right under its header.
        list.performItemClick(list.getChildAt(1), 1, list.adapter.getItemId(1))   // the item's row
        val started = awaitStarted { it.component?.className == SopItemDetailActivity::class.java.name }
        // The detail activity is built and set up from the captured intent rather than launched by
        // the click.
        val detail = Robolectric.buildActivity(SopItemDetailActivity::class.java, started).setup().get()
        awaitView(detail) { it.id == R.id.completeBtn }.performClick()
        await { detail.isFinishing }
        // receiveResult passes the detail's result code and data to the workfile activity as if
        // the detail had returned, so the tab's result handling runs.
        shadowOf(workfile).receiveResult(started, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)

        val saved = backend.workfiles.getValue(501).sopPhases.single().items.single()
        // The two single calls also assert that the phase and item counts stayed at one.
        assertEquals(WorkFileSopItemStatusType.Positive, saved.sopItemStatus)
        await { "Check tire pressure" !in shownTexts(workfile) }
    }
}
