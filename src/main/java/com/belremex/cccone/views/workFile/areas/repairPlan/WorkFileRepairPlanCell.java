/*
 * Row content for an ordinary repair phase: it shows the phase name and scheduled completion date,
 * and titles and colours that date by state. setDatasource stores the model and rebinds at once,
 * so it can be called again when the row is used for another phase.
 */
package com.belremex.cccone.views.workFile.areas.repairPlan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.belremex.cccone.R;
import com.belremex.cccone.databinding.WorkFileRepairPlanListViewItemBinding;

public class WorkFileRepairPlanCell extends RelativeLayout implements IRepairPlanCell
{
    private WorkFileRepairPlanListViewItemBinding binding;
    private RepairPhaseViewModel viewModel;

    public WorkFileRepairPlanCell(final Context context)
    {
        super(context);
        init(null, 0);
    }

    public WorkFileRepairPlanCell(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(attrs, 0);
    }

    public WorkFileRepairPlanCell(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(attrs, defStyle);

    }

    public void setDatasource(RepairPhaseViewModel viewModel)
    {
        this.viewModel = viewModel;

        bindData();
    }

    private void init(AttributeSet attrs, int defStyle)
    {
        this.binding = WorkFileRepairPlanListViewItemBinding.inflate(LayoutInflater.from(getContext()),
                this,
                true);
    }

    private void bindData()
    {
        binding.nameLabel.setText(viewModel.name);
        // Shows Unknown when no scheduled date is set.
        binding.scheduledCompleteDateLabel.setText(viewModel.getFriendlyScheduledCompleteDateTime());
        configureCompletedDateTitle();
    }

    private void configureCompletedDateTitle()
    {
        // Three cases are checked in order. A completed phase shows Actual in the complete colour;
        // an overdue open phase shows Overdue in the overdue colour; any other phase shows
        // Scheduled in the incomplete text colour. The title and the date label always share the
        // same colour. Example: an open phase due yesterday shows Overdue.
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
