/*
 * Binds the photo viewer layout, which exposes only its LinearLayout root; there are no child
 * fields, so bind does no lookups and just checks and casts the root.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belremex.cccone.R;

public final class ActivityPhotoViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPhotoViewerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewerBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard against a null
    // root; it reports the parameter name instead of a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPhotoViewerBinding((LinearLayout) rootView);
  }
}
