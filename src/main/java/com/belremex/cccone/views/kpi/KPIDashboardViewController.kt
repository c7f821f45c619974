/*
 * Drives the KPI dashboard screen: run sets the title, stops with an error when the device is
 * offline, then contacts the repair facility service under a busy indicator before rendering the
 * page. Coroutines run on the main dispatcher under a job owned by this controller, which
 * onDispose cancels. renderUI attaches a web client whose callbacks hide the progress bar, then
 * asks the view to load the view model's URL.
 */
package com.belremex.cccone.views.kpi

import android.view.View

import com.belremex.cccone.app.extensions.launchWithRetryOnReauth
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.services.authentication.AuthenticationService
import com.belremex.framework.core.android.anim.CustomLayoutTransition
import com.belremex.framework.core.android.anim.LayoutTransitionType
import com.belremex.framework.core.android.net.CCCNetworkException
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isUnauthorizedError
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.Overlay
import com.squareup.otto.Bus

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class KPIDashboardViewController(activity: BaseActivity, view: KPIDashboardView, parent: ActivityViewController<*, *>?)
    : ActivityViewController<BaseActivity, KPIDashboardView>(activity, view, parent), CoroutineScope, CustomLayoutTransition {

    companion object {
        private const val ERROR_MESSAGE = "Unable to load the KPI Dashboard."
    }

    /**
     * Each launch from this scope is a child of this job, so one cancel stops them all; the main
     * dispatcher lets the blocks touch views and dialogs directly.
     */
    private val job: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    @Inject
    lateinit var viewModel: KPIDashboardViewModel

    @Inject
    lateinit var eventBus: Bus

    @Inject
    lateinit var authenticationService: AuthenticationService

    @Inject
    lateinit var networkConnectivityService: NetworkConnectivityService

    override fun run() {
        setScreenName("KPI_dashboard_screen")
        this.setTitle(viewModel.title)

        if (!networkConnectivityService.isDeviceOnline())
        {
            appDialog.displayError(CCCNetworkException.createDeviceOfflineException(), "Cannot connect to the Internet")
            return
        }

        // Declared outside the block so the catch can hide an overlay shown inside try; finally
        // clears it after each attempt.
        var busyOverlay: Overlay? = null

        launchWithRetryOnReauth(eventBus, {
            try {
                busyOverlay = appDialog.displayBusyIndicator("Loading KPI Dashboard...")
                viewModel.tryConnectToRFCloudAsync()
                busyOverlay?.hide()
                renderUI()
            } catch (e: Exception) {
                // Read before the overlay is hidden; only an unauthorized failure shows this
                // dialog, and every failure is rethrown so launchWithRetryOnReauth receives it.
                val isUnauthorized = e.isUnauthorizedError()
                busyOverlay?.hide()

                if (isUnauthorized) {
                    appDialog.displayError(e, "User is not authorized to access the KPI Dashboard")
                }
                throw e
            } finally {
                busyOverlay = null
            }
        }, {
            // The second block given to launchWithRetryOnReauth also ends in renderUI, so the page
            // is rendered on that path as well.
            renderUI()
        })
    }

    fun renderUI() {
        view?.apply {
            // The client is set before bindData so its callbacks cover this load; the progress bar
            // made visible below stays shown until one of them runs.
            webView.webViewClient = KPIWebViewClient(
                    onPageLoaded = {
                        progressBar.visibility = View.INVISIBLE
                        keyboardManager.hideKeyboard()
                    },
                    onError = { error ->
                        progressBar.visibility = View.INVISIBLE
                        appDialog.displayError(error, ERROR_MESSAGE)
                    }
            )

            webView.settings.domStorageEnabled = true

            progressBar.visibility = View.VISIBLE
            bindData(viewModel)
        }
    }

    override fun getLayoutTransitionType(): LayoutTransitionType? = LayoutTransitionType.SLIDE_OUT_BOTTOM

    override fun onDispose() {
        // A load or re-authentication retry still running ends with the screen.
        job.cancel()
        super.onDispose()
    }
}
