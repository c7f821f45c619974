/*
 * Wraps a layout whose root is itself the ExpandableListView. The root is exposed both through
 * getRoot and through checklistPhasesList, so there are no child lookups and no missing-ID path.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belremex.cccone.R;

public final class WorkFileChecklistSummaryViewBinding implements ViewBinding {
  @NonNull
  private final ExpandableListView rootView;

  @NonNull
  public final ExpandableListView checklistPhasesList;

  private WorkFileChecklistSummaryViewBinding(@NonNull ExpandableListView rootView,
      @NonNull ExpandableListView checklistPhasesList) {
    this.rootView = rootView;
    this.checklistPhasesList = checklistPhasesList;
  }

  @Override
  @NonNull
  public ExpandableListView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFileChecklistSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached list, because there is no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFileChecklistSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_file_checklist_summary_view, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFileChecklistSummaryViewBinding bind(@NonNull View rootView) {
    // This is the only validation of the input; a non-null root of any other type fails the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are the same object, so getRoot and checklistPhasesList both return
    // it.
    ExpandableListView checklistPhasesList = (ExpandableListView) rootView;

    return new WorkFileChecklistSummaryViewBinding((ExpandableListView) rootView,
        checklistPhasesList);
  }
}
