package com.belremex.cccone.testing

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.concurrent.TimeUnit
import com.belremex.cccone.domainobjects.RepairFacilityReferenceData
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.GeofencePunchApplicabilityType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.GetGeofenceSettingsByWorkerResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.LocationGeofenceSetting
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.ProductionHours
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchCategoryType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardPunchCategory
import org.robolectric.RuntimeEnvironment
import standin.backend.StandInBackend
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The Compose content of every window on screen (activities, dialogs, bottom sheets, popups), for the time clock and
 * My Pay screens whose sheets and dialogs open windows of their own, which [ComposeSemantics] (one activity) misses.
 */
object ScreenWindows {

    /**
     * The descent stops at a Compose root, so views nested inside one are not searched.
     */
    private fun roots(view: View): List<RootForTest> = when {
        view is RootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order: the node, then each child's subtree.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** The nodes of every window, after the layout pass that a frame would run (lazy lists compose their rows in it). */
    fun nodes(): List<SemanticsNode> = windowRoots().flatMap { roots(it) }
        .onEach { it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.rootSemanticsNode.all() }

    /**
     * A node's Text property may hold several strings; all of them are kept, in node order.
     */
    fun texts(): List<String> = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Clicks the last-opened clickable node that holds [text] itself or in a child, as a tap would. */
    fun click(text: String) {
        // Windows come in the order they were added and nodes come in tree order, so the last
        // match lies in the newest window. A node counts when it, or any node under it, holds
        // exactly the text. No match makes last throw NoSuchElementException.
        val node = nodes().last { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.all().any { child -> child.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        }
        // Runs the node's click action directly, then idles the main looper so its effects show.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** Lets the clock and background work run until [condition] holds (about 10 s at most). */
    fun await(what: String, condition: () -> Boolean) {
        // Unlike awaitTrue, the clock moves before the first check. There are up to 200 rounds,
        // each of 100 ms of looper time plus 20 ms of real sleep.
        repeat(200) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(20)
        }
        // The failure message lists the texts on screen, which shows where the flow stopped.
        throw AssertionError("$what did not happen; on screen: ${texts()}")
    }

    /** Waits until [text] is on screen, then clicks it. */
    fun awaitClick(text: String) {
        await("\"$text\" on screen") { text in texts() }
        click(text)
    }
}

/** The device's location stand-in: location permission granted and a fix at [latitude], [longitude] every half second of the clock, as a device's GPS gives. */
object DeviceLocation {
    /**
     * The repeating fix reads this on each run; it is null until the first call.
     */
    @Volatile private var at: Pair<Double, Double>? = null

    fun at(latitude: Double, longitude: Double) {
        val application = RuntimeEnvironment.getApplication()
        // Permissions and providers are set again on every call.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = application.getSystemService(LocationManager::class.java)
        listOf(LocationManager.FUSED_PROVIDER, LocationManager.GPS_PROVIDER).forEach { shadowOf(manager).setProviderEnabled(it, true) }
        val first = at == null
        at = latitude to longitude
        // Only the first call starts the loop; later calls just move the position it reports.
        if (!first) return
        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                at?.let { (lat, lon) ->
                    shadowOf(manager).simulateLocation(Location(LocationManager.FUSED_PROVIDER).apply {
                        this.latitude = lat; this.longitude = lon; accuracy = 5f
                        // Each fix is stamped with the current wall time and elapsed realtime, so
                        // it reads as fresh.
                        time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    })
                }
                // The runnable reposts itself every 500 ms of the main looper's clock, so fixes
                // arrive only while tests idle the looper.
                handler.postDelayed(this, 500)
            }
        })
    }
}

/**
 * A shop (repairer 7, facility 11 with the modern time clock and pay workflow) and its technician pat.lee (user and
 * worker 42, feature codes PAYWF and HRPAY: time clock and My Pay), with work categories "Shop Work" and "Detailing",
 * break category "Lunch" (30 min, unpaid) and a geofence of 500 ft around 40.0, -75.0 for clock-in and clock-out, open all
 * day. Returns the user.
 */
fun seedTimeClockShop(backend: StandInBackend): StandInBackend.User {
    backend.referenceData.repairFacilities.items += RepairFacilityReferenceData().apply {
        repairFacilityID = 11; name = "Main Street"; isModernTimeClockEnabled = true; isPayWorkflowEnabled = true
    }
    // Work categories get ids 5 and 7. Break category 6 carries 1800 s, which is 30 minutes.
    backend.timeClock.punchCategories[PunchCategoryType.WorkTime] = mutableListOf(TimecardPunchCategory(5, "Shop Work", true), TimecardPunchCategory(7, "Detailing", true))
    backend.timeClock.punchCategories[PunchCategoryType.BreakTime] = mutableListOf(TimecardPunchCategory(6, "Lunch", false, 1800))
    // The open and close strings bracket any current time, so the geofence applies all day.
    val open = "2000-01-01T00:00:00"; val close = "2100-01-01T00:00:00"
    // The geofence holds one 500 ft area used for both clock-in and clock-out. ProductionHours
    // repeats the same open and close span for seven days.
    backend.timeClock.geofences[11] = GetGeofenceSettingsByWorkerResponse(
        11, listOf(LocationGeofenceSetting(GeofencePunchApplicabilityType.ClockInAndClockOut, "Shop", null, 500, 40.0, -75.0)),
        ProductionHours(true, open, close, true, open, close, true, open, close, true, open, close, true, open, close, true, open, close, true, open, close),
    )
    // The user is stored through addUser, and the result of that call is returned.
    return backend.addUser(StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret",
        isServiceWriter = false, isTechnician = true, featureCodes = listOf("PAYWF", "HRPAY")))
}
