/*
 * Typed holder for activity_workfile_fast_photo_camera: the root CoordinatorLayout plus four
 * required children. The inflate overloads build the views and end in bind, which finds
 * contentFrame, doneButton, photoCountLabel and toolbar by ID in that order. It throws a
 * NullPointerException with the resource name of the first missing ID. The root is cast, not
 * searched for, and it is both returned by getRoot and exposed as rootLayout.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class ActivityWorkfileFastPhotoCameraBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView photoCountLabel;

  /**
   * Identical to rootView, filled by casting the root.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWorkfileFastPhotoCameraBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull Button doneButton,
      @NonNull TextView photoCountLabel, @NonNull CoordinatorLayout rootLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.doneButton = doneButton;
    this.photoCountLabel = photoCountLabel;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkfileFastPhotoCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkfileFastPhotoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root. addView does so when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_workfile_fast_photo_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkfileFastPhotoCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so breaking out leaves the missing view's ID for
    // the message below. If toolbar is absent, the other three were found and the message names
    // R.id.toolbar.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.photoCountLabel;
      TextView photoCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (photoCountLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout. It runs only after the
      // first three lookups succeed.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWorkfileFastPhotoCameraBinding((CoordinatorLayout) rootView, contentFrame,
          doneButton, photoCountLabel, rootLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
