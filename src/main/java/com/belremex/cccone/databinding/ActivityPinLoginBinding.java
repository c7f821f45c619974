/*
 * Binds the PIN login layout, whose single FrameLayout is both the root and the content frame, so
 * no child lookup is made.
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

public final class ActivityPinLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as getRoot().
   */
  @NonNull
  public final FrameLayout contentFrame;

  private ActivityPinLoginBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pin_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinLoginBinding bind(@NonNull View rootView) {
    // Guards against a null root before the casts below, since no lookup would catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content_frame is the root itself, so both fields refer to one FrameLayout, and a root of
    // another type fails this cast.
    FrameLayout contentFrame = (FrameLayout) rootView;

    return new ActivityPinLoginBinding((FrameLayout) rootView, contentFrame);
  }
}
