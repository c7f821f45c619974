/*
 * Base for workfile tab controllers built on data binding that also observe lifecycle events and
 * report screen views to analytics. The lifecycle overrides only forward to their supertypes. Each
 * activation logs a trace and records a screen view from the second activation onward. It then
 * activates the child controllers when allowed and configures the back indicator.
 * trackAnalyticsScreenView records the same screen view on demand, with no first-activation check.
 */
package com.belremex.cccone.views.workFile.areas.common.tab

import android.app.Activity
import android.text.TextUtils

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.belremex.cccone.app.ui.viewControllers.BindingViewController
import com.belremex.cccone.views.workFile.IWorkfileAreaViewController
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.android.INavigationController
import com.belremex.framework.ui.android.base.IBindableViewModel

abstract class WorkfileTabBindingViewController<TActivity : Activity, TViewModel : IBindableViewModel, TBinding : ViewDataBinding>(activity: TActivity, navigator: INavigationController, val workfileId: Long, @LayoutRes layoutResourceID: Int) :
    BindingViewController<TActivity, IBindableViewModel, TBinding>(
        activity, navigator, layoutResourceID
    ), IWorkfileAreaViewController, DefaultLifecycleObserver, ITrackScreenAnalyticsDelegate
{
    // Set by the first onActivated call and not reset by this class, so a new instance skips
    // tracking on its first activation only.
    var initialActivationExecuted: Boolean = false

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        // The qualified super call runs DefaultLifecycleObserver's default onPause rather than any
        // the base class provides; onResume below does the same.
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onActivated() {
        Tracer.traceInfo("${simpleClassName} onActivated")

        // The first activation only sets the flag; later activations track the screen
        if (initialActivationExecuted) {
            if(!TextUtils.isEmpty(this.screenName))
                analyticsService.trackScreen(this.screenName, activity)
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

    // Tracks on demand; a null or zero-length screenName, as TextUtils.isEmpty judges it, sends
    // nothing.
    override fun trackAnalyticsScreenView() {
        if(!TextUtils.isEmpty(this.screenName))
            analyticsService.trackScreen(this.screenName, activity)
    }
}
