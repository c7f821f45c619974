package com.belremex.cccone.views.workFile.areas.jumpstart

import androidx.navigation.NavHostController

import com.belremex.framework.core.common.tools.ExceptionUtilExtensions

/**
 * Provides common handling for scenarios where building a new estimate does not succeed.
 *
 * @param ex The exception that caused the estimate to not be completed successfully.
 * @param navController The navigation controller used to go back when the device is offline.
 * @param closeSession True to close the JumpStart session.
 */
internal suspend fun JumpstartActivity.handleBuildEstimateFailure(
    ex: Exception,
    navController: NavHostController,
    closeSession: Boolean
) {
    // Offline failures keep the session and stay in the flow, so the user can retry after
    // reconnecting.
    if (ExceptionUtilExtensions.isDeviceOfflineNetworkError(ex)) {
        // Device is offline, so go back to the previous screen
        navController.popBackStack()
    } else {
        // Every non-offline failure ends JumpStart with the estimate marked not ready.
        dismissJumpstart(isEstimateReady = false, closeSession = closeSession)
    }
}
