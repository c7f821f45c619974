/*
 * Wraps one work file task row: a FrameLayout root holding a ConstraintLayout, an ImageView, two
 * TextViews and two plain Views, each exposed as a non-null field. The inflate overloads build the
 * tree from R.layout.work_file_task_list_view_item and call bind. bind is the only caller of the
 * private constructor and also accepts a row inflated elsewhere. It searches six ids in
 * declaration order and returns a binding only when every one is found.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class WorkFileTaskListViewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView assignedToTextView;

  @NonNull
  public final View dividerView;

  /**
   * This ConstraintLayout is found by id below the root; the children listed after it may sit
   * inside it or beside it, since each lookup searches the root's whole subtree.
   */
  @NonNull
  public final ConstraintLayout dropShadowConstraintLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final View statusIndicatorView;

  private WorkFileTaskListViewItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView assignedToTextView, @NonNull View dividerView,
      @NonNull ConstraintLayout dropShadowConstraintLayout, @NonNull ImageView iconView,
      @NonNull TextView nameLabel, @NonNull View statusIndicatorView) {
    this.rootView = rootView;
    this.assignedToTextView = assignedToTextView;
    this.dividerView = dividerView;
    this.dropShadowConstraintLayout = dropShadowConstraintLayout;
    this.iconView = iconView;
    this.nameLabel = nameLabel;
    this.statusIndicatorView = statusIndicatorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFileTaskListViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Omitting the parent means the root's layout_* attributes are dropped until the row is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFileTaskListViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method gets the row's own root back; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.work_file_task_list_view_item, parent, false);
    // Passing true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFileTaskListViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so after a break id names the first missing view
    // and later ids are not searched.
    missingId: {
      id = R.id.assignedToTextView;
      TextView assignedToTextView = ViewBindings.findChildViewById(rootView, id);
      if (assignedToTextView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.dropShadowConstraintLayout;
      // The found view is cast to ConstraintLayout on assignment; a view of another class with
      // this id throws ClassCastException instead of breaking out.
      ConstraintLayout dropShadowConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropShadowConstraintLayout == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.statusIndicatorView;
      // statusIndicatorView and dividerView are typed as plain View, so any view class with these
      // ids passes.
      View statusIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicatorView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException.
      return new WorkFileTaskListViewItemBinding((FrameLayout) rootView, assignedToTextView,
          dividerView, dropShadowConstraintLayout, iconView, nameLabel, statusIndicatorView);
    }
    // For example, if iconView is missing, the nameLabel and statusIndicatorView lookups are
    // skipped and the message ends with the resource name of R.id.iconView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
