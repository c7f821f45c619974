/*
 * Exposes only the FrameLayout root of an included header layout that has no child views with ids.
 */
package com.belremex.cccone.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the included ccc_header layout, which has no child views. It exposes only the
 * FrameLayout root.
 */
public final class CccHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CccHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CccHeaderBinding bind(@NonNull View rootView) {
    // Checks for null explicitly, so a null root fails with a message naming the parameter; a root
    // that is not a FrameLayout fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CccHeaderBinding((FrameLayout) rootView);
  }
}
