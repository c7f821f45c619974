package com.belremex.cccone.views.home.timeclock

import com.belremex.cccone.app.ui.displayErrorAsync
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.framework.ui.android.ApplicationDialog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Runs a suspend block with loading state management.
 * Shows loading with customizable title before execution, then hides it and restores the default title
 * once the block finishes, fails or is cancelled.
 * Failures the [rethrow] predicate rejects are shown as an error dialog and yield null.
 */
suspend fun <T> runWithLoading(
    loadingVC: LoadingViewController,
    appDialog: ApplicationDialog,
    title: String,
    errorMessage: String,
    defaultTitle: String,
    rethrow: (Throwable) -> Boolean = { false },
    block: suspend () -> T
): T? {
    var failure: Throwable? = null
    try {
        loadingVC.title = title
        loadingVC.show()
        return block()
    } catch (cause: CancellationException) {
        // Cancellation is rethrown untouched so the caller's coroutine still stops; it must come
        // before the Throwable catch, which would otherwise swallow it as a failure.
        throw cause
    } catch (t: Throwable) {
        if (rethrow(t)) {
            throw t
        }
        failure = t
    } finally {
        // Hiding runs under NonCancellable so the loading view still closes when the block was
        // cancelled.
        withContext(NonCancellable) {
            if (loadingVC.isShowing()) {
                loadingVC.hideAsync()
            }
        }
        loadingVC.title = defaultTitle
    }
    // The error dialog is shown only after the loading view is hidden and the default title
    // restored.
    if (failure != null) {
        val error = KMPErrorFactory.createError(failure)
        appDialog.displayErrorAsync(error, errorMessage)
    }
    return null
}
