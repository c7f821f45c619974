/*
 * Opens workfile J-525's Options tab with one group, Seats, holding a standard Cloth Seats and an
 * available Heated Seats. The test expands the group, ticks Heated Seats and closes the workfile.
 * The saved selection must then be CLS and HTS: the standard option kept by default plus the one
 * ticked. Each wait draws the Compose roots before reading semantics, so newly loaded content has
 * been laid out. The checkbox is reached by matching a clickable node to the vertical bounds of
 * its row's text.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.belremex.cccone.domainobjects.vehicleOption.VehicleOption
import com.belremex.cccone.domainobjects.vehicleOption.VehicleOptionGroup
import com.belremex.cccone.domainobjects.vehicleOption.VehicleOptionType
import com.belremex.cccone.testing.ComposeSemantics
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.closeWorkfile
import com.belremex.cccone.testing.openWorkfile
import com.belremex.cccone.testing.seedOptionsVehicle
import com.belremex.cccone.testing.showTab
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** The Options tab shows the vehicle's option groups from the vehicle service; its selection (standard options by default) is saved through the estimating session. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class VehicleOptionsTabTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theOptionsTabShowsTheVehiclesOptionsAndSavesTheSelection() {
        seedOptionsVehicle(backend, "OG-7")
        // Stored under 'VC/OG-7', where 'OG-7' is the group code handed to seedOptionsVehicle
        // above.
        backend.eaas.optionGroups["VC/OG-7"] = listOf(VehicleOptionGroup("G1", "Seats", listOf(
            VehicleOption("CLS", "Cloth Seats", type = VehicleOptionType.Standard), VehicleOption("HTS", "Heated Seats", type = VehicleOptionType.Available),
        )))

        val workfile = openWorkfile(backend, "J-525")
        showTab(workfile, "OPTIONS")
        // The draw runs inside the condition, so every poll lays out whatever the tab has loaded
        // since the last one.
        await { drawComposeViews(workfile.window.decorView); "SEATS" in ComposeSemantics.texts(workfile) }
        ComposeSemantics.click(workfile, "SEATS")   // opens the group
        // Waiting for non-empty bounds, not just the text, ensures the expanded row is laid out.
        // tapCheckboxOfRow needs that layout to match the checkbox by position.
        await { drawComposeViews(workfile.window.decorView); textBounds(workfile, "Heated Seats")?.isEmpty == false }
        tapCheckboxOfRow(workfile, "Heated Seats")
        closeWorkfile(workfile) { backend.requests.toList().any { it.matches(Regex("POST estimating/v\\d+/[^/]+/save")) } }

        // Compared as a set because the order of the saved options is not part of the rule.
        assertEquals(setOf("CLS", "HTS"), backend.eaas.vehicleOptions[525]!!.selectedOptions!!.toSet())
    }

    /** Taps the clickable node (the checkbox) on the row of the text [text]. */
    private fun tapCheckboxOfRow(activity: Activity, text: String) {
        // The !! throws if no node shows the text, so the row must be on screen before this is
        // called.
        val row = textBounds(activity, text)!!
        // Takes the first node with a click action whose centre lies between the row's top and
        // bottom. In this row that node is the checkbox; the first such node in semantics order is
        // the one chosen.
        ComposeSemantics.nodes(activity).first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.center.y in row.top..row.bottom }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the main looper for up to a second so the state change from the click is processed
        // before the test continues.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /**
     * Returns the root bounds of the first node whose Text list holds the string as a whole entry,
     * or null when none does. orEmpty gives nodes without text an empty list.
     */
    private fun textBounds(activity: Activity, text: String) =
        ComposeSemantics.nodes(activity).firstOrNull { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }?.boundsInRoot

    /** Draws the Compose views as a frame would: Robolectric draws no frames, and Compose lays out changed content when it draws. */
    private fun drawComposeViews(view: View) {
        // Only Compose roots are drawn; other view groups are walked child by child to reach them.
        // A zero-sized view still gets a 1x1 bitmap, because createBitmap rejects a width or
        // height of zero.
        if (view is RootForTest) view.draw(Canvas(Bitmap.createBitmap(maxOf(1, view.width), maxOf(1, view.height), Bitmap.Config.ARGB_8888)))
        else if (view is ViewGroup) (0 until view.childCount).forEach { drawComposeViews(view.getChildAt(it)) }
    }
}
