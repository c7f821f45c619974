/*
 * Holds typed references to the quick_nav_original_view layout: a ConstraintLayout root, six
 * QuickNavItemView buttons, a Guideline and a separator view. inflate builds the tree and calls
 * bind, which runs eight id lookups in a fixed order. bind stops at the first lookup that finds
 * nothing and reports it through a NullPointerException; only when all eight succeed does it call
 * the private constructor. The root is stored both as rootView and as diagnosticQuickNavList.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.cccone.views.home.home_main.quickNav.QuickNavItemView;

public final class QuickNavOriginalViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QuickNavItemView carwiseQuickNavItemBtn;

  /**
   * The Guideline is found by id like any other child, so it must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final Guideline diagnosticQuickNavGuideline;

  /**
   * Not looked up: bind assigns the root itself here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout diagnosticQuickNavList;

  @NonNull
  public final View diagnosticQuickNavSeparator;

  @NonNull
  public final QuickNavItemView diagnosticsQuickNavItemBtn;

  @NonNull
  public final QuickNavItemView fastIdQuickNavItemBtn;

  @NonNull
  public final QuickNavItemView helpQuickNavItemBtn;

  @NonNull
  public final QuickNavItemView kpiQuickNavItemBtn;

  @NonNull
  public final QuickNavItemView scanQuickNavItemBtn;

  private QuickNavOriginalViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull QuickNavItemView carwiseQuickNavItemBtn,
      @NonNull Guideline diagnosticQuickNavGuideline,
      @NonNull ConstraintLayout diagnosticQuickNavList, @NonNull View diagnosticQuickNavSeparator,
      @NonNull QuickNavItemView diagnosticsQuickNavItemBtn,
      @NonNull QuickNavItemView fastIdQuickNavItemBtn,
      @NonNull QuickNavItemView helpQuickNavItemBtn, @NonNull QuickNavItemView kpiQuickNavItemBtn,
      @NonNull QuickNavItemView scanQuickNavItemBtn) {
    this.rootView = rootView;
    this.carwiseQuickNavItemBtn = carwiseQuickNavItemBtn;
    this.diagnosticQuickNavGuideline = diagnosticQuickNavGuideline;
    this.diagnosticQuickNavList = diagnosticQuickNavList;
    this.diagnosticQuickNavSeparator = diagnosticQuickNavSeparator;
    this.diagnosticsQuickNavItemBtn = diagnosticsQuickNavItemBtn;
    this.fastIdQuickNavItemBtn = fastIdQuickNavItemBtn;
    this.helpQuickNavItemBtn = helpQuickNavItemBtn;
    this.kpiQuickNavItemBtn = kpiQuickNavItemBtn;
    this.scanQuickNavItemBtn = scanQuickNavItemBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickNavOriginalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickNavOriginalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attach happens through addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.quick_nav_original_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickNavOriginalViewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    // Missing views are reported in code order. If both the help and scan buttons are absent, the
    // message names help_quick_nav_item_btn because its check runs first.
    missingId: {
      id = R.id.carwise_quick_nav_item_btn;
      QuickNavItemView carwiseQuickNavItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (carwiseQuickNavItemBtn == null) {
        break missingId;
      }

      id = R.id.diagnostic_quick_nav_guideline;
      Guideline diagnosticQuickNavGuideline = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticQuickNavGuideline == null) {
        break missingId;
      }

      // This is a cast without a lookup and without a change to id, so it cannot reach the
      // missing-view branch. A root that is not a ConstraintLayout throws ClassCastException here,
      // after the carwise and guideline checks have already passed.
      ConstraintLayout diagnosticQuickNavList = (ConstraintLayout) rootView;

      id = R.id.diagnostic_quick_nav_separator;
      View diagnosticQuickNavSeparator = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticQuickNavSeparator == null) {
        break missingId;
      }

      id = R.id.diagnostics_quick_nav_item_btn;
      QuickNavItemView diagnosticsQuickNavItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticsQuickNavItemBtn == null) {
        break missingId;
      }

      id = R.id.fast_id_quick_nav_item_btn;
      QuickNavItemView fastIdQuickNavItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (fastIdQuickNavItemBtn == null) {
        break missingId;
      }

      id = R.id.help_quick_nav_item_btn;
      QuickNavItemView helpQuickNavItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpQuickNavItemBtn == null) {
        break missingId;
      }

      id = R.id.kpi_quick_nav_item_btn;
      QuickNavItemView kpiQuickNavItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (kpiQuickNavItemBtn == null) {
        break missingId;
      }

      id = R.id.scan_quick_nav_item_btn;
      QuickNavItemView scanQuickNavItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanQuickNavItemBtn == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts refer to the same instance.
      return new QuickNavOriginalViewBinding((ConstraintLayout) rootView, carwiseQuickNavItemBtn,
          diagnosticQuickNavGuideline, diagnosticQuickNavList, diagnosticQuickNavSeparator,
          diagnosticsQuickNavItemBtn, fastIdQuickNavItemBtn, helpQuickNavItemBtn, kpiQuickNavItemBtn,
          scanQuickNavItemBtn);
    }
    // Reached only through a break, with id holding the id of the lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
