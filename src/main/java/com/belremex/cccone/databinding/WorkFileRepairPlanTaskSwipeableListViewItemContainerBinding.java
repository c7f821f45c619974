/*
 * Binds one swipeable repair plan task row: a FrameLayout root with an inline editor, a divider, a
 * SwipeLayout, a status indicator and a task cell, each exposed as a non-null field. Its ids and
 * structure match the non-task swipeable container binding, but repairPlanCell has the type
 * WorkFileRepairPlanTaskCell. inflate builds
 * R.layout.work_file_repair_plan_task_swipeable_list_view_item_container and calls bind. bind
 * finds all five children and throws on the first absent id.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.repairPlan.RepairPlanItemInlineEditorView;
import com.belremex.cccone.views.workFile.areas.repairPlan.RepairPlanStatusIndicatorListViewItem;
import com.belremex.cccone.views.workFile.areas.repairPlan.WorkFileRepairPlanTaskCell;
import com.xenione.libs.swipemaker.SwipeLayout;

public final class WorkFileRepairPlanTaskSwipeableListViewItemContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RepairPlanItemInlineEditorView backgroundView;

  @NonNull
  public final View divider;

  @NonNull
  public final SwipeLayout foregroundView;

  @NonNull
  public final RepairPlanStatusIndicatorListViewItem indicatorView;

  /**
   * The field keeps the name repairPlanCell though its type is WorkFileRepairPlanTaskCell, so code
   * shared with the other container binding must not assume one cell class.
   */
  @NonNull
  public final WorkFileRepairPlanTaskCell repairPlanCell;

  private WorkFileRepairPlanTaskSwipeableListViewItemContainerBinding(@NonNull FrameLayout rootView,
      @NonNull RepairPlanItemInlineEditorView backgroundView, @NonNull View divider,
      @NonNull SwipeLayout foregroundView,
      @NonNull RepairPlanStatusIndicatorListViewItem indicatorView,
      @NonNull WorkFileRepairPlanTaskCell repairPlanCell) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.divider = divider;
    this.foregroundView = foregroundView;
    this.indicatorView = indicatorView;
    this.repairPlanCell = repairPlanCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFileRepairPlanTaskSwipeableListViewItemContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFileRepairPlanTaskSwipeableListViewItemContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, leaving the choice to attachToParent
    // below while still using parent for layout params.
    View root = inflater.inflate(R.layout.work_file_repair_plan_task_swipeable_list_view_item_container, parent, false);
    // parent has to be non-null when this is true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFileRepairPlanTaskSwipeableListViewItemContainerBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves id holding the first missing child's id
    // for the message below.
    missingId: {
      id = R.id.backgroundView;
      // The view found under backgroundView is cast on assignment; a view of another class there
      // throws ClassCastException instead of breaking out.
      RepairPlanItemInlineEditorView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.foregroundView;
      SwipeLayout foregroundView = ViewBindings.findChildViewById(rootView, id);
      if (foregroundView == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      // The indicator must be a RepairPlanStatusIndicatorListViewItem, the same type the non-task
      // container expects.
      RepairPlanStatusIndicatorListViewItem indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.repairPlanCell;
      // Here the view with id repairPlanCell must be a WorkFileRepairPlanTaskCell, so this layout
      // cannot reuse a view declared as WorkFileRepairPlanCell unless that class extends it.
      WorkFileRepairPlanTaskCell repairPlanCell = ViewBindings.findChildViewById(rootView, id);
      if (repairPlanCell == null) {
        break missingId;
      }

      // Reached only after all five views are found; a root that is not a FrameLayout throws
      // ClassCastException.
      return new WorkFileRepairPlanTaskSwipeableListViewItemContainerBinding((FrameLayout) rootView,
          backgroundView, divider, foregroundView, indicatorView, repairPlanCell);
    }
    // For example, if indicatorView is absent, repairPlanCell is never searched and the message
    // ends with the resource name of R.id.indicatorView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
