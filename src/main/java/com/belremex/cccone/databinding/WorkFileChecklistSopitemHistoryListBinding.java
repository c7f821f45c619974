/*
 * Binds the work_file_checklist_sopitem_history_list layout, rooted in a ConstraintLayout, to a
 * divider, a RecyclerView and a title text view. inflate creates the views and hands the root to
 * bind. bind finds the three children by id and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class WorkFileChecklistSopitemHistoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Only the RecyclerView reference is bound here; its adapter and layout manager are not set
   * anywhere in this class.
   */
  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView historyTitle;

  private WorkFileChecklistSopitemHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull RecyclerView historyList, @NonNull TextView historyTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.historyList = historyList;
    this.historyTitle = historyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFileChecklistSopitemHistoryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and false, so the root comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFileChecklistSopitemHistoryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the ConstraintLayout root rather than the parent.
    View root = inflater.inflate(R.layout.work_file_checklist_sopitem_history_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFileChecklistSopitemHistoryListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Checked in the order divider, historyList, historyTitle; the first absent one is the id that
    // ends up in the message.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.historyList;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.historyTitle;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, otherwise this cast throws a
      // ClassCastException.
      return new WorkFileChecklistSopitemHistoryListBinding((ConstraintLayout) rootView, divider,
          historyList, historyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
