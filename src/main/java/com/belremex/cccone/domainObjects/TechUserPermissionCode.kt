/*
 * Maps each technician permission to its permission code string.
 */
package com.belremex.cccone.domainobjects

/**
 * Contains permission codes for the Tech.
 */
enum class TechUserPermissionCode(val value: String) {
    ManageChecklist("MANAGE_CHECKLIST"),
    /**
     * Some constant names differ from their codes. ManageRepairPhases maps to
     * "MANAGE_PRODUCTION_SCHEDULE", and ViewEstimate maps to "VIEW_READONLY_ESTIMATE", so
     * comparisons must use value and not name.
     */
    ManageRepairPhases("MANAGE_PRODUCTION_SCHEDULE"),
    ViewPartsStatus("VIEW_WORKFILE_PART_STATUS"),
    ViewEstimate("VIEW_READONLY_ESTIMATE"),
    ViewWorkOrders("VIEW_WORKFILE_WORK_ORDERS"),
    ViewNotes("VIEW_WORKFILE_NOTES"),
    CreateTasks("CREATE_TASKS"),
    PerformDiagnosticsScan("PERFORM_DIAGNOSTIC_SCANS"),
    ViewDiagnosticsDashboard("VIEW_DIAGNOSTICS_DASHBOARD"),
    IPhoneAccess("IPHONE_ACCESS"),
    ViewWorkfilePhotos("VIEW_WORKFILE_PHOTOS"),
    ManageWorkfilePhotos("MANAGE_WORKFILE_PHOTOS"),
    ManageTasks("MANAGE_TASKS"),
    ViewWorklistWorkfiles("VIEW_WORKLIST_WORKFILES"),
    ViewWorkfileVehicle("VIEW_WORKFILE_VEHICLE")
}
