/*
 * Inflates the work_file_checklist_sopitem_detail_note_required layout and binds its
 * NestedScrollView root and seven views: an image view, a complete button, a description, a notes
 * field, its error label, a photo-required label and the inner ConstraintLayout. Both inflate
 * overloads end in bind, the only caller of the private constructor. bind looks up each view by id
 * and throws a NullPointerException naming the first missing one, so no instance is made with a
 * view absent.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.framework.ui.CloudImageView;

public final class WorkFileChecklistSopitemDetailNoteRequiredBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CloudImageView cloudImageView;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final TextView descriptionTextview;

  @NonNull
  public final EditText notesEdittext;

  @NonNull
  public final TextView notesErrorMessage;

  @NonNull
  public final TextView photoRequired;

  @NonNull
  public final ConstraintLayout scrollInnerContent;

  private WorkFileChecklistSopitemDetailNoteRequiredBinding(@NonNull NestedScrollView rootView,
      @NonNull CloudImageView cloudImageView, @NonNull Button completeBtn,
      @NonNull TextView descriptionTextview, @NonNull EditText notesEdittext,
      @NonNull TextView notesErrorMessage, @NonNull TextView photoRequired,
      @NonNull ConstraintLayout scrollInnerContent) {
    this.rootView = rootView;
    this.cloudImageView = cloudImageView;
    this.completeBtn = completeBtn;
    this.descriptionTextview = descriptionTextview;
    this.notesEdittext = notesEdittext;
    this.notesErrorMessage = notesErrorMessage;
    this.photoRequired = photoRequired;
    this.scrollInnerContent = scrollInnerContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFileChecklistSopitemDetailNoteRequiredBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes from the XML are not applied and the
    // returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFileChecklistSopitemDetailNoteRequiredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this step; the addView below attaches it and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.work_file_checklist_sopitem_detail_note_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFileChecklistSopitemDetailNoteRequiredBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the view being sought, so after a break it names the first
    // absent view in this order, from cloudImageView through scrollInnerContent.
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

      // Runs only after all seven views are found; the cast throws ClassCastException if the
      // layout's root is not a NestedScrollView.
      return new WorkFileChecklistSopitemDetailNoteRequiredBinding((NestedScrollView) rootView,
          cloudImageView, completeBtn, descriptionTextview, notesEdittext, notesErrorMessage,
          photoRequired, scrollInnerContent);
    }
    // Converts the int id into its resource name so the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
