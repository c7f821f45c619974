/*
 * Gives typed access to the kpi_dashboard_view layout: a progress bar, a web view and a toolbar
 * under a LinearLayout root. Both inflate overloads end in bind(), which resolves each required
 * child by id and either builds the binding or throws, so a caller never holds a binding with a
 * null field.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class KpiDashboardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar kpiProgressBar;

  @NonNull
  public final WebView kpiWebView;

  @NonNull
  public final Toolbar toolbar;

  private KpiDashboardViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar kpiProgressBar, @NonNull WebView kpiWebView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.kpiProgressBar = kpiProgressBar;
    this.kpiWebView = kpiWebView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KpiDashboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KpiDashboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it, and attach
    // stays false here. The single add is the addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.kpi_dashboard_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KpiDashboardViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed; if the web view is absent, the progress bar check passes and id is
    // R.id.kpiWebView when the exception is built.
    int id;
    missingId: {
      id = R.id.kpiProgressBar;
      ProgressBar kpiProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (kpiProgressBar == null) {
        break missingId;
      }

      id = R.id.kpiWebView;
      WebView kpiWebView = ViewBindings.findChildViewById(rootView, id);
      if (kpiWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new KpiDashboardViewBinding((LinearLayout) rootView, kpiProgressBar, kpiWebView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
