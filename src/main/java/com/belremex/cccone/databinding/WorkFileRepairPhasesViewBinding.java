/*
 * Wraps the repair phases layout, keeping its LinearLayout root and five child views in final
 * fields, one of them the app's RepairPlanListView. Both inflate overloads end in bind, which
 * looks up each child by resource ID in a fixed order before the private constructor runs. A
 * missing child stops binding with a NullPointerException that names its resource. A root that is
 * not a LinearLayout fails the cast at construction.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.repairPlan.RepairPlanListView;

public final class WorkFileRepairPhasesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyRepairPlanView;

  @NonNull
  public final LinearLayout headerView;

  /**
   * Typed as the app's own RepairPlanListView, so the view at repair_plan_list_view must be that
   * class or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final RepairPlanListView repairPlanListView;

  /**
   * Despite its name this is a ConstraintLayout found below the root; getRoot returns the
   * LinearLayout, not this view.
   */
  @NonNull
  public final ConstraintLayout repairPlanRoot;

  @NonNull
  public final TextView vehicleOutDateTextView;

  private WorkFileRepairPhasesViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyRepairPlanView, @NonNull LinearLayout headerView,
      @NonNull RepairPlanListView repairPlanListView,
      @NonNull ConstraintLayout repairPlanRoot, @NonNull TextView vehicleOutDateTextView) {
    this.rootView = rootView;
    this.emptyRepairPlanView = emptyRepairPlanView;
    this.headerView = headerView;
    this.repairPlanListView = repairPlanListView;
    this.repairPlanRoot = repairPlanRoot;
    this.vehicleOutDateTextView = vehicleOutDateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFileRepairPhasesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFileRepairPhasesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the returned view is the layout root itself; attaching, if
    // requested, happens by hand below.
    View root = inflater.inflate(R.layout.work_file_repair_phases_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFileRepairPhasesViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // IDs mix naming styles, such as emptyRepairPlanView and header_view, and each must match the
    // layout exactly. The first one not found is the one reported.
    missingId: {
      id = R.id.emptyRepairPlanView;
      LinearLayout emptyRepairPlanView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRepairPlanView == null) {
        break missingId;
      }

      id = R.id.header_view;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.repair_plan_list_view;
      RepairPlanListView repairPlanListView = ViewBindings.findChildViewById(rootView, id);
      if (repairPlanListView == null) {
        break missingId;
      }

      id = R.id.repairPlanRoot;
      ConstraintLayout repairPlanRoot = ViewBindings.findChildViewById(rootView, id);
      if (repairPlanRoot == null) {
        break missingId;
      }

      id = R.id.vehicle_out_date_text_view;
      TextView vehicleOutDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleOutDateTextView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups succeed, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      return new WorkFileRepairPhasesViewBinding((LinearLayout) rootView, emptyRepairPlanView,
          headerView, repairPlanListView, repairPlanRoot, vehicleOutDateTextView);
    }
    // id holds the failed lookup's ID, and getResourceName renders it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
