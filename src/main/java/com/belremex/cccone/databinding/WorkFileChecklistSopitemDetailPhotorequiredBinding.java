/*
 * Binds the work_file_checklist_sopitem_detail_photorequired layout, whose root is a
 * NestedScrollView, to six typed child references. The two inflate overloads create the view tree
 * and pass it to bind. bind resolves each child id in turn and builds the binding only when all
 * six are present, so callers either get a complete binding or an exception, never a partly filled
 * one.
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

public final class WorkFileChecklistSopitemDetailPhotorequiredBinding implements ViewBinding {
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

  private WorkFileChecklistSopitemDetailPhotorequiredBinding(@NonNull NestedScrollView rootView,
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
  public static WorkFileChecklistSopitemDetailPhotorequiredBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the resulting root has no
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFileChecklistSopitemDetailPhotorequiredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the value handed to bind is always the inflated
    // NestedScrollView, whatever attachToParent says; attaching happens on the following line.
    View root = inflater.inflate(R.layout.work_file_checklist_sopitem_detail_photorequired, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFileChecklistSopitemDetailPhotorequiredBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Each assignment to id happens before its lookup, so a break leaves id holding exactly the id
    // that was not found; if cloudImageView and completeBtn are both absent, the message names
    // cloudImageView's id.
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

      // Casting the root is the last step, so a root that is not a NestedScrollView fails with a
      // ClassCastException only after all six children are found.
      return new WorkFileChecklistSopitemDetailPhotorequiredBinding((NestedScrollView) rootView,
          cloudImageView, completeBtn, descriptionTextview, notesEdittext, photoRequired,
          scrollInnerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind signals an absent child by throwing rather than by returning null, which keeps its
    // @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
