/*
 * Draws the status dot and connecting lines beside a repair plan row. setDataSource stores the
 * phase, its position and the row count, then bindData runs. bindData loads the layered indicator
 * drawable, sets its status shape as the icon background, colours that shape by phase state, and
 * fixes the row height.
 */
package com.belremex.cccone.views.workFile.areas.repairPlan;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.belremex.cccone.databinding.WorkFileRepairPlanStatusIndicatorListViewItemBinding;
import com.belremex.framework.core.android.tools.ScreenUtil;
import com.belremex.framework.ui.R;

public class RepairPlanStatusIndicatorListViewItem extends LinearLayout {

	private WorkFileRepairPlanStatusIndicatorListViewItemBinding binding;
	RepairPhaseViewModel viewModel;
	private int index;
	private int count;

	public RepairPlanStatusIndicatorListViewItem(Context context) {
		super(context);
		init(null, 0);
	}
	
	public RepairPlanStatusIndicatorListViewItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);
	}

	public RepairPlanStatusIndicatorListViewItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}
	
	private void init(AttributeSet attrs, int defStyle) {
		binding = WorkFileRepairPlanStatusIndicatorListViewItemBinding.inflate(LayoutInflater.from(getContext()),
				this,
				true);
	}

	public void setDataSource(RepairPhaseViewModel viewModel, int index, int count) {
		this.viewModel = viewModel;
		this.index = index;
		this.count = count;

		bindData();
	}

	private void bindData() {

		// Only the status shape layer is used as the icon background. The drawable resource must
		// be a LayerDrawable holding a GradientDrawable under that id, or the casts fail.
		LayerDrawable layerDrawable = (LayerDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.repair_phase_status_indicator, null);
		GradientDrawable gradientDrawable = (GradientDrawable)layerDrawable.findDrawableByLayerId(R.id.shape_repair_phase_status);
		binding.icon.setBackground(gradientDrawable);

		setStatusColor(gradientDrawable);

		configureLayout();
	}

	private void configureLayout() {

		// Make the top status line invisible on the first item.
		if (this.index == 0) {
			this.binding.topView.setVisibility(View.INVISIBLE);
		} else if (this.index == count - 1) {
			this.binding.bottomView.setVisibility(View.INVISIBLE);
		}

		// Assumes the inflated root is the first child and is a LinearLayout. It is given full
		// width and a fixed height of 111 dp converted to pixels for this screen.
		LinearLayout layout = (LinearLayout)getChildAt(0);
		int height = (int)ScreenUtil.convertDipToPixel(this.getContext(), 111);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height);
		layout.setLayoutParams(params);
	}

	private void setStatusColor(GradientDrawable gradientDrawable) {
		// Colour priority is overdue, then incomplete, otherwise complete. Because isOverdue
		// returns false for completed phases, a completed phase always gets the complete colour.
		int colorResource = com.belremex.cccone.R.color.repair_plan_item_status_complete_indicator_color;

		if (viewModel.isOverdue()) {
			colorResource = com.belremex.cccone.R.color.repair_plan_item_status_overdue_indicator_color;
		} else if (!viewModel.isCompleted) {
			colorResource = com.belremex.cccone.R.color.repair_plan_item_status_incomplete_indicator_color;
		}

		int color = getResources().getColor(colorResource);
		gradientDrawable.setColor(color);
	}
}
