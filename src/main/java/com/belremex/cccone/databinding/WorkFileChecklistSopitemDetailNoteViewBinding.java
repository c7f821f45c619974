/*
 * Inflates the work_file_checklist_sopitem_detail_note_view layout and binds its ConstraintLayout
 * root and six views: cancel and save buttons, their container, a notes field, its error label and
 * sopItemNoteDetail. Five of these are found by id; sopItemNoteDetail is the root itself. Both
 * inflate overloads end in bind, which builds the object only when all five lookups succeed.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class WorkFileChecklistSopitemDetailNoteViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ConstraintLayout containerSaveCancel;

  @NonNull
  public final EditText notesEdittext;

  @NonNull
  public final TextView notesErrorMessage;

  @NonNull
  public final Button saveButton;

  /**
   * Same object as rootView, because bind uses the root directly instead of a lookup, so this
   * field and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout sopItemNoteDetail;

  private WorkFileChecklistSopitemDetailNoteViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull ConstraintLayout containerSaveCancel,
      @NonNull EditText notesEdittext, @NonNull TextView notesErrorMessage,
      @NonNull Button saveButton, @NonNull ConstraintLayout sopItemNoteDetail) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.containerSaveCancel = containerSaveCancel;
    this.notesEdittext = notesEdittext;
    this.notesErrorMessage = notesErrorMessage;
    this.saveButton = saveButton;
    this.sopItemNoteDetail = sopItemNoteDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFileChecklistSopitemDetailNoteViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFileChecklistSopitemDetailNoteViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it; the addView below attaches
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.work_file_checklist_sopitem_detail_note_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFileChecklistSopitemDetailNoteViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being sought at each step, so when a lookup returns null the break leaves
    // that view's id for the message below.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.container_save_cancel;
      ConstraintLayout containerSaveCancel = ViewBindings.findChildViewById(rootView, id);
      if (containerSaveCancel == null) {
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

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Taking the root itself sets no id and cannot break; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout sopItemNoteDetail = (ConstraintLayout) rootView;

      return new WorkFileChecklistSopitemDetailNoteViewBinding((ConstraintLayout) rootView,
          cancelButton, containerSaveCancel, notesEdittext, notesErrorMessage, saveButton,
          sopItemNoteDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
