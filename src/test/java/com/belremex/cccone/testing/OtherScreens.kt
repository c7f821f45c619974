package com.belremex.cccone.testing

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import com.belremex.cccone.domainobjects.FileStatus
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkfileContact
import com.belremex.cccone.views.navigationHub.navigation_items.NavigationItemView
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** [root] and every view under it. */
fun allViews(root: View): List<View> =
    listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { allViews(root.getChildAt(it)) } else emptyList()

/** The root views of every window on screen (the activities' and those of dialogs, sheets, popups). */
fun windowRoots(): List<View> {
    // The window manager keeps the root of each added window in this private list, in the order
    // the windows were added. It is read by reflection, so this depends on the field's name.
    // Copying it keeps the returned list from changing as windows open or close later.
    val field = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    return (field.get(WindowManagerGlobal.getInstance()) as List<View>).toList()
}

/** The texts of the shown TextViews in every window (an alert or sheet may sit in its own window). */
fun windowTexts(): List<String> = windowRoots().flatMap { shownTexts(it) }

/** Where [view] stands in its window: x, then y. */
fun locationInWindow(view: View): IntArray = IntArray(2).also { view.getLocationInWindow(it) }

/** A finger's tap at ([x], [y]) in [view]'s own coordinates (a touch, not a click). */
fun tap(view: View, x: Float, y: Float) {
    // Both events share one down time, and the up is stamped 50 ms after it, so the pair reads as
    // one brief press at a single point.
    val t = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
}

/** Every view under [root] (itself included) of type [T]. */
inline fun <reified T : View> viewsOf(root: View): List<T> = allViews(root).filterIsInstance<T>()

/** The texts of the shown TextViews under [root]. */
fun shownTexts(root: View): List<String> = viewsOf<TextView>(root).filter { it.isShown }.map { it.text.toString() }


/** Taps the row titled [title] in the main screen's menu drawer (navigation hub) and lets the drawer's close delay run. */
fun tapMenuItem(main: Activity, title: String) {
    // The first navigation item that holds a TextView whose text equals title exactly gets the
    // click. If none matches, first throws NoSuchElementException.
    viewsOf<NavigationItemView>(main.window.decorView)
        .first { item -> viewsOf<TextView>(item).any { it.text.toString() == title } }
        .performClick()
    // Moves the main looper's clock on by 400 ms, which runs the drawer's delayed close.
    ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
}

/** Waits, letting the clock and background work run, until [condition] holds. */
fun awaitTrue(what: String, condition: () -> Boolean) {
    // The condition is tried before any idling, so one that already holds returns with no clock
    // advance. Otherwise up to 300 rounds each move the clock on by 100 ms (30 s of looper time in
    // all) and sleep 20 ms of real time for background threads.
    repeat(300) {
        if (condition()) return
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
    throw AssertionError("timed out waiting for $what")
}

/** Starts the activity of [intent] (one that the app asked for) and lets its first frames draw. */
@Suppress("UNCHECKED_CAST")
fun startActivity(intent: android.content.Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        .also { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }

/** The user of the diagnostics and account tests (shop 7, repair facility 11). */
val shopUser = StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret")

/** Stores a workfile of facility 11 owned by [owner] and a scan report [scanId] of it ([json]: more report fields). */
fun seedScan(backend: StandInBackend, scanId: Int, owner: String, json: String) {
    // Workfile ids follow the scan id: scan 3 becomes workfile 503, with repair order "RO-503".
    val workfileId = 500L + scanId
    backend.workfiles[workfileId] = WorkFile().apply {
        id = workfileId; repairFacilityID = 11; status = FileStatus.FILE_STATUS_OPEN; repairOrderNumber = "RO-$workfileId"
        contacts.add(WorkfileContact().apply { lastName = owner; isPrimaryCustomer = true; isIndividual = true })
    }
    // json is spliced in after the repair order field, so it must be one or more comma-separated
    // "name":value pairs with no braces.
    backend.scans[scanId] = JsonParser.parseString(
        """{"id":$scanId,"workfileID":$workfileId,"repairOrderNumber":"RO-$workfileId",$json}""").asJsonObject
}

/** Taps the build version at the foot of the main screen's menu [times] times (10 taps log a test error). */
fun tapBuildVersion(main: Activity, times: Int) {
    val version = main.findViewById<TextView>(com.belremex.cccone.R.id.build_version_view)
    // All the clicks land before the looper is idled once, so they arrive as one quick burst.
    repeat(times) { version.performClick() }
    ShadowLooper.idleMainLooper()
}
