/*
 * Concrete swipeable row for repair-plan tasks that inflates the task container layout instead of
 * the plain one. Each constructor calls the base constructor and then init, which inflates the
 * binding and caches the repair plan cell. The overridden getters give the base class the swipe
 * layout, inline editor, indicator and divider from that binding.
 */
package com.belremex.cccone.views.workFile.areas.repairPlan.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.belremex.cccone.databinding.WorkFileRepairPlanTaskSwipeableListViewItemContainerBinding;
import com.belremex.cccone.views.workFile.areas.repairPlan.IRepairPlanCell;
import com.belremex.cccone.views.workFile.areas.repairPlan.RepairPlanItemInlineEditorView;
import com.belremex.cccone.views.workFile.areas.repairPlan.RepairPlanStatusIndicatorListViewItem;
import com.xenione.libs.swipemaker.SwipeLayout;

/**
 * Concrete swipeable repair plan cell.
 */
public class SwipeableRepairPlanTaskCell extends SwipeableRepairPlanCellBase {

    private IRepairPlanCell repairPlanCell;

    private WorkFileRepairPlanTaskSwipeableListViewItemContainerBinding binding;

    public SwipeableRepairPlanTaskCell(Context context) {
        super(context);
        init(context);
    }

    public SwipeableRepairPlanTaskCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SwipeableRepairPlanTaskCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The binding is attached to this cell as parent, so its views become the cell's children.
     * repairPlanCell is cached, and the other getters read from the binding on each call.
     */
    private void init(Context context) {
        binding = WorkFileRepairPlanTaskSwipeableListViewItemContainerBinding.inflate(LayoutInflater.from(context), this, true);
        repairPlanCell = binding.repairPlanCell;
    }

    @Override
    public IRepairPlanCell getRepairPlanCell() {
        return repairPlanCell;
    }

    @Override
    public RepairPlanStatusIndicatorListViewItem getIndicatorView() {
        return binding.indicatorView;
    }

    @Override
    public View getDividerView() {
        return binding.divider;
    }

    /**
     * The foreground view is what slides when swiped or tapped, and the background view is the
     * inline editor underneath.
     */
    @Override
    public SwipeLayout getSwipeLayout() {
        return binding.foregroundView;
    }

    @Override
    public RepairPlanItemInlineEditorView getInlineEditorView() {
        return binding.backgroundView;
    }
}
