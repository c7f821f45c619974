package com.belremex.cccone.testing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.test.platform.app.InstrumentationRegistry
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** The user that the home screen tests sign in as (worker 42, shop 7, repair facility 11). */
val homeUser = StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret")

/**
 * Signs [user] in to the main screen as on a phone: in touch mode, where the search box takes no focus
 * (and so opens no search) on its own as the window first lays out.
 */
fun homeScreen(backend: StandInBackend, user: StandInBackend.User = homeUser): Activity {
    InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
    backend.addUser(user)
    return signInToHome(backend, user.userName, user.password).also { waitUntil { true } }
}

/** Waits, letting the clock and background work run, until [condition] holds. */
fun waitUntil(condition: () -> Boolean) {
    repeat(300) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("the condition never held")
}

/** The shown views of [activity] that [wanted] accepts, in layout order. */
fun shownViews(activity: Activity, wanted: (View) -> Boolean): List<View> {
    fun walk(view: View): List<View> = if (!view.isShown) emptyList() else
        listOfNotNull(view.takeIf(wanted)) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
    return walk(activity.window.decorView)
}

/** The texts of the shown text views of [activity]. */
fun shownTexts(activity: Activity): List<String> = shownViews(activity) { it is TextView }.map { (it as TextView).text.toString() }

/** Taps the row of a shown list of [activity] whose view shows [text]. */
fun clickRow(activity: Activity, text: String) {
    val list = shownViews(activity) { it is ListView }.map { it as ListView }.first { list ->
        (0 until list.childCount).any { rowHas(list.getChildAt(it), text) }
    }
    val position = (0 until list.childCount).first { rowHas(list.getChildAt(it), text) }
    list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
    ShadowLooper.idleMainLooper()
}

private fun rowHas(view: View, text: String): Boolean =
    (view as? TextView)?.text?.toString() == text || (view is ViewGroup && (0 until view.childCount).any { rowHas(view.getChildAt(it), text) })

/** Taps the [index]th clickable Compose node of [activity] (icons without text), in layout order. */
fun clickComposeNode(activity: Activity, index: Int) {
    val node = ComposeSemantics.nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[index]
    node.config[SemanticsActions.OnClick].action!!.invoke()
    ShadowLooper.idleMainLooper()
}

/** The Compose semantics nodes of every window on screen (the activity's and those of sheets, dialogs, popups). */
fun windowComposeNodes(): List<SemanticsNode> {
    fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
    fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
    return windowRoots().flatMap { roots(it) }.flatMap { it.semanticsOwner.rootSemanticsNode.all() }
}

/** Taps the Compose [node] and lets a second pass on the main looper. */
fun clickNode(node: SemanticsNode) {
    node.config[SemanticsActions.OnClick].action!!.invoke()
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
}

/**
 * Lets [ms] of time pass frame by frame, drawing the window of [activity] at each frame as the device does, so
 * that animations that advance while drawing (the drawer's slide) run.
 */
fun drawFrames(activity: Activity, ms: Long = 1000) {
    val root = activity.window.decorView
    val canvas = Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
    repeat((ms / 16).toInt()) {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        root.draw(canvas)
    }
}

/** Opens the main screen's drawer with the action bar's menu button, taps its item labelled [label] and lets the drawer close. */
fun tapDrawerItem(main: Activity, label: String) {
    clickComposeNode(main, 0)
    drawFrames(main)
    shownViews(main) { it is ViewGroup && it.hasOnClickListeners() && (it as ViewGroup).let { g -> rowHas(g, label) } }.last().performClick()
    drawFrames(main)
}
