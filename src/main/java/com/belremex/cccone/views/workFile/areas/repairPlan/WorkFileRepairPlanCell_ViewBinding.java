/*
 * Binds three TextViews of a WorkFileRepairPlanCell and nulls them on unbind. The cell itself is
 * the search root, so its layout must be inflated first.
 */
package com.belremex.cccone.views.workFile.areas.repairPlan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belremex.cccone.R;

public class WorkFileRepairPlanCell_ViewBinding implements Unbinder
{
	private WorkFileRepairPlanCell target;

	public WorkFileRepairPlanCell_ViewBinding(WorkFileRepairPlanCell target)
	{
		this(target, target);
	}

	public WorkFileRepairPlanCell_ViewBinding(WorkFileRepairPlanCell target, View source)
	{
		this.target = target;

		// Lookups search only below source, so the same name_label id bound by other cell classes
		// does not collide here.
		target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'nameTextView'", TextView.class);
		target.scheduledCompleteDateTextView = Utils.findRequiredViewAsType(source, R.id.scheduled_complete_date_label,
				"field 'scheduledCompleteDateTextView'", TextView.class);
		target.completedDateTitleTextView = Utils.findRequiredViewAsType(source, R.id.completedDateTitle, "field 'completedDateTitleTextView'",
				TextView.class);
	}

	@Override
	public void unbind()
	{
		// Clearing target first makes a second unbind fail fast with IllegalStateException.
		WorkFileRepairPlanCell target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.nameTextView = null;
		target.scheduledCompleteDateTextView = null;
		target.completedDateTitleTextView = null;
	}
}
