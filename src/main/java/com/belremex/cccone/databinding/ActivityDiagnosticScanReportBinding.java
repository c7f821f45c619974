/*
 * Binds the activity_diagnostic_scan_report layout, a ConstraintLayout holding a ViewPager2, a
 * TabLayout, a plain view under tab_background and a Toolbar, to typed fields. inflate creates the
 * tree and calls bind. bind checks each child in turn and either returns a holder with all four
 * set or throws a NullPointerException naming the first absent id.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belremex.cccone.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDiagnosticScanReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Typed as plain View, so a view of any type may carry the tab_background id.
   */
  @NonNull
  public final View tabBackground;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDiagnosticScanReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pager, @NonNull View tabBackground, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabBackground = tabBackground;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnosticScanReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so no layout parameters come from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosticScanReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false; when attachToParent is true, addView attaches the root, and a
    // null parent then fails at that call.
    View root = inflater.inflate(R.layout.activity_diagnostic_scan_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosticScanReportBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Checks run in the order pager, tab background, tab layout, toolbar; if the pager and
      // toolbar are both missing, only the pager id appears in the message.
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_background;
      View tabBackground = ViewBindings.findChildViewById(rootView, id);
      if (tabBackground == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes last, after all four children are found.
      return new ActivityDiagnosticScanReportBinding((ConstraintLayout) rootView, pager,
          tabBackground, tabLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
