/*
 * Binds the repair methods layout, a ConstraintLayout root holding one WebView. inflate inflates
 * detached and optionally adds the root to the parent. bind then finds the WebView by id or throws
 * with its resource name.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class ActivityRepairMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  private ActivityRepairMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which bind requires; attachToParent
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_repair_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairMethodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.webView;
      // The WebView is only found here, not created, and this binding sets nothing on it.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout matches the return type of getRoot; another root type
      // fails with ClassCastException.
      return new ActivityRepairMethodsBinding((ConstraintLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
