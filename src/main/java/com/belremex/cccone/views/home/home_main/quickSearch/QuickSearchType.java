/*
 * Gives each quick search type a display string and maps such strings back to types; toString and
 * fromString are inverses for all five constants. SubType separates saved searches from generic
 * quick searches.
 */
package com.belremex.cccone.views.home.home_main.quickSearch;

public enum QuickSearchType
{
	ALL_WORKFILES,
	MY_WORKFILES,
	ARRIVED_TODAY,
	SCHEDULED_OUT_TODAY,
	ON_SITE;

	public enum SubType
	{
		SAVED_SEARCHES,
		QUICK_SEARCH_GENERIC
	}

	@Override
	public String toString()
	{
		switch (this)
		{
			case ALL_WORKFILES:
				return "All Workfiles";
			case MY_WORKFILES:
				return "My Workfiles";
			case ARRIVED_TODAY:
				return "Vehicles In Today";
			case SCHEDULED_OUT_TODAY:
				return "Vehicles Out Today";
			case ON_SITE:
				return "Vehicles On Site";
			// Only reached by a constant that has no case above.
			default:
				return "";
		}
	}

	/**
	 * Matching is exact and case-sensitive: "Vehicles In Today" gives ARRIVED_TODAY, but "vehicles
	 * in today", null or any other text gives null.
	 */
	public static QuickSearchType fromString(String s)
	{
		if (s == null)
		{
			return null;
		}

		switch (s)
		{
			case "All Workfiles":
				return ALL_WORKFILES;
			case "My Workfiles":
				return MY_WORKFILES;
			case "Vehicles In Today":
				return ARRIVED_TODAY;
			case "Vehicles Out Today":
				return SCHEDULED_OUT_TODAY;
			case "Vehicles On Site":
				return ON_SITE;
			default:
				return null;
		}
	}
}
