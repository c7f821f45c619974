/*
 * Inflates the compose tab layout, whose single element is a ComposeView, and exposes that view
 * both through getRoot and as viewComposable.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.belremex.cccone.R;

public final class WorkfileTabComposeBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView viewComposable;

  private WorkfileTabComposeBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView viewComposable) {
    this.rootView = rootView;
    this.viewComposable = viewComposable;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkfileTabComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkfileTabComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workfile_tab_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkfileTabComposeBinding bind(@NonNull View rootView) {
    // There are no children to look up here, so this check replaces the per-ID lookups and fails
    // fast with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // viewComposable is the root cast, so the layout root must be a ComposeView or the cast throws
    // ClassCastException.
    ComposeView viewComposable = (ComposeView) rootView;

    return new WorkfileTabComposeBinding((ComposeView) rootView, viewComposable);
  }
}
