/*
 * Seeds a workfile for JumpStart, the smart AI estimate, and drives its screens under Robolectric.
 * seedJumpStartWorkfile stores the estimating service's part predictions and a disambiguation
 * question under workfile 501. startJumpStart taps SMART AI ESTIMATE on the estimate tab, waits
 * for the JumpstartActivity intent and launches it. The steps then advance with tapNewest and
 * tapAnswer, each idling the main looper for 1 s after the tap. nextToQuestion needs the parts
 * step to be showing and returns once the question's text view exists.
 */
package com.belremex.cccone.testing

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.belremex.cccone.domainobjects.PointOfImpact
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationAnswer
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationQuestion
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationResponse
import com.belremex.cccone.domainobjects.jumpstart.JumpStartBeginResponse
import com.belremex.cccone.domainobjects.jumpstart.JumpStartSettings
import com.belremex.cccone.domainobjects.jumpstart.UniversalKeyEntry
import com.belremex.cccone.domainobjects.jumpstart.UniversalKeyPrediction
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpstartActivity
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

// JumpStart (smart AI estimate) screens for tests.

/**
 * Workfile 501 (J-501) with a database vehicle (2019, motor chapter, primary impact); the estimating service predicts
 * its bumper cover (universal key 7001) as replaced and asks "Which bumper cover?" about it. Returns the vehicle.
 */
fun seedJumpStartWorkfile(backend: StandInBackend): Vehicle {
    // seedWorkfile's vehicleInfo must be set, or the !! throws; the reference id, motor chapter
    // and primary point of impact are set on it.
    val vehicle = seedWorkfile(backend).vehicleInfo!!.apply { cccRefID = "REF-1"; motorChapterID = "CH-9"; primaryPOI = PointOfImpact.POI1 }
    // The begin response stored under workfile 501 holds one key entry and one prediction, both
    // for universal key 7001, plus a PredictionThreshold setting of "80".
    backend.eaas.jumpstartParts[501] = JumpStartBeginResponse(
        listOf(UniversalKeyEntry(1, 1, "1", "Front Bumper", null, 7001, "Bumper Cover")),
        listOf(UniversalKeyPrediction(null, 7001, null, 0.95, "Replace", 0.9)),
        listOf(JumpStartSettings("PredictionThreshold", "80")),
    )
    // The question is tied to universal key 7001 and offers two answers, with keys K-SENSOR and
    // K-PLAIN.
    backend.eaas.jumpstartQuestions[501] = DisambiguationResponse(listOf(
        DisambiguationQuestion("Single", "Part", "Which bumper cover?", relatedUniversalKey = 7001,
            answers = listOf(DisambiguationAnswer("With sensor holes", "K-SENSOR"), DisambiguationAnswer("Without sensor holes", "K-PLAIN"))),
    ))
    return vehicle
}

/** Opens workfile J-501 on its estimate tab and taps SMART AI ESTIMATE there; returns the workfile screen. */
fun tapSmartEstimate(backend: StandInBackend): Activity {
    val workfile = openWorkfile(backend, "J-501")
    showTab(workfile, "ESTIMATE")
    // The tap is made only once the button's text shows in the Compose tree.
    await { "SMART AI ESTIMATE" in ComposeSemantics.texts(workfile) }
    ComposeSemantics.click(workfile, "SMART AI ESTIMATE")
    // A second of looper time lets the tap's work run before the intent is looked for.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    return workfile
}

/** Taps SMART AI ESTIMATE (see [tapSmartEstimate]) and starts the JumpStart screen the app asks for: (workfile, its intent, JumpStart). */
fun startJumpStart(backend: StandInBackend): Triple<Activity, Intent, Activity> {
    val workfile = tapSmartEstimate(backend)
    // Waits for the app to ask for JumpstartActivity, which launchStarted then starts from that
    // intent.
    val started = awaitStarted { it.component?.className == JumpstartActivity::class.java.name }
    return Triple(workfile, started, launchStarted(started))
}

/** The shown texts of the latest dialog. */
fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.window?.decorView?.let { shownTexts(it) }.orEmpty()

/** Taps the clickable Compose [text] of the newest JumpStart step (its navigation keeps the earlier steps' nodes in the tree behind it). */
fun tapNewest(activity: Activity, text: String) {
    // last() takes the newest step, because earlier steps' nodes stay in the tree before it; the
    // node's own Text must hold the text exactly.
    ComposeSemantics.nodes(activity).last { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    }.config[SemanticsActions.OnClick].action!!.invoke()
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
}

/** Taps the answer pill that shows [text] (a wrapped TextView inside Compose): the smallest clickable node under the text's centre. */
fun tapAnswer(activity: Activity, text: String) {
    val view = awaitView(activity) { it is TextView && it.text.toString() == text }
    val at = locationInWindow(view)
    // The tap point is the centre of the text view in window coordinates: a view at (100, 200)
    // that is 80 by 40 gives (140, 220).
    val centre = Offset(at[0] + view.width / 2f, at[1] + view.height / 2f)
    // Of the clickable nodes whose bounds hold that point, the one with the smallest area is the
    // innermost, the pill itself; when none holds it, minBy throws.
    ComposeSemantics.nodes(activity)
        .filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.contains(centre) }
        .minBy { it.boundsInWindow.width * it.boundsInWindow.height }
        .config[SemanticsActions.OnClick].action!!.invoke()
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
}

/** Goes from the parts step (with its predicted part) to the question step: NEXT, then waits for the question. */
fun nextToQuestion(jumpstart: Activity, question: String = "Which bumper cover?") {
    // NEXT is tapped only once the parts step shows.
    await { "Select Parts" in ComposeSemantics.texts(jumpstart) }
    tapNewest(jumpstart, "NEXT")
    // The question is shown in a TextView, so the wait is on the view tree rather than on the
    // Compose texts.
    awaitView(jumpstart) { it is TextView && it.text.toString() == question }
}
