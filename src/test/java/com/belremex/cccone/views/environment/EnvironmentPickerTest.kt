/*
 * Launches the app, taps the intro's login button, and reads the next activity's Compose texts for
 * a configured environment name. The intro screen is view-based and is driven through its views,
 * while the sign-in screen is read through its semantics.
 */
package com.belremex.cccone.views.environment

import com.belremex.cccone.R
import com.belremex.cccone.testing.ComposeSemantics
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.launchApp
import com.belremex.cccone.testing.launchNext
import com.belremex.cccone.views.intro.IntroView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The sign-in screen's drawer lists the environments of environment_config.json. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class EnvironmentPickerTest {

    @Test
    fun signInDrawerListsTheConfiguredEnvironments() {
        val start = launchApp()
        start.findViewById<IntroView>(R.id.introView).loginBtn.performClick()
        // Lets the click's queued work run, so that the sign-in activity has been requested before
        // launchNext.
        ShadowLooper.idleMainLooper()
        val login = launchNext(start)

        val texts = ComposeSemantics.texts(login)
        // Only one environment name is checked, and a failure prints every text found.
        assertTrue(texts.toString(), "Prod" in texts)
    }
}
