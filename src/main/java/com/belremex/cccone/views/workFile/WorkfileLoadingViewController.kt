package com.belremex.cccone.views.workFile

import android.text.TextUtils
import android.view.WindowManager
import com.belremex.cccone.app.async.WaitUntilAction
import com.belremex.cccone.app.extensions.launchWithRetryOnReauth
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.services.workfile.IWorkfileService
import com.belremex.cccone.services.workfile.WorkfileMetaData
import com.belremex.cccone.views.workFile.viewModels.WorkfileDisplayInfo
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.imaging.BitmapProviderFactory
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.core.common.objectmodel.Action1
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View Controller used to handle loading of a selected workfile.  Workfile and vehicle owner data is displayed to user
 * while the workfile is being retrieved by the [IWorkfileService].  When the workfile has finished loading, this
 * view is hidden and the workfile is launched.
 */
class WorkfileLoadingViewController private constructor(activity: BaseActivity,
                                                        view: WorkfileLoadingView,
                                                        navController: INavigationController,
                                                        parent: ActivityViewController<*, *>?,
                                                        private val viewModel: WorkfileDisplayInfo,
                                                        private val hidePii: Boolean) :
        ActivityViewController<BaseActivity, WorkfileLoadingView>(activity, view, navController, parent) {

    // see javadoc on field property getter and setter.
    private var _shouldDisposeUponHide: Boolean = false

    /**
     * When set to true, this view controller will self-dispose upon transitioning to hide state.  Assumes will not be
     * shown or launched again.
     */
    var isShouldDisposeUponHide: Boolean
        get() = _shouldDisposeUponHide
        set(value) {
            // Only stored here; the flag is read when the download finishes, in both the success
            // and error handlers.
            _shouldDisposeUponHide = value
        }

    /**
     * Service used to download the workfile.
     */
    @Inject
    lateinit var workfileService: IWorkfileService

    @Inject
    lateinit var workfileLauncher: IWorkfileLauncher

    @Inject
    lateinit var bitmapProviderFactory: BitmapProviderFactory

    /**
     * *optional* - callback to be invoked upon the workfile being launched.
     */
    var workfileLaunchedCallback: Action1<WorkFile>? = null

    companion object Factory {

        /**
         * Create the view controller and its view for the given workfile display info, using the given activity and
         * parent view controller.
         */
        fun create(workfileDisplayInfo: WorkfileDisplayInfo, activity: BaseActivity, navigationController: INavigationController,
                   parent: ActivityViewController<*, *>, hidePII: Boolean): WorkfileLoadingViewController {

            val view = WorkfileLoadingView(activity)

            return WorkfileLoadingViewController(activity, view, navigationController, parent, workfileDisplayInfo, hidePII)
        }

        // minimum amount of time to show workfile loading dialog
        private const val MINIMUM_WAIT_TIME_MS = 2000
    }

    override fun run() {

        // display the loading info
        bindData()

        // resize the window for soft input while loading
        fixInputMode()

        // download the workfile, retrying after re-authentication
        CoroutineApplicationScope.defaultThreadScope.launchWithRetryOnReauth(
            eventBus, {
                // Both attempts report errors through onWorkfileDownloadError; a failure in the
                // retry block below always dismisses the loading view.
                try {
                    downloadWorkfileAsync()
                } catch (e: Exception) {
                    // only dismiss the loading view when the failure is not an authorization error
                    onWorkfileDownloadError(e, !ExceptionUtilExtensions.isUnauthorizedError(e))
                    // Rethrowing lets launchWithRetryOnReauth see the failure, so an authorization
                    // error can still lead to re-authentication and the retry block; swallowing it
                    // here would end the flow with the loading view still shown.
                    throw e
                }
            },
            {
                try {
                    downloadWorkfileAsync()
                } catch (e: Exception) {
                    onWorkfileDownloadError(e, true)
                }
            })
    }

    override fun onDeactivated() {

        // restore the activity's default input mode
        resetInputMode()

        super.onDeactivated()
    }

    /**
     * Display viewModel data in the view.
     */
    private fun bindData() {
        // Assumes the view exists when run() binds data; a null view throws here.
        val sub = view!!

        sub.getVehicleOwnerNameTextView().setText(viewModel.ownerDisplayName)
        sub.getVehicleDetailsTextView().setText(viewModel.vehicleDescription)
        sub.getJobNumberTextView().setText(viewModel.jobNumber)

        // attempt to display workfile primary photo (if present)
        val guid = viewModel.primaryPhotoGuid
        // The photo download only starts for a non-empty guid, which also makes the guid!! below
        // safe.
        if (!TextUtils.isEmpty(guid)) {
            val imageView = sub.getWorkfilePrimaryImage()

            // get the bitmap provider for our image view
            val provider = bitmapProviderFactory.create(guid!!, true)
            imageView.setImageProvider(provider)

            // download the photo (async)
            CoroutineApplicationScope.defaultThreadScope.launch {

                try {
                    // Reads the view again from inside the coroutine, so it throws if the view was
                    // cleared before the download started; that exception is caught and traced
                    // like any other download failure.
                    view!!.getWorkfilePrimaryImage().beginDownloadAsync()
                    Tracer.traceInfo("successfully downloaded primary photo for guid $guid")
                } catch (e: Exception) {
                    Tracer.traceError(e, "Failed to download primary photo thumbnail for workfile loading view.  Guid='%s'", guid)
                }
            }
        }
    }

    /**
     * Create, configure and download workfile.  This method is re-usable (for retrying after workfile download error occurs)
     */
    private suspend fun downloadWorkfileAsync() {
        // hide the keyboard before downloading the workfile
        CoroutineApplicationScope.uiThreadScope.launch {
            // Fire-and-forget on the UI scope; the download does not wait for the keyboard to
            // hide.
            keyboardManager.hideKeyboard()
        }

        // define object that encapsulates the post-download actions we wish to take
        val loadingWhenComplete = WaitUntilAction<WorkFile>(
                { workFile ->
                    // this needs to stay on the default thread so we don't hold up the UI as async
                    // operations run
                    CoroutineApplicationScope.defaultThreadScope.launch {
                        // Launched on the default scope rather than awaited, so
                        // downloadWorkfileAsync returns without waiting for the launch to finish;
                        // any failure in onWorkfileDownloadSuccess stays in that coroutine and
                        // never reaches the catch in run().
                        onWorkfileDownloadSuccess(workFile)
                    }
                },
                MINIMUM_WAIT_TIME_MS.toLong())

        // start async download of workfile
        val workFile =  workfileService.downloadWorkfileAsync(
            viewModel.workfileId
        ) { workFile ->

            // configure workfile meta data that we will pass to the download service
            val metaData = WorkfileMetaData(workFile!!, hidePii)

            // pass the service writer name
            metaData.serviceWriterDisplayName = viewModel.serviceWriterDisplayName
            // The lambda's last expression is the metadata handed back to the service; hidePii is
            // passed in so the service can act on it.
            metaData
        }
        if (workFile != null) {
            // execute the following action with delay (if needed) to allow for loading
            // dialog to remain shown
            loadingWhenComplete.invoke(workFile)
        } else {
            // A null result counts as a failure, so it goes through the same error handling (and
            // retry path) as a thrown exception.
            throw CCCException("Workile could not be downloaded")
        }
    }

    /**
     * launch workfile after successful download.
     */
    private suspend fun onWorkfileDownloadSuccess(workFile: WorkFile) {
        withContext(Dispatchers.Main) {

            // hide this VC
            hideAsync()

            // if we are disposed, resources may have been freed -- so just carry on
            // (can happen in case of download error)
            if (isDisposed) {
                return@withContext
            }

            try {
                workfileLauncher.launchWorkfileAsync(workFile)

                // invoke callback function (if provided)
                workfileLaunchedCallback?.invoke(workFile)
            } catch (e: Exception) {
                appDialog.displayError(e, "", "Unable to Open Workfile")
            } finally {
                // In finally so that a launch failure still releases the controller when
                // self-disposal was requested; the controller is assumed never to be shown again.
                if (isShouldDisposeUponHide) {
                    // always self dispose (even if an exception occurred) if requested
                    dispose()
                }
            }
        }
    }

    /**
     * Report a workfile download failure to the user, hiding the loading view first when requested.
     */
    private suspend fun onWorkfileDownloadError(throwable: Throwable, userInteractionDisabled: Boolean) {
        withContext(Dispatchers.Main) {
            val errorMsg = throwable.message ?: ""

            // False means the failure was an authorization error: the view stays up and only the
            // error dialog is shown, since a re-authentication retry may still complete the load.
            if (!userInteractionDisabled) {
                appDialog.displayError(throwable, errorMsg, "Unable to Open Workfile")
            } else {
                // Hide the loading view
                hideAsync()

                // After hiding, the controller may already be disposed; showing dialogs or
                // disposing a second time is skipped in that case.
                if (!isDisposed) {
                    // the pending change request conflict is shown as an alert bar
                    val isIosTaskConflictError = errorMsg.contains("Workfile has a pending change request and cannot be edited.")
                    if (isIosTaskConflictError) {
                        appDialog.displayAlertBar(errorMsg,
                                "Unable to Open Workfile")
                    } else {
                        // if we can't retry, at least let the user know what happened
                        appDialog.displayError(throwable, errorMsg, "Unable to Open Workfile")
                    }

                    // self dispose if requested
                    if (isShouldDisposeUponHide){
                        dispose()
                    }
                }
            }
        }
    }

    /**
     * Hide the view controller.
     */
    private suspend fun hideAsync() {
        withContext(Dispatchers.Main) {
            navigator?.dismissViewController(false)
        }
    }

    /**
     * Change input mode to resize the window for the soft keyboard
     */
    private fun fixInputMode() {
        // Only writes the mode when it differs, avoiding a redundant window attribute update.
        if (activity.window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) {
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    /**
     * Reset the input mode to the activity's default
     */
    private fun resetInputMode() {
        // Restore default input mode
        if (activity.window.attributes.softInputMode != activity.defaultInputMode) {
            // Paired with fixInputMode in run(); deactivation always undoes the resize mode it may
            // have set.
            activity.window.setSoftInputMode(activity.defaultInputMode)
        }
    }
}
