/*
 * Drives a valuation request screen against a local backend through Compose semantics: it opens
 * the refurbishment form, fills category, price and date, saves, then checks the record the
 * backend holds. Sheets and the date dialog are searched through windowComposeNodes() rather than
 * the request's own tree. A second test checks the drop-down view model alone.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.belremex.cccone.testing.ComposeSemantics
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.openValuationRequest
import com.belremex.cccone.testing.seedValuationAssignment
import com.belremex.cccone.testing.windowComposeNodes
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/**
 * In a valuation request the user adds a refurbishment (Refurbishments (optional) > ADD: category from the
 * picker sheet, price, date from the date picker, Save); it is saved with the workfile's valuation data and listed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class TLValuationRefurbishmentTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    /**
     * Flattens a node and all its descendants, depth first, so a text can be matched below the
     * node that owns the click.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()
    /**
     * Takes the last node in the list that has a click action and whose subtree shows the text;
     * last throws NoSuchElementException when none matches.
     */
    private fun List<SemanticsNode>.clickable(text: String) =
        last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.all().any { child -> text in child.texts() } }

    @Test
    fun anAddedRefurbishmentIsSavedWithTheValuationData() {
        seedValuationAssignment(backend)
        val request = openValuationRequest(backend)
        await { "NOT SUBMITTED" in ComposeSemantics.texts(request) }
        ComposeSemantics.click(request, "Refurbishments (optional)")
        await { "ADD" in ComposeSemantics.texts(request) }

        ComposeSemantics.click(request, "ADD")
        await { "Price $" in ComposeSemantics.texts(request) }
        ComposeSemantics.click(request, "Select...")
        await { windowComposeNodes().any { "New Tires" in it.texts() } }
        // The sheet's list is scrolled to Maintenance Items (as a swipe would), which is picked
        windowComposeNodes().last { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(5)
        // The item only appears once the scroll to index 5 has been applied, so the test waits for
        // it before clicking.
        await { windowComposeNodes().any { "Maintenance Items" in it.texts() } }
        windowComposeNodes().clickable("Maintenance Items").click()
        await { "Date" in ComposeSemantics.texts(request) }
        // The price field is the only node with a set-text action on screen, so single() fails if
        // another editable field is showing.
        windowComposeNodes().single { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("800"))
        // The date box (under its label) opens the date picker: the first day of the month, then OK
        ComposeSemantics.nodes(request).dropWhile { "Date" !in it.texts() }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.click()
        // Day cells of the date picker carry a Selected property; the first clickable one is taken
        // as the first day of the month.
        await { windowComposeNodes().any { it.config.getOrNull(SemanticsProperties.Selected) != null } }
        windowComposeNodes().first { it.config.getOrNull(SemanticsProperties.Selected) != null && it.config.getOrNull(SemanticsActions.OnClick) != null }.click()
        await { true }
        windowComposeNodes().clickable("OK").click()
        // Waiting for OK to vanish confirms the dialog closed before Save is pressed.
        await { windowComposeNodes().none { "OK" in it.texts() } }

        ComposeSemantics.click(request, "Save")

        await { "Maintenance Items" in ComposeSemantics.texts(request) && "Price $" !in ComposeSemantics.texts(request) }
        // Only the added entry has a purchase price, so single() picks it; getValue throws if the
        // backend holds nothing for 501.
        val saved = backend.valuations.refurbs.getValue(501).refurbList.single { it.purchasePrice != null }
        val firstOfMonth = LocalDate.now().withDayOfMonth(1).toString()
        // Run in March 2026, the expected date is 2026-03-01T00:00, the picked day at midnight,
        // with dateSet true and code MM.
        assertEquals(listOf("MM", 800, "${firstOfMonth}T00:00", true), listOf(saved.code, saved.purchasePrice, saved.purchaseDate.toString(), saved.dateSet))
    }

    @Test
    fun pickingTheSelectedCategoryAgainKeepsItMarked() {
        val items = listOf(PickerItem("NT", "New Tires", "NT"), PickerItem("MM", "Maintenance Items", "MM"))
        val category = DropDownFormFieldPropertyViewModel(DropDownFieldProperty(id = "category", selectedItem = null, items = items))
        category.onValueChanged(items[1])
        // Re-picking passes the item from the model state, which already has isSelected set, so a
        // toggle would clear it.
        category.onValueChanged(category.model.value.items[1])

        assertEquals(listOf(false, true), category.model.value.items.map { it.isSelected })
    }
}
