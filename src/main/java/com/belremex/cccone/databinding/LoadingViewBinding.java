/*
 * Binds the loading_view layout: two text views for an alert title and message, a LoadingCloudView
 * and the FrameLayout that holds it, all under a LinearLayout root. The factory methods inflate
 * the layout and pass the root to bind(), which checks the four children in a fixed order and
 * stops at the first one missing.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.framework.ui.LoadingCloudView;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final LoadingCloudView loadingCloudView;

  @NonNull
  public final FrameLayout loadingCloudViewContainer;

  private LoadingViewBinding(@NonNull LinearLayout rootView, @NonNull TextView alertMessage,
      @NonNull TextView alertTitle, @NonNull LoadingCloudView loadingCloudView,
      @NonNull FrameLayout loadingCloudViewContainer) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.loadingCloudView = loadingCloudView;
    this.loadingCloudViewContainer = loadingCloudViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs, so a break leaves id naming the failed view. With
    // alertMessage and alertTitle found but no loadingCloudView, the error names
    // R.id.loadingCloudView and the container is never looked up.
    missingId: {
      id = R.id.alertMessage;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.loadingCloudView;
      // The assignment casts findChildViewById's generic result, so a view with this id but of
      // another class throws ClassCastException rather than the missing-view error.
      LoadingCloudView loadingCloudView = ViewBindings.findChildViewById(rootView, id);
      if (loadingCloudView == null) {
        break missingId;
      }

      id = R.id.loadingCloudViewContainer;
      FrameLayout loadingCloudViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingCloudViewContainer == null) {
        break missingId;
      }

      return new LoadingViewBinding((LinearLayout) rootView, alertMessage, alertTitle,
          loadingCloudView, loadingCloudViewContainer);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message;
    // this line is reached only through a break, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
