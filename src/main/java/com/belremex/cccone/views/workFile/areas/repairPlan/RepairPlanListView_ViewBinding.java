/*
 * Binds the framework list id to the listView field of a RepairPlanListView, which is its own
 * search root, and nulls it on unbind. A missing list, or one that is not a ListView, makes
 * binding throw.
 */
package com.belremex.cccone.views.workFile.areas.repairPlan;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairPlanListView_ViewBinding implements Unbinder
{
	private RepairPlanListView target;

	public RepairPlanListView_ViewBinding(RepairPlanListView target)
	{
		this(target, target);
	}

	public RepairPlanListView_ViewBinding(RepairPlanListView target, View source)
	{
		this.target = target;

		target.listView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'listView'", ListView.class);
	}

	@Override
	public void unbind()
	{
		// Throws on a second call, since the first call cleared target.
		RepairPlanListView target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.listView = null;
	}
}
