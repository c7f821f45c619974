/*
 * Binds one TextView of a WorkFileRepairPlanViewController from a root view supplied by the caller
 * and nulls it on unbind.
 */
package com.belremex.cccone.views.workFile.areas.repairPlan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belremex.cccone.R;

public final class WorkFileRepairPlanViewController_ViewBinding implements Unbinder
{
	private WorkFileRepairPlanViewController target;

	/**
	 * Only this two-argument form exists, so callers must pass the view to search, and the
	 * controller itself is never used as the root.
	 */
	public WorkFileRepairPlanViewController_ViewBinding(WorkFileRepairPlanViewController target, View source)
	{
		this.target = target;

		target.vehicleOutDateTextView = Utils.findRequiredViewAsType(source, R.id.vehicle_out_date_text_view, "field 'vehicleOutDateTextView'",
				TextView.class);
	}

	@Override
	public void unbind()
	{
		// Throws on a repeated unbind because target was cleared by the first one.
		WorkFileRepairPlanViewController target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.vehicleOutDateTextView = null;
	}
}
