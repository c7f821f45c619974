/*
 * Enumerates the places a workfile can be opened from. Each value gets a spaced display label
 * through toString, and quick-search types map onto the five sources that match them.
 */
package com.belremex.cccone.views.home.workfileSearch.domainObjects;

import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchType;

/**
 * <p>
 * An enumeration representing the different methods of opening a workfile.
 */
public enum OpenWorkfileSource {

    MyWorkfiles,
    VehiclesInToday,
    VehiclesOutToday,
    VehicleOnSite,
    AllWorkfiles,
    WorkfileSearch,
    RecentWorkfiles,
    WorkfileCreated,
    Appointment,
    MyTasks;

    /**
     * Each constant's name is returned with spaces between its words, e.g. VehiclesInToday becomes
     * "Vehicles In Today", so labels differ from name() and valueOf cannot parse them back.
     */
    @Override
    public String toString(){
        switch (this) {
            case MyWorkfiles: return "My Workfiles";
            case VehiclesInToday: return "Vehicles In Today";
            case VehiclesOutToday: return "Vehicles Out Today";
            case VehicleOnSite: return "Vehicle On Site";
            case AllWorkfiles: return "All Workfiles";
            case WorkfileSearch: return "Workfile Search";
            case RecentWorkfiles: return "Recent Workfiles";
            case WorkfileCreated: return "Workfile Created";
            case Appointment: return "Appointment";
            case MyTasks: return "My Tasks";
            default: return "";
        }
    }

    /**
     * Only five quick-search types map to a source, and any other type yields null, so callers
     * must check the result. A null argument throws NullPointerException at the switch.
     */
    public static OpenWorkfileSource fromQuickSearchType(final QuickSearchType quickSearchType) {
        switch (quickSearchType) {
            case ALL_WORKFILES:
                return AllWorkfiles;

            case MY_WORKFILES:
                return MyWorkfiles;

            case ARRIVED_TODAY:
                return VehiclesInToday;

            case SCHEDULED_OUT_TODAY:
                return VehiclesOutToday;

            case ON_SITE:
                return VehicleOnSite;

            default:
                return null;
        }
    }
}
