/*
 * Declares the app's own stored settings on top of the shared app preferences. Most of them are
 * flags or values with a matching clear call: add-photo cancellation, recent workfiles expansion,
 * a workfile id to launch, the notification and location permission prompts, and new-workfile
 * creation. It also declares two mock strings and an optional HTTP interceptor configuration.
 */
package com.belremex.cccone.app.preferences

import com.belremex.cccone.xrfmobile.services.core.HttpInterceptorConfig
import com.belremex.framework.core.android.caching.IAppSharedPreferences

interface IRFSharedPreferences: IAppSharedPreferences {
    val isAddPhotoCancelled: Boolean
    fun cancelAddPhoto()
    fun clearCancelAddPhoto()
    fun clearRecentWorkfilesExpanded()
    val isRecentWorkfilesExpanded: Boolean
    fun setRecentWorkfilesExpanded()
    fun storeWorkfileIdForLaunch(id: Long)
    val workfileIdForLaunch: Long
    fun clearWorkfileIdForLaunch()
    fun storeNotificationPermissionAfterStartup(ask: Boolean)
    val notificationPermissionAfterStartup: Boolean
    fun clearNotificationPermissionAfterStartup()
    val isNewWorkFileJustCreated: Boolean
    fun hasAskedLocationPermission(): Boolean
    fun locationPermissionAsked()
    fun newWorkFileCreated()
    fun clearNewWorkFileCreatedFlag()
    var existingPredictionMock: String
    fun clearExistingPredictionMock()
    var returnPredictionMock: String
    fun clearReturnPredictionMock()
    var httpInterceptorConfig: HttpInterceptorConfig?
}
