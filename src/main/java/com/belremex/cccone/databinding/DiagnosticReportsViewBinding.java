/*
 * Gives typed access to the diagnostic reports screen layout, whose root is a RelativeLayout. The
 * screen holds a DiagnosticsFilterGroup, a RecyclerView for scan reports, and an image and two
 * text views. inflate creates the tree from R.layout.diagnostic_reports_view, optionally adds it
 * to a parent, then delegates to bind. bind resolves six ids in a fixed order: chip filters, the
 * three empty_* views, noScanResultsRoot, then the recycler. It stops at the first missing one
 * with a NullPointerException that names that id, so every public field of a returned binding is
 * non-null.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.cccone.views.diagnostic.history.scan.DiagnosticsFilterGroup;

public final class DiagnosticReportsViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own filter view; ViewBindings.findChildViewById is generic, so a view of
   * another class at this id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final DiagnosticsFilterGroup diagnosticChipFilters;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final TextView emptyTextDescription;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final LinearLayout noScanResultsRoot;

  @NonNull
  public final RecyclerView scanReportsRecyclerView;

  private DiagnosticReportsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull DiagnosticsFilterGroup diagnosticChipFilters, @NonNull ImageView emptyImageView,
      @NonNull TextView emptyTextDescription, @NonNull TextView emptyTextView,
      @NonNull LinearLayout noScanResultsRoot, @NonNull RecyclerView scanReportsRecyclerView) {
    this.rootView = rootView;
    this.diagnosticChipFilters = diagnosticChipFilters;
    this.emptyImageView = emptyImageView;
    this.emptyTextDescription = emptyTextDescription;
    this.emptyTextView = emptyTextView;
    this.noScanResultsRoot = noScanResultsRoot;
    this.scanReportsRecyclerView = scanReportsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosticReportsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagnosticReportsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null before
    // addView.
    View root = inflater.inflate(R.layout.diagnostic_reports_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosticReportsViewBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which id is reported when several are absent; for example, if
    // both empty_text_view and scanReportsRecyclerView are gone, only empty_text_view is named.
    missingId: {
      id = R.id.diagnosticChipFilters;
      DiagnosticsFilterGroup diagnosticChipFilters = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticChipFilters == null) {
        break missingId;
      }

      id = R.id.empty_image_view;
      ImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.empty_text_description;
      TextView emptyTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextDescription == null) {
        break missingId;
      }

      id = R.id.empty_text_view;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.noScanResultsRoot;
      LinearLayout noScanResultsRoot = ViewBindings.findChildViewById(rootView, id);
      if (noScanResultsRoot == null) {
        break missingId;
      }

      id = R.id.scanReportsRecyclerView;
      RecyclerView scanReportsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scanReportsRecyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; it is not looked up by id.
      return new DiagnosticReportsViewBinding((RelativeLayout) rootView, diagnosticChipFilters,
          emptyImageView, emptyTextDescription, emptyTextView, noScanResultsRoot,
          scanReportsRecyclerView);
    }
    // id names the lookup that failed because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
