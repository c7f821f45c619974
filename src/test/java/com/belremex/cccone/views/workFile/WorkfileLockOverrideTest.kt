/*
 * Checks end to end the lock-override path taken on save. Workfile 501 is seeded as drivable and
 * given a lock that carries another user's display name. The signed-in user has the
 * OVERRIDE_WORKFILE_LOCK permission. After the edit, closing waits for a dialog that names the
 * lock holder, and the backend copy must still be unchanged. Answering with the positive button
 * must clear the lock entry and save the edit.
 */
package com.belremex.cccone.views.workFile

import android.content.DialogInterface
import com.belremex.cccone.domainobjects.LockInformation
import com.belremex.cccone.domainobjects.UserLockInformation
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.answerDialog
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.closeWorkfile
import com.belremex.cccone.testing.dialogTexts
import com.belremex.cccone.testing.openWorkfile
import com.belremex.cccone.testing.seedWorkfile
import com.belremex.cccone.testing.showTab
import com.belremex.cccone.testing.tapText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** A save refused because another user holds the workfile's lock asks the user (who may override locks) to override; Override saves the change over the lock. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class WorkfileLockOverrideTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aLockedWorkfileIsSavedOnlyAfterTheUserOverridesTheLock() {
        seedWorkfile(backend).vehicleInfo.isDrivable = true
        // The lock entry is keyed by the workfile id and holds only a display name, which the
        // dialog is expected to show.
        backend.workfileLocks[501] = LockInformation().apply { lockedByUser = UserLockInformation().apply { displayName = "Sam Ortiz" } }
        val user = StandInBackend.User(42, "pat.lee", "Pat", "Lee", 7, listOf(11), "secret", permissions = listOf("OVERRIDE_WORKFILE_LOCK"))
        val workfile = openWorkfile(backend, "J-501", user)
        showTab(workfile, "VEHICLE")
        tapText(workfile, "Is not drivable")

        closeWorkfile(workfile) { dialogTexts(true).any { "Sam Ortiz" in it } }
        // The flag is still true before the answer, so nothing was saved while the lock stood.
        assertEquals(true, backend.workfiles.getValue(501).vehicleInfo.isDrivable)

        answerDialog(DialogInterface.BUTTON_POSITIVE)
        // The lock map emptying marks the override as done; only then is the saved flag checked.
        await { backend.workfileLocks.isEmpty() }
        assertEquals(false, backend.workfiles.getValue(501).vehicleInfo.isDrivable)
    }
}
