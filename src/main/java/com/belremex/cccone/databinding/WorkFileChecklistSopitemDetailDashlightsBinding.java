/*
 * Inflates the work_file_checklist_sopitem_detail_dashlights layout and binds its NestedScrollView
 * root and ten views, among them a GridView, a notes field with its error label and the inner
 * ConstraintLayout. Both inflate overloads feed bind, which finds nine of the views by id. The
 * tenth, nsvDash, is the root itself rather than a looked-up child. bind builds the object only
 * when every lookup succeeds and otherwise throws a NullPointerException naming the first missing
 * id.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.framework.ui.CloudImageView;

public final class WorkFileChecklistSopitemDetailDashlightsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CloudImageView cloudImageView;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final TextView descriptionTextview;

  @NonNull
  public final View divider;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final EditText notesEdittext;

  @NonNull
  public final TextView notesErrorMessage;

  /**
   * Same object as rootView, because bind takes it straight from the root instead of searching for
   * it, so nsvDash and getRoot() refer to one view.
   */
  @NonNull
  public final NestedScrollView nsvDash;

  @NonNull
  public final TextView photoRequired;

  @NonNull
  public final ConstraintLayout scrollInnerContent;

  private WorkFileChecklistSopitemDetailDashlightsBinding(@NonNull NestedScrollView rootView,
      @NonNull CloudImageView cloudImageView, @NonNull Button completeBtn,
      @NonNull TextView descriptionTextview, @NonNull View divider, @NonNull GridView gridView,
      @NonNull EditText notesEdittext, @NonNull TextView notesErrorMessage,
      @NonNull NestedScrollView nsvDash, @NonNull TextView photoRequired,
      @NonNull ConstraintLayout scrollInnerContent) {
    this.rootView = rootView;
    this.cloudImageView = cloudImageView;
    this.completeBtn = completeBtn;
    this.descriptionTextview = descriptionTextview;
    this.divider = divider;
    this.gridView = gridView;
    this.notesEdittext = notesEdittext;
    this.notesErrorMessage = notesErrorMessage;
    this.nsvDash = nsvDash;
    this.photoRequired = photoRequired;
    this.scrollInnerContent = scrollInnerContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFileChecklistSopitemDetailDashlightsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFileChecklistSopitemDetailDashlightsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is never attached to during inflation;
    // the addView below does that and needs a non-null parent.
    View root = inflater.inflate(R.layout.work_file_checklist_sopitem_detail_dashlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFileChecklistSopitemDetailDashlightsBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups follow in a fixed order, each setting id first, so leaving the block early
    // keeps id at the first view that came back null, for the message below.
    missingId: {
      id = R.id.cloudImageView;
      CloudImageView cloudImageView = ViewBindings.findChildViewById(rootView, id);
      if (cloudImageView == null) {
        break missingId;
      }

      id = R.id.completeBtn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.description_textview;
      TextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.notes_edittext;
      EditText notesEdittext = ViewBindings.findChildViewById(rootView, id);
      if (notesEdittext == null) {
        break missingId;
      }

      id = R.id.notesErrorMessage;
      TextView notesErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (notesErrorMessage == null) {
        break missingId;
      }

      // No id is set and nothing can break at this step; a root that is not a NestedScrollView
      // throws ClassCastException here, before photoRequired and scrollInnerContent are checked.
      NestedScrollView nsvDash = (NestedScrollView) rootView;

      id = R.id.photoRequired;
      TextView photoRequired = ViewBindings.findChildViewById(rootView, id);
      if (photoRequired == null) {
        break missingId;
      }

      id = R.id.scrollInnerContent;
      ConstraintLayout scrollInnerContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollInnerContent == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once through nsvDash, so both
      // fields hold the same view.
      return new WorkFileChecklistSopitemDetailDashlightsBinding((NestedScrollView) rootView,
          cloudImageView, completeBtn, descriptionTextview, divider, gridView, notesEdittext,
          notesErrorMessage, nsvDash, photoRequired, scrollInnerContent);
    }
    // Only the first missing view is reported; views after it in the order above are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
