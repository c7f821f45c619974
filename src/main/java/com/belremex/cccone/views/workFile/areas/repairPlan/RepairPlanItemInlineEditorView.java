/*
 * Three-button editor shown under a repair plan row: button1 completes the phase as scheduled,
 * button2 completes it now, and button3 asks to edit it. init inflates the layout and wires the
 * clicks. setDataSource then enables each completion button from the model's rules, and clicks
 * forward the current model to the listener or delegate when one is set.
 */
package com.belremex.cccone.views.workFile.areas.repairPlan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.belremex.cccone.databinding.WorkFileRepalrPlanItemInlineEditorLayoutBinding;

public class RepairPlanItemInlineEditorView extends LinearLayout {

	private WorkFileRepalrPlanItemInlineEditorLayoutBinding binding;
	private RepairPhaseViewModel viewModel;
	private RepairPlanItemListener repairPlanItemListener;
	private RepairPlanItemDelegate repairPlanItemDelegate;

	public RepairPlanItemInlineEditorView(Context context) {
		super(context);
		init(null, 0);
	}
	
	public RepairPlanItemInlineEditorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);
	}

	public RepairPlanItemInlineEditorView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}

	/**
	 * Must be given a non-null model before the buttons are used, since every click handler passes
	 * this.viewModel on. The enabled state is recomputed on each call, so binding another model
	 * refreshes both completion buttons.
	 */
	public void setDataSource(RepairPhaseViewModel viewModel) {
		this.viewModel = viewModel;

		binding.button1.setEnabled(this.viewModel.isCompleteAsScheduledAllowed());

		binding.button2.setEnabled(this.viewModel.isCompleteAllowed());
	}

    public void setRepairPlanItemDelegate(RepairPlanItemDelegate repairPlanItemDelegate) {
        this.repairPlanItemDelegate = repairPlanItemDelegate;
    }

	public void setRepairPlanItemListener(RepairPlanItemListener repairPlanItemListener) {
		this.repairPlanItemListener = repairPlanItemListener;
	}

	private void onEditClicked() {

        // With no delegate set, the edit button does nothing.
        if (repairPlanItemDelegate != null) {
            this.repairPlanItemDelegate.onEditRepairPhase(this.viewModel);
        }
	}

	private void onCompleteNowClicked() {

		if (this.repairPlanItemListener != null) {
			// true means complete at the current time; the as-scheduled path passes false.
			this.repairPlanItemListener.onCompleteRepairPhase(this.viewModel, true);
		}
	}

	private void onCompleteAsScheduledClicked() {

		if (this.repairPlanItemListener != null) {
			this.repairPlanItemListener.onCompleteRepairPhase(this.viewModel, false);
		}
	}
	
	private void init(AttributeSet attrs, int defStyle) {
		// Inflating with attachToParent true makes this view the layout's parent. Every
		// constructor calls init, so binding is set before setDataSource can run.
		binding = WorkFileRepalrPlanItemInlineEditorLayoutBinding.inflate(LayoutInflater.from(getContext()),
				this,
				true);

		binding.button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onCompleteAsScheduledClicked();
			}
		});

		binding.button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onCompleteNowClicked();
			}
		});

		binding.button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				onEditClicked();
			}
		});
	}
}
