/*
 * Binds the video_capture_view layout, a status label and a drawing surface, by adding the
 * layout's views into a caller's parent and then finding both children there. bind checks
 * status_view before surfaceView and throws a NullPointerException naming the first one missing,
 * so a returned holder has both views.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class VideoCaptureViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final SurfaceView surfaceView;

  private VideoCaptureViewBinding(@NonNull View rootView, @NonNull TextView statusView,
      @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCaptureViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation; this parent is
    // also what getRoot later returns.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.video_capture_view, parent);
    return bind(parent);
  }

  @NonNull
  public static VideoCaptureViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      return new VideoCaptureViewBinding(rootView, statusView, surfaceView);
    }
    // Only a break from the block above gets here; id then holds the missing view's id, e.g.
    // R.id.surfaceView when only the label exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
