/*
 * Binds the main layout: a LinearLayout root, which also backs the rootLayout field, containing a
 * DrawerLayout and two FrameLayout content frames. bind looks up content_frame, content_frame_left
 * and drawer in that order and throws, naming the first absent one. When all three are found, it
 * builds the binding from the root and those views.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class ActivityMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout contentFrameLeft;

  /**
   * Unlike in the login layout, the drawer here is a child found by id, not the root.
   */
  @NonNull
  public final DrawerLayout drawer;

  /**
   * Same instance as rootView, so it offers nothing that getRoot() does not.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ActivityMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull FrameLayout contentFrameLeft,
      @NonNull DrawerLayout drawer, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.contentFrameLeft = contentFrameLeft;
    this.drawer = drawer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.content_frame_left;
      FrameLayout contentFrameLeft = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameLeft == null) {
        break missingId;
      }

      // The drawer is checked last, so a layout missing both frames and the drawer reports
      // content_frame, not drawer.
      id = R.id.drawer;
      DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, because the root itself is this view; no check
      // is needed beyond the cast.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ActivityMainLayoutBinding((LinearLayout) rootView, contentFrame,
          contentFrameLeft, drawer, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
