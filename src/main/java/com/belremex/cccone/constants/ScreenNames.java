/*
 * Holds the fixed string names of the app's screens as constants, so every place that reports or
 * compares a screen name uses one spelling. Each value is lowercase words joined by underscores
 * and ends in _screen, and KPI_dashboard_screen is the only value with capitals.
 */
package com.belremex.cccone.constants;

public class ScreenNames {
    public static final String SCREEN_NAME_HOME = "home_screen";
    public static final String SCREEN_NAME_FASTID = "fast_id_screen";
    public static final String SCREEN_NAME_SEARCH_FILTER = "search_filter_screen";
    public static final String SCREEN_NAME_SEARCH_RESULTS = "search_results_screen";
    /**
     * The value says hamburger_menu rather than navigation_menu, so match names seen elsewhere
     * against the value, not the field name.
     */
    public static final String SCREEN_NAME_NAVIGATION_MENU = "hamburger_menu_screen";
    public static final String SCREEN_NAME_MYACCOUNT = "my_account_screen";
    public static final String SCREEN_NAME_MYPAY = "my_pay_screen";
    /**
     * Keeps the uppercase KPI in the value, so a case-sensitive comparison with
     * kpi_dashboard_screen would not match.
     */
    public static final String SCREEN_NAME_KPI_DASHBOARD = "KPI_dashboard_screen";
    public static final String SCREEN_NAME_SETTINGS = "settings_screen";
    public static final String SCREEN_NAME_DIAGNOSTIC = "diagnostic_screen";

    public static final String SCREEN_NAME_ERROR = "error_screen";
    public static final String SCREEN_NAME_LEGAL = "legal_screen";
    public static final String SCREEN_NAME_LOGIN = "login_screen";

    public static final String SCREEN_NAME_VIN_WIZARD = "vin_wizard_screen";

    public static final String SCREEN_NAME_FASTID_INTRO = "fast_id_introduction_screen";
    /**
     * The value uses pin_code although the field says passcode.
     */
    public static final String SCREEN_NAME_PASSCODE = "pin_code_screen";


    /**
     * The workfile names share the workfile_ prefix, so a prefix test on the value separates them
     * from the other screens.
     */
    public static final String SCREEN_NAME_WORKFILE_OVERVIEW = "workfile_overview_screen";
    public static final String SCREEN_NAME_WORKFILE_ESTIMATE = "workfile_estimate_screen";
    public static final String SCREEN_NAME_WORKFILE_CHECKLIST = "workfile_checklist_screen";
    public static final String SCREEN_NAME_WORKFILE_NOTES = "workfile_notes_screen";
    public static final String SCREEN_NAME_WORKFILE_PHOTOS = "workfile_photos_screen";
    public static final String SCREEN_NAME_WORKFILE_REPAIR_PLAN = "workfile_repair_plan_screen";
    public static final String SCREEN_NAME_WORKFILE_VEHICLE = "workfile_vehicle_screen";
    public static final String SCREEN_NAME_WORKFILE_TASKS = "workfile_tasks_screen";
    public static final String SCREEN_NAME_WORKFILE_PARTS = "workfile_parts_screen";
    public static final String SCREEN_NAME_WORKFILE_WORK_ORDERS = "workfile_work_orders_screen";
}
