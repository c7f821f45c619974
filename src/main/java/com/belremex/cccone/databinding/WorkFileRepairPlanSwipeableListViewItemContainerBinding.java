/*
 * Binds one swipeable repair plan row: a FrameLayout root whose children include an inline editor,
 * a divider, a SwipeLayout, a status indicator and a repair plan cell. Callers inflate
 * R.layout.work_file_repair_plan_swipeable_list_view_item_container through inflate, or pass an
 * existing tree to bind, and then reach the children through the public final fields. bind looks
 * up all five ids in turn. It throws on the first one that is missing, so a binding never holds a
 * null child.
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
import com.belremex.cccone.views.workFile.areas.repairPlan.WorkFileRepairPlanCell;
import com.xenione.libs.swipemaker.SwipeLayout;

public final class WorkFileRepairPlanSwipeableListViewItemContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RepairPlanItemInlineEditorView backgroundView;

  @NonNull
  public final View divider;

  @NonNull
  public final SwipeLayout foregroundView;

  /**
   * indicatorView has the same type as the root of the status indicator row binding in this
   * package, but it is found here by its own id, not through that binding.
   */
  @NonNull
  public final RepairPlanStatusIndicatorListViewItem indicatorView;

  /**
   * Typed as WorkFileRepairPlanCell; the task container binding uses the same id with
   * WorkFileRepairPlanTaskCell.
   */
  @NonNull
  public final WorkFileRepairPlanCell repairPlanCell;

  private WorkFileRepairPlanSwipeableListViewItemContainerBinding(@NonNull FrameLayout rootView,
      @NonNull RepairPlanItemInlineEditorView backgroundView, @NonNull View divider,
      @NonNull SwipeLayout foregroundView,
      @NonNull RepairPlanStatusIndicatorListViewItem indicatorView,
      @NonNull WorkFileRepairPlanCell repairPlanCell) {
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
  public static WorkFileRepairPlanSwipeableListViewItemContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the row unattached and without parent-derived layout params; attach it yourself or
    // use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFileRepairPlanSwipeableListViewItemContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false here lets parent shape the root's layout params, and the block below
    // decides whether to add it.
    View root = inflater.inflate(R.layout.work_file_repair_plan_swipeable_list_view_item_container,
        parent, false);
    // Requires a non-null parent when true; a null one fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFileRepairPlanSwipeableListViewItemContainerBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable tracks the lookup in progress, so when a child is missing the code after the
    // block can name it.
    missingId: {
      id = R.id.backgroundView;
      // The lookup returns whatever view has this id, and assigning it here casts it, so a view of
      // another class under backgroundView throws ClassCastException.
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
      // Same typed lookup: the view with id foregroundView must be a SwipeLayout or this line
      // throws ClassCastException.
      SwipeLayout foregroundView = ViewBindings.findChildViewById(rootView, id);
      if (foregroundView == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      RepairPlanStatusIndicatorListViewItem indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.repairPlanCell;
      WorkFileRepairPlanCell repairPlanCell = ViewBindings.findChildViewById(rootView, id);
      if (repairPlanCell == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new WorkFileRepairPlanSwipeableListViewItemContainerBinding((FrameLayout) rootView,
          backgroundView, divider, foregroundView, indicatorView, repairPlanCell);
    }
    // For example, with divider missing the message ends with the resource name of R.id.divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
