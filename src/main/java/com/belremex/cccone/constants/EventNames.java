/*
 * Holds the fixed strings this app passes to platform analytics: event names as public static
 * final String fields, two enums that carry display text in a string field, and a nested class of
 * category names. There are no methods and no mutable state; the enums set their fields once in
 * their constructors. Each field has a constant initializer, so javac copies its value into every
 * class that reads it, and any change to a value takes effect only after those classes are
 * recompiled. The grouping comments are only a reading aid; what reaches analytics is the value
 * string, which often differs from the constant's name.
 */
package com.belremex.cccone.constants;

/**
 * Constants that define the magic strings used for the events names when using platform analytic services.
 * 
 */
public final class EventNames
{
    // Error event actions
    public static final String EVENT_NAME_ERROR_DISPLAYED = "error_displayed";
    /**
     * Most error values here start with unable_, invalid_ or failed_, but this one starts with
     * error_, as does EVENT_NAME_ERROR_DISPLAYED; matching on a single prefix will not catch the
     * whole error group.
     */
    public static final String EVENT_NAME_BEAMER_API_ERROR = "error_beamer_api";
    public static final String EVENT_NAME_ERROR_INTERNET_CONNECTION = "unable_to_connect_to_the_internet";
    /**
     * Case is part of the value: this string ends in upper-case VIN and the next one starts with
     * it. Code that builds, compares or lower-cases event names must keep case exactly as written,
     * or it will produce a different name.
     */
    public static final String EVENT_NAME_ERROR_VIN_UNABLE_TO_DECODE = "unable_to_decode_VIN";
    public static final String EVENT_NAME_ERROR_VIN_INVALID_PATTERN_MATCH =
            "VIN_not_match_any_valid_pattern";
    public static final String EVENT_NAME_ERROR_INVALID_USER_NAME_PASSWORD =
            "invalid_user_name_password";
    public static final String EVENT_NAME_ERROR_UNABLE_TO_LOGIN = "unable_to_login";
    public static final String EVENT_NAME_ERROR_INVALID_SESSION = "invalid_session";
    public static final String EVENT_NAME_ERROR_UNABLE_TO_ADD_NOTE = "unable_to_add_note";
    /**
     * Unlike its neighbours, this value ends in _event. An exact match on failed_to_add_photo does
     * not find it; only a substring match does.
     */
    public static final String EVENT_NAME_ERROR_FAILED_TO_ADD_PHOTO = "failed_to_add_photo_event";

    // Login
    public static final String EVENT_NAME_USER_AUTHENTICATED_EVENT = "user_authenticated";
    /**
     * The value names a workfile list choice rather than a login step. The two values here differ
     * only in their first word, my versus all.
     */
    public static final String EVENT_NAME_MY_WORKFILES_SELECTED =
            "my_workfiles_selected";
    public static final String EVENT_NAME_ALL_WORKFILES_SELECTED =
            "all_workfiles_selected";
    // Login menu
    public static final String EVENT_NAME_SEARCH_RECENT_WORKFILES_SELECTED =
            "recent_workfiles_search_selected";
    public static final String EVENT_NAME_VEHICLES_IN_TODAY_SELECTED =
            "vehicles_in_today_selected";
    public static final String EVENT_NAME_VEHICLES_OUT_TODAY_SELECTED =
            "vehicles_out_today_selected";
    public static final String EVENT_NAME_VEHICLES_ONSITE_SELECTED =
            "vehicles_on_site_selected";
    /**
     * Both this value and EVENT_NAME_SEARCH_RECENT_WORKFILES_SELECTED begin with recent_workfiles_
     * and differ only in the word before _selected. For example, recent_workfiles_home_selected
     * and recent_workfiles_search_selected stay two separate names even though both constants
     * refer to recent workfiles.
     */
    public static final String EVENT_NAME_RECENT_WORKFILES_SELECTED =
            "recent_workfiles_home_selected";
    // Home Menu
    public static final String EVENT_NAME_MENU_HOME_SELECTED = "home_selected";
    public static final String EVENT_NAME_MENU_MY_ACCOUNT_SELECTED = "my_account_selected";
    /**
     * The capitalised KPIs is kept in the value, as it is in EVENT_NAME_QUICK_NAV_KPI_SELECTED
     * (KPIs_button_selected). The two names differ only by the word button.
     */
    public static final String EVENT_NAME_MENU_KPIS_SELECTED = "KPIs_selected";
    /**
     * The constant name is plural but the value is the singular invoice_selected.
     */
    public static final String EVENT_NAME_MENU_INVOICES_SELECTED = "invoice_selected";
    public static final String EVENT_NAME_MENU_MY_PAY_SELECTED = "my_pay_selected";
    /**
     * Distinct from EVENT_NAME_EDIT_MY_ACCOUNT, whose value is the bare word edit. Both constants
     * mention editing, but they produce two different strings.
     */
    public static final String EVENT_NAME_MENU_EDIT_SELECTED = "edit_selected";
    /**
     * The menu_ prefix keeps this apart from EVENT_NAME_VEHICLE_VIN_ADDED, whose value is
     * vin_added.
     */
    public static final String EVENT_NAME_MENU_VIN_ADDED = "menu_vin_added";
    public static final String EVENT_NAME_MENU_DIAGNOSTICS_SELECTED = "diagnostics_selected";
    public static final String EVENT_NAME_MENU_CARWISE_SELECTED = "carwise_selected";
    public static final String EVENT_NAME_MENU_SETTINGS_SELECTED = "settings_selected";
    public static final String EVENT_NAME_MENU_HELP_SELECTED = "help_selected";
    public static final String EVENT_NAME_MENU_LEGAL_SELECTED = "legal_selected";
    public static final String EVENT_NAME_LICENSE_PLATE_ENTERED = "license_plate_entered";
    public static final String EVENT_NAME_LICENSE_STATE_CHANGED = "license_state_changed";
    /**
     * The constant says EXPIRATION, but the value uses expires: license_plate_expires_entered.
     */
    public static final String EVENT_NAME_LICENSE_PLATE_EXPIRATION_ENTERED =
            "license_plate_expires_entered";
    public static final String EVENT_NAME_ODOMETER_ENTERED = "odometer_entered";
    public static final String EVENT_NAME_LOCATION_CHANGED = "location_changed";


    public static final String EVENT_NAME_INTERIOR_COLOR_CHANGED = "interior_color_changed";
    public static final String EVENT_NAME_INTERIOR_PRODUCTION_DATE_ENTERED =
            "interior_production_date_entered";
    public static final String EVENT_NAME_EXTERIOR_COLOR_CHANGED = "exterior_color_changed";

    public static final String EVENT_NAME_FUEL_GAUGE_ENTERED = "fuel_gauge_entered";

    public static final String EVENT_NAME_DRIVE_STATUS_SELECTED =
            "drive_status_selected";
    /**
     * The value adds an owner_ prefix that the constant name lacks, giving
     * owner_insured_claimant_changed.
     */
    public static final String EVENT_NAME_INSURED_CLAIMANT_CHANGED = "owner_insured_claimant_changed";
    // Workfile Menu
    public static final String EVENT_NAME_ADD_NOTE_SELECTED = "menu_add_note_selected";
    public static final String EVENT_NAME_ADD_CAMERA_PHOTO_SELECTED =
            "menu_add_camera_photo_selected";
    public static final String EVENT_NAME_ADD_LIBRARY_PHOTO_SELECTED =
            "menu_add_library_photo_selected";
    public static final String EVENT_NAME_ADD_TASK_SELECTED = "menu_add_task_selected";
    /**
     * The value is menu_vinscan_selected. EVENT_NAME_VEHICLE_VIN_SCAN_BUTTON_SELECTED sends
     * vinscan_selected and EVENT_NAME_QUICK_NAV_VIN_SCAN_SELECTED sends scan_button_selected, so
     * these three constants produce three unrelated strings.
     */
    public static final String EVENT_NAME_ADD_VIN_FROM_MENU_SELECTED =
            "menu_vinscan_selected";
    /**
     * The constant names start with ADD_FILTER, but the four values follow the form
     * parts_<option>_filter_selected. The options are received, ordered, not_ordered and all, and
     * nothing in the strings contains the word add.
     */
    public static final String EVENT_NAME_ADD_FILTER_SELECTED_RECEIVED =
            "parts_received_filter_selected";
    public static final String EVENT_NAME_ADD_FILTER_SELECTED_ORDERED =
            "parts_ordered_filter_selected";
    public static final String EVENT_NAME_ADD_FILTER_SELECTED_NOT_ORDERED =
            "parts_not_ordered_filter_selected";
    public static final String EVENT_NAME_ADD_FILTER_SELECTED_ALL =
            "parts_all_filter_selected";
    /**
     * This menu entry uses a menu_ form, while the lines below share a shorter rm_ prefix. A
     * filter on rm_ therefore does not include menu_repair_methods_selected.
     */
    public static final String EVENT_NAME_REPAIR_METHODS_FROM_MENU_SELECTED = "menu_repair_methods_selected";
    public static final String EVENT_NAME_REPAIR_METHODS_START = "rm_start";
    public static final String EVENT_NAME_REPAIR_METHODS_MODEL_SELECT = "rm_model_select";
    public static final String EVENT_NAME_REPAIR_METHODS_SEARCH = "rm_search";
    public static final String EVENT_NAME_REPAIR_METHODS_SHOW_DETAILS = "rm_show_details";
    public static final String EVENT_NAME_REPAIR_METHODS_CLOSE_LOAD = "rm_close_during_load";
    /**
     * The error values here put error right after the prefix. The three errors are rm_error_web,
     * rm_error_timeout and rm_error_show_details, so rm_error_ selects all three. Note that
     * rm_error_show_details differs from rm_show_details only by error_.
     */
    public static final String EVENT_NAME_REPAIR_METHODS_WEB_ERROR = "rm_error_web";
    public static final String EVENT_NAME_REPAIR_METHODS_TIMEOUT_ERROR = "rm_error_timeout";
    public static final String EVENT_NAME_REPAIR_METHODS_DETAIL_WEB_ERROR = "rm_error_show_details";

    public static final String EVENT_NAME_CONTACT_CUSTOMER_SELECTED =
            "menu_contact_customer_selected";
    public static final String EVENT_NAME_CONTACT_VIEWED = "contact_viewed";
    /**
     * These three values (edit, save, error_save) carry no feature prefix. Nothing in the strings
     * themselves ties them to the account names used in their constants.
     */
    public static final String EVENT_NAME_EDIT_MY_ACCOUNT = "edit";
    public static final String EVENT_NAME_SAVE_MY_ACCOUNT = "save";
    public static final String EVENT_NAME_SAVE_MY_ACCOUNT_ERROR = "error_save";
    public static final String EVENT_NAME_VEHICLE_MANUAL_VIN_ENTRY= "manual_vin_entry";
    public static final String EVENT_NAME_REVIEW_POSTPONED = "app_review_postponed";
    public static final String EVENT_NAME_REVIEW_SATISFACTION_RESULT = "app_review_satisfaction_result";
    public static final String EVENT_NAME_CCCNEWS_LINK_SELECTED = "CCC_news_link_selected";
    public static final String EVENT_NAME_DIAGNOSTIC_DTC_LINK_SELECTED = "dtc_link_selected";
    public static final String EVENT_NAME_DIAGNOSTIC_REPORT_SELECTED = "diagnostics_report_selected";
    /**
     * The value learn_more_selected contains neither fast nor id, even though the constant name
     * does.
     */
    public static final String EVENT_NAME_FASTID_LEARN_MORE = "learn_more_selected";
    /**
     * The values from here through the photo retake entry all begin with fast_photo_wizard_. The
     * exit values add _complete, _incomplete or _photo_count after _exit.
     */
    public static final String EVENT_NAME_FAST_PHOTO_WIZARD_ENTER = "fast_photo_wizard_enter";
    public static final String EVENT_NAME_FAST_PHOTO_WIZARD_EXIT = "fast_photo_wizard_exit";
    public static final String EVENT_NAME_FAST_PHOTO_WIZARD_EXIT_COMPLETE = "fast_photo_wizard_exit_complete";
    public static final String EVENT_NAME_FAST_PHOTO_WIZARD_EXIT_INCOMPLETE = "fast_photo_wizard_exit_incomplete";
    public static final String EVENT_NAME_FAST_PHOTO_WIZARD_EXIT_PHOTO_COUNT = "fast_photo_wizard_exit_photo_count";
    public static final String EVENT_NAME_FAST_PHOTO_WIZARD_MANUAL_NAV_FORWARD = "fast_photo_wizard_manual_nav_forward";
    public static final String EVENT_NAME_FAST_PHOTO_WIZARD_MANUAL_NAV_BACKWARD = "fast_photo_wizard_manual_nav_backward";
    public static final String EVENT_NAME_FAST_PHOTO_WIZARD_PHOTO_CAPTURE = "fast_photo_wizard_photo_capture";
    public static final String EVENT_NAME_FAST_PHOTO_WIZARD_PHOTO_RETAKE = "fast_photo_wizard_photo_retake";
    /**
     * This one breaks the fast_photo_wizard_ prefix of its neighbours and starts with fast_id_. A
     * prefix filter on the wizard values will miss it.
     */
    public static final String EVENT_NAME_FAST_ID_CAPTURE_TIME = "fast_id_capture_time";
    /**
     * The two duration values end in _time_sec and differ only in complete versus incomplete. The
     * same suffix appears on EVENT_NAME_ADDITIONAL_PHOTO_CAPTURED_DURATION.
     */
    public static final String EVENT_NAME_FAST_PHOTO_WIZARD_INCOMPLETE_DURATION = "fast_photo_wizard_incomplete_duration_time_sec";
    public static final String EVENT_NAME_FAST_PHOTO_WIZARD_COMPLETE_DURATION = "fast_photo_wizard_complete_duration_time_sec";

    public static final String EVENT_NAME_LOGIN = "login";
    public static final String EVENT_NAME_LOCAL_LOGIN = "local_login";
    public static final String EVENT_NAME_PIN_RESET = "reset_pin";
    public static final String EVENT_NAME_TIMECLOCK_CLOCKIN_START = "tc_clockin_start";

    public static final String EVENT_NAME_CLEAR_NO_SCAN = "no_scan_after_clear";

    // Constants to define event types
    public static final String EVENT_NAME_LOGOUT = "logout";
    /**
     * The value writes fast_id with an underscore, while the constant name runs FASTID together.
     */
    public static final String EVENT_NAME_FASTID_SELECTED = "fast_id_selected";

    public static final String EVENT_NAME_FEEDBACK_SUBMITTED = "feedback_submitted";

    public static final String EVENT_NAME_DELETED_PHOTO = "photo_deleted";
	/**
	 * Separate from EVENT_NAME_JUMPSTART_POI_SELECTED, whose value adds a js_ prefix. The two are
	 * poi_selected and js_poi_selected.
	 */
	public static final String EVENT_NAME_POI_SELECTED = "poi_selected";
    public static final String EVENT_NAME_QUICKCHAT_LAUNCH = "quickchat_launch";
    public static final String EVENT_NAME_SPANISH_CHECKLIST_ENABLED = "spanish_checklist_enabled";

    // Photo
    public static final String EVENT_NAME_PHOTO_CAPTURED = "photo_captured";
    public static final String EVENT_NAME_PHOTO_RETAKEN = "photo_retaken";
    public static final String EVENT_NAME_PHOTO_LAUNCHED_SOURCE = "photo_launched_source";
    public static final String EVENT_NAME_PHOTO_NAME_CHANGED = "photo_name_changed";
    /**
     * The constant names include CAMERA, but the values do not. For example, this constant sends
     * photo_captured_flash and the zoom constant sends photo_captured_zoomed.
     */
    public static final String EVENT_NAME_PHOTO_CAPTURED_CAMERA_FLASH = "photo_captured_flash";
    public static final String EVENT_NAME_PHOTO_CAPTURED_CAMERA_ZOOM = "photo_captured_zoomed";
    public static final String EVENT_NAME_PHOTO_CAPTURED_CAMERA_BRIGHTNESS_CHANGED = "photo_captured_brightness_modified";
    public static final String EVENT_NAME_PHOTO_CAPTURED_METHOD = "photo_captured_method";

    public static final String EVENT_NAME_ADDITIONAL_PHOTO_CAPTURED_DURATION = "additional_photo_captured_duration_time_sec";
    public static final String EVENT_NAME_ADDITIONAL_PHOTO_CAPTURED_COUNT = "additional_photo_captured_count";
    /**
     * The constant name says nothing of counting, but the value ends in _count:
     * photo_imported_from_library_count.
     */
    public static final String EVENT_NAME_PHOTO_IMPORTED_FROM_LIBRARY = "photo_imported_from_library_count";

    // Note
    public static final String EVENT_NAME_NOTE_ADDED_EVENT = "note_added";

    // vehicle
    public static final String EVENT_NAME_VEHICLE_VIN_ADDED = "vin_added";
    public static final String EVENT_NAME_VEHICLE_VIN_CAPTURE_TIME = "vin_scan_capture_time";
    public static final String EVENT_NAME_VEHICLE_VIN_SCAN_BUTTON_SELECTED = "vinscan_selected";
    /**
     * The value is just ocr_corrected, with no vin in the string, although it sits among the VIN
     * values.
     */
    public static final String EVENT_NAME_VEHICLE_VIN_OCR_CORRECTED = "ocr_corrected";
    public static final String EVENT_NAME_VEHICLE_VIN_SCAN_FRAME_PROCESSING_TIME = "vin_scan_frame_processing";

    // Vehicle Options
    public static final String EVENT_NAME_VEHICLE_OPTION_VER_CLICK = "vo_ver_click";
    public static final String EVENT_NAME_VEHICLE_OPTION_VER_PRINT = "vo_ver_print";
    public static final String EVENT_NAME_VEHICLE_OPTION_LOADED = "vo_loaded";
    public static final String EVENT_NAME_VEHICLE_OPTION_ERROR_VER = "vo_error_ver";
    public static final String EVENT_NAME_VEHICLE_OPTION_ERROR_LOADING = "vo_error_loading";

    /**
     * The value wizard_complete names no feature. It differs from fast_photo_wizard_exit_complete,
     * so the two cannot be matched as one event.
     */
    public static final String EVENT_NAME_FASTID_INTRO_COMPLETED = "wizard_complete";

    // Diagnostics
    public static final String EVENT_NAME_DIAGNOSTICSCAN_DURATION = "diagnosticscan_duration";
    /**
     * The value uses mixed case and a plural, diagnosticCalibrations_duration. A filter on
     * calibration_ finds calibration_run, calibration_success, calibration_cancelled and
     * calibration_close, but not this one.
     */
    public static final String EVENT_NAME_CALIBRATION_DURATION = "diagnosticCalibrations_duration";
    public static final String EVENT_NAME_CLEAR_DURATION = "clear_duration";
    public static final String EVENT_NAME_DIAGNOSTICSCAN_SUCCESS = "diagnosticscan_success";
    public static final String EVENT_NAME_DIAGNOSTICSCAN_LAUNCH = "diagnosticscan_launch";
    public static final String EVENT_NAME_CALIBRATION_RUN = "calibration_run";
    public static final String EVENT_NAME_DIAGNOSTICSCAN_CANCELLED = "diagnosticscan_cancelled";
    public static final String EVENT_NAME_DIAGNOSTICSCAN_CLOSE = "diagnosticscan_close";
    public static final String EVENT_NAME_CALIBRATION_SUCCESS = "calibration_success";
    public static final String EVENT_NAME_CALIBRATION_CANCELLED = "calibration_cancelled";
    public static final String EVENT_NAME_CALIBRATION_CLOSE = "calibration_close";
    public static final String EVENT_NAME_CLEAR_CANCELLED = "clear_cancelled";
    public static final String EVENT_NAME_CLEAR_CLOSE = "clear_close";
    public static final String EVENT_NAME_CLEAR_SUCCESS = "clear_success";
    public static final String EVENT_NAME_CLEAR_LAUNCH = "clear_launch";
    public static final String EVENT_NAME_CODESCAN_LAUNCH = "codescan_launch";
    public static final String EVENT_NAME_CODESCAN_CLOSE = "codescan_close";
    /**
     * The value is the bare word hang, with none of the codescan_ prefix used by the two lines
     * above.
     */
    public static final String EVENT_NAME_CODESCAN_HANG = "hang";
    /**
     * The value scan_restored also drops the codescan_ prefix.
     */
    public static final String EVENT_NAME_CODESCAN_RESTORED = "scan_restored";

    public static final String EVENT_NAME_CAMERA_INTERRUPTED = "camera_interrupted";
    public static final String EVENT_NAME_WORK_ORDER_VIEWED = "work_order_viewed";
    public static final String EVENT_NAME_WORKFILE_SAVED = "workfile_saved";
    public static final String EVENT_NAME_WORKFILE_CREATED = "workfile_created";
    public static final String EVENT_NAME_WORKFILE_LAUNCHED = "workfile_launched";
    public static final String EVENT_NAME_WORKFILE_LOCKED_DIALOG = "workfile_locked_dialog";
    public static final String EVENT_NAME_OUTGOING_PHONE_CALL = "outgoing_phone_call";
    public static final String EVENT_NAME_TEXT_MSG_SENT = "text_message_sent";
    public static final String EVENT_NAME_EMAIL_SENT = "email_sent";
    public static final String EVENT_NAME_PTL_ERROR = "ptl_error";
    public static final String EVENT_NAME_PTL_FOUND = "ptl_result_found";
    public static final String EVENT_NAME_PTL_REQUESTED = "ptl_requested";
    public static final String EVENT_NAME_PTL_VIEWED = "ptl_viewed";
    /**
     * The constant names say WORKSHEET and PAYSHEET, but the values are mp_ps_limited and
     * mp_ps_full. Reports will show these values, not the constant names.
     */
    public static final String EVENT_NAME_WORKSHEET_LOADED = "mp_ps_limited";
    public static final String EVENT_NAME_PAYSHEET_LOADED = "mp_ps_full";
    /**
     * The load error values insert error_ after mp_. For example, EVENT_NAME_PAYHISTORY_LOADERROR
     * sends mp_error_ps_history, which is EVENT_NAME_PAY_HISTORY's mp_ps_history with error_
     * added.
     */
    public static final String EVENT_NAME_PAYSHEET_LOADERROR = "mp_error_paysheet";
    public static final String EVENT_NAME_PAYHISTORY_LOADERROR = "mp_error_ps_history";
    public static final String EVENT_NAME_PAYTIMECARD_LOADERROR = "mp_error_ps_timecard";
    public static final String EVENT_NAME_PAYASSIGNMENT_LOADERROR = "mp_error_ps_assign";
    public static final String EVENT_NAME_PAYREQUEST_GETREQUESTSERROR = "mp_error_pr";
    public static final String EVENT_NAME_PAYREQUEST_ADD = "mp_pr_add";
    public static final String EVENT_NAME_PAYREQUEST_CREATED = "mp_pr_created";
    public static final String EVENT_NAME_PAYREQUEST_CREATEERROR = "mp_error_pr_create";
    /**
     * The value is just mp_ssn and carries no view wording, unlike the constant name.
     */
    public static final String EVENT_NAME_MY_PAY_VIEW_SSN = "mp_ssn";

    public static final String EVENT_NAME_MY_PAY_LOADED = "mp_loaded";
    public static final String EVENT_NAME_MY_PAY_PAY_HIST_PAGE = "mp_pay_hist_page";
    public static final String EVENT_NAME_MY_PAY_PAY_HISTORY = "mp_pay_history";
    public static final String EVENT_NAME_MY_PAY_CONTRACTOR_SETUP = "mp_pay_c_setup";
    public static final String EVENT_NAME_MY_PAY_TAX_DOCUMENTS = "mp_tax_documents";
    /**
     * The value is spelled witholdings, while EVENT_NAME_MY_PAY_ERROR_WITHHOLDINGS sends
     * mp_error_withholdings. A text search on either spelling finds only one of the two.
     */
    public static final String EVENT_NAME_MY_PAY_TAX_WITHOLDINGS = "mp_tax_witholdings";
    public static final String EVENT_NAME_MY_PAY_PAY_PREFERENCE = "mp_pay_preference";
    public static final String EVENT_NAME_MY_PAY_VIEW_PAYSTUB = "mp_view_paystub";
    public static final String EVENT_NAME_MY_PAY_DISCREPANCY = "mp_discrepancy";

    public static final String EVENT_NAME_MY_PAY_ERROR_WITHHOLDINGS = "mp_error_withholdings";
    public static final String EVENT_NAME_MY_PAY_ERROR_TAX_DOCS = "mp_error_tax_docs";
    public static final String EVENT_NAME_MY_PAY_ERROR_PAYSTUB = "mp_error_paystub";
    public static final String EVENT_NAME_MY_PAY_ERROR_SSN= "mp_error_ssn";
    public static final String EVENT_NAME_MY_PAY_ERROR_PREFERENCES= "mp_error_preferences";
    public static final String EVENT_NAME_MY_PAY_ERROR_CONTRACTOR_SETUP= "mp_error_c_setup";
    public static final String EVENT_NAME_MY_PAY_ERROR_HISTORY= "mp_error_history";
    public static final String EVENT_NAME_MY_PAY_ERROR_HIST_PAGE="mp_error_hist_page";
    /**
     * The value ends in the shortened form exce: mp_error_exce.
     */
    public static final String EVENT_NAME_MY_PAY_ERROR_EXCEPTION="mp_error_exce";
    public static final String EVENT_NAME_MY_PAY_ERROR_PAY="mp_error_pay";

    public static final String EVENT_NAME_PAYREQUEST_HISTORYERROR = "mp_error_pr_history";
    public static final String EVENT_NAME_PAYREQUEST_HISTORY = "mp_pr_history";
    public static final String EVENT_NAME_PAYREQUEST_ADJUSTMENT = "mp_pr_payadjust";
    /**
     * These three values are the success forms of the mp_error_ps_ names above. assign, history
     * and timecard each appear once with error_ and once without it.
     */
    public static final String EVENT_NAME_PAY_ASSIGNMENT = "mp_ps_assign";
    public static final String EVENT_NAME_PAY_HISTORY = "mp_ps_history";
    public static final String EVENT_NAME_PAY_TIMECARD = "mp_ps_timecard";

    public static final String EVENT_NAME_WORKFILE_CHECKLIST_ITEM_CHANGED = "checklist_item_changed";
    public static final String EVENT_NAME_WORKFILE_CHECKLIST_ITEM_COMPLETED = "checklist_item_completed";
	public static final String EVENT_NAME_OPTIONS_SAVED = "options_saved";
	
    public static final String EVENT_NAME_QUICK_NAV_VIN_SCAN_SELECTED = "scan_button_selected";
    public static final String EVENT_NAME_QUICK_NAV_KPI_SELECTED = "KPIs_button_selected";
    public static final String EVENT_NAME_RECENT_SEARCH_TERM_SELECTED = "recent_search_option_selected";

    /**
     * The value is just search_by. EVENT_NAME_SEARCH_TEXT_BOX sends search_workfiles_text_box, so
     * the two share no prefix.
     */
    public static final String EVENT_NAME_SEARCH_TEXT_BOX_BY_EVENT = "search_by";
    public static final String EVENT_NAME_SEARCH_TEXT_BOX = "search_workfiles_text_box";

    public static final String EVENT_NAME_CONDITION_SELECTED = "condition_selected";
    /**
     * The constant says BUTTON_PRESSED, but the value ends in _selected: create_workfile_selected.
     */
    public static final String EVENT_NAME_CREATE_WORKFILE_BUTTON_PRESSED = "create_workfile_selected";
    public static final String EVENT_NAME_EXTERIOR_TRIM_CODE_CHANGED = "exterior_trim_code_changed";
    public static final String EVENT_NAME_EXTERIOR_PAINT_CODE_CHANGED = "exterior_paint_code_changed";

    public static final String EVENT_NAME_TASK_CREATED = "task_created";
    public static final String EVENT_NAME_TASK_COMPLETED = "task_completed";
    public static final String EVENT_NAME_TASK_CANCELLED = "task_cancelled";
    public static final String EVENT_NAME_TASK_CHANGED = "task_changed";
    public static final String EVENT_NAME_TASK_REOPENED = "task_reopened";
    /**
     * The value add_task_button_selected differs from EVENT_NAME_ADD_TASK_SELECTED's
     * menu_add_task_selected.
     */
    public static final String EVENT_NAME_ADD_TASK_BUTTON_SELECTED = "add_task_button_selected";


    // Technician user constants
    public static final String EVENT_NAME_TECH_USER_SCAN_SELECTED = "tech_user_selected_scan";
    /**
     * These values are the photo_ names with a worker_ prefix. For example, worker_photo_captured
     * sits beside EVENT_NAME_PHOTO_CAPTURED's photo_captured, and the two stay separate strings.
     */
    public static final String EVENT_NAME_WORKER_PHOTO_DELETED = "worker_photo_deleted";
    public static final String EVENT_NAME_WORKER_PHOTO_VIEWED = "worker_photo_viewed";
    public static final String EVENT_NAME_WORKER_PHOTO_CAPTURED = "worker_photo_captured";
    public static final String EVENT_NAME_WORKER_PHOTO_RETAKEN = "worker_photo_retaken";

    //Quick Estimate
    public static final String EVENT_NAME_JUMPSTART_STARTED = "js_started";
    /**
     * The values in this group share the js_ prefix. The errors use js_error_ and the closes use
     * js_close_, so each subgroup can be matched by its own prefix.
     */
    public static final String EVENT_NAME_JUMPSTART_SUCCESS = "js_success";

    public static final String EVENT_NAME_JUMPSTART_WORKFILE_INVALID = "js_workfile_invalid";
    public static final String EVENT_NAME_JUMPSTART_PREDICTIONS_AVAILABLE = "js_predictions_available";
    public static final String EVENT_NAME_JUMPSTART_PREDICTIONS_EMPTY = "js_predictions_empty";

    public static final String EVENT_NAME_JUMPSTART_ERROR_BUILD_ESTIMATE = "js_error_build_estimate";
    public static final String EVENT_NAME_JUMPSTART_ERROR_QUESTIONS = "js_error_questions";
    public static final String EVENT_NAME_JUMPSTART_ERROR_PARTS = "js_error_parts";
    public static final String EVENT_NAME_JUMPSTART_ERROR_SAVE_END = "js_error_save_end";

    public static final String EVENT_NAME_JUMPSTART_CLOSE_BUILDING_ESTIMATE = "js_close_building_est";
    public static final String EVENT_NAME_JUMPSTART_CLOSE_LOADING_QUESTIONS = "js_close_loading_questions";
    public static final String EVENT_NAME_JUMPSTART_CLOSE_LOADING_PARTS = "js_close_loading_parts";
    public static final String EVENT_NAME_JUMPSTART_CLOSE_VIEWING_PARTS = "js_close_viewing_parts";
    /**
     * js_close_save_error belongs to the close set, and js_error_save_end belongs to the error
     * set. The two contain similar words but are different strings.
     */
    public static final String EVENT_NAME_JUMPSTART_CLOSE_SAVE_ERROR = "js_close_save_error";

    public static final String EVENT_NAME_JUMPSTART_QUESTION_ANSWERED = "js_question_answered";
    public static final String EVENT_NAME_JUMPSTART_QUESTION_GRAPHIC  = "js_question_graphic";

    public static final String EVENT_NAME_JUMPSTART_PART_REPLACE            = "js_part_replace";
    public static final String EVENT_NAME_JUMPSTART_PART_REPAIR             = "js_part_repair";
    public static final String EVENT_NAME_JUMPSTART_PART_REMOVED            = "js_part_removed";

    public static final String EVENT_NAME_JUMPSTART_POI_SELECTED = "js_poi_selected";

    /**
     * The only constant here with a TRACE_ prefix in place of EVENT_. Its value
     * jumpstart_completed also lacks the js_ prefix used by the rest of its group.
     */
    public static final String TRACE_NAME_JUMPSTART_COMPLETED = "jumpstart_completed";

    //Repair plan
    public static final String EVENT_NAME_REPAIR_PLAN_REPAIRS_STARTED = "repair_plan_repairs_started";
    /**
     * The repair plan values all repeat repair_plan_ in front of the step name.
     */
    public static final String EVENT_NAME_REPAIR_PLAN_REPAIRS_COMPLETED = "repair_plan_repairs_completed";
    public static final String EVENT_NAME_REPAIR_PLAN_PHASE_COMPLETED = "repair_plan_phase_completed";
    public static final String EVENT_NAME_REPAIR_PLAN_VEHICLE_ARRIVED = "repair_plan_vehicle_arrived";
    public static final String EVENT_NAME_REPAIR_PLAN_VEHICLE_DELIVERED = "repair_plan_vehicle_delivered";

    //Push Notification
    public static final String EVENT_NAME_PUSH_NOTIFICATION_CLICK = "not_click";
    /**
     * The push notification values share the short not_ prefix. The value not_click_noaction
     * extends not_click, so a prefix match on not_click covers both.
     */
    public static final String EVENT_NAME_PUSH_NOTIFICATION_CLICK_OUTSIDE_HOME = "not_click_noaction";
    public static final String EVENT_NAME_PUSH_NOTIFICATION_IN_APP = "not_inapp";


    // Build Sheet Events
    public static final String EVENT_NAME_BUILD_SHEET_APPLY_NOT_USED = "bs_apply_not_used";
    /**
     * The build sheet values share bs_. Check the value rather than the constant name: ERROR_APPLY
     * sends bs_error_try_apply and ERROR_DECODED sends bs_error_decode.
     */
    public static final String EVENT_NAME_BUILD_SHEET_APPLY_SUCCESS = "bs_apply_success";
    public static final String EVENT_NAME_BUILD_SHEET_DOWNLOADING = "bs_downloading";
    public static final String EVENT_NAME_BUILD_SHEET_ERROR_APPLY = "bs_error_try_apply";
    public static final String EVENT_NAME_BUILD_SHEET_ERROR_DECODED = "bs_error_decode";
    public static final String EVENT_NAME_BUILD_SHEET_VIN_DECODED = "bs_vin_decoded";
    public static final String EVENT_NAME_BUILD_SHEET_VIN_NOT_CONFIDENT = "bs_vin_not_confident";

    /**
     * Defines the User types available for the user in the application
     */
    public enum UserType {
        /**
         * For all three constants, description equals name(); for example, Technician.description
         * is "Technician". Code that reads one in place of the other gets the same text only while
         * each description is kept equal to its constant name.
         */
        Technician("Technician"),
        Estimator("Estimator"),
        Other("Other");
        /**
         * A public final field, assigned once by the constructor and readable directly without a
         * getter.
         */
        public final String description;

        UserType(final String description) {
            this.description = description;
        }
    }

    /**
     *  Defines the source of an action within the app
     */
    public enum Source {
        /**
         * Here the text differs from name(). TILE.name() is "TILE" but TILE.text is "Tile", so
         * code must read text to send the mixed-case form. MENU.text is "Menu", the same string as
         * Categories.EVENT_CATEGORY_NAME_MENU.
         */
        TILE("Tile"),
        MENU("Menu");

        public final String text;

        Source(final String text)
        {
            this.text = text;
        }
    }

    /**
     * Defines the constant event category names
     */
    public static final class Categories {
        // General
        public static final String EVENT_CATEGORY_NAME_APPLICATION = "Application";
        /**
         * Category values are capitalised and may contain spaces, unlike the lower snake case
         * event names. The error subcategories join words to Error with an underscore, as in
         * Error_Network.
         */
        public static final String EVENT_CATEGORY_NAME_ERROR = "Error";
        public static final String EVENT_CATEGORY_NAME_ERROR_GENERAL = "Error_General";
        public static final String EVENT_CATEGORY_NAME_ERROR_NETWORK = "Error_Network";
        public static final String EVENT_CATEGORY_NAME_ERROR_AUTHENTICATION = "Error_Authentication";
        public static final String EVENT_CATEGORY_NAME_ERROR_NOTES = "Error_Notes";
        public static final String EVENT_CATEGORY_NAME_ERROR_PHOTO = "Error_Photo";
        public static final String EVENT_CATEGORY_NAME_ERROR_VINDECODE = "Error_VIN_Decode";
        public static final String EVENT_CATEGORY_NAME_AUTHENTICATION = "Authentication";
        public static final String EVENT_CATEGORY_NAME_MENU = "Menu";
        public static final String EVENT_CATEGORY_NAME_HOME = "Home";
        public static final String EVENT_CATEGORY_NAME_WORKFILE = "Workfile";
        /**
         * The constant says WORKFILE_PARTS, but the value is just Parts; the same pattern holds
         * for Checklist, Work Orders and the singular Task.
         */
        public static final String EVENT_CATEGORY_NAME_WORKFILE_PARTS = "Parts";
        public static final String EVENT_CATEGORY_NAME_WORKFILE_CHECKLIST = "Checklist";
        public static final String EVENT_CATEGORY_NAME_VEHICLE = "Vehicle";
        public static final String EVENT_CATEGORY_NAME_SETTINGS = "Settings";
        public static final String EVENT_CATEGORY_NAME_PHOTOS = "Photos";
        public static final String EVENT_CATEGORY_NAME_OVERVIEW = "Overview";
        public static final String EVENT_CATEGORY_NAME_SEARCH = "Search";
        /**
         * This constant lacks the NAME_ part that most general categories carry, and its value
         * contains a space.
         */
        public static final String EVENT_CATEGORY_REPAIR_METHODS = "Repair Methods";
        public static final String EVENT_CATEGORY_NAME_NOTES = "Notes";
        public static final String EVENT_CATEGORY_NAME_REPAIR_PLAN = "Repair Plan";
        public static final String EVENT_CATEGORY_NAME_WORKFILE_WORK_ORDERS = "Work Orders";
        public static final String EVENT_CATEGORY_NAME_WORKFILE_TASKS = "Task";

        /**
         * The value is Notification, without the word push that appears in the constant name.
         */
        public static final String EVENT_CATEGORY_PUSH_NOTIFICATION = "Notification";

        // App Specific
        public static final String EVENT_CATEGORY_VIN_SCAN = "VIN Scan";
        /**
         * The constant says VEHICLE_OPTIONS, but the value is only Options.
         */
        public static final String EVENT_CATEGORY_VEHICLE_OPTIONS = "Options";
        public static final String EVENT_CATEGORY_PAY = "Pay";

        public static final String EVENT_CATEGORY_ACCOUNT = "Account";
        public static final String EVENT_CATEGORY_DIAGNOSTIC_LIVE_SCAN = "Diagnostic LiveScan";
        public static final String EVENT_CATEGORY_FEEDBACK = "Feedback";
        public static final String EVENT_CATEGORY_DIAGNOSTICS = "Diagnostics";
        public static final String EVENT_CATEGORY_APP_REVIEW = "App Review";
        public static final String EVENT_CATEGORY_ESTIMATE = "Estimate";

        /**
         * Screens and Fast ID close the category list. Like the others, they are plain strings, so
         * nothing checks that an event name is paired with a fitting category.
         */
        public static final String EVENT_CATEGORY_SCREENS = "Screens";
        public static final String EVENT_CATEGORY_FASTID = "Fast ID";

    }
}
