/*
 * Wraps the error_report_dialog_view layout in an object holding its LinearLayout root, one button
 * and three text labels as typed fields. inflate builds the view tree and passes it to bind. bind
 * checks each required child in turn and throws, naming the first one absent. The binding is
 * constructed only when all four are found.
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

public final class ErrorReportDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the platform id android.R.id.button1, not an id from the app's own R class.
   */
  @NonNull
  public final Button button1;

  @NonNull
  public final TextView reportDetailsLabel;

  @NonNull
  public final TextView reportMessageLabel;

  @NonNull
  public final TextView reportNameLabel;

  private ErrorReportDialogViewBinding(@NonNull LinearLayout rootView, @NonNull Button button1,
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
  public static ErrorReportDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorReportDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields layout params suited to it while still
    // returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.error_report_dialog_view, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorReportDialogViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks to the throw below with id still naming the view that was looked up
    // last.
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

      return new ErrorReportDialogViewBinding((LinearLayout) rootView, button1, reportDetailsLabel,
          reportMessageLabel, reportNameLabel);
    }
    // getResourceName gives the full package:type/entry form, so a missing button1 is reported as
    // android:id/button1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
