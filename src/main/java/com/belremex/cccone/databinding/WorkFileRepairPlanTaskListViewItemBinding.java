/*
 * Wraps one repair plan task row: a RelativeLayout root with five TextViews, each exposed as a
 * non-null field. The inflate overloads build the tree from
 * R.layout.work_file_repair_plan_task_list_view_item and hand it to bind. bind is the one caller
 * of the private constructor and can also take a row that was inflated already. It checks the five
 * ids in order and throws on the first one absent. It shares three ids with the plain repair plan
 * row binding and adds original_start_date_label and textView5.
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

public final class WorkFileRepairPlanTaskListViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView completedDateTitle;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView originalStartDateLabel;

  @NonNull
  public final TextView scheduledCompleteDateLabel;

  @NonNull
  public final TextView textView5;

  private WorkFileRepairPlanTaskListViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView completedDateTitle, @NonNull TextView nameLabel,
      @NonNull TextView originalStartDateLabel, @NonNull TextView scheduledCompleteDateLabel,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.completedDateTitle = completedDateTitle;
    this.nameLabel = nameLabel;
    this.originalStartDateLabel = originalStartDateLabel;
    this.scheduledCompleteDateLabel = scheduledCompleteDateLabel;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFileRepairPlanTaskListViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_* attributes unused until the row is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFileRepairPlanTaskListViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, not parent, and bind
    // receives that root.
    View root = inflater.inflate(R.layout.work_file_repair_plan_task_list_view_item, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFileRepairPlanTaskListViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id before searching, so a break leaves id naming the first absent view
    // and skips the remaining lookups.
    missingId: {
      id = R.id.completedDateTitle;
      TextView completedDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (completedDateTitle == null) {
        break missingId;
      }

      // The ids mix naming styles (completedDateTitle, name_label, textView5); each must match the
      // layout exactly or the lookup fails.
      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.original_start_date_label;
      TextView originalStartDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (originalStartDateLabel == null) {
        break missingId;
      }

      id = R.id.scheduled_complete_date_label;
      TextView scheduledCompleteDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (scheduledCompleteDateLabel == null) {
        break missingId;
      }

      // A lookup that finds a view of another class throws ClassCastException on assignment
      // instead of breaking out.
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Needs all five children; a root that is not a RelativeLayout throws ClassCastException at
      // this cast.
      return new WorkFileRepairPlanTaskListViewItemBinding((RelativeLayout) rootView,
          completedDateTitle, nameLabel, originalStartDateLabel, scheduledCompleteDateLabel,
          textView5);
    }
    // For example, if original_start_date_label is missing, textView5 is never looked up and the
    // message ends with that id's resource name in package:id/original_start_date_label form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
