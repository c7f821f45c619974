/*
 * Wraps the error_report_view layout in an object exposing its LinearLayout root, a button and
 * three labels. These are the same four children the dialog binding reads, but from a separate
 * layout. inflate produces the view tree and hands it to bind. bind verifies each child in a fixed
 * order and either returns a fully populated binding or throws for the first view it cannot find.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class ErrorReportViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the platform id android.R.id.button1, so the layout must give the button that id
   * rather than one from the app's R class.
   */
  @NonNull
  public final Button button1;

  @NonNull
  public final TextView reportDetailsLabel;

  @NonNull
  public final TextView reportMessageLabel;

  @NonNull
  public final TextView reportNameLabel;

  private ErrorReportViewBinding(@NonNull LinearLayout rootView, @NonNull Button button1,
      @NonNull TextView reportDetailsLabel, @NonNull TextView reportMessageLabel,
      @NonNull TextView reportNameLabel) {
    this.rootView = rootView;
    this.button1 = button1;
    this.reportDetailsLabel = reportDetailsLabel;
    this.reportMessageLabel = reportMessageLabel;
    this.reportNameLabel = reportNameLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the layout root,
    // which bind and the LinearLayout cast depend on.
    View root = inflater.inflate(R.layout.error_report_view, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorReportViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first null jumps past the return, and id tells the throw
    // which view was missing.
    missingId: {
      id = android.R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.reportDetailsLabel;
      TextView reportDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportDetailsLabel == null) {
        break missingId;
      }

      id = R.id.reportMessageLabel;
      TextView reportMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportMessageLabel == null) {
        break missingId;
      }

      id = R.id.reportNameLabel;
      TextView reportNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportNameLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new ErrorReportViewBinding((LinearLayout) rootView, button1, reportDetailsLabel,
          reportMessageLabel, reportNameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
