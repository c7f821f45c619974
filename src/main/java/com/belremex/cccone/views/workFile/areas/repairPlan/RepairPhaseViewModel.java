/*
 * Copies a repair phase's id, name, dates and flags into a view-side model and derives display
 * rules from them: whether the phase may be completed now or as scheduled, whether it is overdue,
 * and friendly date strings. The constructor leaves minimumScheduledCompleteDateTime null, so the
 * delivered-phase limits in both completion checks apply only once that field has been set.
 */
package com.belremex.cccone.views.workFile.areas.repairPlan;

import com.belremex.cccone.domainobjects.RepairPhase;
import com.belremex.framework.core.android.objectModel.BaseModel;
import com.belremex.framework.core.common.tools.DateTimeUtil;

import java.util.Date;

public class RepairPhaseViewModel extends BaseModel {

	/**
	 * Date pattern passed to DateTimeUtil for both friendly date strings.
	 */
	static final String FORMAT_STRING = "E, MMM dd";
	long id = 0;
	String name;
	Date originalStartDateTime;
	Date scheduledCompleteDateTime;
	Date minimumScheduledCompleteDateTime;
	boolean isCompleted;
	boolean isMilestone;

	public RepairPhaseViewModel(RepairPhase repairPhase)
	{
		id = repairPhase.id;
		name = repairPhase.name;
		originalStartDateTime = repairPhase.originalStartDateTime;
		scheduledCompleteDateTime = repairPhase.scheduledCompleteDateTime;
		isCompleted = repairPhase.isComplete;
		isMilestone = repairPhase.isMilestone;
	}

	public boolean isCompleteAllowed() {
		Date now = new Date();

		// Only the delivered phase, matched ignoring case, has a lower limit, and name must be
		// non-null here. Example: with a minimum of 10:00, a current time of 09:59 gives false,
		// while exactly 10:00 or later gives true.
		if (name.equalsIgnoreCase(RepairPhase.DeliveredPhaseName)) {
			if (minimumScheduledCompleteDateTime != null) {
				// The delivered phase can't be completed before its minimum complete date.
				if (!now.after(minimumScheduledCompleteDateTime)
						&& now.getTime() != minimumScheduledCompleteDateTime.getTime())
					return false;
			}
		}


		return true;
	}

	public boolean isCompleteAsScheduledAllowed() {
		// Without a scheduled date there is nothing to complete against.
		if (scheduledCompleteDateTime == null)
			return false;

		if (name.equalsIgnoreCase(RepairPhase.DeliveredPhaseName)) {
			// It can't be before the minimum complete date, but it can be equal to it.
			if (minimumScheduledCompleteDateTime != null) {
				if (!scheduledCompleteDateTime.after(minimumScheduledCompleteDateTime)
						&& scheduledCompleteDateTime.getTime() != minimumScheduledCompleteDateTime.getTime())
					return false;
			}
		}

		return true;
	}

	/**
	 * Completed phases are never overdue; an open phase is overdue only when the current time is
	 * strictly after its scheduled completion.
	 */
	public boolean isOverdue() {
		if (isCompleted) return false;
		if (scheduledCompleteDateTime == null) return false;

		return new Date().after(scheduledCompleteDateTime);
	}

	public String getFriendlyScheduledCompleteDateTime() {
		// A missing date shows the literal text Unknown instead of a formatted date.
		if (scheduledCompleteDateTime == null) return "Unknown";

		return DateTimeUtil.convertToFriendlyDateTimeString(scheduledCompleteDateTime, FORMAT_STRING);
	}

	public String getFriendlyOriginalStartDateTime() {
		if (originalStartDateTime == null) return "Unknown";

		return DateTimeUtil.convertToFriendlyDateTimeString(originalStartDateTime, FORMAT_STRING);
	}
}
