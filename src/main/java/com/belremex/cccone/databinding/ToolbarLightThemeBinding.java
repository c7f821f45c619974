/*
 * Wraps a layout whose root is a Toolbar with no named children, so bind only checks for null and
 * casts, and no lookup can fail.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.belremex.cccone.R;

public final class ToolbarLightThemeBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarLightThemeBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLightThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLightThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView below does, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_light_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLightThemeBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null view would yield a holder with
    // null fields instead of failing at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // toolbar and rootView end up as the same object, and a non-Toolbar root throws
    // ClassCastException here.
    Toolbar toolbar = (Toolbar) rootView;

    return new ToolbarLightThemeBinding((Toolbar) rootView, toolbar);
  }
}
