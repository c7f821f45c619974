/*
 * Holds the views of one repair plan status indicator row: a LinearLayout root with a top View, an
 * ImageView and a bottom View, each exposed as a non-null field. The inflate overloads build the
 * tree from R.layout.work_file_repair_plan_status_indicator_list_view_item and then call bind.
 * bind checks the three ids in a fixed order and builds the binding only when all three are found.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class WorkFileRepairPlanStatusIndicatorListViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View topView;

  private WorkFileRepairPlanStatusIndicatorListViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomView, @NonNull ImageView icon, @NonNull View topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.icon = icon;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFileRepairPlanStatusIndicatorListViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the layout_* attributes on the root are not applied until some container
    // gives the root its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFileRepairPlanStatusIndicatorListViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than parent, which bind
    // needs as its root.
    View root = inflater.inflate(R.layout.work_file_repair_plan_status_indicator_list_view_item,
        parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFileRepairPlanStatusIndicatorListViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run bottomView, icon, topView, and the first miss ends the block with id left on
    // that view's id.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // This is a framework id, so a missing icon is reported with the resource name
      // android:id/icon.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new WorkFileRepairPlanStatusIndicatorListViewItemBinding((LinearLayout) rootView,
          bottomView, icon, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
