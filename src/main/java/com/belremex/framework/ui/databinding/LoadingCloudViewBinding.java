package com.belremex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.framework.ui.R;

/**
 * A view binding for the file {@code /res/layout/loading_cloud_view.xml}.
 */
public final class LoadingCloudViewBinding implements ViewBinding {
  /**
   * The root FrameLayout is also exposed as cloudViewRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View circle1View;

  @NonNull
  public final View circle2View;

  @NonNull
  public final View circle3View;

  @NonNull
  public final FrameLayout cloudViewRoot;

  @NonNull
  public final ImageView imageView;

  private LoadingCloudViewBinding(@NonNull FrameLayout rootView, @NonNull View circle1View,
      @NonNull View circle2View, @NonNull View circle3View, @NonNull FrameLayout cloudViewRoot,
      @NonNull ImageView imageView) {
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

  /**
   * Inflate a view hierarchy from the specified {@link LayoutInflater}.
   *
   * @return A binding for the root view of the inflated hierarchy, not attached to any parent.
   */
  @NonNull
  public static LoadingCloudViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a view hierarchy from the specified {@link LayoutInflater} and optionally attach it to
   * the parent view.
   *
   * @param parent The view group attach the inflated hierarchy to; used only when {@code
   * attachToParent} is {@code true}.
   * @param attachToParent If {@code true}, the inflated view hierarchy will be attached to {@code
   * parent}
   * @return A binding for the root view of the inflated hierarchy.
   */
  @NonNull
  public static LoadingCloudViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.loading_cloud_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in order and reports the first one missing by its resource
   * name.
   */
  @NonNull
  public static LoadingCloudViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id to report it.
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

      // The root takes the place of cloudViewRoot without a lookup. It must be a FrameLayout, or
      // the cast throws.
      FrameLayout cloudViewRoot = (FrameLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new LoadingCloudViewBinding((FrameLayout) rootView, circle1View, circle2View,
          circle3View, cloudViewRoot, imageView);
    }
    // Reached only through break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
