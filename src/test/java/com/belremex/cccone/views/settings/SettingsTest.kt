/*
 * Checks end to end that the Time Stamp photos switch in Settings keeps its state when the screen
 * is opened again. The test signs a shop user in, opens Settings from the home menu, checks that
 * the switch starts off and taps it. It then lets the main looper run and finishes the activity.
 * Settings is opened a second time and the switch must be on. The second activity is built fresh
 * from its intent, so its checked state must come from stored settings rather than from the first
 * activity's views.
 */
package com.belremex.cccone.views.settings

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.shopUser
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.testing.startActivity
import com.belremex.cccone.testing.tapMenuItem
import com.belremex.cccone.testing.viewsOf
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** A setting switched on in Settings is kept: the screen shows it on when opened again. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class SettingsTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    /**
     * Finds the switch from its label. It starts at the label's parent and climbs one ancestor at
     * a time until a subtree contains a SwitchCompat, then expects exactly one switch there. It
     * throws if the label is missing or if that subtree holds two switches.
     */
    private fun timeStampSwitch(settings: Activity): SwitchCompat {
        val row = viewsOf<TextView>(settings.window.decorView).first { it.text == "Time Stamp photos" }
        var parent = row.parent as View
        while (viewsOf<SwitchCompat>(parent).isEmpty()) parent = parent.parent as View
        return viewsOf<SwitchCompat>(parent).single()
    }

    @Test
    fun aSwitchedOnSettingStaysOn() {
        backend.addUser(shopUser)
        val main = signInToHome(backend, shopUser.userName, shopUser.password)

        tapMenuItem(main, "Settings")
        val settings = startActivity(awaitStarted { it.component?.className == SettingsActivity::class.java.name })
        assertFalse(timeStampSwitch(settings).isChecked)
        timeStampSwitch(settings).performClick()
        // Runs the posted work, so the click's change is handled before the activity is finished.
        ShadowLooper.idleMainLooper()
        settings.finish()

        tapMenuItem(main, "Settings")
        val again = startActivity(awaitStarted { it.component?.className == SettingsActivity::class.java.name })
        assertTrue(timeStampSwitch(again).isChecked)
    }
}
