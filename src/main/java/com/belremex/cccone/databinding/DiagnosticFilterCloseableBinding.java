/*
 * View binding for a layout whose root view is itself a Chip, so there are no child lookups.
 * inflate builds the view without attaching, adds it to the parent on request, then wraps it
 * through bind.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belremex.cccone.R;
import com.google.android.material.chip.Chip;

public final class DiagnosticFilterCloseableBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private DiagnosticFilterCloseableBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosticFilterCloseableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagnosticFilterCloseableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout parameters without attaching.
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.diagnostic_filter_closeable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosticFilterCloseableBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced when the method runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip fails here with a ClassCastException.
    return new DiagnosticFilterCloseableBinding((Chip) rootView);
  }
}
