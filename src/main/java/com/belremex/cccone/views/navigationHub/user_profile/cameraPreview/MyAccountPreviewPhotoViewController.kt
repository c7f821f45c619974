/*
 * Shows a preview of the user's account photo in a Compose view, with two routes: the preview
 * screen with an agreement checkbox, and the agreement text. run() builds the preview model from
 * the photo guid, starts loading the photo and sets up the NavHost. The two delegate objects turn
 * UI callbacks into navigation, saving or cancelling. Saving goes through the injected profile
 * view model and ends the activity with RESULT_OK and the guid, while cancelling returns
 * RESULT_CANCELED with the same guid. The status bar colour and icon theme are applied again on
 * run, on activation and when the main activity resumes.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

import android.app.Activity
import android.view.View
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.navigateOnce
import com.belremex.cccone.app.ui.compose.theme.CCCOneTheme
import com.belremex.cccone.app.ui.edgeToEdge.EdgeToEdgeUtil
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertType
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.views.main.MainActivity
import com.belremex.cccone.views.main.MainLayoutViewController
import com.belremex.cccone.views.navigationHub.user_profile.UserProfileViewModel
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.android.tools.AndroidUtilKt
import com.belremex.framework.ui.android.BaseActivity
import com.google.accompanist.insets.ProvideWindowInsets
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sdk.pendo.io.Pendo

/**
 * Implements CoroutineScope with the supplied context, so the launch in run() runs on that
 * context.
 */
class MyAccountPreviewPhotoViewController(
    activity: BaseActivity,
    private val previewPhotoGuid: String,
    override val coroutineContext: CoroutineContext,
) : ActivityViewController<Activity, View>(activity, R.layout.base_compose), CoroutineScope {

    /**
     * run() and trySaveAndFinish() read these injected fields, so they must be injected before
     * either one runs.
     */
    @Inject
    lateinit var attachmentService: AttachmentService

    @Inject
    lateinit var networkConnectivityService: NetworkConnectivityService

    @Inject
    lateinit var viewModel: UserProfileViewModel

    /**
     * Assigned in run(). The delegate callbacks read it, so they depend on run() having been
     * called first.
     */
    lateinit var previewPhotoViewModel: MyAccountPreviewPhotoViewModel
    /**
     * Assigned during composition. rememberNavController keeps the same controller across
     * recompositions, and the navigation helpers can only be reached from UI that exists after
     * this assignment.
     */
    lateinit var navHostController: NavHostController

    override fun run() {
        previewPhotoViewModel = MyAccountPreviewPhotoViewModel(previewPhotoGuid, attachmentService)
        // The load runs asynchronously, so the view is built at once and shows the model while the
        // photo is still loading.
        launch { previewPhotoViewModel.loadPreviewPhoto() }

        setupStatusBar()

        val composableView = view.findViewById<ComposeView>(R.id.view_composable)
        composableView.setContent {
            CCCOneTheme {
                navHostController = rememberNavController()

                // The navigation controller is registered on first composition and again on each
                // resume. It is cleared on pause or dispose, so it stays registered only while the
                // screen is resumed.
                Pendo.setComposeNavigationController(navHostController)
                // With a null key, no key change restarts this effect. Its body runs on each
                // resume.
                LifecycleResumeEffect(null) {
                    Pendo.setComposeNavigationController(navHostController)

                    onPauseOrDispose {
                        Pendo.setComposeNavigationController(null)
                    }
                }

                ProvideWindowInsets {
                    // The status-bar top inset is measured once here and passed to both screens,
                    // so their content starts below the status bar.
                    val topPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
                    NavHost(navController = navHostController, startDestination = "PreviewPhoto") {
                        composable("PreviewPhoto") {
                            MyAccountPreviewPhotoView(
                                model = previewPhotoViewModel,
                                delegate = previewPhotoDelegate,
                                statusBarHeight = topPadding,
                            )
                        }
                        composable("ViewAgreement") {
                            // A new PhotoAgreementViewModel is created each time this destination
                            // composes, because it is not remembered.
                            MyAccountPhotoAgreementView(
                                model = PhotoAgreementViewModel(),
                                delegate = photoAgreementDelegate,
                                statusBarHeight = topPadding,
                            )
                        }
                    }
                }
            }
        }
    }

    private fun viewAgreement() {
        navHostController.navigateOnce("ViewAgreement")
    }

    private fun navBackToPreviewPhoto() {
        navHostController.navigateOnce("PreviewPhoto")
    }

    private fun trySaveAndFinish() {
        // This uses the application UI scope rather than this controller's scope, so cancelling
        // this controller's coroutineContext does not cancel the save.
        CoroutineApplicationScope.uiThreadScope.launch {
            try {
                viewModel.saveImageAsync(previewPhotoGuid)

                //tracking
                val trackEvent = if (viewModel.isRetake) {
                    "worker_photo_retaken"
                } else {
                    "worker_photo_captured"
                }
                analyticsService.trackEvent("Account", trackEvent, "")
                viewModel.isRetake = false

                finishSuccessfully()
            } catch (error: Exception) {
                // isRetake is cleared on failure as well as on success, so the next save starts as
                // a first capture.
                viewModel.isRetake = false

                // Connectivity is checked only after a failure. When offline, a fixed alert bar is
                // shown; when online, the exception and its message are passed to the error
                // dialog.
                if (!networkConnectivityService.isDeviceOnline()) {
                    appDialog.displayAlertBar("Cannot perform photo import while offline", ErrorAlertType.Generic.toString())
                } else {
                    appDialog.displayError(error, error.message)
                }
            }
        }
    }

    private fun endForCancel() {
        // The guid is returned even on cancel, so the caller gets the photo guid back for both
        // outcomes.
        activity.setResult(Activity.RESULT_CANCELED, MyAccountPreviewPhotoActivity.createGuidIntent(previewPhotoGuid))
        activity.finishAfterTransition()
        // The result is set and finish requested twice; both calls carry the same result, so the
        // caller receives RESULT_CANCELED together with the photo guid intent.
        activity.setResult(Activity.RESULT_CANCELED, MyAccountPreviewPhotoActivity.createGuidIntent(previewPhotoGuid))
        activity.finishAfterTransition()
    }

    private fun finishSuccessfully() {
        activity.setResult(Activity.RESULT_OK, MyAccountPreviewPhotoActivity.createGuidIntent(previewPhotoGuid))
        activity.finishAfterTransition()
    }

    override fun onActivated() {
        super.onActivated()

        // Reactivation makes the view visible again and reapplies the white bar styling.
        view.visibility = View.VISIBLE
        setupStatusBar()
    }

    private fun setupStatusBar() {
        EdgeToEdgeUtil.configureSystemBarsColor(activity, R.color.white)
        AndroidUtilKt.setSystemBarTheme(activity, false)
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is MainActivity) {
            val parentViewController = parentViewController
            // Visibility and bar styling are restored only when this controller is the active
            // center of the main layout.
            if (parentViewController is MainLayoutViewController && parentViewController.isActiveAsCenter(this)) {
                view.visibility = View.VISIBLE
                setupStatusBar()
            }
        }
    }

    private val previewPhotoDelegate = object : MyAccountPreviewPhotoDelegate{
        override fun onCheckChanged() {
            previewPhotoViewModel.toggleCheckAccepted()
        }

        override fun onAccept() {
            // Accept saves only when the checkbox is ticked. Otherwise an OK alert is shown and
            // nothing is saved or finished.
            if (previewPhotoViewModel.checkAccepted) {
                trySaveAndFinish()
            } else {
                appDialog.displayOkAlert(null, "Please check agreement box", null)
            }
        }

        override fun onViewReleaseTerms() {
            viewAgreement()
        }

        override fun onCancel() {
            endForCancel()
        }
    }

    /**
     * The agreement screen's only callback navigates back to the preview route.
     */
    private val photoAgreementDelegate = object : PhotoAgreementDelegate{
        override fun onNavBack() {
            navBackToPreviewPhoto()
        }
    }

}
