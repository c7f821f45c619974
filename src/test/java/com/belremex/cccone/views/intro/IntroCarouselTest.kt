/*
 * Launches the app on a first start and walks the intro carousel. The carousel has four pages, and
 * the last one shows the manage-repairs text. The login button then starts the sign-in activity.
 * No backend is started in this test.
 */
package com.belremex.cccone.views.intro

import android.widget.TextView
import com.belremex.cccone.R
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.launchApp
import com.belremex.cccone.views.authentication.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The intro carousel of a first start shows its pages' texts, then on to sign in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class IntroCarouselTest {

    @Test
    fun introCarouselLeadsToSignIn() {
        val activity = launchApp()
        val intro = activity.findViewById<IntroView>(R.id.introView)
        // The carousel has four pages, so index 3 is the last one.
        assertEquals(4, intro.viewPager.adapter!!.count)
        intro.viewPager.currentItem = 3
        // Advances the main looper by a second so the page change and its text are laid out before
        // the check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(activity.getString(R.string.manageRepairsText), activity.findViewById<TextView>(R.id.manage_repairs_label).text.toString())

        intro.loginBtn.performClick()
        ShadowLooper.idleMainLooper()

        // The started intent is read from the activity's shadow, because Robolectric records it
        // without starting the activity.
        val next = Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
    }
}
