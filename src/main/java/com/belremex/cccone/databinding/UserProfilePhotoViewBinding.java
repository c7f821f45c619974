/*
 * Holds typed references to the user_profile_photo_view layout: a ConstraintLayout root, a
 * Toolbar, two Buttons and a CloudImageView. inflate builds the tree and passes it to bind, which
 * looks up the four children in order. bind calls the private constructor only when all four are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.framework.ui.CloudImageView;

public final class UserProfilePhotoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar bottomToolbar;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final Button buttonRetake;

  @NonNull
  public final CloudImageView profilePreview;

  private UserProfilePhotoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar bottomToolbar, @NonNull Button buttonDelete, @NonNull Button buttonRetake,
      @NonNull CloudImageView profilePreview) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.buttonDelete = buttonDelete;
    this.buttonRetake = buttonRetake;
    this.profilePreview = profilePreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static UserProfilePhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfilePhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_profile_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfilePhotoViewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    // The order is bottom_toolbar, button_delete, button_retake, profilePreview. If only
    // profilePreview is missing, three lookups pass and the message names profilePreview.
    missingId: {
      id = R.id.bottom_toolbar;
      Toolbar bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.button_delete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_retake;
      Button buttonRetake = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetake == null) {
        break missingId;
      }

      id = R.id.profilePreview;
      CloudImageView profilePreview = ViewBindings.findChildViewById(rootView, id);
      if (profilePreview == null) {
        break missingId;
      }

      // The root is cast only here, after every child check, so a root of another type throws
      // ClassCastException instead of the missing-id message.
      return new UserProfilePhotoViewBinding((ConstraintLayout) rootView, bottomToolbar,
          buttonDelete, buttonRetake, profilePreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
