/*
 * Binds an avatar layout rooted in a FrameLayout, where the root itself serves as the container
 * field and a CloudImageView child is found by id. Both inflate overloads create the views and
 * hand them to bind. bind builds the holder when the image view is present and otherwise throws,
 * naming the missing id.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.framework.ui.CloudImageView;

public final class UserAvatarHeroViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout userAvatarContainer;

  @NonNull
  public final CloudImageView userAvatarImageView;

  private UserAvatarHeroViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout userAvatarContainer, @NonNull CloudImageView userAvatarImageView) {
    this.rootView = rootView;
    this.userAvatarContainer = userAvatarContainer;
    this.userAvatarImageView = userAvatarImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAvatarHeroViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAvatarHeroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only provides layout params; with attachToParent true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.user_avatar_hero_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAvatarHeroViewBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException even if the image view is present; the container and rootView are one
    // object.
    FrameLayout userAvatarContainer = (FrameLayout) rootView;

    int id;
    missingId: {
      // The image view is the only child looked up, so it is the only id the exception below can
      // name.
      id = R.id.user_avatar_image_view;
      CloudImageView userAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImageView == null) {
        break missingId;
      }

      return new UserAvatarHeroViewBinding((FrameLayout) rootView, userAvatarContainer,
          userAvatarImageView);
    }
    // A missing image view gives a message ending in the package name plus
    // ":id/user_avatar_image_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
