/*
 * Base for workfile tabs built on an existing or freshly inflated view, reporting screen views to
 * analytics. The class is its own coroutine scope on the main dispatcher. The screen-view call in
 * onActivated is launched there rather than made inline, and onDispose cancels the scope before
 * the base disposal. Otherwise activation runs trace, tracking from the second activation on,
 * child activation, then the back indicator.
 */
package com.belremex.cccone.views.workFile.areas.common.tab

import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.views.workFile.IWorkfileAreaViewController
import com.belremex.cccone.views.workFile.WorkfileViewController
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import android.view.View
import kotlin.coroutines.CoroutineContext

abstract class WorkfileTabViewController(activity: BaseActivity,
                                         existingView: View,
                                         navigator: INavigationController? = null,
                                         parent: WorkfileViewController? = null
)
    : ActivityViewController<BaseActivity, View>(
        activity,
        existingView,
        navigator,
        parent),
    IWorkfileAreaViewController,
    ITrackScreenAnalyticsDelegate,
    CoroutineScope {

    /**
     * LayoutInflater.inflate with a root attaches the inflated layout to the new FrameLayout and
     * returns that FrameLayout, so existingView is the wrapper, not the layout's own root view.
     */
    constructor(activity: BaseActivity,
                layoutResourceID: Int,
                navigator: INavigationController? = null,
                parent: WorkfileViewController? = null
    ) : this(
        activity,
        LayoutInflater
            .from(activity)
            .inflate(layoutResourceID, FrameLayout(activity)),
        navigator,
        parent)

    private var initialActivationExecuted: Boolean = false
    /**
     * One Job parents every launched coroutine so a single cancel stops them all; Dispatchers.Main
     * runs them on the UI thread.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main

    override fun onActivated() {
        Tracer.traceInfo("${simpleClassName} onActivated")

        // The first activation only sets the flag; later activations track the screen
        if (initialActivationExecuted) {
            if(!TextUtils.isEmpty(screenName)){
                // Dispatched to the main queue, so the event is sent after onActivated returns and
                // is dropped if the scope is cancelled first.
                launch {
                    analyticsService.trackScreen(this@WorkfileTabViewController.screenName, activity)
                }
            }
        } else {
            initialActivationExecuted = true
        }

        if (shouldActivateChildViewControllers()) {
            for (viewController in viewControllers) {
                viewController.activate()
            }
        }

        configureBackIndicator()
    }

    override fun onDispose() {
        // A disposed tab is not run again, so its launched work is cancelled with it.
        coroutineContext.cancel()
        super.onDispose()
    }

    /**
     * Unlike onActivated, this tracks inline on the caller's thread instead of launching a
     * coroutine.
     */
    override fun trackAnalyticsScreenView() {
        if(!TextUtils.isEmpty(this.screenName))
            analyticsService.trackScreen(this.screenName, activity)
    }
}
