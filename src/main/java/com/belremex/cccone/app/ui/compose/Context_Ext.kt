/*
 * Context helpers to find the hosting activity, its app dialog and the analytics service,
 * returning null when the context chain doesn't fit.
 */
package com.belremex.cccone.app.ui.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.belremex.cccone.app.AppComponent
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.dependencyInjection.IAppComponentProvider
import com.belremex.framework.ui.android.ApplicationDialog
import com.belremex.framework.ui.android.BaseActivity

fun Context.appDialog(): ApplicationDialog? {
    // Null unless the activity is a BaseActivity.
    return (this.activity() as? BaseActivity)?.appDialog
}

fun Context.analyticsService(): IAnalyticsService? {
    val appComponentProvider = applicationContext as? IAppComponentProvider ?: return null
    val appComponent = appComponentProvider.appComponent as? AppComponent ?: return null

    return appComponent.analyticsService
}

fun Context.activity(): Activity? {
    var context = this
    // Unwraps wrapper contexts until an Activity turns up, and a context that is not a wrapper
    // ends the search with null.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
