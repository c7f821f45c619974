package com.belremex.cccone.views.error

import android.content.ComponentName
import android.content.Intent
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.core.android.tasks.BackgroundTaskService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.belremex.cccone.testing.awaitTrue
import com.belremex.cccone.testing.shopUser
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.testing.tapBuildVersion
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** An error that the app traces is queued as an error report and posted to the back end by the background task service. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class ErrorReportUploadTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aTracedErrorIsPostedAsAnErrorReport() {
        backend.addUser(shopUser)
        // Android creates the app's background task service when the app binds it; the host here
        // only hands over the binder that it is given
        val application = RuntimeEnvironment.getApplication()
        // Builds and creates the service through Robolectric, so that its onBind returns the
        // binder registered next.
        val service = Robolectric.buildService(BackgroundTaskService::class.java).create().get()
        // Maps the service's component name to that binder, so that a bindService for this
        // component receives it.
        shadowOf(application).setComponentNameAndServiceForBindService(
            ComponentName(application, BackgroundTaskService::class.java), service.onBind(Intent()))
        val main = signInToHome(backend, shopUser.userName, shopUser.password)

        // The helper taps the build version ten times, and the expected report text shows that
        // these taps raise the test error.
        tapBuildVersion(main, 10)

        // Matches a substring of each report's string form, so other fields around the message do
        // not affect the check.
        awaitTrue("the error report") { backend.errorReports.any { it.toString().contains("Test error triggered") } }
    }
}
