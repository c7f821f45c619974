/*
 * Hosts a ListView of repair phases and builds one swipeable row per phase. setDataSource stores
 * the list and installs a new adapter. Its getView picks a task-style cell for milestones and a
 * plain cell for other phases, then passes the same model to the row's status indicator, its
 * content cell and its inline editor. The listener and delegate held here are handed to each
 * editor only when its row is built, so they should be set before rows are drawn.
 */
package com.belremex.cccone.views.workFile.areas.repairPlan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.belremex.cccone.databinding.WorkFileRepairPlanListViewBinding;
import com.belremex.cccone.views.workFile.areas.repairPlan.swipe.ISwipeableRow;
import com.belremex.cccone.views.workFile.areas.repairPlan.swipe.SwipeableRepairPlanCell;
import com.belremex.cccone.views.workFile.areas.repairPlan.swipe.SwipeableRepairPlanCellBase;
import com.belremex.cccone.views.workFile.areas.repairPlan.swipe.SwipeableRepairPlanTaskCell;
import com.belremex.framework.ui.ListViewHelper;
import com.belremex.framework.ui.android.ListDataSource;

import java.util.List;

public class RepairPlanListView extends LinearLayout {

	private WorkFileRepairPlanListViewBinding binding;
	private List<RepairPhaseViewModel> datasource;
	private RepairPlanItemListener repairPlanItemListener;
	private RepairPlanItemDelegate repairPlanItemDelegate;

	public RepairPlanListView(Context context) {
		super(context);
		init(null, 0);
	}
	
	public RepairPlanListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);
	}

	public RepairPlanListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}

	public ListView getListView() {
		return binding.list;
	}

	public void setDataSource(List<RepairPhaseViewModel> repairPhases) {
		// This field keeps the caller's list, which toggleRepairPlanItemEditor and getView's
		// last-row checks read. A new adapter is built on every call rather than updating the old
		// one.
		this.datasource = repairPhases;

		bindData();
	}

	public void setRepairPlanItemListener(RepairPlanItemListener repairPlanItemListener) {
		this.repairPlanItemListener = repairPlanItemListener;
	}

	public void setRepairPlanItemDelegate(RepairPlanItemDelegate repairPlanItemDelegate) {
		this.repairPlanItemDelegate = repairPlanItemDelegate;
	}

	public void toggleRepairPlanItemEditor(RepairPhaseViewModel viewModel) {
		// List.indexOf locates the model, so equals decides the match. The view at that list
		// position must implement ISwipeableRow for the cast to succeed, and its editor is then
		// shown or hidden with animation.
		int index = this.datasource.indexOf(viewModel);
		ISwipeableRow swipeableRepairPlanCell = (ISwipeableRow) ListViewHelper.getViewByPosition(index, binding.list);
		swipeableRepairPlanCell.toggleBottomViewAnimated();
	}
	
	private void bindData() {
		ListDataSource<RepairPhaseViewModel> repairPlanItemAdapater = new ListDataSource<RepairPhaseViewModel>(datasource) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				final RepairPhaseViewModel repairPhaseViewModel = getItem(position);

				SwipeableRepairPlanCellBase repairPlanCell;

				// Milestones get the task cell variant; all other phases get the plain variant.
				if (repairPhaseViewModel.isMilestone) {
					if (convertView instanceof WorkFileRepairPlanTaskCell == false)
						repairPlanCell = new SwipeableRepairPlanTaskCell(RepairPlanListView.this.getContext());
					else
						repairPlanCell = (SwipeableRepairPlanTaskCell)convertView;
				} else {
					if (convertView instanceof WorkFileRepairPlanCell == false)
						repairPlanCell = new SwipeableRepairPlanCell(RepairPlanListView.this.getContext());
					else
						repairPlanCell = (SwipeableRepairPlanCell)convertView;
				}

				// Hides the divider under the last row. Example: with 4 phases, position 3 hides
				// it.
				if (position == datasource.size() - 1)
					repairPlanCell.getDividerView().setVisibility(View.GONE);


				// Index and total let the indicator hide the connecting line above the first row
				// and below the last.
				repairPlanCell.getIndicatorView().setDataSource(repairPhaseViewModel, position, datasource.size());
				repairPlanCell.getRepairPlanCell().setDatasource(repairPhaseViewModel);
				// The swipe background is supported only for phases that are not yet completed.
				repairPlanCell.setBackgroundViewSupported(!repairPhaseViewModel.isCompleted);

				final RepairPlanItemInlineEditorView inlineEditorView = repairPlanCell.getInlineEditorView();
				// The editor receives the listener and delegate as they are when the row is built;
				// a null value makes the matching buttons do nothing.
				inlineEditorView.setRepairPlanItemListener(repairPlanItemListener);
				inlineEditorView.setRepairPlanItemDelegate(repairPlanItemDelegate);
				inlineEditorView.setDataSource(repairPhaseViewModel);

				return repairPlanCell;
			}
		};

		// Setting a new adapter makes the ListView rebuild its rows from the current list.
		binding.list.setAdapter(repairPlanItemAdapater);
	}
	
	private void init(AttributeSet attrs, int defStyle) {
		binding = WorkFileRepairPlanListViewBinding.inflate(LayoutInflater.from(getContext()),
				this,
				true);


	}
}
