package com.belremex.cccone.testing

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.widget.Button
import androidx.gridlayout.widget.GridLayout
import com.belremex.cccone.R
import com.belremex.cccone.views.intro.IntroView
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.backend.SignInService
import standin.backend.StandInBackend

/**
 * Signs [userName] in from the app's start as a person would: the intro's login button, "Sign In (SSO)",
 * the sign-in page in the browser (the stand-in's authorize call takes the user's part), the redirect back
 * into the app. Returns the screen that the app opens next.
 */
fun signIn(backend: StandInBackend, userName: String, password: String): Activity {
    val application = RuntimeEnvironment.getApplication()
    // A browser with custom tabs, which the sign-in library opens its page in
    val browser = ComponentName("org.browser", "org.browser.Tabs")
    // Registering a service that answers the custom tabs action makes the package manager report a
    // browser that supports them.
    shadowOf(application.packageManager).addServiceIfNotPresent(browser)
    shadowOf(application.packageManager)
        .addIntentFilterForService(browser, IntentFilter("android.support.customtabs.action.CustomTabsService"))

    val start = launchApp()
    start.findViewById<IntroView>(R.id.introView).loginBtn.performClick()
    ShadowLooper.idleMainLooper()
    val login = launchNext(start)
    ComposeSemantics.click(login, "Sign In (SSO)")

    // The sign-in library's own activity, which opens the browser and waits for the redirect
    val foreground = start(awaitStarted { it.component != null })
    val page = awaitStarted { it.action == Intent.ACTION_VIEW }
    val redirect = SignInService.authorize(backend, page.data.toString(), userName, password)
    start(Intent(Intent.ACTION_VIEW, Uri.parse(redirect)).setClassName(application, "com.okta.webauthenticationui.RedirectActivity"))
    foreground.newIntent(awaitStarted { it.component != null })
    return start(awaitStarted { it.component != null }).get()
}

/** Signs in (see [signIn]), creates [pin] on the PIN screen and returns the main screen that the app opens then. */
fun signInToHome(backend: StandInBackend, userName: String, password: String, pin: String = "1234"): Activity {
    val pinScreen = signIn(backend, userName, password)
    // The same PIN goes in twice on one screen before the app moves on.
    enterPin(pinScreen, pin)
    enterPin(pinScreen, pin)
    return start(awaitStarted { it.component != null }).get()
}

/** Presses the PIN screen's digit keys. */
fun enterPin(pinScreen: Activity, pin: String) {
    val keys = pinScreen.findViewById<GridLayout>(R.id.gridlayout)
    // The first Button whose text equals the digit is pressed. A missing digit throws
    // NoSuchElementException.
    pin.forEach { digit ->
        (0 until keys.childCount).map { keys.getChildAt(it) }.filterIsInstance<Button>()
            .first { it.text == digit.toString() }.performClick()
        ShadowLooper.idleMainLooper()
    }
}

/** Waits, letting the app's clock and its background work run, for the next started activity that [wanted] accepts. */
fun awaitStarted(wanted: (Intent) -> Boolean = { true }): Intent {
    val application = RuntimeEnvironment.getApplication()
    // Each round moves the looper on by 100 ms, up to 30 s of clock in all. A started intent that
    // wanted rejects is taken off the queue and dropped.
    repeat(300) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val next = shadowOf(application).nextStartedActivity
        if (next != null && wanted(next)) return next
        // Real time passes only while nothing has started, giving background threads a chance to
        // run.
        if (next == null) Thread.sleep(20)
    }
    throw AssertionError("no activity was started")
}

/**
 * setup takes the activity through create, start and resume until it is visible. The controller is
 * returned, not the activity.
 */
@Suppress("UNCHECKED_CAST")
private fun start(intent: Intent) =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        .also { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
