/*
 * Hosts the My Account screen: run() renders a Compose NavHost whose only destination is
 * MyAccountView, bound to a lazily built MyAccountViewModel, with this controller as its delegate.
 * launchMyAccount loads data in a coroutine behind a loading overlay and sends failures to
 * onLoadMyAccountError, which may retry the load once. Photo taps either open a viewer activity,
 * which gets the view model through SharedStateManager, or a bottom sheet offering camera or
 * library capture through UserProfilePhotoCaptureController. Results come back through
 * onActivityResult and the capture delegate callbacks, which update the worker's attachment guid,
 * post MyAccountDataChanged and refresh the photo. Injection must finish before viewModel or
 * photoCaptureController is first read, because both lazy initialisers use injected fields.
 */
package com.belremex.cccone.views.myAccount

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.GravityCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.belremex.cccone.R
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.ui.NavigationTarget
import com.belremex.cccone.app.ui.compose.theme.CCCOneTheme
import com.belremex.cccone.app.ui.edgeToEdge.EdgeToEdgeUtil
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertType
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.domainobjects.PhotoCaptureSource
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.services.worker.IWorkerService
import com.belremex.cccone.services.worker.WorkerServiceError
import com.belremex.cccone.views.AuthenticatedViewControllerComponent
import com.belremex.cccone.views.main.MainActivity
import com.belremex.cccone.views.main.MainLayoutViewController
import com.belremex.cccone.views.main.navigation.RootNavigator
import com.belremex.cccone.views.myAccount.view.MyAccountView
import com.belremex.cccone.views.myAccount.view.MyAccountViewDelegate
import com.belremex.cccone.views.myAccount.view.edit.EDIT_ACCOUNT_CANCEL_RESULT
import com.belremex.cccone.views.myAccount.view.edit.EDIT_ACCOUNT_REQUEST_CODE
import com.belremex.cccone.views.myAccount.view.edit.EDIT_ACCOUNT_SAVED_RESULT
import com.belremex.cccone.views.myAccount.view.edit.EditMyAccountActivity
import com.belremex.cccone.views.myAccount.viewmodel.IMyAccountViewModel
import com.belremex.cccone.views.myAccount.viewmodel.MyAccountError
import com.belremex.cccone.views.myAccount.viewmodel.MyAccountViewModel
import com.belremex.cccone.views.navigationHub.NavigationHubComponent
import com.belremex.cccone.views.navigationHub.user_profile.MyAccountDataChanged
import com.belremex.cccone.views.navigationHub.user_profile.UserProfilePhotoCaptureController
import com.belremex.cccone.views.navigationHub.user_profile.UserProfileViewModel
import com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto.MyAccountPhotoActivity
import com.belremex.framework.core.android.imaging.BitmapProviderFactory
import com.belremex.framework.core.android.net.DeviceOfflineException
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.android.tools.AndroidUtilKt.setSystemBarTheme
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.core.common.app.SharedStateManager
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isDeviceOfflineNetworkError
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isUnauthorizedError
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import com.belremex.framework.ui.android.UINavigator
import com.belremex.framework.ui.widget.bottomSheet.CCCBottomSheetDialog
import com.google.accompanist.insets.ProvideWindowInsets
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sdk.pendo.io.Pendo
import kotlin.coroutines.CoroutineContext

class MyAccountViewController(
    activity: BaseActivity,
    navigator: INavigationController,
    parent: ActivityViewController<*, *>,
    val rootNavigator: RootNavigator,
    override val coroutineContext: CoroutineContext,
    private var restoreState: Bundle?
) : ActivityViewController<Activity, View>(activity, R.layout.base_compose, navigator, parent), CoroutineScope, MyAccountViewDelegate, UserProfilePhotoCaptureController.UserProfilePhotoCaptureDelegate {
    @Inject
    lateinit var cache: MyAccountCache

    @Inject
    lateinit var workerService: IWorkerService

    @Inject
    lateinit var attachmentService: AttachmentService

    @Inject
    lateinit var appViewModel: AppViewModel

    @Inject
    lateinit var authenticationResponseProvider: AuthenticationResponseProvider

    @Inject
    lateinit var sharedStateManager: SharedStateManager

    @Inject
    lateinit var resources: ResourceResolver

    @Inject
    lateinit var uiNavigator: UINavigator

    @Inject
    lateinit var bitmapProviderFactory: BitmapProviderFactory

    @Inject
    lateinit var connectivityService: NetworkConnectivityService

    @Inject
    lateinit var userProfileViewModel: UserProfileViewModel

    /**
     * The bottom sheet currently built by captureOrSelectProfileImage; each button handler
     * dismisses it and resets it to null, and it is also dismissed when MainActivity stops.
     */
    private var dialog: CCCBottomSheetDialog? = null

    /**
     * Built on first capture request, then registered as a child controller and executed once;
     * later captures reuse the same instance.
     */
    private val photoCaptureController by lazy {
        UserProfilePhotoCaptureController(activity, this, this).also { vc ->
            addViewController(vc)
            vc.execute()
        }
    }

    /**
     * Created during construction with the companion title, but only added as a child in run();
     * launchMyAccount relies on that having happened before it shows the overlay.
     */
    private val loadingVC = LoadingViewController.create(activity, loadingTitle)

    /**
     * Lazy, so the injected services it needs are already set when it is first accessed; the
     * constructor reads them only at that point.
     */
    private val viewModel: IMyAccountViewModel by lazy {
        MyAccountViewModel(workerService, appViewModel, attachmentService, cache)
    }

    companion object {
        const val loadingTitle = "Loading..."
    }

    /**
     * When the component is a NavigationHubComponent, members provided by that graph are injected
     * as well as those from the base injection.
     */
    override fun inject(instance: Any, component: IDaggerComponent?) {
        super.inject(instance, component)
        if (component is NavigationHubComponent) NavigationHubComponent.Graph.inject(instance, component)
    }

    /**
     * Under an authenticated parent, a new navigation hub subcomponent is built from the parent's
     * factory; that is the component type inject() checks for.
     */
    override fun createComponent(parentComponent: IDaggerComponent?): IDaggerComponent? {
        return if (parentComponent is AuthenticatedViewControllerComponent) {
            parentComponent.navHubComponentFactory.create() as IDaggerComponent
        } else super.createComponent(parentComponent)
    }

    /**
     * The loading controller is added before the Compose content is set, so it is attached before
     * any load shows it; run() itself starts no load.
     */
    override fun run() {
        setupStatusBar()
        setScreenName("my_account_screen")
        addViewController(loadingVC)
        view.findViewById<ComposeView>(R.id.view_composable).setContent {
            CCCOneTheme {
                val navController = rememberNavController()

                // Registers the controller at first composition, before the resume effect below
                // runs.
                Pendo.setComposeNavigationController(navController)

                // Re-registers the navigation controller with Pendo on every lifecycle resume
                // and clears it again on pause or dispose
                LifecycleResumeEffect(key1 = null) {
                    Pendo.setComposeNavigationController(navController)

                    onPauseOrDispose {
                        Pendo.setComposeNavigationController(null)
                    }
                }

                ProvideWindowInsets {
                    // One route, "MyAccount", which is also the start destination.
                    NavHost(navController = navController, startDestination = "MyAccount") {
                        composable("MyAccount") {
                            // Passing this controller as delegate is how taps reach
                            // onCameraClicked, onEditClicked and onSideMenuButtonClicked.
                            MyAccountView(viewModel, this@MyAccountViewController)
                        }
                    }
                }
            }
        }
    }

    /**
     * The system bar colours belong to the activity, so they are applied again each time this
     * controller becomes active.
     */
    override fun onActivated() {
        super.onActivated()
        view.visibility = View.VISIBLE
        setupStatusBar()
    }

    private fun setupStatusBar() {
        EdgeToEdgeUtil.configureSystemBarsColor(activity, R.color.white)
        activity.setSystemBarTheme(false)
    }

    /**
     * Acts only when MainActivity resumes and this controller is the center of a
     * MainLayoutViewController; with any other parent the safe cast yields null and nothing
     * changes.
     */
    override fun onActivityResumed(activity: Activity) {
        if (activity is MainActivity) {
            val mainViewController = parentViewController as? MainLayoutViewController
            if (mainViewController?.isActiveAsCenter(this) == true) {
                view.visibility = View.VISIBLE
                setupStatusBar()
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Closes an open photo sheet before the base handling when the main activity stops.
        if (activity is MainActivity) dialog?.dismiss()
        super.onActivityStopped(activity)
    }

    /**
     * Chooses the dialog by error type; the retry and navigation choices run when the dialog's
     * callback fires. For a WorkerServiceError, an unauthorized cause with retryAllowed reloads
     * once with retry = false, and an offline cause returns to HOME. A DownloadPhotoError only
     * retries. Any other error only shows the dialog.
     */
    private fun onLoadMyAccountError(error: Exception, retryAllowed: Boolean = true) {
        when (error) {
            is WorkerServiceError -> {
                appDialog.displayError(
                    error,
                    "Failed to get service writer photo.",
                    "Failed to download photo"
                ) { dialog ->
                    if (error.cause?.isUnauthorizedError() == true && retryAllowed) {
                        launchMyAccount(retry = false)
                    } else if (error.cause?.isDeviceOfflineNetworkError() == true) {
                        rootNavigator.navTo(NavigationTarget.HOME)
                    }
                }
            }
            is MyAccountError.DownloadPhotoError -> {
                appDialog.displayError(
                    error,
                    "An error occurred loading employee data",
                    "Failed to load employee data"
                ) { dialog ->
                    if (error.cause?.isUnauthorizedError() == true && retryAllowed) {
                        launchMyAccount(retry = false)
                    }
                }
            }
            else -> {
                appDialog.displayError(
                    error,
                    "An unknown error occurred loading employee data",
                    "Failed to load employee data"
                )
            }
        }
    }

    /**
     * Opens the drawer and tracks the menu screen only when a drawer navigator is present.
     */
    override fun onSideMenuButtonClicked() {
        drawerNavigator?.let {
            it.openDrawer(GravityCompat.START)
            analyticsService.trackScreen("hamburger_menu_screen", activity)
        }
    }

    /**
     * With a profile image set, the viewer opens; otherwise the capture sheet opens.
     */
    override fun onCameraClicked() {
        if (viewModel.isProfileImageSet()) displayUserProfileImage()
        else captureOrSelectProfileImage()
    }

    /**
     * Example: launchMyAccount() fails with an unauthorized WorkerServiceError, so the dialog
     * callback calls launchMyAccount(retry = false); if that load also fails, the dialog shows
     * without another reload, which stops endless retries.
     */
    fun launchMyAccount(retry: Boolean = true, showLoading: Boolean = true) {
        loadingVC.setTitle(loadingTitle)
        if (showLoading) loadingVC.show()
        // Runs in this controller's own coroutineContext, since the class is the CoroutineScope.
        launch {
            try {
                viewModel.load()
                try {
                    // If hiding the overlay after a successful load throws, that exception goes
                    // through the same error handler.
                    loadingVC.hide()
                } catch (error: Exception) {
                    loadingVC.hide { onLoadMyAccountError(error, retry) }
                }
            } catch (error: Exception) {
                loadingVC.hide { onLoadMyAccountError(error, retry) }
            }
        }
    }

    /**
     * Reloads without the overlay only after a save; a cancel changes nothing.
     */
    private fun onMyAccountUpdated(didSave: Boolean) {
        if (didSave) launchMyAccount(showLoading = false)
    }

    /**
     * The guid is stored on the shared UserProfileViewModel before the photo update starts on the
     * main dispatcher; null is the delete case.
     */
    private fun updateUserProfileGuid(newGuid: String?) {
        userProfileViewModel.profileGuid = newGuid
        launch(Dispatchers.Main) {
            viewModel.updatePhoto(newGuid)
        }
    }

    private fun displayUserProfileImage() {
        // Shared under the key "UserProfileViewModel", which onDispose removes; the viewer's
        // result returns as PHOTO_VIEWER_REQUEST.
        sharedStateManager.setItem("UserProfileViewModel", viewModel)
        uiNavigator.setNextUI(MyAccountPhotoActivity::class.java)
            .showNextUI(UserProfileViewModel.PHOTO_VIEWER_REQUEST)
    }

    private fun captureOrSelectProfileImage() {
        // A new sheet is inflated on every call and replaces whatever dialog held.
        val view = activity.layoutInflater.inflate(R.layout.workfile_menu_add_photo, null)
        dialog = CCCBottomSheetDialog(activity, R.style.BottomSheetDialogTheme).initContentView(view)

        // camera button
        view.findViewById<View>(R.id.camera).setOnClickListener {
            // When camera permission is permanently denied, only an alert shows; the return comes
            // before the try, so the sheet stays open.
            if (permissionManager.isNeverAskAgainPermission(Manifest.permission.CAMERA, activity)) {
                appDialog.displayAlertBar(
                    "Please allow CCC ONE to access your camera from Settings on your device.",
                    "Unable to use Camera"
                )
                return@setOnClickListener
            }

            try {
                photoCaptureController.capturePhoto(photoCaptureSource = PhotoCaptureSource.Camera, true)
            } catch (e: CCCException) {
                appDialog.displayError(e, e.message)
            } finally {
                // Runs on success, on CCCException and on any other exception, so the sheet never
                // stays open after a capture attempt.
                dialog?.dismiss()
                dialog = null
            }
        }

        // library button
        view.findViewById<View>(R.id.library).setOnClickListener {
            try {
                // The offline check throws so that it shares the catch and finally below with
                // capture failures.
                if (!connectivityService.isDeviceOnline()) throw DeviceOfflineException()
                photoCaptureController.capturePhoto(photoCaptureSource = PhotoCaptureSource.Library)
            } catch (e: DeviceOfflineException) {
                appDialog.displayAlertBar(
                    "Unable to import from library while offline. Please connect to the internet and try again.",
                    ErrorAlertType.InternetConnection.toString()
                )
            } catch (e: CCCException) {
                appDialog.displayError(e, e.message)
            } finally {
                dialog?.dismiss()
                dialog = null
            }
        }

        // menu title
        val title = if (viewModel.isProfileImageSet()) "EDIT PHOTO" else "ADD PHOTO"
        view.findViewById<TextView>(R.id.wf_menu_title).text = title

        // The non-null assertion holds because dialog was assigned above and the click handlers
        // only clear it later.
        dialog!!.show()
    }

    /**
     * Unknown request codes go to the base class. Under PHOTO_VIEWER_REQUEST, any result other
     * than retake or delete calls onMyAccountUpdated(false), which does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            EDIT_ACCOUNT_REQUEST_CODE -> when (resultCode) {
                EDIT_ACCOUNT_SAVED_RESULT -> onMyAccountUpdated(didSave = true)
                EDIT_ACCOUNT_CANCEL_RESULT -> onMyAccountUpdated(didSave = false)
            }
            UserProfileViewModel.PHOTO_VIEWER_REQUEST ->
                when (resultCode) {
                    UserProfileViewModel.RETAKE_RESULT -> onRetakePhotoResult()
                    UserProfileViewModel.DELETE_RESULT -> onDeletePhotoResult()
                    else -> onMyAccountUpdated(false)
                }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun onRetakePhotoResult() {
        // Marks the next capture as a retake before reopening the sheet.
        userProfileViewModel.isRetake = true
        captureOrSelectProfileImage()
    }

    private fun onDeletePhotoResult() {
        // Clears the shared guid and the shown photo; if a worker is loaded, its attachment guid
        // is also cleared and the change is posted.
        val userProfileGuid: String? = null
        updateUserProfileGuid(userProfileGuid)
        viewModel.worker?.let {
            it.attachmentGuid = null
            eventBus.post(MyAccountDataChanged(it))
        }
    }

    override fun onEditClicked() {
        analyticsService.trackEvent(
            "Account", "edit", null
        )
        // The edit screen gets the current display name; its result returns as
        // EDIT_ACCOUNT_REQUEST_CODE.
        val intent = Intent(context, EditMyAccountActivity::class.java)
        intent.putExtra(
            "EXTRA_DISPLAY_NAME",
            viewModel.displayNameFlow.value
        )
        activity.startActivityForResult(intent, EDIT_ACCOUNT_REQUEST_CODE)
    }

    override fun onUserProfilePhotoCancelled(guid: String?) {
    }

    /**
     * Mirrors onDeletePhotoResult with the new guid: the loaded worker is updated and posted
     * first, then the shared guid and photo.
     */
    override fun onUserProfilePhotoSaved(guid: String) {
        viewModel.worker?.let {
            it.attachmentGuid = guid
            eventBus.post(MyAccountDataChanged(it))
        }
        updateUserProfileGuid(guid)
    }

    override fun onUserProfilePhotoError(throwable: Throwable) {
        appDialog.displayError(throwable, "Setting Profile Image Failed")
    }

    /**
     * Removes the shared view model entry set by displayUserProfileImage, then disposes the view
     * model.
     */
    override fun onDispose() {
        super.onDispose()
        sharedStateManager.removeItem("UserProfileViewModel")
        viewModel.dispose()
    }

    override fun onSaveInstanceState(outBundle: Bundle) {
        super.onSaveInstanceState(outBundle)

        // marks My Account as shown in the saved instance state
        outBundle.putBoolean("MY_ACCOUNT_KEY", true)
    }
}
