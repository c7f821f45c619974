/*
 * Wraps the biometric prompt layout: two text views and a container view found inside a
 * FrameLayout root. Inflation always goes through bind, which checks the children in a fixed order
 * and throws for the first missing one.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

/**
 * Binding for biometric_authentication_view: the prompt's title and subtitle and the container of the
 * enter-passcode action.
 */
public final class BiometricAuthenticationViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View enterPasswordContainerView;

  private BiometricAuthenticationViewBinding(@NonNull FrameLayout rootView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View enterPasswordContainerView) {
    this.rootView = rootView;
    this.textView = textView;
    this.textView2 = textView2;
    this.enterPasswordContainerView = enterPasswordContainerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiometricAuthenticationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricAuthenticationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.biometric_authentication_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricAuthenticationViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out leaves the missing view's id for the
    // message below. Once one lookup fails, the later views are not checked.
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.enterPasswordContainerView;
      View enterPasswordContainerView = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordContainerView == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a root that is not a FrameLayout ends in
      // ClassCastException instead of the missing-view error.
      return new BiometricAuthenticationViewBinding((FrameLayout) rootView, textView, textView2, enterPasswordContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
