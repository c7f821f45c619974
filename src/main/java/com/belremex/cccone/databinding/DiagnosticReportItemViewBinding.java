/*
 * View binding for one diagnostic report list item. The root FrameLayout is also exposed as
 * diagnosticReportItemRoot, and nine child views are found by id in a fixed order. bind stops at
 * the first child it cannot find and throws a NullPointerException naming that id; otherwise it
 * builds the binding. inflate creates the view without attaching, adds it to the parent when
 * asked, then delegates to bind.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.framework.ui.CloudImageView;

public final class DiagnosticReportItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CloudImageView cloudImageView;

  @NonNull
  public final ConstraintLayout diagnosticReportItemContent;

  /**
   * Same object as rootView: the root view carries this id itself.
   */
  @NonNull
  public final FrameLayout diagnosticReportItemRoot;

  @NonNull
  public final TextView estimatorInitialsTextView;

  /**
   * Typed as plain View because only its presence and layout properties are used through this
   * field.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView reportIdentifierTextView;

  @NonNull
  public final TextView scanInfoTextView;

  @NonNull
  public final FrameLayout shadowFrame;

  @NonNull
  public final TextView vehicleDescriptionTextView;

  @NonNull
  public final TextView vehicleOwnerTextView;

  private DiagnosticReportItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull CloudImageView cloudImageView,
      @NonNull ConstraintLayout diagnosticReportItemContent,
      @NonNull FrameLayout diagnosticReportItemRoot, @NonNull TextView estimatorInitialsTextView,
      @NonNull View itemDivider, @NonNull TextView reportIdentifierTextView,
      @NonNull TextView scanInfoTextView, @NonNull FrameLayout shadowFrame,
      @NonNull TextView vehicleDescriptionTextView, @NonNull TextView vehicleOwnerTextView) {
    this.rootView = rootView;
    this.cloudImageView = cloudImageView;
    this.diagnosticReportItemContent = diagnosticReportItemContent;
    this.diagnosticReportItemRoot = diagnosticReportItemRoot;
    this.estimatorInitialsTextView = estimatorInitialsTextView;
    this.itemDivider = itemDivider;
    this.reportIdentifierTextView = reportIdentifierTextView;
    this.scanInfoTextView = scanInfoTextView;
    this.shadowFrame = shadowFrame;
    this.vehicleDescriptionTextView = vehicleDescriptionTextView;
    this.vehicleOwnerTextView = vehicleOwnerTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosticReportItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagnosticReportItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding attaches it itself. A true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.diagnostic_report_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosticReportItemViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds that view's id when the block is left.
    int id;
    // Each lookup sets id first, so a break leaves id holding the view that was not found. The
    // order of the lookups decides which id is reported when several are missing.
    missingId: {
      id = R.id.cloudImageView;
      // findChildViewById searches the root's descendants, not the root itself.
      CloudImageView cloudImageView = ViewBindings.findChildViewById(rootView, id);
      if (cloudImageView == null) {
        break missingId;
      }

      id = R.id.diagnosticReportItemContent;
      ConstraintLayout diagnosticReportItemContent = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticReportItemContent == null) {
        break missingId;
      }

      // The root is taken by casting instead of a lookup, because the descendant search would not
      // find the root's own id. No null check is needed for it.
      FrameLayout diagnosticReportItemRoot = (FrameLayout) rootView;

      id = R.id.estimatorInitialsTextView;
      TextView estimatorInitialsTextView = ViewBindings.findChildViewById(rootView, id);
      if (estimatorInitialsTextView == null) {
        break missingId;
      }

      id = R.id.itemDivider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.reportIdentifierTextView;
      TextView reportIdentifierTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportIdentifierTextView == null) {
        break missingId;
      }

      id = R.id.scanInfoTextView;
      TextView scanInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (scanInfoTextView == null) {
        break missingId;
      }

      id = R.id.shadowFrame;
      FrameLayout shadowFrame = ViewBindings.findChildViewById(rootView, id);
      if (shadowFrame == null) {
        break missingId;
      }

      id = R.id.vehicleDescriptionTextView;
      TextView vehicleDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.vehicleOwnerTextView;
      TextView vehicleOwnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleOwnerTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed, so every @NonNull field receives a found view.
      return new DiagnosticReportItemViewBinding((FrameLayout) rootView, cloudImageView,
          diagnosticReportItemContent, diagnosticReportItemRoot, estimatorInitialsTextView,
          itemDivider, reportIdentifierTextView, scanInfoTextView, shadowFrame,
          vehicleDescriptionTextView, vehicleOwnerTextView);
    }
    // Runs only after a break. The message names the missing view's resource as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
