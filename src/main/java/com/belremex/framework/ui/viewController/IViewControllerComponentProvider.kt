package com.belremex.framework.ui.viewController

import android.app.Activity
import android.view.View

import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.belremex.framework.ui.android.IActivityViewController

/**
 * Provides the dependency injection component for a view controller.
 */
interface IViewControllerComponentProvider {

    /**
     * Gets the component for the given view controller
     */
    fun getViewControllerComponent(viewController: IActivityViewController<Activity, View>): IDaggerComponent
}
