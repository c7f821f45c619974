/*
 * String permission codes held as compile-time constants, so Java code can read them as static
 * fields and Kotlin can use them in annotations and when branches.
 */
package com.belremex.cccone.domainobjects

class PermissionCodes {
    companion object {
        /**
         * Kotlin names don't always match the string values; for example, canEditKPIs holds
         * EDIT_REPORTS and canPublishKPIs holds PUBLISH_REPORTS, so look up a code by its value.
         */
        const val canEditKPIs = "EDIT_REPORTS"
        const val canEditMyProfile = "EDIT_MY_ACCOUNT_INFORMATION"
        const val canLockEstimate = "LOCK_ESTIMATE"
        const val canManageAllTasks = "MANAGE_ALL_TASKS"
        const val canOverrideWorkfileLock = "OVERRIDE_WORKFILE_LOCK"
        const val canPerformDiagnosticScans = "PERFORM_DIAGNOSTIC_SCANS"
        const val canPublishKPIs = "PUBLISH_REPORTS"
        const val editMyPayPreferences = "EDIT_MY_PAY_PREFERENCE"
        const val editSocialSecurityNumber = "EDIT_MY_SOCIAL_SECURITY_NUMBER"
        const val editTaxWithholdings = "EDIT_MY_TAX_WITHHOLDINGS"
        const val editWorkfiles = "EDIT_WORKFILES"
        const val manageInvoices = "MANAGE_INVOICES"
        const val managePartsDashboard = "MANAGE_PARTS_DASHBOARD"
        const val manageRepairFacilityProfile = "MANAGE_REPAIR_FACILITY_PROFILE"
        const val manageRepairerProfile = "MANAGE_REPAIRER_PROFILE"
        const val viewPendingPaysheetDetail = "VIEW_PENDING_PAYSHEET_DETAIL"
        /**
         * These three names start with a capital letter, unlike those above, so reference them
         * exactly as written.
         */
        const val ManageLaborDashboard = "MANAGE_LABOR_DASHBOARD"
        const val ManageLaborAssignments = "MANAGE_LABOR_ASSIGNMENTS"
        const val ViewWageInfo = "VIEW_WAGE_INFO"
    }
}
