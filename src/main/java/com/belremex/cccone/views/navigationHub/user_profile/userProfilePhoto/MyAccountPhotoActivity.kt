/*
 * Hosts the account photo screen: onCreate builds the view controller, registers it as a
 * disposable, runs it and shows its view.
 */
package com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto

import android.os.Bundle
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.framework.ui.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class MyAccountPhotoActivity: BaseRFActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val controller = MyAccountPhotoViewController(this, this.coroutineContext)
        this.addDisposable(controller)
        controller.execute()

        this.setContentView(controller.view)
    }

    override fun finishAfterTransition() {
        super.finishAfterTransition()
        this.overridePendingTransition(R.anim.hold, R.anim.slide_out_right)
    }

    /**
     * Set during construction, before onCreate reads it; work launched in it runs on the main
     * thread under one parent Job.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main
}
