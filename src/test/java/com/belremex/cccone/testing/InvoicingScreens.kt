/*
 * Helpers that seed the backend with an invoicing facility, a vendor, a workfile and an invoice
 * scan, and that drive the Compose invoice screens. Compose nodes are found through
 * ComposeSemantics; because a screen underneath can stay composed under the one on top, several
 * helpers take the last match. Each action invokes the node's semantics action directly and then
 * idles the main looper. awaitCompose is the wait used between steps, polling the Compose texts
 * while looper time passes. searchRepairOrders chains these helpers from seeding to a repair order
 * search that shows RO-502 and returns all three pieces the tests go on with.
 */
package com.belremex.cccone.testing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belremex.cccone.domainObjects.rfcloud.invoice.InvoicePaymentType
import com.belremex.cccone.domainObjects.rfcloud.vendor.Vendor
import com.belremex.cccone.domainobjects.RepairFacilityReferenceData
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.referenceData.VendorReferenceData
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScan
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanItem
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanStatus
import com.belremex.cccone.views.common.roSearch.RoSearchActivity
import java.math.BigDecimal
import com.belremex.cccone.domainobjects.invoice.InvoicePaymentType as RefPaymentType
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** Signs in a service writer of facility 11 whose shop has invoice scanning, and opens Invoice from the home tiles. */
fun openInvoices(backend: StandInBackend): Activity {
    // The user gets feature code CCWPT and permission MANAGE_INVOICES, and facility 11 has
    // isInvoiceScanEnabled.
    backend.addUser(StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret",
        featureCodes = listOf("CCWPT"), permissions = listOf("MANAGE_INVOICES")))
    backend.referenceData.repairFacilities.items += RepairFacilityReferenceData().apply {
        repairFacilityID = 11; name = "Main St"; isInvoiceScanEnabled = true
    }
    val main = signInToHome(backend, "pat.lee", "secret")
    clickView(main, "Invoice")
    // Returns only after the invoices screen shows SCAN INVOICE; otherwise awaitCompose throws.
    awaitCompose(main) { "SCAN INVOICE" in it }
    return main
}

/** Taps the shown (classic) view that holds [text], through its nearest clickable parent. */
fun clickView(activity: Activity, text: String) {
    // A depth-first search for the first shown TextView whose text is exactly equal.
    fun find(v: View): View? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var view: View? = find(activity.window.decorView) ?: throw AssertionError("no view shows '$text'")
    // Climbs the parents to the first clickable view; if there is none, view becomes null and the
    // !! below throws.
    while (view != null && !view.isClickable) view = view.parent as? View
    view!!.performClick()
    ShadowLooper.idleMainLooper()
}

/** Lets the clock and background work run until the Compose texts satisfy [done]; returns them. */
fun awaitCompose(activity: Activity, done: (List<String>) -> Boolean): List<String> {
    // Up to 150 rounds of 100 ms of looper time, 15 s in all, with a short real sleep for
    // background threads.
    repeat(150) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val texts = ComposeSemantics.texts(activity)
        if (done(texts)) return texts
        Thread.sleep(20)
    }
    // The failure message lists the texts on screen at the end, so the state that was reached can
    // be seen.
    throw AssertionError("screen never got there: " + ComposeSemantics.texts(activity))
}

/** A shop vendor as the vendors API serves it. */
fun vendor(id: Long, name: String, electronic: Boolean = false) = Vendor(
    id, name, null, null, null, 30, 2, 0.0, 0.0, null, 0.0, 0.0, InvoicePaymentType.entries.first(), true, true, false, false,
    false, false, false, false, false, false, null, null, false, null, null, null, null, electronic, null, null, null, 7, false,
)

/** Types [text] into the Compose text field that shows [current] (its text or its label), as the keyboard would. */
fun typeInto(activity: Activity, current: String, text: String) {
    // A field matches when its editable text equals current, or when one of its Text entries, such
    // as its label, does; typeInto(search, "", ...) therefore picks the first empty field.
    val node = ComposeSemantics.nodes(activity).first { node ->
        node.config.getOrNull(SemanticsActions.SetText) != null &&
            (node.config.getOrNull(SemanticsProperties.EditableText)?.text == current ||
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == current })
    }
    // SetText replaces the field's whole text rather than appending to it.
    node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    ShadowLooper.idleMainLooper()
}

/** Focuses the vendor search's field (which opens its results) and types [text] into it. */
fun searchVendors(activity: Activity, text: String) {
    // The vendor search's field is taken as the last node that accepts SetText.
    val field = ComposeSemantics.nodes(activity).last { it.config.getOrNull(SemanticsActions.SetText) != null }
    // The field is focused first, because focus is what opens the results; text set without focus
    // would open nothing.
    field.config[SemanticsActions.RequestFocus].action!!.invoke()
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    ShadowLooper.idleMainLooper()
}

/** The texts that the screen's Compose text fields hold. */
fun fieldTexts(activity: Activity): List<String> =
    ComposeSemantics.nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

/** Clicks the last clickable Compose node that holds [text] (the screen on top, when the one below is still composed). */
fun clickLast(activity: Activity, text: String) {
    // Matches on the texts of the node and of all its descendants, so a clickable row matches a
    // text shown by a child of it.
    val node = ComposeSemantics.nodes(activity).last { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null && node.texts().contains(text)
    }
    node.config[SemanticsActions.OnClick].action!!.invoke()
    ShadowLooper.idleMainLooper()
}

/**
 * The node's own Text entries first, then those of its children, recursively.
 */
private fun SemanticsNode.texts(): List<String> =
    config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

/** A vendor of facility 11 as reference data lists it (the vendors that the vendor search searches). */
fun shopVendor(id: Long, name: String, electronic: Boolean = false) = VendorReferenceData(id, 2, null, null, electronic, RefPaymentType.OnAccount, name, 11,
    BigDecimal.ZERO, BigDecimal.ZERO, null, null, null, null, true, true, false, false, false, false, true, false)

/** Seeds workfile 3001 (RO-1001) of facility 11, vendor Acme Parts (501, [electronic] ordering or not) in the vendors
 *  API and reference data, and scan 900 of that RO, ready for review; returns the scan. */
fun seedInvoiceScan(backend: StandInBackend, items: List<InvoiceScanItem>? = null, electronic: Boolean = false): InvoiceScan {
    // The same vendor 501 goes both to the vendors API and to facility 11's reference data, with
    // the same electronic flag.
    val acme = vendor(501, "Acme Parts", electronic)
    backend.invoicing.vendors += acme
    backend.referenceData.vendors.items += shopVendor(501, "Acme Parts", electronic)
    backend.workfiles[3001] = WorkFile().apply { id = 3001; repairFacilityID = 11; repairOrderNumber = "RO-1001" }
    // The scan has id 90 but is stored under its extract id 900; with no items given, items stays
    // null.
    return InvoiceScan(invoiceScanID = 90, invoiceExtractID = 900, repairFacilityID = 11, repairOrderNumber = "RO-1001", repairOrderID = 3001,
        vendor = acme, invoiceNumber = "INV-77", totalAmount = 125.5, items = items, status = InvoiceScanStatus.ReadyForReview,
    ).also { backend.invoicing.scans[900] = it }
}

/** Clicks the textless clickable (an icon) of the row that shows [text]. */
fun clickIconOf(activity: Activity, text: String) {
    // The row is the last node whose own Text holds exactly the text.
    val row = ComposeSemantics.nodes(activity).last { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
    // Only direct children are searched, for one that is clickable and shows no text in its whole
    // subtree; when there is none, NoSuchElementException is thrown.
    val icon = row.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.texts().isEmpty() }
    icon.config[SemanticsActions.OnClick].action!!.invoke()
    ShadowLooper.idleMainLooper()
}

/** Presses button [which] (DialogInterface.BUTTON_...) of the dialog shown last. */
fun answerDialog(which: Int) {
    // Only an androidx AlertDialog is answered; a platform AlertDialog fails with its title and
    // message, and anything else fails, including no dialog at all.
    when (val dialog = ShadowDialog.getLatestDialog()) {
        is androidx.appcompat.app.AlertDialog -> dialog.getButton(which).performClick()
        is android.app.AlertDialog -> throw AssertionError("unexpected dialog: " + shadowOf(dialog).title + " / " + shadowOf(dialog).message)
        else -> throw AssertionError("no dialog: $dialog")
    }
    ShadowLooper.idleMainLooper()
}

/** Opens scan 900's invoice detail (RO-1001), taps its RO to open the RO search and searches it for RO-502 (workfile 502);
 *  returns the invoice screen, the search's start request and the search screen. */
fun searchRepairOrders(backend: StandInBackend): Triple<Activity, Intent, Activity> {
    seedInvoiceScan(backend)
    // Workfile 502 is what the RO search is expected to find.
    seedWorkfile(backend, 502, "J-502")   // RO-502
    val main = openInvoices(backend)
    awaitCompose(main) { "RO-1001" in it }
    // The first tap opens scan 900's detail, and the later clickLast taps the RO inside the
    // detail, which is on top.
    ComposeSemantics.click(main, "RO-1001")
    awaitCompose(main) { "Invoice Detail" in it }
    clickLast(main, "RO-1001")
    // The RO search is opened through a started activity, so it is launched here by hand.
    val request = awaitStarted { it.component?.className == RoSearchActivity::class.java.name }
    val search = launchStarted(request)
    awaitCompose(search) { "Search workfiles" in it }
    // The empty string matches the search's empty field, into which RO-502 is typed.
    typeInto(search, "", "RO-502")
    awaitCompose(search) { "RO-502" in it }
    return Triple(main, request, search)
}
