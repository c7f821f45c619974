/*
 * Binds the jumpstart_loading_cloud_view layout: a FrameLayout root with three plain View
 * children, circle1View to circle3View, and an ImageView. bind finds the four children by id,
 * treats the root itself as cloudViewRoot, and throws with the resource name of the first missing
 * id. getRoot and cloudViewRoot therefore refer to the same FrameLayout.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class JumpstartLoadingCloudViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View circle1View;

  @NonNull
  public final View circle2View;

  @NonNull
  public final View circle3View;

  /**
   * Same object as rootView, kept as a named field alongside getRoot.
   */
  @NonNull
  public final FrameLayout cloudViewRoot;

  @NonNull
  public final ImageView imageView;

  private JumpstartLoadingCloudViewBinding(@NonNull FrameLayout rootView,
      @NonNull View circle1View, @NonNull View circle2View, @NonNull View circle3View,
      @NonNull FrameLayout cloudViewRoot, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.circle1View = circle1View;
    this.circle2View = circle2View;
    this.circle3View = circle3View;
    this.cloudViewRoot = cloudViewRoot;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JumpstartLoadingCloudViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JumpstartLoadingCloudViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the new root whatever attachToParent is.
    View root = inflater.inflate(R.layout.jumpstart_loading_cloud_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JumpstartLoadingCloudViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circle1View;
      View circle1View = ViewBindings.findChildViewById(rootView, id);
      if (circle1View == null) {
        break missingId;
      }

      id = R.id.circle2View;
      View circle2View = ViewBindings.findChildViewById(rootView, id);
      if (circle2View == null) {
        break missingId;
      }

      id = R.id.circle3View;
      View circle3View = ViewBindings.findChildViewById(rootView, id);
      if (circle3View == null) {
        break missingId;
      }

      // The root needs no lookup and is cast directly, so this step cannot report a missing id,
      // but a root that is not a FrameLayout throws ClassCastException.
      FrameLayout cloudViewRoot = (FrameLayout) rootView;

      // Checked last, after the root cast; a missing imageView reports R.id.imageView only after
      // all three circles were found.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new JumpstartLoadingCloudViewBinding((FrameLayout) rootView, circle1View, circle2View,
          circle3View, cloudViewRoot, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
