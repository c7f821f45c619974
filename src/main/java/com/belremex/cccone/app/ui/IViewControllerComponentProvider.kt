package com.belremex.cccone.app.ui

import android.app.Activity
import android.view.View

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent

/**
 * Supplies a dependency-injection component for an activity view controller, or null when none is
 * available.
 */
interface IViewControllerComponentProvider {

    fun getViewControllerComponent(viewController: ActivityViewController<Activity, View>): IDaggerComponent?

}
