/*
 * Answers the KPI access questions from the current user's permissions, the authorization
 * service's feature codes and the technician flag on the app view model; the user is read from the
 * app view model on each call.
 */
package com.belremex.cccone.views.kpi

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.User
import com.belremex.cccone.services.authorization.AuthorizationService

import javax.inject.Inject

class KPIPermissionsHelper @Inject constructor(private val authService: AuthorizationService,
                                               private val appViewModel: AppViewModel) : IKPIPermissionsHelper {

    private val user: User
        get() = appViewModel.user

    override fun doesUserHavePermission(): Boolean {
        return user.hasPermission("EDIT_REPORTS") ||
                user.hasPermission("PUBLISH_REPORTS")
    }

    override fun doesUserHaveAccess(): Boolean {
        return authService.hasFeatureCode("CCWRO")
    }

    override fun isKPIAvailable(): Boolean {
        // Technicians are refused before the feature code is checked; this check does not call the
        // two methods above.
        if (appViewModel.isUserTechnician) return false
        return authService.hasFeatureCode("CCKPI")
    }


    override fun noPermissionsMessage(): PermissionsErrorText? {
        // Access is tested first, so a user lacking both gets the access denied text; null means
        // both checks pass.
        return when {
            !doesUserHaveAccess() -> PermissionsErrorText(title = IKPIPermissionsHelper.KPIAccessDeniedTitle,
                    message = IKPIPermissionsHelper.KPIAccessDeniedMessage)
            !doesUserHavePermission() -> PermissionsErrorText(title = IKPIPermissionsHelper.KPIInsufficientPermissionTitle,
                    message = IKPIPermissionsHelper.KPIInsufficientPermissionMessage)
            else -> null
        }
    }
}
