/*
 * Wraps one inflated repair plan list row, a RelativeLayout holding three TextViews, and exposes
 * each child as a non-null public field. Both inflate overloads build the tree from
 * R.layout.work_file_repair_plan_list_view_item and pass it to bind. bind is the one caller of the
 * private constructor, and it can also be used on a row inflated elsewhere. A tree lacking any of
 * the three ids makes bind throw instead of returning a partly filled binding.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class WorkFileRepairPlanListViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView completedDateTitle;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView scheduledCompleteDateLabel;

  private WorkFileRepairPlanListViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView completedDateTitle, @NonNull TextView nameLabel,
      @NonNull TextView scheduledCompleteDateLabel) {
    this.rootView = rootView;
    this.completedDateTitle = completedDateTitle;
    this.nameLabel = nameLabel;
    this.scheduledCompleteDateLabel = scheduledCompleteDateLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's own layout_* attributes are not turned into layout params, so
   * the containing list decides the row's params when it is added.
   */
  @NonNull
  public static WorkFileRepairPlanListViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFileRepairPlanListViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout params here;
    // attaching is done by the branch below.
    View root = inflater.inflate(R.layout.work_file_repair_plan_list_view_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFileRepairPlanListViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the first id that was not found, and
    // later ids are not searched.
    missingId: {
      id = R.id.completedDateTitle;
      TextView completedDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (completedDateTitle == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.scheduled_complete_date_label;
      TextView scheduledCompleteDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (scheduledCompleteDateLabel == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new WorkFileRepairPlanListViewItemBinding((RelativeLayout) rootView,
          completedDateTitle, nameLabel, scheduledCompleteDateLabel);
    }
    // For example, if name_label is absent, the message ends with that id's full resource name in
    // package:id/name_label form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
