/*
 * Binds three buttons of a RepairPlanItemInlineEditorView to fields and routes all their clicks to
 * its single onClick method. Each id is looked up once, cast to Button for the field, and also
 * kept in a binding field so unbind can detach its listener. The ids come from android.R, so the
 * editor's layout must contain views with button1, button2 and button3.
 */
package com.belremex.cccone.views.workFile.areas.repairPlan;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RepairPlanItemInlineEditorView_ViewBinding implements Unbinder
{
	private RepairPlanItemInlineEditorView target;

	private View view1020019, view102001a, view102001b;

	public RepairPlanItemInlineEditorView_ViewBinding(RepairPlanItemInlineEditorView target)
	{
		this(target, target);
	}

	public RepairPlanItemInlineEditorView_ViewBinding(final RepairPlanItemInlineEditorView target, View source)
	{
		this.target = target;
		View view;
		// A single lookup serves both the field and the listener, so the description names both
		// uses for the missing-view message.
		view = Utils.findRequiredView(source, android.R.id.button1, "field 'completeAsScheduledButton' and method 'onClick'");
		// castView throws if the view is not a Button, so the listener below is never attached in
		// that case.
		target.completeAsScheduledButton = Utils.castView(view, android.R.id.button1, "field 'completeAsScheduledButton'",
				Button.class);
		view1020019 = view;
		// The debouncing listener drops rapid repeat taps, so one quick double tap does not run
		// onClick twice.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clickedView)
			{
				// All three buttons share onClick and pass the clicked view along.
				target.onClick(clickedView);
			}
		});
		view = Utils.findRequiredView(source, android.R.id.button2, "field 'completeNowButton' and method 'onClick'");
		target.completeNowButton = Utils.castView(view, android.R.id.button2, "field 'completeNowButton'", Button.class);
		view102001a = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clickedView)
			{
				target.onClick(clickedView);
			}
		});
		view = Utils.findRequiredView(source, android.R.id.button3, "field 'editButton' and method 'onClick'");
		target.editButton = Utils.castView(view, android.R.id.button3, "field 'editButton'", Button.class);
		view102001b = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clickedView)
			{
				target.onClick(clickedView);
			}
		});
	}

	@Override
	public void unbind()
	{
		RepairPlanItemInlineEditorView target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// The fields can be nulled before the listeners are removed because the binding holds its
		// own references to the same views.
		target.completeAsScheduledButton = null;
		target.completeNowButton = null;
		target.editButton = null;

		// Each listener captures target, so it is removed to stop the buttons from keeping the
		// editor reachable.
		view1020019.setOnClickListener(null);
		view1020019 = null;
		view102001a.setOnClickListener(null);
		view102001a = null;
		view102001b.setOnClickListener(null);
		view102001b = null;
	}
}
