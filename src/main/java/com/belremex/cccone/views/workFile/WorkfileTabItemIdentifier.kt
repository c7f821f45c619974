/*
 * Enumerates the workfile's tabs and maps each one to two fixed strings: a mixed-case analytics
 * label and an upper-case tab title.
 */
package com.belremex.cccone.views.workFile

enum class WorkfileTabItemIdentifier {
    Vehicle,
    TechVehicle,
    Overview,
    Photos,
    Estimate,
    Parts,
    WorkOrders,
    Checklist,
    RepairPlan,
    Notes,
    Tasks,
    Options;

    /**
     * TechVehicle and Vehicle report the same label, and RepairPlan reports as "Phases". The when
     * has no else branch, so a new constant will not compile until it gets a branch here and in
     * title().
     */
    fun analyticsLabel(): String {
        return when (this) {
            TechVehicle, Vehicle -> "Vehicle"
            Overview -> "Overview"
            Photos -> "Photos"
            Estimate -> "Estimate"
            Parts -> "Parts"
            WorkOrders -> "Work Orders"
            Checklist -> "Checklist"
            RepairPlan -> "Phases"
            Notes -> "Notes"
            Tasks -> "Tasks"
            Options -> "Options"
        }
    }

    fun title(): String {
        return when (this) {
            Overview -> "OVERVIEW"
            Photos -> "PHOTOS"
            Estimate -> "ESTIMATE"
            Parts -> "PARTS"
            // WorkOrders uses the shorter title "WORK", while its analytics label is "Work
            // Orders".
            WorkOrders -> "WORK"
            TechVehicle, Vehicle -> "VEHICLE"
            Checklist -> "CHECKLIST"
            RepairPlan -> "PHASES"
            Notes -> "NOTES"
            Tasks -> "TASKS"
            Options -> "OPTIONS"
        }
    }
}
