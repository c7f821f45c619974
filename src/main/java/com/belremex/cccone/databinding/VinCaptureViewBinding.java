/*
 * Wraps the vin_capture_view layout, a LinearLayout root with a SlidingTabLayout and a ViewPager.
 * inflate returns the root detached unless attachToParent is true. bind finds the tab strip first,
 * then the pager, and fails with a NullPointerException on the first id not found.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belremex.cccone.R;
import com.belremex.framework.ui.widget.SlidingTabLayout;

public final class VinCaptureViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  private VinCaptureViewBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VinCaptureViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no parent layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VinCaptureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vin_capture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VinCaptureViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The resource ids use underscore names that differ from the field names, so an error
      // message shows sliding_tab_layout or view_pager rather than the field name.
      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; the root must also be a LinearLayout or the cast
      // throws.
      return new VinCaptureViewBinding((LinearLayout) rootView, slidingTabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
