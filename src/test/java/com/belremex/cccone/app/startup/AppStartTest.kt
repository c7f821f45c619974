package com.belremex.cccone.app.startup

import android.app.Activity
import android.content.Intent
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.belremex.cccone.R
import com.belremex.cccone.app.CCCOneApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class AppStartTest {

    /** Starts the activity that the manifest names as the launcher, as the home screen would. */
    private fun launch(): Activity {
        // Frames wait for the clock, as on a device, so that the intro's endless animations do not
        // run frame after frame without time passing.
        ShadowChoreographer.setPaused(true)
        val application = RuntimeEnvironment.getApplication() as CCCOneApplication
        val intent = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    @Test
    fun firstStartShowsTheIntro() {
        val activity = launch()
        assertTrue(activity is AppStartupActivity)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.introView).visibility)
    }
}
