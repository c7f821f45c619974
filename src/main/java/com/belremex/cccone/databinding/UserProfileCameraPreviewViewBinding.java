/*
 * Holds typed references to the user_profile_camera_preview_view layout: a ConstraintLayout root,
 * a CheckBox, a LinearLayout, a TextView, a Toolbar, two Buttons and a CloudImageView. inflate
 * builds the tree and calls bind, which resolves all seven children by id in order. bind
 * constructs the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.framework.ui.CloudImageView;

public final class UserProfileCameraPreviewViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final LinearLayout agreementContainer;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final Toolbar bottomToolbar;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final CloudImageView cameraPreview;

  private UserProfileCameraPreviewViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreementCheckBox, @NonNull LinearLayout agreementContainer,
      @NonNull TextView agreementText, @NonNull Toolbar bottomToolbar,
      @NonNull Button buttonCancel, @NonNull Button buttonOk, @NonNull CloudImageView cameraPreview) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.agreementContainer = agreementContainer;
    this.agreementText = agreementText;
    this.bottomToolbar = bottomToolbar;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.cameraPreview = cameraPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileCameraPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileCameraPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get fitting layout params without being attached. The attach is
    // done by addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.user_profile_camera_preview_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileCameraPreviewViewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    // The seven lookups run in field order from agreementCheckBox to cameraPreview. For example,
    // with both button_ok and cameraPreview absent, id holds R.id.button_ok when the break fires.
    missingId: {
      id = R.id.agreementCheckBox;
      // Lookups search below the root at any depth, so these views are found whether they sit
      // directly under the root or inside a nested container.
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.agreementContainer;
      LinearLayout agreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (agreementContainer == null) {
        break missingId;
      }

      id = R.id.agreementText;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.bottom_toolbar;
      Toolbar bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      CloudImageView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a wrong root type is reported only after all seven
      // children have been found.
      return new UserProfileCameraPreviewViewBinding((ConstraintLayout) rootView, agreementCheckBox,
          agreementContainer, agreementText, bottomToolbar, buttonCancel, buttonOk, cameraPreview);
    }
    // The full resource name for the message is resolved through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
