/*
 * Binds a layout rooted in a LinearLayout with two TextViews, one for a display name and one for a
 * repairer name, and a nested UserAvatarHeroView. The inflate overloads create the views and pass
 * the root to bind. bind checks the children in a fixed order and builds the holder only when all
 * three are found; the first missing one ends the search with an exception carrying its resource
 * name.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.cccone.views.navigationHub.user_profile.UserAvatarHeroView;

public final class UserAvatarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView displayNameTextView;

  @NonNull
  public final TextView repairerNameTextView;

  @NonNull
  public final UserAvatarHeroView userAvatarHero;

  /**
   * Private; bind is the only caller, after every child has passed its null check.
   */
  private UserAvatarViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView displayNameTextView, @NonNull TextView repairerNameTextView,
      @NonNull UserAvatarHeroView userAvatarHero) {
    this.rootView = rootView;
    this.displayNameTextView = displayNameTextView;
    this.repairerNameTextView = repairerNameTextView;
    this.userAvatarHero = userAvatarHero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that a null parent works when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.user_avatar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAvatarViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break carries the failing one out to
    // the error message below.
    missingId: {
      id = R.id.display_name_text_view;
      TextView displayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTextView == null) {
        break missingId;
      }

      id = R.id.repairer_name_text_view;
      TextView repairerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (repairerNameTextView == null) {
        break missingId;
      }

      id = R.id.user_avatar_hero;
      // findChildViewById is generic and returns a type inferred from this assignment, so a view
      // with this id of another class throws ClassCastException here.
      UserAvatarHeroView userAvatarHero = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarHero == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new UserAvatarViewBinding((LinearLayout) rootView, displayNameTextView,
          repairerNameTextView, userAvatarHero);
    }
    // For example, a missing display name sets the message to end with
    // ":id/display_name_text_view" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
