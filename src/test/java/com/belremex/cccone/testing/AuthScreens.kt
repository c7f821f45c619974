/*
 * Robolectric helpers for sign-in flows. openStarted and openNext turn an intent the app started
 * into a running activity. signOutInBrowser plays the browser's part of the sign-out round trip,
 * and dialogTexts and tapNavigationItem read and tap what is on screen. createPinWithFingerprint
 * and resetPin chain these with the shared sign-in helpers to reach ready states for PIN tests.
 */
package com.belremex.cccone.testing

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.widget.Button
import android.widget.TextView
import com.belremex.cccone.R
import com.belremex.cccone.views.authentication.pinCode.PinLoginActivity
import com.belremex.cccone.views.navigationHub.navigation_items.NavigationItemView
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** Builds the activity that [intent] starts and lets its first frames draw. */
@Suppress("UNCHECKED_CAST")
fun openStarted(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        .also { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }

/** Waits for the next started activity of [type] (skipping others, e.g. permission requests) and opens it. */
fun openNext(type: Class<out Activity>): Activity = openStarted(awaitStarted { it.component?.className == type.name })

/**
 * The sign-in library's sign-out in the browser, as a person would see it: its own activity opens the browser
 * on the sign-in service's end-session page, which the browser loads (here: one plain GET) and which sends it
 * back to the app's sign-out redirect.
 */
fun signOutInBrowser() {
    val application = RuntimeEnvironment.getApplication()
    // The sign-in library's activity is matched by class name, so other started intents are
    // skipped.
    val started = awaitStarted { it.component?.className == "com.okta.webauthenticationui.ForegroundActivity" }
    @Suppress("UNCHECKED_CAST")
    val foreground = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup()
    val page = awaitStarted { it.action == Intent.ACTION_VIEW }
    // Redirects are not followed, so the Location header of the end-session answer can be read
    // instead of being fetched.
    val connection = URL(page.data.toString()).openConnection() as HttpURLConnection
    connection.instanceFollowRedirects = false
    // Reading the header sends the request, and the connection is closed right after.
    val redirect = connection.getHeaderField("Location").also { connection.disconnect() }
    // Opens the redirect URI in the library's RedirectActivity, as the browser's return to the app
    // would.
    openStarted(Intent(Intent.ACTION_VIEW, Uri.parse(redirect)).setClassName(application, "com.okta.webauthenticationui.RedirectActivity"))
    // The next started intent is handed to the still-running foreground activity as a new intent,
    // the way Android delivers one to an activity that is already running.
    foreground.newIntent(awaitStarted())
}

/** The texts of the dialogs (alerts, overlays) shown so far, or of those still showing. */
fun dialogTexts(showingOnly: Boolean = false): List<String> = ShadowDialog.getShownDialogs()
    .filter { !showingOnly || it.isShowing }
    .flatMap { allViews(it.window!!.decorView) }.filterIsInstance<TextView>().map { it.text.toString() }

/** Taps the main screen's drawer item labelled [label]. */
fun tapNavigationItem(main: Activity, label: String) = allViews(main.window.decorView).filterIsInstance<NavigationItemView>()
    .first { item -> allViews(item).any { it is TextView && it.text == label } }.performClick()

/** On a device with an enrolled fingerprint, signs pat.lee in and creates PIN 2580; returns the PIN screen (which then offers biometrics). */
fun createPinWithFingerprint(backend: StandInBackend): Activity {
    val application = RuntimeEnvironment.getApplication()
    // Sets both the fingerprint system feature and the biometric manager's answer, so whichever
    // the app checks, biometrics look available.
    shadowOf(application.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
    Shadow.extract<ShadowBiometricManager>(application.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
    backend.addUser(StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret"))
    val pinScreen = signIn(backend, "pat.lee", "secret")
    // The PIN is entered twice on the same screen, once to choose it and once to repeat it.
    enterPin(pinScreen, "2580")
    enterPin(pinScreen, "2580")
    return pinScreen
}

/** Signs pat.lee in with PIN 2580, starts the app again and taps "reset PIN" on its PIN screen; returns that screen. */
fun resetPin(backend: StandInBackend): Activity {
    // The same user as in createPinWithFingerprint, so both flows sign in as id 42.
    backend.addUser(StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret"))
    // Finishing home ends the first session's screen before launchApp starts the app again.
    signInToHome(backend, "pat.lee", "secret", pin = "2580").finish()
    launchApp()
    // openNext skips any other started activity until the PIN login screen opens.
    val pinScreen = openNext(PinLoginActivity::class.java)
    pinScreen.findViewById<Button>(R.id.reset_button).performClick()
    // Runs the work posted by the click, so the reset's result is on screen when the activity is
    // returned.
    ShadowLooper.idleMainLooper()
    return pinScreen
}
