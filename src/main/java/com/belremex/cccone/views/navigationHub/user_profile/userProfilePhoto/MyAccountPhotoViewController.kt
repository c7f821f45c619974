/*
 * Shows the user's profile photo in a Compose screen hosted by a view-based activity controller,
 * then finishes the activity with a result code telling the caller whether the photo was deleted,
 * should be retaken or was left alone. run builds a screen model from the injected profile view
 * model and starts loading the photo. It then mounts a one-destination NavHost whose view gets a
 * delegate for back, retake and delete actions. Deletion asks for confirmation first, then waits
 * for removal before finishing. The status bar colouring is applied again on activation and on
 * resume.
 */
package com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.CCCOneTheme
import com.belremex.cccone.app.ui.edgeToEdge.EdgeToEdgeUtil
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.views.main.MainActivity
import com.belremex.cccone.views.main.MainLayoutViewController
import com.belremex.cccone.views.navigationHub.user_profile.UserProfileViewModel
import com.belremex.cccone.views.workFile.areas.photos.analytics.PhotoDeleted
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.tools.setSystemBarTheme
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.android.BaseActivity
import com.google.accompanist.insets.ProvideWindowInsets
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sdk.pendo.io.Pendo

class MyAccountPhotoViewController(activity: BaseActivity, coroutineContext: CoroutineContext) :
    ActivityViewController<Activity, View>(
        activity,
        R.layout.base_compose
    ), CoroutineScope {

    /**
     * Coroutines started with launch in run, such as the photo load, run in this context, which
     * the caller supplies.
     */
    override val coroutineContext: CoroutineContext = coroutineContext

    /**
     * Both lateinit fields must be injected before run is called; reading either one earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var attachmentService: AttachmentService

    @Inject
    lateinit var viewModel: UserProfileViewModel

    override fun run() {
        val profileGuid = viewModel.profileGuid
        // Without a profile guid there is no photo to show, so the activity finishes as cancelled
        // before any loading, analytics or UI setup.
        if (profileGuid == null) {
            endForCancel()
            return
        }

        val screenModel =
            MyAccountPhotoViewModel(viewModel.displayName, profileGuid, attachmentService)

        // The load runs in the background, so the composition below is set up without waiting for
        // the photo.
        launch {
            screenModel.loadUserProfilePhoto()
        }

        analyticsService.trackEvent("Account", "worker_photo_viewed", "")
        setupStatusBar()
        view.findViewById<ComposeView>(R.id.view_composable).setContent {
            CCCOneTheme {
                val navController = rememberNavController()
                // The controller is registered at once for the first composition; the resume
                // effect below registers it again after each pause.
                Pendo.setComposeNavigationController(navController)

                // re-register the nav controller with Pendo on resume
                LifecycleResumeEffect(null) {
                    Pendo.setComposeNavigationController(navController)

                    onPauseOrDispose {
                        Pendo.setComposeNavigationController(null)
                    }
                }

                ProvideWindowInsets {
                    val statusBarPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
                    // keep the graph builder across recompositions
                    val builder = remember(screenModel, this@MyAccountPhotoViewController, statusBarPadding) {
                        fun NavGraphBuilder.() {
                            composable("MyAccountPhotoView") { 
                                MyAccountPhotoView(screenModel, myAccountPhotoDelegate, statusBarPadding)
                            }
                        }
                    }

                    NavHost(
                        navController = navController,
                        startDestination = "MyAccountPhotoView",
                        builder = builder
                    )
                }
            }
        }
    }

    override fun onActivated() {
        super.onActivated()
        view.visibility = View.VISIBLE
        setupStatusBar()
    }

    private fun setupStatusBar() {
        EdgeToEdgeUtil.configureSystemBarsColor(activity, R.color.white)
        setSystemBarTheme(activity, isDarkTheme = false)
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is MainActivity && parentViewController is MainLayoutViewController) {
            // Visibility and bar colours are restored only when this controller is the centre of
            // the main layout; other resumes leave the view untouched.
            if ((parentViewController as MainLayoutViewController?)!!.isActiveAsCenter(this)) {
                view.visibility = View.VISIBLE
                setupStatusBar()
            }
        }
    }

    /**
     * This is a property, so it is initialised at construction, before run reads it inside the
     * composable.
     */
    private val myAccountPhotoDelegate = object: MyAccountPhotoDelegate {
        override fun onBackPressed() {
            endForCancel()
        }

        override fun onRetakePhoto() {
            retakeProfileImage()
        }

        override fun onDeletePhoto() {
            appDialog.displayNegativePositivePickerDialog(
                R.string.delete_photo,
                null,
                R.string.cancel_all_caps,
                R.string.delete_all_caps
            ) { di, button ->
                if (button != DialogInterface.BUTTON_POSITIVE) return@displayNegativePositivePickerDialog
                // Only the positive (Delete) button gets here; any other button returns early and
                // the screen stays open.
                removeProfileImage()
            }
        }
    }

    private fun removeProfileImage() {
        Tracer.traceDebug("remove profile image...")

        // This runs on the application-wide UI scope, not on this controller's coroutineContext.
        // Analytics and the delete result follow only after removeImageAsync completes.
        CoroutineApplicationScope.uiThreadScope.launch {
            try {
                viewModel.removeImageAsync()
                analyticsService.track(PhotoDeleted)
                analyticsService.trackEvent("Account", "worker_photo_deleted", null)
                Tracer.traceInfo("profile image removed successfully")
                endForDelete()
            } catch (e: Exception) {
                Tracer.traceError(e, "Failed removing profile image")
                appDialog.displayError(e, "Failed removing profile image")
                // After a failure the error is shown and the activity ends as cancelled, so the
                // caller never receives DELETE_RESULT.
                endForCancel()
            }
        }
    }

    private fun retakeProfileImage() {
        Tracer.traceDebug("retake profile image...")
        endForRetake()
    }

    /**
     * The three end methods differ only in the result code they set before finishing, and that
     * code is what the calling screen reads.
     */
    private fun endForCancel() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finishAfterTransition()
    }

    private fun endForDelete() {
        activity.setResult(UserProfileViewModel.DELETE_RESULT)
        activity.finishAfterTransition()
    }

    private fun endForRetake() {
        activity.setResult(UserProfileViewModel.RETAKE_RESULT)
        activity.finishAfterTransition()
    }
}
