/*
 * Gives typed access to the views of the work_file_checklist_sopitem_history_item layout, whose
 * root is a ConstraintLayout holding an image view, three text views and a status indicator view.
 * Both inflate overloads build the tree and pass it to bind. bind checks the five child ids in
 * order and constructs the binding only if each one is found, otherwise it throws a
 * NullPointerException with the resource name of the first absent id.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.framework.ui.CloudImageView;

public final class WorkFileChecklistSopitemHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CloudImageView cloudImageView;

  @NonNull
  public final TextView createdByTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView notesTextView;

  /**
   * Held as a plain View, so the lookup accepts whatever view class carries this id.
   */
  @NonNull
  public final View statusIndicatorView;

  /**
   * Private; bind calls it only after all five lookups succeed.
   */
  private WorkFileChecklistSopitemHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CloudImageView cloudImageView, @NonNull TextView createdByTextView,
      @NonNull TextView dateTextView, @NonNull TextView notesTextView,
      @NonNull View statusIndicatorView) {
    this.rootView = rootView;
    this.cloudImageView = cloudImageView;
    this.createdByTextView = createdByTextView;
    this.dateTextView = dateTextView;
    this.notesTextView = notesTextView;
    this.statusIndicatorView = statusIndicatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFileChecklistSopitemHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller gets a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFileChecklistSopitemHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left out of the inflater call so that the returned view is always the item's
    // own root, which bind needs; attaching is done below when requested.
    View root = inflater.inflate(R.layout.work_file_checklist_sopitem_history_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but no parent was given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFileChecklistSopitemHistoryItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // When several ids are absent, the first in this sequence wins; for example, with dateTextView
    // and notesTextView both absent, the error names dateTextView's id.
    missingId: {
      id = R.id.cloudImageView;
      CloudImageView cloudImageView = ViewBindings.findChildViewById(rootView, id);
      if (cloudImageView == null) {
        break missingId;
      }

      id = R.id.createdByTextView;
      TextView createdByTextView = ViewBindings.findChildViewById(rootView, id);
      if (createdByTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.notesTextView;
      TextView notesTextView = ViewBindings.findChildViewById(rootView, id);
      if (notesTextView == null) {
        break missingId;
      }

      id = R.id.statusIndicatorView;
      View statusIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicatorView == null) {
        break missingId;
      }

      // Requires the bound root to be a ConstraintLayout; any other root class throws a
      // ClassCastException.
      return new WorkFileChecklistSopitemHistoryItemBinding((ConstraintLayout) rootView,
          cloudImageView, createdByTextView, dateTextView, notesTextView, statusIndicatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
