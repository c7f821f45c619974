/*
 * Shows a "Reconnecting to CCC ONE" alert with a white loading animation, then reopens the
 * estimating session on an IO coroutine. run() restyles the base error alert, hides its image and
 * drop-down, and starts refreshSessionAsync. That method calls openSession and, on success or
 * failure, dismisses the alert on the main thread through a WaitUntilFunction with a 2000 ms
 * minimum wait. The injected context must be an Activity, because the constructor casts it.
 */
package com.belremex.cccone.app.ui.views.alerts.session

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.belremex.cccone.R
import com.belremex.cccone.app.async.WaitUntilFunction
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertView
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertViewController
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.services.estimating.IEstimatingService
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.base.ForActivity
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.LoadingCloudView
import com.belremex.framework.ui.android.ApplicationDialog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Responsible of showing _Reconnecting to CCC ONE_ alert view while the EaaS session is reopened
 */
class EaaSSessionAlertViewController @Inject constructor
    (@ForActivity context: Context, appDialog: ApplicationDialog, private val estimatingService: IEstimatingService) :
    ErrorAlertViewController(
        context as Activity,
        ErrorAlertView(context),
        appDialog
    ) {
    private var loadingCloudView: LoadingCloudView ?= null
    lateinit var workfile: WorkFile

    init{
        // Auto-dismiss is off, so the alert stays up until refreshSessionAsync calls dismiss.
        shouldAutoDismiss = false
    }

    override fun run() {
        super.run()
        loadingCloudView = LoadingCloudView(context)
        loadingCloudView!!.setLoadingCirclesColor(
            ContextCompat.getColor(
                context,
                R.color.white
            ))
        // The loading animation replaces the static image: the container is shown and imageView is
        // hidden.
        view.loadingImageContainer.addView(loadingCloudView)
        view.loadingImageContainer.visibility = View.VISIBLE
        view.imageView.visibility = View.GONE

        view.titleTextView.text = "Reconnecting to CCC ONE"
        view.subTitleTextView.text = ""
        view.dropDownImage.visibility = View.GONE
        // openSession runs off the main thread. The Boolean from refreshSessionAsync is dropped by
        // launch.
        CoroutineApplicationScope.ioThreadScope.launch {
            refreshSessionAsync()
        }
    }

    private suspend fun refreshSessionAsync(): Boolean {
        // Dismisses the alert and passes the result through, after the minimum delay
        val action = { success: Boolean ->
            dismiss()
            success
        }

        val waitDismissAction = WaitUntilFunction(function = action, minWaitDurationMS = 2000L)

        try {
            estimatingService.openSession()
            // Switching to Main is needed because dismiss changes the UI; true is passed through
            // as the result.
            return withContext(Dispatchers.Main) { waitDismissAction.invokeAsync(true) }
        } catch (e: Exception) {
            Tracer.traceError(e,"Failed to authenticate during invalid session.")
            // A failed openSession is traced and still dismisses the alert, with false as the
            // result.
            return withContext(Dispatchers.Main) { waitDismissAction.invokeAsync(false) }
        }
    }
}
