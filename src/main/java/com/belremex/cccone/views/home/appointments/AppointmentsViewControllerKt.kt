/*
 * Lets any ActivityViewController open a workfile. It fetches the navigator, logs whether the
 * controller is disposed, and returns early if it is. Otherwise it wraps the search item in
 * display info, creates a loading controller parented to this controller, and shows it. The
 * loading controller's launched signal is forwarded to the given callback.
 */
@file:JvmName("AppointmentsViewControllerKt")

package com.belremex.cccone.views.home.appointments

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchItemViewModel
import com.belremex.cccone.views.workFile.WorkfileLoadingViewController
import com.belremex.cccone.views.workFile.viewModels.WorkfileDisplayInfo
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.core.common.objectmodel.Action1

/**
 * Opens the given workfile from this view controller unless it has already
 * been disposed.
 */
fun ActivityViewController<*, *>.launchWorkfile(
    itemVM: WorkFileSearchItemViewModel,
    launchedCallback: () -> Unit
) {
    val navigationController = requireNavigator()

    Tracer.traceInfo("Launching workfile from ${this.simpleClassName}...[isDisposed = $isDisposed]")

    if (isDisposed) {
        return
    }

    val displayInfo = WorkfileDisplayInfo(itemVM)
    val wfLoadingVC =
        WorkfileLoadingViewController.create(
            displayInfo, activity as BaseActivity, navigationController, this, false
        )

    // The loading controller disposes itself when hidden, so the caller keeps no reference to it.
    wfLoadingVC.isShouldDisposeUponHide = true
    // Adapts the Kotlin lambda to the framework's Action1 and ignores the argument it receives.
    wfLoadingVC.workfileLaunchedCallback = Action1 { launchedCallback() }
    navigationController.showViewController(wfLoadingVC, false)
}

/**
 * File-level key holding the same string as the controller's private constant.
 */
private const val APPOINTMENT_EXPAND_KEY = "appointment_expand_key"
