/*
 * Lists navigation destinations and maps each one to an analytics event name.
 */
package com.belremex.cccone.app.ui;

public enum NavigationTarget {
    KPIs,
    FAST_ID,
    VIN_SCAN,
    CODE_SCAN,
    SETTINGS,
    HOME,
    EDIT,
    DIAGNOSTICS,
    CARWISE,
    ACCOUNT,
    PAY,
    INVOICES,
    HELP,
    FEEDBACK,
    LEGAL,
    LOGOUT,
    ERROR_LOG;

    public String toAnalyticsEventName()
    {
        // Thirteen targets have names. FAST_ID, CODE_SCAN, FEEDBACK and ERROR_LOG reach the
        // default branch and get an empty string, never null.
        switch (this) {
            case KPIs:
                return "KPIs_selected";
            case VIN_SCAN:
                return "scan_button_selected";
            case SETTINGS:
                return "settings_selected";
            case HOME:
                return "home_selected";
            case EDIT:
                return "edit_selected";
            case DIAGNOSTICS:
                return "diagnostics_selected";
            case CARWISE:
                return "carwise_selected";
            case ACCOUNT:
                return "my_account_selected";
            case PAY:
                return "my_pay_selected";
            case INVOICES:
                return "invoice_selected";
            case HELP:
                return "help_selected";
            case LEGAL:
                return "legal_selected";
            case LOGOUT:
                return "logout";
            default:
                return "";
        }
    }
}
