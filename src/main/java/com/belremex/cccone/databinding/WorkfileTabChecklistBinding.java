/*
 * Inflates the workfile checklist tab layout and exposes its ConstraintLayout root, a content
 * FrameLayout, a filter TabLayout, the fabContainer RelativeLayout with its fabText label, and a
 * nested binding for the empty-checklist view. bind resolves children by ID in a fixed order and
 * wraps the included empty view in its own binding. It throws on the first missing ID. Inflate
 * always routes through bind after optionally attaching the root.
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
import com.google.android.material.tabs.TabLayout;

public final class WorkfileTabChecklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout checklistContentView;

  @NonNull
  public final TabLayout checklistFiltersTabLayout;

  @NonNull
  public final ConstraintLayout checklistTabRoot;

  /**
   * Holds a binding rather than a raw View. It is built by WorkfileChecklistEmptyViewBinding.bind
   * from the view found under the emptyChecklistView ID.
   */
  @NonNull
  public final WorkfileChecklistEmptyViewBinding emptyChecklistView;

  @NonNull
  public final RelativeLayout fabContainer;

  @NonNull
  public final TextView fabText;

  private WorkfileTabChecklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout checklistContentView, @NonNull TabLayout checklistFiltersTabLayout,
      @NonNull ConstraintLayout checklistTabRoot,
      @NonNull WorkfileChecklistEmptyViewBinding emptyChecklistView,
      @NonNull RelativeLayout fabContainer, @NonNull TextView fabText) {
    this.rootView = rootView;
    this.checklistContentView = checklistContentView;
    this.checklistFiltersTabLayout = checklistFiltersTabLayout;
    this.checklistTabRoot = checklistTabRoot;
    this.emptyChecklistView = emptyChecklistView;
    this.fabContainer = fabContainer;
    this.fabText = fabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkfileTabChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkfileTabChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workfile_tab_checklist, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root as the ConstraintLayout itself; a null parent with
      // attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkfileTabChecklistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.checklistContentView;
      FrameLayout checklistContentView = ViewBindings.findChildViewById(rootView, id);
      if (checklistContentView == null) {
        break missingId;
      }

      id = R.id.checklistFiltersTabLayout;
      TabLayout checklistFiltersTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (checklistFiltersTabLayout == null) {
        break missingId;
      }

      // checklistTabRoot is the root itself, not a child lookup, so it and getRoot refer to the
      // same ConstraintLayout.
      ConstraintLayout checklistTabRoot = (ConstraintLayout) rootView;

      id = R.id.emptyChecklistView;
      View emptyChecklistView = ViewBindings.findChildViewById(rootView, id);
      if (emptyChecklistView == null) {
        break missingId;
      }
      // The included view is found as a plain View and then bound separately. Any failure inside
      // the nested bind comes from that call, not through this method's missingId path.
      WorkfileChecklistEmptyViewBinding binding_emptyChecklistView = WorkfileChecklistEmptyViewBinding.bind(emptyChecklistView);

      id = R.id.fabContainer;
      RelativeLayout fabContainer = ViewBindings.findChildViewById(rootView, id);
      if (fabContainer == null) {
        break missingId;
      }

      id = R.id.fabText;
      TextView fabText = ViewBindings.findChildViewById(rootView, id);
      if (fabText == null) {
        break missingId;
      }

      return new WorkfileTabChecklistBinding((ConstraintLayout) rootView, checklistContentView,
          checklistFiltersTabLayout, checklistTabRoot, binding_emptyChecklistView, fabContainer,
          fabText);
    }
    // Reached only by break, with id holding the last ID tried. For example, if fabContainer is
    // absent the message names fabContainer, and fabText is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
