/*
 * Contract for obtaining an IDaggerComponent tied to a given Activity.
 */
package com.belremex.framework.core.common.dependencyInjection

import android.app.Activity

interface IActivityComponentProvider {
    fun getActivityComponent(activity: Activity): IDaggerComponent
}
