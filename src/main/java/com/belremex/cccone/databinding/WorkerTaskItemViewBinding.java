/*
 * Holds typed references to an inflated worker task item layout: its root FrameLayout and seven
 * child views, so callers skip repeated lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each child by ID, checking them in a fixed order, and
 * builds the binding through the private constructor. It throws at the first child it cannot find,
 * so a returned binding never holds a null view. appointItemRoot and getRoot both refer to the
 * same root FrameLayout.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class WorkerTaskItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The layout's root cast to FrameLayout in bind, not a looked-up child; it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final FrameLayout appointItemRoot;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView dueDateTime;

  @NonNull
  public final TextView repairOrderIdLabel;

  @NonNull
  public final RelativeLayout shadowFrame;

  @NonNull
  public final TextView taskNameLabel;

  @NonNull
  public final TextView vehicleLabel;

  private WorkerTaskItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout appointItemRoot, @NonNull ConstraintLayout constraintLayout,
      @NonNull View divider, @NonNull TextView dueDateTime, @NonNull TextView repairOrderIdLabel,
      @NonNull RelativeLayout shadowFrame, @NonNull TextView taskNameLabel,
      @NonNull TextView vehicleLabel) {
    this.rootView = rootView;
    this.appointItemRoot = appointItemRoot;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.dueDateTime = dueDateTime;
    this.repairOrderIdLabel = repairOrderIdLabel;
    this.shadowFrame = shadowFrame;
    this.taskNameLabel = taskNameLabel;
    this.vehicleLabel = vehicleLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerTaskItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerTaskItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself rather than the
    // parent. The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.worker_task_item_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerTaskItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the one that was not found.
    int id;
    missingId: {
      // No lookup is needed for the root; the cast throws ClassCastException if the view passed in
      // is not a FrameLayout.
      FrameLayout appointItemRoot = (FrameLayout) rootView;

      id = R.id.constraintLayout;
      // findChildViewById returns null when no child has this ID, which sends control to the throw
      // after the block with id still naming this view.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dueDateTime;
      TextView dueDateTime = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTime == null) {
        break missingId;
      }

      id = R.id.repair_order_id_label;
      TextView repairOrderIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (repairOrderIdLabel == null) {
        break missingId;
      }

      id = R.id.shadowFrame;
      RelativeLayout shadowFrame = ViewBindings.findChildViewById(rootView, id);
      if (shadowFrame == null) {
        break missingId;
      }

      id = R.id.task_name_label;
      TextView taskNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskNameLabel == null) {
        break missingId;
      }

      id = R.id.vehicle_label;
      TextView vehicleLabel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLabel == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned a view.
      return new WorkerTaskItemViewBinding((FrameLayout) rootView, appointItemRoot,
          constraintLayout, divider, dueDateTime, repairOrderIdLabel, shadowFrame, taskNameLabel,
          vehicleLabel);
    }
    // Turns the failed int ID into its full resource name so the exception message names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
