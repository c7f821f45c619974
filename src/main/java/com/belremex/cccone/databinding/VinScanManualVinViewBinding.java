/*
 * Wraps the vin_scan_manual_vin_view layout, a ConstraintLayout root with a count label and a
 * Material TextInputEditText named manualVinText. inflate creates the root detached unless
 * attaching is requested. bind requires countTextView, then manualVinText, before casting the
 * root.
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
import com.google.android.material.textfield.TextInputEditText;

public final class VinScanManualVinViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed directly, so callers set its text themselves; nothing here links it to the input
   * field.
   */
  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextInputEditText manualVinText;

  private VinScanManualVinViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countTextView, @NonNull TextInputEditText manualVinText) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.manualVinText = manualVinText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VinScanManualVinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VinScanManualVinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other detached inflations, the parent only shapes layout parameters unless
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.vin_scan_manual_vin_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VinScanManualVinViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      // If the count label is missing the search never reaches here, so only one missing view is
      // reported per call even when both are absent.
      id = R.id.manualVinText;
      TextInputEditText manualVinText = ViewBindings.findChildViewById(rootView, id);
      if (manualVinText == null) {
        break missingId;
      }

      return new VinScanManualVinViewBinding((ConstraintLayout) rootView, countTextView,
          manualVinText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
