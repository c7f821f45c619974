/*
 * Binds the fastid_intro_view layout, a LinearLayout root holding a page indicator, a sliding tab
 * layout and a pager. inflate builds the tree and passes it to bind. bind finds the three views by
 * id in sequence and throws, naming the id, if any of them is absent. The views found are stored
 * in final fields.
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
import com.belremex.framework.ui.widget.PulsatingPageIndicatorView;
import com.belremex.framework.ui.widget.SlidingTabLayout;
import com.belremex.framework.ui.widget.ViewPagerEx;

public final class FastidIntroViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PulsatingPageIndicatorView pageIndicatorView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPagerEx viewPager;

  private FastidIntroViewBinding(@NonNull LinearLayout rootView,
      @NonNull PulsatingPageIndicatorView pageIndicatorView,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPagerEx viewPager) {
    this.rootView = rootView;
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
  public static FastidIntroViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastidIntroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, but the view is not attached yet.
    View root = inflater.inflate(R.layout.fastid_intro_view, parent, false);
    if (attachToParent) {
      // Callers that request attaching must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastidIntroViewBinding bind(@NonNull View rootView) {
    // Remembers the id under search so the exception after the block can name it.
    int id;
    // Three lookups in order: pageIndicatorView, sliding_tab_layout, view_pager. A missing pager
    // is reported only when the first two were found.
    missingId: {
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

      // The cast requires the layout's root element to be a LinearLayout.
      return new FastidIntroViewBinding((LinearLayout) rootView, pageIndicatorView, slidingTabLayout,
          viewPager);
    }
    // Resolves the id to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
