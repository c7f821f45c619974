/*
 * Wraps the biometric set-up layout, whose root must be a FrameLayout, in an object that holds its
 * text, image and two buttons. Both inflate overloads end in bind, which looks up each required
 * child in order and throws as soon as one is absent, naming it by resource name.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

/**
 * Binding for biometric_authentication_setup_view: the set-up message, its image and the enable and
 * disable buttons.
 */
public final class BiometricAuthenticationSetupViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button btnEnable;

  @NonNull
  public final Button btnDisable;

  private BiometricAuthenticationSetupViewBinding(@NonNull FrameLayout rootView, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull Button btnEnable, @NonNull Button btnDisable) {
    this.rootView = rootView;
    this.textView = textView;
    this.imageView = imageView;
    this.btnEnable = btnEnable;
    this.btnDisable = btnDisable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiometricAuthenticationSetupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricAuthenticationSetupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root's layout params come from the parent while the
    // addView below attaches it separately. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.biometric_authentication_setup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricAuthenticationSetupViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that on breaking out of the labelled block the
    // error can name the first missing view.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      Button btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.btnDisable;
      Button btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      // Reached only when all four children were found. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new BiometricAuthenticationSetupViewBinding((FrameLayout) rootView, textView, imageView, btnEnable, btnDisable);
    }
    // Example: a root lacking btnDisable breaks out with id set to R.id.btnDisable, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
