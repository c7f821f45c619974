/*
 * Container for the repair plan area: it inflates a header, a repair plan list and an empty-state
 * panel, and exposes them through getters so callers can fill the list and the vehicle-out date.
 */
package com.belremex.cccone.views.workFile.areas.repairPlan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belremex.cccone.databinding.WorkFileRepairPhasesViewBinding;

public class WorkFileRepairPhasesView extends LinearLayout {
	private WorkFileRepairPhasesViewBinding binding;

	public WorkFileRepairPhasesView(Context context) {
		super(context);
		init();
	}

	public WorkFileRepairPhasesView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public WorkFileRepairPhasesView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public void setNoRepairPlanView()
	{
		// Switches to the empty state by showing the placeholder and hiding both the list and the
		// header. No method here reverses this, so callers must restore visibility through the
		// getters.
		binding.emptyRepairPlanView.setVisibility(View.VISIBLE);
		binding.repairPlanListView.setVisibility(View.GONE);
		binding.headerView.setVisibility(View.GONE);
	}

	private void init() {
		binding = WorkFileRepairPhasesViewBinding.inflate(LayoutInflater.from(getContext()),
				this,
				true);
	}

	public RepairPlanListView getRepairPlanListView() {
		return binding.repairPlanListView;
	}

	public LinearLayout getEmptyRepairPlanView() {
		return binding.emptyRepairPlanView;
	}

	public LinearLayout getHeaderView() { return binding.headerView; }

	public TextView getVehicleOutDateTextView() {
		return binding.vehicleOutDateTextView;
	}

}
