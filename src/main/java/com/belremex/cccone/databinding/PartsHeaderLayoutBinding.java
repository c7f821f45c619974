/*
 * Holds direct references to the views of the parts header layout: a ConstraintLayout with eight
 * text views and a left-edge guideline. The inflate overloads inflate that layout, optionally
 * attach it to a parent, and then call bind. bind finds each required child by ID and fails fast
 * with the resource name of the first one missing.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

/**
 * Immutable holder: every field is assigned once in the private constructor, and the only way to
 * get an instance is through bind.
 */
public final class PartsHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind casts the root itself to layoutRoot instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView partDescription;

  @NonNull
  public final TextView partDueDate;

  @NonNull
  public final TextView partLineNumber;

  @NonNull
  public final TextView partNumber;

  @NonNull
  public final TextView partStatus;

  @NonNull
  public final TextView partsHeaderOrdQuantity;

  @NonNull
  public final TextView partsHeaderRecQuantity;

  @NonNull
  public final TextView partsHeaderRoQuantity;

  @NonNull
  public final Guideline screenLeftEdgeGuideLine;

  private PartsHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull TextView partDescription,
      @NonNull TextView partDueDate, @NonNull TextView partLineNumber, @NonNull TextView partNumber,
      @NonNull TextView partStatus, @NonNull TextView partsHeaderOrdQuantity,
      @NonNull TextView partsHeaderRecQuantity, @NonNull TextView partsHeaderRoQuantity,
      @NonNull Guideline screenLeftEdgeGuideLine) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.partDescription = partDescription;
    this.partDueDate = partDueDate;
    this.partLineNumber = partLineNumber;
    this.partNumber = partNumber;
    this.partStatus = partStatus;
    this.partsHeaderOrdQuantity = partsHeaderOrdQuantity;
    this.partsHeaderRecQuantity = partsHeaderRecQuantity;
    this.partsHeaderRoQuantity = partsHeaderRoQuantity;
    this.screenLeftEdgeGuideLine = screenLeftEdgeGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent provide layout parameters without adding the
    // view; the view is added below only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.parts_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartsHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so the first missing view breaks out
    // with id naming that view; only a complete set of views reaches the return inside the block.
    missingId: {
      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // before any child is searched.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.partDescription;
      // findChildViewById searches below rootView and does not match rootView itself.
      TextView partDescription = ViewBindings.findChildViewById(rootView, id);
      if (partDescription == null) {
        break missingId;
      }

      id = R.id.partDueDate;
      TextView partDueDate = ViewBindings.findChildViewById(rootView, id);
      if (partDueDate == null) {
        break missingId;
      }

      id = R.id.partLineNumber;
      TextView partLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (partLineNumber == null) {
        break missingId;
      }

      id = R.id.partNumber;
      TextView partNumber = ViewBindings.findChildViewById(rootView, id);
      if (partNumber == null) {
        break missingId;
      }

      id = R.id.partStatus;
      TextView partStatus = ViewBindings.findChildViewById(rootView, id);
      if (partStatus == null) {
        break missingId;
      }

      id = R.id.partsHeaderOrdQuantity;
      TextView partsHeaderOrdQuantity = ViewBindings.findChildViewById(rootView, id);
      if (partsHeaderOrdQuantity == null) {
        break missingId;
      }

      id = R.id.partsHeaderRecQuantity;
      TextView partsHeaderRecQuantity = ViewBindings.findChildViewById(rootView, id);
      if (partsHeaderRecQuantity == null) {
        break missingId;
      }

      id = R.id.partsHeaderRoQuantity;
      TextView partsHeaderRoQuantity = ViewBindings.findChildViewById(rootView, id);
      if (partsHeaderRoQuantity == null) {
        break missingId;
      }

      // The guideline is checked like the text views, so a layout without it fails to bind even
      // though it draws nothing.
      id = R.id.screenLeftEdgeGuideLine;
      Guideline screenLeftEdgeGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (screenLeftEdgeGuideLine == null) {
        break missingId;
      }

      return new PartsHeaderLayoutBinding((ConstraintLayout) rootView, layoutRoot, partDescription,
          partDueDate, partLineNumber, partNumber, partStatus, partsHeaderOrdQuantity,
          partsHeaderRecQuantity, partsHeaderRoQuantity, screenLeftEdgeGuideLine);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
