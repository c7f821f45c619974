/*
 * Base for workfile tabs shown in a material sheet, adding screen-view analytics to
 * MaterialSheetViewController. Activation runs in this order: trace, screen view from the second
 * activation on, child activation, back indicator, and finally a content load when the sheet has
 * not loaded yet. trackAnalyticsScreenView records the screen view on request without the
 * first-activation check.
 */
package com.belremex.cccone.views.workFile.areas.common.tab

import android.text.TextUtils

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.views.workFile.areas.common.controller.MaterialSheetViewController
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController

abstract class WorkfileTabMaterialSheetViewController<TViewModel : ViewModel,
        TBinding : ViewDataBinding>(
        viewModel: TViewModel,
        activity: BaseActivity,
        navigator: INavigationController?,
        parent: ActivityViewController<*, *>?,
        @LayoutRes
        layoutResId: Int
): MaterialSheetViewController<TViewModel, TBinding>(
        viewModel,
        activity,
        navigator,
        parent,
        layoutResId
), ITrackScreenAnalyticsDelegate {
    /**
     * Private, so only onActivated sets it; one instance skips tracking on its first activation
     * only.
     */
    private var initialActivationExecuted: Boolean = false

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
        // Runs last, after the children are activated and the back indicator is set.
        materialSheetContentReload()
    }

    /**
     * Called on every activation but calls loadContent only while didLoadContent is false.
     */
    private fun materialSheetContentReload() {
        if (!didLoadContent) {
            loadContent()
        }
    }

    /**
     * Tracks on demand, skipped only when screenName is null or empty.
     */
    override fun trackAnalyticsScreenView() {
        if(!TextUtils.isEmpty(this.screenName))
            analyticsService.trackScreen(this.screenName, activity)
    }
}
