/*
 * Binds the intro_view layout, whose LinearLayout root holds a login button, a
 * PulsatingPageIndicatorView, a SlidingTabLayout and a ViewPagerEx. After inflate, bind looks the
 * four children up by id and stores them in final fields. getRoot returns the LinearLayout for
 * placing the whole screen.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.framework.ui.widget.PulsatingPageIndicatorView;
import com.belremex.framework.ui.widget.SlidingTabLayout;
import com.belremex.framework.ui.widget.ViewPagerEx;

public final class IntroViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginBtn;

  /**
   * Field names match the ids loginBtn and pageIndicatorView directly, while sliding_tab_layout
   * and view_pager become camel-case fields.
   */
  @NonNull
  public final PulsatingPageIndicatorView pageIndicatorView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPagerEx viewPager;

  private IntroViewBinding(@NonNull LinearLayout rootView, @NonNull Button loginBtn,
      @NonNull PulsatingPageIndicatorView pageIndicatorView,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPagerEx viewPager) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.pageIndicatorView = pageIndicatorView;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are ordered loginBtn, pageIndicatorView, sliding_tab_layout, view_pager; a layout
    // without the pager passes three checks and then throws naming view_pager.
    missingId: {
      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PulsatingPageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerEx viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, matching the return type of
      // getRoot.
      return new IntroViewBinding((LinearLayout) rootView, loginBtn, pageIndicatorView,
          slidingTabLayout, viewPager);
    }
    // Resources.getResourceName throws Resources.NotFoundException for an unknown id, which would
    // surface instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
