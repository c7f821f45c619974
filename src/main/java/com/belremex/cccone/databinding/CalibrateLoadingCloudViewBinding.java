/*
 * Binds three circle views from a merge layout, whose children were inflated straight into a
 * parent view. With no inflate methods, it is built only through bind on that parent, which
 * becomes the root.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

/**
 * A view binding for the file {@code /res/layout/calibrate_loading_cloud_view.xml}, a merge layout
 * inflated into its parent, which is the root.
 */
public final class CalibrateLoadingCloudViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View circle1View;

  @NonNull
  public final View circle2View;

  @NonNull
  public final View circle3View;

  private CalibrateLoadingCloudViewBinding(@NonNull View rootView, @NonNull View circle1View,
      @NonNull View circle2View, @NonNull View circle3View) {
    this.rootView = rootView;
    this.circle1View = circle1View;
    this.circle2View = circle2View;
    this.circle3View = circle3View;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalibrateLoadingCloudViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks the circles in order. The first absent one leaves its id set and stops the search.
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

      // Unlike the FrameLayout bindings, the root is kept as a plain View with no cast, since a
      // merge layout has no root element of its own.
      return new CalibrateLoadingCloudViewBinding(rootView, circle1View, circle2View, circle3View);
    }
    // Converts the missing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
