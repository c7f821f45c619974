/*
 * Binds the fastid scanner layout, a LinearLayout root holding one required FrameLayout content
 * frame. inflate inflates detached and optionally adds the root to the parent. bind then finds the
 * frame or throws with its resource name.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class ActivityFastidScannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  private ActivityFastidScannerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastidScannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastidScannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root itself; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_fastid_scanner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastidScannerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // With only one lookup, reaching the throw always means content_frame was not found under
    // rootView.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to that root type; a different root fails here
      // rather than at getRoot.
      return new ActivityFastidScannerLayoutBinding((LinearLayout) rootView, contentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
