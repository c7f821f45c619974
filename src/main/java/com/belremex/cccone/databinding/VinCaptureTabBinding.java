/*
 * Wraps the vin_capture_tab layout, a FrameLayout root with one label, giving typed access to
 * both. inflate creates the tab detached unless asked to attach, and bind requires the label and
 * casts the root to FrameLayout.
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

public final class VinCaptureTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView captureTabText;

  private VinCaptureTabBinding(@NonNull FrameLayout rootView, @NonNull TextView captureTabText) {
    this.rootView = rootView;
    this.captureTabText = captureTabText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VinCaptureTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VinCaptureTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the parent's layout parameters apply to the new
    // view; the explicit addView attaches it only on request, and a non-null parent is needed in
    // that case.
    View root = inflater.inflate(R.layout.vin_capture_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VinCaptureTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.captureTabText;
      TextView captureTabText = ViewBindings.findChildViewById(rootView, id);
      if (captureTabText == null) {
        break missingId;
      }

      // With a single lookup, the only missing-view error bind can raise names captureTabText; a
      // root that is not a FrameLayout fails the cast instead.
      return new VinCaptureTabBinding((FrameLayout) rootView, captureTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
