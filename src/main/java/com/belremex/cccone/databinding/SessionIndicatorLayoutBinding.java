/*
 * Binds session_indicator_layout, whose FrameLayout root is the only view it exposes, since the
 * binding looks up no child IDs.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belremex.cccone.R;

public final class SessionIndicatorLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SessionIndicatorLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the FrameLayout root itself, and attaching afterwards needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.session_indicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionIndicatorLayoutBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time and casting null would succeed. Without this
    // check, a null argument would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SessionIndicatorLayoutBinding((FrameLayout) rootView);
  }
}
