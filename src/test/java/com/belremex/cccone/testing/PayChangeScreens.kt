/*
 * Drives the pay sheet's adjustment form from sign-in to Submit. It reaches the form through the
 * shared screen helpers and sets the hours by dragging the wheel's two RecyclerView columns with
 * synthetic touches. It works the Compose parts (the check mark, the comment field and Submit)
 * through their semantics actions, waiting on screen texts between steps.
 */
package com.belremex.cccone.testing

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import com.belremex.cccone.views.myPay.paySheet.PaysheetActivity
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

// The pay change request form of the pay sheet (My Pay), for tests: its hours wheel is an Android view in the form's
// bottom sheet.

/** The columns of the labor hours wheel on screen (hours, then tenths). */
private fun hoursWheelColumns(): List<RecyclerView> {
    // Every shown RecyclerView with a height, in any window, counts, so the wheel's two columns
    // must be the only such lists on screen when this is read.
    return windowRoots().flatMap { allViews(it) }
        .filterIsInstance<RecyclerView>().filter { it.isShown && it.height > 0 }
}

/** Drags [column] of the hours wheel up by [rows] rows of 38 px (its row height at this density), as a finger would. */
private fun dragUp(column: RecyclerView, rows: Int) {
    // The finger presses at the column's center, and the events are stamped 50 ms apart from one
    // down time.
    val start = SystemClock.uptimeMillis(); val x = column.width / 2f; val y = column.height / 2f
    fun touch(action: Int, step: Int, dy: Float) = column.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 50L, action, x, y - dy, 0))
    touch(MotionEvent.ACTION_DOWN, 0, 0f)
    (1..10).forEach { touch(MotionEvent.ACTION_MOVE, it, rows * 38f * it / 10) }
    (11..15).forEach { touch(MotionEvent.ACTION_MOVE, it, rows * 38f) }
    touch(MotionEvent.ACTION_UP, 16, rows * 38f)
    // One second of looper time lets the wheel settle on its row.
    repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
}

/**
 * Signs [seedMyPayWorker]'s worker in, opens "Pay Adjustment" on the current pay sheet's RO-1001 Body row
 * ([seedCurrentPaysheet]), picks 1.5 hours on the hours wheel, comments "Missed the bumper R&I", runs [beforeSubmit]
 * and taps Submit.
 */
fun submitPayAdjustment(backend: StandInBackend, beforeSubmit: () -> Unit = {}) {
    openMyPay(signInToHome(backend, "pat.lee", "secret"))
    ScreenWindows.click("VIEW PAYSHEET")
    awaitActivity(PaysheetActivity::class.java)
    ScreenWindows.awaitClick("Adjustment")
    ScreenWindows.await("the pay request form") { "Request Hours" in ScreenWindows.texts() }
    repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }   // a tap comes after the form's first frames

    ScreenWindows.click("Request Hours")
    ScreenWindows.await("the hours wheel") { "LABOR HOURS" in ScreenWindows.texts() && hoursWheelColumns().size == 2 }
    // Columns come in tree order: hours first, then tenths.
    val (hours, tenths) = hoursWheelColumns()
    // One row up on hours and five rows up on tenths pick 1 and .5, which gives the "1.5" awaited
    // below.
    dragUp(hours, 1)
    dragUp(tenths, 5)
    val nodes = ScreenWindows.nodes()
    val title = nodes.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "LABOR HOURS" } }
    // From the "LABOR HOURS" title onward, the first node with a click action is taken to be the
    // check mark.
    nodes.drop(title).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()   // the check mark
    ScreenWindows.await("the picked hours in the form") { "1.5" in ScreenWindows.texts() }
    // The last node in the list that accepts text is the comment field.
    ScreenWindows.nodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }
        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Missed the bumper R&I"))
    ScreenWindows.await("Submit enabled") {
        ScreenWindows.nodes().any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Submit" } && SemanticsProperties.Disabled !in it.config }
    }
    beforeSubmit()
    ScreenWindows.click("Submit")
}
