/*
 * Wraps the home screen layout, whose LinearLayout root holds, by id, a custom ActionBarView, a
 * Compose view, a swipe-refresh layout, a scroll view, a scroll content column, a content frame
 * and a container under the bar. Inflating skips the parent at first and adds the root by hand
 * afterwards. bind resolves the seven children in a fixed order and throws an exception naming the
 * first one not found; the root itself doubles as the refresh container.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.cccone.views.home.ActionBarView;

public final class HomeViewNewBinding implements ViewBinding {
  /**
   * The same object as refreshContainer; both fields refer to the layout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeActionBar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ActionBarView homeActionBar;

  /**
   * Not looked up by id: bind assigns the root itself, so any change made through this field
   * affects the whole layout.
   */
  @NonNull
  public final LinearLayout refreshContainer;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout underBarContainer;

  private HomeViewNewBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeActionBar, @NonNull FrameLayout contentFrame,
      @NonNull ActionBarView homeActionBar, @NonNull LinearLayout refreshContainer,
      @NonNull LinearLayout scrollContent, @NonNull ScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout underBarContainer) {
    this.rootView = rootView;
    this.composeActionBar = composeActionBar;
    this.contentFrame = contentFrame;
    this.homeActionBar = homeActionBar;
    this.refreshContainer = refreshContainer;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.underBarContainer = underBarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root that bind needs. A true
    // attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.home_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewNewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first missing view. The
    // checks run in the order compose bar, content frame, action bar, scroll content, scroll view,
    // swipe refresh, then under-bar container.
    missingId: {
      id = R.id.compose_action_bar;
      // findChildViewById searches only below the root, so the root's own id could not be resolved
      // by these lookups.
      ComposeView composeActionBar = ViewBindings.findChildViewById(rootView, id);
      if (composeActionBar == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.home_action_bar;
      ActionBarView homeActionBar = ViewBindings.findChildViewById(rootView, id);
      if (homeActionBar == null) {
        break missingId;
      }

      // The root view itself is the refresh container.
      LinearLayout refreshContainer = (LinearLayout) rootView;

      id = R.id.scrollContent;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.under_bar_container;
      LinearLayout underBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (underBarContainer == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new HomeViewNewBinding((LinearLayout) rootView, composeActionBar, contentFrame,
          homeActionBar, refreshContainer, scrollContent, scrollView, swipeRefreshLayout,
          underBarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
