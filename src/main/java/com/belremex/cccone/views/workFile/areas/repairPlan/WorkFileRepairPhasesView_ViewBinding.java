/*
 * Binds a RepairPlanListView and two LinearLayouts of a WorkFileRepairPhasesView and nulls them on
 * unbind. The phases view is its own search root, and each lookup must succeed, otherwise Utils
 * throws.
 */
package com.belremex.cccone.views.workFile.areas.repairPlan;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belremex.cccone.R;

public class WorkFileRepairPhasesView_ViewBinding implements Unbinder
{
	private WorkFileRepairPhasesView target;

	public WorkFileRepairPhasesView_ViewBinding(WorkFileRepairPhasesView target)
	{
		this(target, target);
	}

	public WorkFileRepairPhasesView_ViewBinding(WorkFileRepairPhasesView target, View source)
	{
		this.target = target;

		// The view at this id must be a RepairPlanListView. Its inner listView is bound by
		// RepairPlanListView_ViewBinding, not by this class.
		target.repairPlanListView = Utils.findRequiredViewAsType(source, R.id.repair_plan_list_view, "field 'repairPlanListView'",
				RepairPlanListView.class);
		// Both the list and emptyRepairPlanView are required, so the layout must contain both ids.
		target.emptyRepairPlanView = Utils.findRequiredViewAsType(source, R.id.emptyRepairPlanView, "field 'emptyRepairPlanView'",
				LinearLayout.class);
		target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", LinearLayout.class);
	}

	@Override
	public void unbind()
	{
		// A repeated unbind throws because the first call cleared target.
		WorkFileRepairPhasesView target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.repairPlanListView = null;
		target.emptyRepairPlanView = null;
		target.headerView = null;
	}
}
