/*
 * Hosts the profile photo viewer: the controller is created, registered for disposal and run, and
 * then its view becomes the screen's content.
 */
package com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto

import android.os.Bundle

import com.belremex.cccone.R
import com.belremex.cccone.app.BaseRFActivity

class UserProfilePhotoActivity : BaseRFActivity() {

    /**
     * @see Activity.onCreate
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val controller = UserProfilePhotoViewController(this, null)
        addDisposable(controller)
        controller.execute()
        setContentView(controller.view)
    }

    /**
     * @see Activity.finishAfterTransition
     */
    override fun finishAfterTransition() {
        super.finishAfterTransition()
        // Applied after finishing so the closing screen slides out to the right while the screen
        // beneath holds still.
        overridePendingTransition(R.anim.hold, R.anim.slide_out_right)
    }

}
