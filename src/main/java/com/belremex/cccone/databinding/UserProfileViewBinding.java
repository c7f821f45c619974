/*
 * Binds a profile layout rooted in a LinearLayout that holds one UserAvatarView, found by id and
 * exposed as a final field. The inflate overloads create the views and end in bind, which throws
 * with the resource name when the avatar view is missing.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.cccone.views.navigationHub.user_profile.UserAvatarView;

public final class UserProfileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserAvatarView userAvatarView;

  private UserProfileViewBinding(@NonNull LinearLayout rootView,
      @NonNull UserAvatarView userAvatarView) {
    this.rootView = rootView;
    this.userAvatarView = userAvatarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps layout params from parent; a null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.user_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_avatar_view;
      // A view with this id of a different class throws ClassCastException at this assignment.
      UserAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new UserProfileViewBinding((LinearLayout) rootView, userAvatarView);
    }
    // With one lookup, a failure always names user_avatar_view, following the package name and
    // ":id/".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
