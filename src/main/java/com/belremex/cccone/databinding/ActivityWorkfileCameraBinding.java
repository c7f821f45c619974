/*
 * Binds the activity_workfile_camera layout into a holder with a root CoordinatorLayout and five
 * required children. inflate creates the view tree and defers to bind, which resolves
 * contentFrame, doneButton, photoCountLabel, selfieFlash and toolbar by ID in that order. It
 * throws a NullPointerException naming the first one missing. The root is cast rather than looked
 * up, and it is stored in both rootView and rootLayout, with no field changing after construction.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class ActivityWorkfileCameraBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView photoCountLabel;

  /**
   * Same object as rootView, taken from the cast of the inflated root.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ImageView selfieFlash;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWorkfileCameraBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull Button doneButton,
      @NonNull TextView photoCountLabel, @NonNull CoordinatorLayout rootLayout,
      @NonNull ImageView selfieFlash, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.doneButton = doneButton;
    this.photoCountLabel = photoCountLabel;
    this.rootLayout = rootLayout;
    this.selfieFlash = selfieFlash;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkfileCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path with no parent: the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkfileCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching. When attachToParent is true, addView attaches
    // the root instead, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_workfile_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkfileCameraBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the ID last tried. For instance, if photoCountLabel is missing,
    // contentFrame and doneButton were found and the exception names R.id.photoCountLabel.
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

      // This cast sits between lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException only after the first three children were found.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.selfieFlash;
      ImageView selfieFlash = ViewBindings.findChildViewById(rootView, id);
      if (selfieFlash == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWorkfileCameraBinding((CoordinatorLayout) rootView, contentFrame,
          doneButton, photoCountLabel, rootLayout, selfieFlash, toolbar);
    }
    // getResourceName turns the numeric ID into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
