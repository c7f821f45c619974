/*
 * Builds and runs the camera preview screen for a user profile: create inflates the layout and
 * wraps its root in the controller, and on activation the controller fetches the profile view
 * model from shared state, tracing an error and finishing the activity if none is stored.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.belremex.cccone.app.ui.viewControllers.NavigationViewController
import com.belremex.cccone.databinding.ActivityUserProfileCameraPreviewBinding
import com.belremex.cccone.views.navigationHub.user_profile.UserProfileViewModel
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.app.SharedStateManager
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.ui.android.BaseActivity
import javax.inject.Inject

class UserProfileCameraPreviewNavigationController(
    activity: BaseActivity,
    view: View,
    private val userProfileGuid: String
) : NavigationViewController<BaseActivity, View>(activity, view) {

    /**
     * Binds the passed view, which create supplies as the root of a layout inflated with this same
     * binding class.
     */
    private val binding = ActivityUserProfileCameraPreviewBinding.bind(view)

    @Inject
    lateinit var sharedStateManager : SharedStateManager

    override val contentFrame: FrameLayout get() {
        return binding.contentFrame
    }

    override fun onActivated() {
        super.onActivated()

        // Null when nothing is stored under this key; an item of another type makes the cast throw
        // instead.
        val userProfileViewModel = sharedStateManager.getItem("UserProfileViewModel") as UserProfileViewModel?

        // without the shared view model there is nothing to preview, so close the screen
        if(userProfileViewModel == null){
            val errorMsg = VIEW_MODEL_ERROR
            Tracer.traceError(CCCException(errorMsg), errorMsg)
            // Returning right after finish keeps any later step from running without the view
            // model.
            activity.finish()
            return
        }

    }

    companion object {
        const val VIEW_MODEL_ERROR =
            "could not retrieve UserProfileViewModel from SharedState"

        fun create(activity: BaseActivity, userProfileGuid: String): UserProfileCameraPreviewNavigationController {

            val layoutInflater = LayoutInflater.from(activity)
            val binding = ActivityUserProfileCameraPreviewBinding.inflate(layoutInflater)

            return UserProfileCameraPreviewNavigationController(
                activity,
                binding.root,
                userProfileGuid
            )

        }
    }
}
