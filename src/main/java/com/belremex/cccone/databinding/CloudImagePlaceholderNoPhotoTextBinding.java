/*
 * Binds the cloud_image_placeholder_no_photo_text layout, which exposes no child views, only its
 * ConstraintLayout root. bind rejects a null view and casts the root. The inflate overloads
 * inflate without attaching, add the view to parent only when asked, and end in bind.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belremex.cccone.R;

public final class CloudImagePlaceholderNoPhotoTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CloudImagePlaceholderNoPhotoTextBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudImagePlaceholderNoPhotoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudImagePlaceholderNoPhotoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cloud_image_placeholder_no_photo_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudImagePlaceholderNoPhotoTextBinding bind(@NonNull View rootView) {
    // A null would otherwise pass the cast and produce a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    return new CloudImagePlaceholderNoPhotoTextBinding((ConstraintLayout) rootView);
  }
}
