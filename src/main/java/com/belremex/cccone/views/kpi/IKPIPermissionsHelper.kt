package com.belremex.cccone.views.kpi

interface IKPIPermissionsHelper {

    /**
     * Returns true if the user has KPI permissions.
     */
    fun doesUserHavePermission(): Boolean

    /**
     * Returns true if the user's business unit has CCC ONE
     * Repair workflow enabled.
     */
    fun doesUserHaveAccess(): Boolean

    /**
     * Returns true if the both the business unit and the user meet restrictions
     * required to access the KPIs.
     */
    fun isKPIAvailable(): Boolean

    /**
     * Returns null when both access and permission hold; otherwise the text for the first failing
     * check, with access checked before permission.
     */
    fun noPermissionsMessage(): PermissionsErrorText?

    companion object {
        // Title and message constants are used in pairs to build PermissionsErrorText values.
        const val KPIAccessDeniedTitle = "Access denied"
        const val KPIAccessDeniedMessage = "KPIs are only available to shops with CCC ONE\u00ae Repair Workflow"
        const val KPIInsufficientPermissionTitle = "Insufficient permission"
        const val KPIInsufficientPermissionMessage = "You do not have permission to access KPIs"

    }

}
