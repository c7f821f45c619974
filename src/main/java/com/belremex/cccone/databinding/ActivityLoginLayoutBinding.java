/*
 * Binds the login layout, whose root is a DrawerLayout holding two ComposeView hosts, composeView
 * and leftDrawerComposeContainer. bind checks both hosts in that order and throws with the
 * resource name of the first missing one. The drawer field needs no lookup because it is the root.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class ActivityLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Refers to the same object as rootView, so getRoot() and drawer are interchangeable.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ComposeView leftDrawerComposeContainer;

  private ActivityLoginLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull ComposeView composeView, @NonNull DrawerLayout drawer,
      @NonNull ComposeView leftDrawerComposeContainer) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.drawer = drawer;
    this.leftDrawerComposeContainer = leftDrawerComposeContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The drawer is the root view itself, so it is taken by cast rather than looked up; a root
      // that is not a DrawerLayout fails here with ClassCastException.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.leftDrawerComposeContainer;
      ComposeView leftDrawerComposeContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerComposeContainer == null) {
        break missingId;
      }

      // rootView and drawer are passed as the same instance; this second cast repeats the first
      // one and cannot fail once that one has passed.
      return new ActivityLoginLayoutBinding((DrawerLayout) rootView, composeView, drawer,
          leftDrawerComposeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
