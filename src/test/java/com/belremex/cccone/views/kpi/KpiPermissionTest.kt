/*
 * Signs in a user who has the KPI feature codes but no permissions, then taps KPIs. It expects an
 * explanatory dialog instead of the KPI screen. The latest dialog's texts are read from its
 * window, and no activity may have been started.
 */
package com.belremex.cccone.views.kpi

import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.shownTexts
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.testing.tapMenuItem
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend

/** A user of a KPI shop without a report permission sees the KPIs row, but a tap explains why it is closed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class KpiPermissionTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun kpisWithoutAReportPermissionExplainInsteadOfOpening() {
        // The feature codes match a KPI user, but the permissions argument is left at its default.
        backend.addUser(StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret",
            featureCodes = listOf("CCKPI", "CCWRO")))
        val main = signInToHome(backend, "pat.lee", "secret")

        tapMenuItem(main, "KPIs")

        // getLatestDialog returns null when no dialog was shown, and the next check reports that
        // case.
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(alert != null && alert.isShowing)
        assertTrue(shownTexts(alert.window!!.decorView).toString(), "You do not have permission to access KPIs" in shownTexts(alert.window!!.decorView))
        // A null result means the tap started no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
