/*
 * Launches the app from scratch and checks that its first screen is the startup activity with the
 * intro view shown.
 */
package com.belremex.cccone.app.startup

import android.app.Activity
import android.content.Intent
import android.view.View
import com.belremex.cccone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.launchApp

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class AppStartTest {

    @Test
    fun firstStartShowsTheIntro() {
        // With no stored sign-in or PIN, the launch lands on AppStartupActivity and its first-run
        // intro.
        val activity = launchApp()
        assertTrue(activity is AppStartupActivity)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.introView).visibility)
    }
}
