/*
 * Builds a typed holder for the activity_rf_camera layout, exposing its root CoordinatorLayout and
 * seven required child views as final fields. Both inflate overloads end in bind, which looks up
 * each view by resource ID and fails fast with a NullPointerException naming the first ID it
 * cannot find. A holder is created only by bind, and only after every lookup succeeds, so no field
 * is null. Instances hold view references and keep no other state.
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

public final class ActivityRfCameraBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView photoCountLabel;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by looking up
   * an ID, so it is identical to what getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ImageView selfieFlash;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityRfCameraBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backArrow, @NonNull FrameLayout contentFrame, @NonNull Button doneButton,
      @NonNull TextView photoCountLabel, @NonNull CoordinatorLayout rootLayout,
      @NonNull ImageView selfieFlash, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.contentFrame = contentFrame;
    this.doneButton = doneButton;
    this.photoCountLabel = photoCountLabel;
    this.rootLayout = rootLayout;
    this.selfieFlash = selfieFlash;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRfCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRfCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the view is added separately below, while parent still
    // supplies layout params during inflation. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_rf_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRfCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // holding the missing view's ID. For example, if doneButton is absent, the lookups stop there
    // and the message names R.id.doneButton.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the inflated root is not a CoordinatorLayout. This runs only
      // after the first four lookups succeed.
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

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityRfCameraBinding((CoordinatorLayout) rootView, backArrow, contentFrame,
          doneButton, photoCountLabel, rootLayout, selfieFlash, toolbar, toolbarTitle);
    }
    // Reached only through a break. It turns the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
