/*
 * Gives typed access to the views of workfile_tab_tasks, with no bindable variables and no
 * rebinding. bind looks up each required child by id, stops at the first one missing, and throws a
 * NullPointerException that names that id's resource. inflate inflates the layout without
 * attaching it, adds it to the parent when asked, and then hands the root to bind. The root
 * ConstraintLayout is returned by getRoot and is also exposed as tasksTabRoot.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.belremex.cccone.R;
import com.google.android.material.tabs.TabLayout;

public final class WorkfileTabTasksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyTasksText;

  @NonNull
  public final LinearLayout emptyTasksView;

  @NonNull
  public final RelativeLayout fabContainer;

  @NonNull
  public final TextView fabText;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TabLayout taskFiltersTabLayout;

  @NonNull
  public final ConstraintLayout tasksTabRoot;

  private WorkfileTabTasksBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyTasksText, @NonNull LinearLayout emptyTasksView,
      @NonNull RelativeLayout fabContainer, @NonNull TextView fabText,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull TabLayout taskFiltersTabLayout,
      @NonNull ConstraintLayout tasksTabRoot) {
    this.rootView = rootView;
    this.emptyTasksText = emptyTasksText;
    this.emptyTasksView = emptyTasksView;
    this.fabContainer = fabContainer;
    this.fabText = fabText;
    this.recyclerView = recyclerView;
    this.taskFiltersTabLayout = taskFiltersTabLayout;
    this.tasksTabRoot = tasksTabRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkfileTabTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkfileTabTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent. It is
    // added by hand below, and a null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.workfile_tab_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkfileTabTasksBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break out of this block leaves it
    // naming the first view that was not found.
    missingId: {
      id = R.id.emptyTasksText;
      TextView emptyTasksText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTasksText == null) {
        break missingId;
      }

      id = R.id.emptyTasksView;
      LinearLayout emptyTasksView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTasksView == null) {
        break missingId;
      }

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

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.taskFiltersTabLayout;
      TabLayout taskFiltersTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskFiltersTabLayout == null) {
        break missingId;
      }

      // The root is not looked up by id; a root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout tasksTabRoot = (ConstraintLayout) rootView;

      return new WorkfileTabTasksBinding((ConstraintLayout) rootView, emptyTasksText, emptyTasksView,
          fabContainer, fabText, recyclerView, taskFiltersTabLayout, tasksTabRoot);
    }
    // The numeric id is turned into its resource name for the message; for example, a missing
    // fabText is reported by the resource name of R.id.fabText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
