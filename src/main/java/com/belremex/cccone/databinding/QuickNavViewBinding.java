/*
 * Holds typed references to the quick_nav_view layout: a ConstraintLayout root, three
 * QuickNavItemView buttons and two HomeTileButton views. inflate builds the tree and passes it to
 * bind, which resolves five children by id in a fixed order. bind calls the private constructor
 * only when all five are present; otherwise it throws a NullPointerException naming the first
 * missing id. The root doubles as diagnosticQuickNavList.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.cccone.views.home.HomeTileButton;
import com.belremex.cccone.views.home.home_main.quickNav.QuickNavItemView;

public final class QuickNavViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QuickNavItemView codeScanBtn;

  /**
   * Same instance as rootView; bind takes it from the root without an id lookup.
   */
  @NonNull
  public final ConstraintLayout diagnosticQuickNavList;

  @NonNull
  public final HomeTileButton diagnosticReportsHomeTileBtn;

  @NonNull
  public final QuickNavItemView fastIdQuickNavItemBtn;

  @NonNull
  public final HomeTileButton kpiDashboardsHomeTileBtn;

  @NonNull
  public final QuickNavItemView scanQuickNavItemBtn;

  private QuickNavViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull QuickNavItemView codeScanBtn, @NonNull ConstraintLayout diagnosticQuickNavList,
      @NonNull HomeTileButton diagnosticReportsHomeTileBtn,
      @NonNull QuickNavItemView fastIdQuickNavItemBtn,
      @NonNull HomeTileButton kpiDashboardsHomeTileBtn,
      @NonNull QuickNavItemView scanQuickNavItemBtn) {
    this.rootView = rootView;
    this.codeScanBtn = codeScanBtn;
    this.diagnosticQuickNavList = diagnosticQuickNavList;
    this.diagnosticReportsHomeTileBtn = diagnosticReportsHomeTileBtn;
    this.fastIdQuickNavItemBtn = fastIdQuickNavItemBtn;
    this.kpiDashboardsHomeTileBtn = kpiDashboardsHomeTileBtn;
    this.scanQuickNavItemBtn = scanQuickNavItemBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickNavViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickNavViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.quick_nav_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickNavViewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    // The lookup order is code scan, diagnostic reports, fast id, KPI dashboards, scan; the first
    // null in this order decides which id is reported.
    missingId: {
      id = R.id.code_scan_btn;
      QuickNavItemView codeScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeScanBtn == null) {
        break missingId;
      }

      // The cast comes after the code_scan_btn check, so even with a wrong root type the code-scan
      // button is verified first. id keeps R.id.code_scan_btn through this step, but nothing here
      // can break.
      ConstraintLayout diagnosticQuickNavList = (ConstraintLayout) rootView;

      id = R.id.diagnostic_reports_home_tile_btn;
      // The lookup result is typed by this assignment, so an id that resolves to a view of another
      // class throws ClassCastException here rather than the missing-id error.
      HomeTileButton diagnosticReportsHomeTileBtn = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticReportsHomeTileBtn == null) {
        break missingId;
      }

      id = R.id.fast_id_quick_nav_item_btn;
      QuickNavItemView fastIdQuickNavItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (fastIdQuickNavItemBtn == null) {
        break missingId;
      }

      id = R.id.kpi_dashboards_home_tile_btn;
      HomeTileButton kpiDashboardsHomeTileBtn = ViewBindings.findChildViewById(rootView, id);
      if (kpiDashboardsHomeTileBtn == null) {
        break missingId;
      }

      id = R.id.scan_quick_nav_item_btn;
      QuickNavItemView scanQuickNavItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanQuickNavItemBtn == null) {
        break missingId;
      }

      return new QuickNavViewBinding((ConstraintLayout) rootView, codeScanBtn,
          diagnosticQuickNavList, diagnosticReportsHomeTileBtn, fastIdQuickNavItemBtn,
          kpiDashboardsHomeTileBtn, scanQuickNavItemBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
