/*
 * Holds typed references to the views of the work_file_checklist_sopitem_detail_passfail layout,
 * whose root is a NestedScrollView. Callers either inflate the layout through one of the two
 * inflate methods or hand an existing root to bind. Both paths end in bind, which looks up all
 * nine children by id and only then calls the private constructor. Every field is final and set
 * once, so a binding stays tied to the view tree it was built from, and no instance exists unless
 * every child was found.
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

public final class WorkFileChecklistSopitemDetailPassfailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CloudImageView cloudImageView;

  @NonNull
  public final ConstraintLayout containerPassFail;

  @NonNull
  public final TextView descriptionTextview;

  @NonNull
  public final Button failBtn;

  @NonNull
  public final EditText notesEdittext;

  @NonNull
  public final TextView notesErrorMessage;

  @NonNull
  public final Button passBtn;

  @NonNull
  public final TextView photoRequired;

  @NonNull
  public final ConstraintLayout scrollInnerContent;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check; the
   * constructor just stores the references.
   */
  private WorkFileChecklistSopitemDetailPassfailBinding(@NonNull NestedScrollView rootView,
      @NonNull CloudImageView cloudImageView, @NonNull ConstraintLayout containerPassFail,
      @NonNull TextView descriptionTextview, @NonNull Button failBtn,
      @NonNull EditText notesEdittext, @NonNull TextView notesErrorMessage,
      @NonNull Button passBtn, @NonNull TextView photoRequired,
      @NonNull ConstraintLayout scrollInnerContent) {
    this.rootView = rootView;
    this.cloudImageView = cloudImageView;
    this.containerPassFail = containerPassFail;
    this.descriptionTextview = descriptionTextview;
    this.failBtn = failBtn;
    this.notesEdittext = notesEdittext;
    this.notesErrorMessage = notesErrorMessage;
    this.passBtn = passBtn;
    this.photoRequired = photoRequired;
    this.scrollInnerContent = scrollInnerContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFileChecklistSopitemDetailPassfailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and gets no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFileChecklistSopitemDetailPassfailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is used only to build layout params,
    // and attaching is done by hand below, because attaching here would make inflate return the
    // parent instead of the layout's own root that bind expects.
    View root = inflater.inflate(R.layout.work_file_checklist_sopitem_detail_passfail, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null; a null parent makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFileChecklistSopitemDetailPassfailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several ids are absent the error names the first one;
    // for example, with both failBtn and passBtn absent, the message names failBtn's id.
    missingId: {
      id = R.id.cloudImageView;
      CloudImageView cloudImageView = ViewBindings.findChildViewById(rootView, id);
      if (cloudImageView == null) {
        break missingId;
      }

      id = R.id.container_pass_fail;
      ConstraintLayout containerPassFail = ViewBindings.findChildViewById(rootView, id);
      if (containerPassFail == null) {
        break missingId;
      }

      id = R.id.description_textview;
      TextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      id = R.id.failBtn;
      Button failBtn = ViewBindings.findChildViewById(rootView, id);
      if (failBtn == null) {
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

      id = R.id.passBtn;
      Button passBtn = ViewBindings.findChildViewById(rootView, id);
      if (passBtn == null) {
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

      // The cast requires the root passed to bind to be a NestedScrollView; any other root type
      // throws a ClassCastException here, even though every child was found.
      return new WorkFileChecklistSopitemDetailPassfailBinding((NestedScrollView) rootView,
          cloudImageView, containerPassFail, descriptionTextview, failBtn, notesEdittext,
          notesErrorMessage, passBtn, photoRequired, scrollInnerContent);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
