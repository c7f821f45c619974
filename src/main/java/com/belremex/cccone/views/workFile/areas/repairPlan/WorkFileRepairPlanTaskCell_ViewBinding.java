/*
 * Binds four TextViews of a WorkFileRepairPlanTaskCell and nulls them on unbind. It uses the same
 * three ids as WorkFileRepairPlanCell_ViewBinding, plus original_start_date_label.
 */
package com.belremex.cccone.views.workFile.areas.repairPlan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belremex.cccone.R;

public class WorkFileRepairPlanTaskCell_ViewBinding implements Unbinder
{
	private WorkFileRepairPlanTaskCell target;

	public WorkFileRepairPlanTaskCell_ViewBinding(WorkFileRepairPlanTaskCell target)
	{
		this(target, target);
	}

	public WorkFileRepairPlanTaskCell_ViewBinding(WorkFileRepairPlanTaskCell target, View source)
	{
		this.target = target;

		target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'nameTextView'", TextView.class);
		// Each typed lookup throws if its view is missing or is not a TextView, which leaves the
		// earlier fields set.
		target.originalStartDateTextView = Utils.findRequiredViewAsType(source, R.id.original_start_date_label, "field 'originalStartDateTextView'",
				TextView.class);
		target.scheduledCompleteDateTextView = Utils.findRequiredViewAsType(source, R.id.scheduled_complete_date_label,
				"field 'scheduledCompleteDateTextView'", TextView.class);
		target.completedDateTitleTextView = Utils.findRequiredViewAsType(source, R.id.completedDateTitle, "field 'completedDateTitleTextView'",
				TextView.class);
	}

	@Override
	public void unbind()
	{
		// A second unbind throws, since target is already null after the first.
		WorkFileRepairPlanTaskCell target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.nameTextView = null;
		target.originalStartDateTextView = null;
		target.scheduledCompleteDateTextView = null;
		target.completedDateTitleTextView = null;
	}
}
