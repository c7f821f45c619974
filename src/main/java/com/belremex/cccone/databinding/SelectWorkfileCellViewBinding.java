/*
 * Binds the select_workfile_cell_view layout, whose root is a ConstraintLayout holding five
 * TextView labels and three plain View anchors, all of which must be present. inflate creates the
 * tree and optionally adds it to a parent, then hands it to bind. bind looks up the eight children
 * in a fixed order and builds the binding only if none is missing; otherwise it throws with the
 * name of the first ID that could not be found.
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

public final class SelectWorkfileCellViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalInfoLabel;

  @NonNull
  public final View anchor;

  @NonNull
  public final TextView claimNumberLabel;

  @NonNull
  public final View claimNumberLabelAnchor;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView insuranceCompanyLabel;

  @NonNull
  public final TextView ownerNameLabel;

  @NonNull
  public final View ownerNameLabelAnchor;

  private SelectWorkfileCellViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalInfoLabel, @NonNull View anchor,
      @NonNull TextView claimNumberLabel, @NonNull View claimNumberLabelAnchor,
      @NonNull TextView dateLabel, @NonNull TextView insuranceCompanyLabel,
      @NonNull TextView ownerNameLabel, @NonNull View ownerNameLabelAnchor) {
    this.rootView = rootView;
    this.additionalInfoLabel = additionalInfoLabel;
    this.anchor = anchor;
    this.claimNumberLabel = claimNumberLabel;
    this.claimNumberLabelAnchor = claimNumberLabelAnchor;
    this.dateLabel = dateLabel;
    this.insuranceCompanyLabel = insuranceCompanyLabel;
    this.ownerNameLabel = ownerNameLabel;
    this.ownerNameLabelAnchor = ownerNameLabelAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectWorkfileCellViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectWorkfileCellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, with parent serving only
    // to build its layout parameters. The manual addView that follows needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.select_workfile_cell_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectWorkfileCellViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the constructor call and lands on the throw, with id
    // still set to the ID just tried. For example, if both dateLabel and ownerNameLabel are
    // absent, the fifth lookup breaks first and the message names dateLabel.
    missingId: {
      id = R.id.additionalInfoLabel;
      // The result type comes from the assignment, so a view with this ID that is not a TextView
      // fails with a ClassCastException rather than being reported as missing.
      TextView additionalInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoLabel == null) {
        break missingId;
      }

      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.claimNumberLabel;
      TextView claimNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (claimNumberLabel == null) {
        break missingId;
      }

      id = R.id.claimNumberLabelAnchor;
      View claimNumberLabelAnchor = ViewBindings.findChildViewById(rootView, id);
      if (claimNumberLabelAnchor == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.insuranceCompanyLabel;
      TextView insuranceCompanyLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCompanyLabel == null) {
        break missingId;
      }

      id = R.id.ownerNameLabel;
      TextView ownerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameLabel == null) {
        break missingId;
      }

      id = R.id.ownerNameLabelAnchor;
      View ownerNameLabelAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameLabelAnchor == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SelectWorkfileCellViewBinding((ConstraintLayout) rootView, additionalInfoLabel,
          anchor, claimNumberLabel, claimNumberLabelAnchor, dateLabel, insuranceCompanyLabel,
          ownerNameLabel, ownerNameLabelAnchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
