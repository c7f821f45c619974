/*
 * Signs in a shop user, opens Legal from the menu, and taps one library to check that its licence
 * text is shown. The started intent is captured and turned into a running activity by
 * startActivity. Each check waits, because the list and the licence appear after the screen opens
 * and after the click.
 */
package com.belremex.cccone.views.legal

import android.widget.TextView
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.awaitTrue
import com.belremex.cccone.testing.shopUser
import com.belremex.cccone.testing.shownTexts
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.testing.startActivity
import com.belremex.cccone.testing.tapMenuItem
import com.belremex.cccone.testing.viewsOf
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** Legal lists the open-source libraries; tapping one shows its licence text from the app's assets. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class LegalTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun tappingALibraryShowsItsLicence() {
        backend.addUser(shopUser)
        val main = signInToHome(backend, shopUser.userName, shopUser.password)

        tapMenuItem(main, "Legal")
        val legal = startActivity(awaitStarted { it.component?.className == LegalActivity::class.java.name })
        // containsAll requires all three library names, not just the first one to appear.
        awaitTrue("the notices") { shownTexts(legal).containsAll(listOf("CircleImageView", "Dagger", "Epoxy")) }
        // Clicks the first TextView whose text equals the name exactly, not a longer text that
        // merely contains it.
        viewsOf<TextView>(legal.window.decorView).first { it.text == "Dagger" }.performClick()
        // Lets a second of main-looper time pass so the licence can be read and shown.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)

        awaitTrue("the licence") { shownTexts(legal).any { "Copyright (C) 2012 The Dagger Authors." in it } }
    }
}
