/*
 * Binds the icon ImageView plus topView and bottomView of a RepairPlanStatusIndicatorListViewItem,
 * then nulls them on unbind. The item is its own search root.
 */
package com.belremex.cccone.views.workFile.areas.repairPlan;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belremex.cccone.R;

public class RepairPlanStatusIndicatorListViewItem_ViewBinding implements Unbinder
{
	private RepairPlanStatusIndicatorListViewItem target;

	public RepairPlanStatusIndicatorListViewItem_ViewBinding(RepairPlanStatusIndicatorListViewItem target)
	{
		this(target, target);
	}

	public RepairPlanStatusIndicatorListViewItem_ViewBinding(RepairPlanStatusIndicatorListViewItem target, View source)
	{
		this.target = target;

		// The icon id comes from android.R, while the next two ids come from the app's R, so the
		// layout must use ids from both.
		target.imageView = Utils.findRequiredViewAsType(source, android.R.id.icon, "field 'imageView'", ImageView.class);
		// An untyped lookup, so any View class is accepted for topView and bottomView.
		target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
		target.bottomView = Utils.findRequiredView(source, R.id.bottomView, "field 'bottomView'");
	}

	@Override
	public void unbind()
	{
		// A second unbind throws because target is cleared here.
		RepairPlanStatusIndicatorListViewItem target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.imageView = null;
		target.topView = null;
		target.bottomView = null;
	}
}
