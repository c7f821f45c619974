/*
 * Starts activities under Robolectric the way Android would. launchApp takes the launcher intent
 * from the package manager and builds that activity through setup, and launchNext builds whatever
 * activity another one asked for last, so tests can follow the app from screen to screen. Frames
 * are paused first, so they advance only as looper time passes.
 */
package com.belremex.cccone.testing

import android.app.Activity
import com.belremex.cccone.app.CCCOneApplication
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/** Starts the activity that the manifest names as the launcher, as the home screen would. */
fun launchApp(): Activity {
    // Frames wait for the clock, as on a device, so that the intro's endless animations do not
    // run frame after frame without time passing.
    ShadowChoreographer.setPaused(true)
    // The cast throws ClassCastException unless the application is a CCCOneApplication.
    val application = RuntimeEnvironment.getApplication() as CCCOneApplication
    // The !! throws if the manifest names no launcher activity.
    val intent = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    // setup takes the activity through create, start, resume and visible before the looper is
    // idled.
    return Robolectric.buildActivity(type, intent).setup().get().also { ShadowLooper.idleMainLooper() }
}


/** Starts the activity that [from] asked for last, and lets its first frames draw. */
fun launchNext(from: Activity): Activity {
    // nextStartedActivity takes the intent off the queue of started activities, so each call moves
    // on to the next one.
    val intent = Shadows.shadowOf(from).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    // One second of looper time lets the new screen's first frames and posted work run.
    return Robolectric.buildActivity(type, intent).setup().get().also { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
}
