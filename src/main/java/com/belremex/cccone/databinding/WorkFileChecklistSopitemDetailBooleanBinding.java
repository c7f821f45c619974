/*
 * Inflates the work_file_checklist_sopitem_detail_boolean layout and binds its NestedScrollView
 * root and six views: an image view, a complete button, a description, a notes field, a
 * photo-required label and the inner ConstraintLayout. Both inflate overloads feed bind, the only
 * path to the private constructor, so every instance holds all six references. When any lookup
 * returns null, bind throws a NullPointerException naming that view's resource. Fields are final
 * and set once.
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

public final class WorkFileChecklistSopitemDetailBooleanBinding implements ViewBinding {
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
  public final TextView photoRequired;

  @NonNull
  public final ConstraintLayout scrollInnerContent;

  private WorkFileChecklistSopitemDetailBooleanBinding(@NonNull NestedScrollView rootView,
      @NonNull CloudImageView cloudImageView, @NonNull Button completeBtn,
      @NonNull TextView descriptionTextview, @NonNull EditText notesEdittext,
      @NonNull TextView photoRequired, @NonNull ConstraintLayout scrollInnerContent) {
    this.rootView = rootView;
    this.cloudImageView = cloudImageView;
    this.completeBtn = completeBtn;
    this.descriptionTextview = descriptionTextview;
    this.notesEdittext = notesEdittext;
    this.photoRequired = photoRequired;
    this.scrollInnerContent = scrollInnerContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFileChecklistSopitemDetailBooleanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes in the XML are not applied, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFileChecklistSopitemDetailBooleanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens separately below, and
    // parent.addView runs on whatever parent was given, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.work_file_checklist_sopitem_detail_boolean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFileChecklistSopitemDetailBooleanBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup; when a lookup fails, the break leaves id holding that
    // view's id for the message below, and no later views are searched.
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

      // Reached only after all six lookups succeed; the cast then requires the layout's root to be
      // a NestedScrollView or throws ClassCastException.
      return new WorkFileChecklistSopitemDetailBooleanBinding((NestedScrollView) rootView,
          cloudImageView, completeBtn, descriptionTextview, notesEdittext, photoRequired,
          scrollInnerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
