/*
 * Binds the cloud_image_placeholder_empty_photo_view layout, a ConstraintLayout root with a single
 * ImageView found under the platform id android.R.id.icon. bind looks that child up and either
 * builds the binding or throws a NullPointerException carrying the id's resource name. The inflate
 * overloads inflate without attaching, call addView only when attachToParent is true, and then
 * call bind.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class CloudImagePlaceholderEmptyPhotoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  private CloudImagePlaceholderEmptyPhotoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudImagePlaceholderEmptyPhotoViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudImagePlaceholderEmptyPhotoViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cloud_image_placeholder_empty_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudImagePlaceholderEmptyPhotoViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // The same platform id is used by the other cloud image bindings, so each of them finds its
      // icon under one shared id.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CloudImagePlaceholderEmptyPhotoViewBinding((ConstraintLayout) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
