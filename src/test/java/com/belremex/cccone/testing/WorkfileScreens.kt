/*
 * Opens and steers workfile screens in Robolectric tests. seedWorkfile stores a workfile in the
 * StandInBackend, and openWorkfile signs in and finds it through the home search. showTab, tapText
 * and closeWorkfile then act on the open screen. All waiting goes through awaitView and await,
 * which advance the main looper's clock, let background work run and fail with an AssertionError
 * after a fixed number of rounds.
 */
package com.belremex.cccone.testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.AssignmentType
import com.belremex.cccone.domainobjects.ClaimType
import com.belremex.cccone.domainobjects.ContactType
import com.belremex.cccone.domainobjects.CustomerVisitStageType
import com.belremex.cccone.domainobjects.WorkfileOrigin
import com.belremex.cccone.domainobjects.FileStatus
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkfileContact
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchItemViewModel
import com.belremex.cccone.views.workFile.WorkfileActivity
import java.util.Date
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

// Workfile screens for tests. They rest on the workfile resources (workfile layouts, manifest theme,
// menu_workfile, format strings).

/** The user that the workfile tests sign in as (shop 7, repair facility 11). */
val workfileUser = StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret")

/** An open workfile of repair facility 11 (job number [jobNumber]) with an owner and a vehicle, stored in [backend]. */
fun seedWorkfile(backend: StandInBackend, id: Long = 501, jobNumber: String = "J-501"): WorkFile = WorkFile().apply {
    this.id = id
    repairFacilityID = 11
    status = FileStatus.FILE_STATUS_OPEN
    this.jobNumber = jobNumber
    // Derived from the id, e.g. RO-501 for the default workfile.
    repairOrderNumber = "RO-$id"
    createdDateTime = Date()
    isNative = true
    // initialStage is set after stage, so both hold the repair-order stage.
    stage = CustomerVisitStageType.CUSTOMER_VISIT_STAGE_REPAIR_ORDER; initialStage = stage
    claimInfo.apply { claimTypeId = ClaimType.ClaimTypeVehicle; workfileOrigin = WorkfileOrigin.Internal; assignmentType = AssignmentType.None }
    contacts.add(WorkfileContact().apply { this.id = 7001; firstName = "Dana"; lastName = "Cruz"; isPrimaryCustomer = true; isIndividual = true; contactType = ContactType.VehicleOwner })
    vehicleInfo = Vehicle().apply { year = 2019; makeName = "Honda"; modelName = "Civic"; vin = "2HGFC2F59KH500001" }
    // Stored as this very object and returned from apply, so later changes by the caller reach
    // what the backend serves.
    backend.workfiles[id] = this
}

/**
 * Signs [user] in, searches the home screen for [searchText] (the workfile's job number), taps the
 * result and returns the workfile screen that the app opens.
 */
fun openWorkfile(backend: StandInBackend, searchText: String, user: StandInBackend.User = workfileUser): Activity {
    backend.addUser(user)
    val main = signInToHome(backend, user.userName, user.password)
    main.findViewById<EditText>(R.id.home_action_bar_search).setText(searchText)
    val result = { item: Any? -> item is WorkFileSearchItemViewModel && item.isSelectable }
    // The results may not be listed yet, so this waits for a shown ListView whose adapter holds at
    // least one of them.
    val list = awaitView(main) { view -> view is ListView && (0 until (view.adapter?.count ?: 0)).any { result(view.adapter.getItem(it)) } } as ListView
    val position = (0 until list.adapter.count).first { result(list.adapter.getItem(it)) }
    // The row view comes from the adapter, as a tap on the row would pass it.
    list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
    // Robolectric only records the app's start of WorkfileActivity as an intent, so the intent is
    // picked up and the activity built from it.
    return launchStarted(awaitStarted { it.component?.className == WorkfileActivity::class.java.name })
}

/** Shows the workfile tab named [title] (as its tab reads, e.g. "VEHICLE") as a tap on it would. */
fun showTab(workfile: Activity, title: String) {
    // The tab is the title text's parent, which carries the selected state checked below.
    val tab = awaitView(workfile) { it is TextView && it.text.toString() == title }.parent as View
    // The workfile may still move to the tab it opens on first (shortly after it opens): tap until ours stays.
    repeat(5) {
        tab.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        if (tab.isSelected) return
    }
    throw AssertionError("the tab $title was not shown")
}

/** Taps the shown text [text] of [activity] (waiting until it appears): the tap reaches the text's view or the nearest clickable one around it. */
fun tapText(activity: Activity, text: String) {
    var view = awaitView(activity) { it is TextView && it.text.toString() == text }
    // Walks up from the text until it reaches a clickable view or the top of the hierarchy. With
    // no clickable ancestor, the top view is clicked.
    while (!view.isClickable && view.parent is View) view = view.parent as View
    view.performClick()
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
}

/** Closes the workfile as the back button does (which saves a changed workfile) and waits for [done]. */
fun closeWorkfile(workfile: Activity, done: () -> Boolean) {
    (workfile as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
    // The done condition is the only signal that the close, and any save it triggers, has
    // finished.
    await(done)
}

/** Waits, letting the clock and background work run, until a view of [activity] satisfies [wanted]. */
fun awaitView(activity: Activity, wanted: (View) -> Boolean): View {
    // Up to 300 rounds of 100 ms looper time plus a 20 ms real pause. That is about 30 s of app
    // clock and 6 s of wall time before failing.
    repeat(300) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        find(activity.window.decorView, wanted)?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("no such view appeared")
}

/** Waits, letting the clock and background work run, until [condition] holds. */
fun await(condition: () -> Boolean) {
    repeat(300) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // The condition is checked after the looper runs, so work posted in that round already
        // counts.
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("the condition never held")
}

private fun find(view: View, wanted: (View) -> Boolean): View? = when {
    // isShown is false when the view or any ancestor is hidden, so hidden subtrees never match.
    // The search is depth-first, and the first match in child order wins.
    view.isShown && wanted(view) -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), wanted) }
    else -> null
}

/**
 * setup() takes the activity through create, start, resume and becoming visible before the
 * one-second idle.
 */
@Suppress("UNCHECKED_CAST")
/** Starts the activity that [intent] asks for (as the system would) and lets its first frames draw. */
fun launchStarted(intent: android.content.Intent): Activity =
    org.robolectric.Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        .also { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
