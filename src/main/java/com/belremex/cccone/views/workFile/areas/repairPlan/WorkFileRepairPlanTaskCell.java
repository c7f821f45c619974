/*
 * Row content for a milestone phase. It shows the same name, scheduled date and state-based title
 * as the plain cell, plus the original start date.
 */
package com.belremex.cccone.views.workFile.areas.repairPlan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.belremex.cccone.R;
import com.belremex.cccone.databinding.WorkFileRepairPlanTaskListViewItemBinding;

public class WorkFileRepairPlanTaskCell extends RelativeLayout implements IRepairPlanCell {
	private WorkFileRepairPlanTaskListViewItemBinding binding;
	private RepairPhaseViewModel viewModel;

	public WorkFileRepairPlanTaskCell(Context context) {
		super(context);
		init(null, 0);
	}

	public WorkFileRepairPlanTaskCell(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);
	}

	public WorkFileRepairPlanTaskCell(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}

	public void setDatasource(RepairPhaseViewModel viewModel) {
		this.viewModel = viewModel;

		bindData();
	}

	private void init(AttributeSet attrs, int defStyle) {
		binding = WorkFileRepairPlanTaskListViewItemBinding.inflate(LayoutInflater.from(getContext()),
				this,
				true);
	}

	private void bindData() {
		binding.nameLabel.setText(viewModel.name);
		binding.scheduledCompleteDateLabel.setText(viewModel.getFriendlyScheduledCompleteDateTime());
		// The original start date shows Unknown when missing, and the state logic below never
		// recolours it.
		binding.originalStartDateLabel.setText(viewModel.getFriendlyOriginalStartDateTime());
		configureCompletedDateTitle();
	}

	private void configureCompletedDateTitle() {
		// The completed check comes first, although isOverdue already returns false for completed
		// phases. Title text and date colour follow the same three cases as the plain cell.
		if (viewModel.isCompleted) {
			binding.completedDateTitle.setText("Actual");
			binding.completedDateTitle.setTextColor(getResources().getColor(R.color.repair_plan_item_status_complete_indicator_color));
			binding.scheduledCompleteDateLabel.setTextColor(getResources().getColor(R.color.repair_plan_item_status_complete_indicator_color));
		} else {
			if (viewModel.isOverdue()) {
				binding.completedDateTitle.setText("Overdue");
				binding.completedDateTitle.setTextColor(getResources().getColor(R.color.repair_plan_item_status_overdue_indicator_color));
				binding.scheduledCompleteDateLabel.setTextColor(getResources().getColor(R.color.repair_plan_item_status_overdue_indicator_color));
			} else {
				binding.completedDateTitle.setText("Scheduled");
				binding.completedDateTitle.setTextColor(getResources().getColor(R.color.repair_plan_item_status_incomplete_text_color));
				binding.scheduledCompleteDateLabel.setTextColor(getResources().getColor(R.color.repair_plan_item_status_incomplete_text_color));
			}
		}
	}
}
