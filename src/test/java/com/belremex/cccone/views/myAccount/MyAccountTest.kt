/*
 * Signs in a worker with a seeded profile, opens My Account from the menu and checks that the
 * Compose screen shows that profile. It then edits the email on EditMyAccountActivity and waits
 * for the back end to store the new value. Compose content is read and driven through
 * ComposeSemantics and semantics actions, not through views. Each await polls until its condition
 * holds, because loading and saving finish after the calls that start them.
 */
package com.belremex.cccone.views.myAccount

import com.belremex.cccone.domainobjects.worker.Worker
import com.belremex.cccone.testing.ComposeSemantics
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.awaitTrue
import com.belremex.cccone.testing.startActivity
import com.belremex.cccone.views.myAccount.view.edit.EditMyAccountActivity
import org.robolectric.shadows.ShadowLooper
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.testing.tapMenuItem
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.backend.StandInBackend

/** My Account shows the worker's profile from the back end; an edit is saved back to it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the profile header draws a bitmap with a color space, which only the native graphics make
class MyAccountTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun myAccountShowsTheWorkersProfileAndSavesAnEdit() {
        // The user gets the EDIT_MY_ACCOUNT_INFORMATION permission, and the second half of the
        // test taps Edit.
        backend.addUser(StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret",
            permissions = listOf("EDIT_MY_ACCOUNT_INFORMATION")))
        // The profile is parsed with the back end's own Gson, so its field names are read the same
        // way as when the back end serves them. It is stored under 42, the same value as the
        // user's first argument.
        backend.workers[42] = backend.gson.fromJson("""{"firstName":"Pat","lastName":"Lee","displayName":"Pat Lee",
            "jobTitle":"Estimator","email":"pat@shop.example","phoneNumber":"5551234567","phoneType":1,
            "repairFacilityName":"North Shop"}""", Worker::class.java)
        val main = signInToHome(backend, "pat.lee", "secret")

        tapMenuItem(main, "My Account")
        awaitTrue("the profile") { "Estimator" in ComposeSemantics.texts(main) }
        assertTrue(ComposeSemantics.texts(main).toString(), ComposeSemantics.texts(main).containsAll(listOf("Pat Lee", "pat@shop.example")))
        // The profile shown was fetched with exactly this request.
        assertTrue(backend.requests.toString(), "GET api/rfmobile/worker/11" in backend.requests)

        ComposeSemantics.click(main, "Edit")
        val edit = startActivity(awaitStarted { it.component?.className == EditMyAccountActivity::class.java.name })
        // The form fills in after the activity starts, so the field is looked for until it carries
        // the current email.
        awaitTrue("the edit form") { emailField(edit) != null }
        // Sets the text through the field's SetText semantics action instead of sending key
        // events.
        emailField(edit)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("pat.lee@shop.example"))
        // Runs the main looper so the new text reaches the form's state before Save is clicked.
        ShadowLooper.idleMainLooper()
        ComposeSemantics.click(edit, "Save")

        // The stored worker's email changes only once the app's save request reaches the back end.
        awaitTrue("the saved profile") { backend.workers[42]?.email == "pat.lee@shop.example" }
        // A successful save closes the edit screen.
        assertTrue(edit.isFinishing)
    }

    /**
     * Finds the node whose editable text is still the seeded email and that accepts SetText. Once
     * its text changes the node no longer matches, which is why the test looks it up before
     * setting the text.
     */
    private fun emailField(activity: Activity) = ComposeSemantics.nodes(activity).firstOrNull {
        it.config.getOrNull(SemanticsProperties.EditableText)?.text == "pat@shop.example" && it.config.getOrNull(SemanticsActions.SetText) != null
    }
}
