/*
 * Binds the activity_app_startup_layout layout, whose only bound view is its IntroView root.
 * inflate creates the tree and calls bind, which checks for null and wraps the root, so getRoot
 * and introView return the same object.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.intro.IntroView;

public final class ActivityAppStartupLayoutBinding implements ViewBinding {
  @NonNull
  private final IntroView rootView;

  @NonNull
  public final IntroView introView;

  private ActivityAppStartupLayoutBinding(@NonNull IntroView rootView,
      @NonNull IntroView introView) {
    this.rootView = rootView;
    this.introView = introView;
  }

  @Override
  @NonNull
  public IntroView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppStartupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppStartupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_startup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppStartupLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, null is the only failure checked here, and the message gives
    // the parameter name instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails this cast with ClassCastException.
    IntroView introView = (IntroView) rootView;

    return new ActivityAppStartupLayoutBinding((IntroView) rootView, introView);
  }
}
