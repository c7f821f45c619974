/*
 * Wraps the vin_scan_guideline_view layout, a FrameLayout root with four images named for the
 * corners and a text label. bind looks up bottom-left, bottom-right, top-left and top-right, then
 * the label, whose id comes from the platform's android.R namespace rather than the app's own R
 * class. Any missing view stops the search and raises a NullPointerException naming it. inflate
 * hands bind the inflated root, attached or detached.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class VinScanGuidelineViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView scanGuideBottomLeft;

  @NonNull
  public final ImageView scanGuideBottomRight;

  @NonNull
  public final ImageView scanGuideTopLeft;

  @NonNull
  public final ImageView scanGuideTopRight;

  /**
   * Named text1 because its id is the framework's android.R.id.text1; the layout must use that
   * platform id for bind to find it.
   */
  @NonNull
  public final TextView text1;

  private VinScanGuidelineViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView scanGuideBottomLeft, @NonNull ImageView scanGuideBottomRight,
      @NonNull ImageView scanGuideTopLeft, @NonNull ImageView scanGuideTopRight,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.scanGuideBottomLeft = scanGuideBottomLeft;
    this.scanGuideBottomRight = scanGuideBottomRight;
    this.scanGuideTopLeft = scanGuideTopLeft;
    this.scanGuideTopRight = scanGuideTopRight;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VinScanGuidelineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VinScanGuidelineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so root is the inflated view that bind expects,
    // not the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.vin_scan_guideline_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VinScanGuidelineViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.scan_guide_bottom_left;
      ImageView scanGuideBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (scanGuideBottomLeft == null) {
        break missingId;
      }

      id = R.id.scan_guide_bottom_right;
      ImageView scanGuideBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (scanGuideBottomRight == null) {
        break missingId;
      }

      id = R.id.scan_guide_top_left;
      ImageView scanGuideTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (scanGuideTopLeft == null) {
        break missingId;
      }

      id = R.id.scan_guide_top_right;
      ImageView scanGuideTopRight = ViewBindings.findChildViewById(rootView, id);
      if (scanGuideTopRight == null) {
        break missingId;
      }

      // A framework id: if this view is missing, getResourceName yields a name in the android
      // package, e.g. android:id/text1, so the message does not point at an app resource.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only when all five views exist; the FrameLayout cast is the last check.
      return new VinScanGuidelineViewBinding((FrameLayout) rootView, scanGuideBottomLeft,
          scanGuideBottomRight, scanGuideTopLeft, scanGuideTopRight, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
