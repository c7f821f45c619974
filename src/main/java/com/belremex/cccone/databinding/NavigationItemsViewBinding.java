/*
 * Binds the navigation items panel: a ConstraintLayout root holding a build version text, a
 * ListView of center entries, five NavigationItemView rows and four plain views. bind resolves
 * these eleven children in a fixed order and stops at the first one that is missing, throwing
 * NullPointerException with that id's resource name. The binding is built only when all eleven are
 * found. inflate always inflates detached and attaches by hand, so bind sees this layout's own
 * root.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.cccone.views.navigationHub.navigation_items.NavigationItemView;

public final class NavigationItemsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buildVersionView;

  /**
   * An ordinary ListView; this binding sets no adapter on it.
   */
  @NonNull
  public final ListView centerNavigationItems;

  /**
   * Typed as plain View, so any widget class under error_log_divider passes the lookup.
   */
  @NonNull
  public final View errorLogDivider;

  @NonNull
  public final NavigationItemView errorLogItemView;

  @NonNull
  public final NavigationItemView feedbackItemView;

  @NonNull
  public final NavigationItemView legalItemView;

  @NonNull
  public final NavigationItemView logoutItemView;

  @NonNull
  public final NavigationItemView settingsItemView;

  /**
   * view, view2 and view3 map one to one onto R.id.view, R.id.view2 and R.id.view3 and are held
   * only as View.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * The parameters follow the alphabetical order of the field names, and the return in bind passes
   * arguments in that same order.
   */
  private NavigationItemsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buildVersionView, @NonNull ListView centerNavigationItems,
      @NonNull View errorLogDivider, @NonNull NavigationItemView errorLogItemView,
      @NonNull NavigationItemView feedbackItemView, @NonNull NavigationItemView legalItemView,
      @NonNull NavigationItemView logoutItemView, @NonNull NavigationItemView settingsItemView,
      @NonNull View view, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.buildVersionView = buildVersionView;
    this.centerNavigationItems = centerNavigationItems;
    this.errorLogDivider = errorLogDivider;
    this.errorLogItemView = errorLogItemView;
    this.feedbackItemView = feedbackItemView;
    this.legalItemView = legalItemView;
    this.logoutItemView = logoutItemView;
    this.settingsItemView = settingsItemView;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationItemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_items_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationItemsViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order, so when several children are missing the message names
    // the first one; for example, with legal_item_view and view2 both absent, it reports
    // legal_item_view.
    missingId: {
      id = R.id.build_version_view;
      TextView buildVersionView = ViewBindings.findChildViewById(rootView, id);
      if (buildVersionView == null) {
        break missingId;
      }

      id = R.id.center_navigation_items;
      ListView centerNavigationItems = ViewBindings.findChildViewById(rootView, id);
      if (centerNavigationItems == null) {
        break missingId;
      }

      id = R.id.error_log_divider;
      View errorLogDivider = ViewBindings.findChildViewById(rootView, id);
      if (errorLogDivider == null) {
        break missingId;
      }

      id = R.id.error_log_item_view;
      // The lookup does no type check, so a view under this id that is not a NavigationItemView
      // surfaces as ClassCastException on the assignment.
      NavigationItemView errorLogItemView = ViewBindings.findChildViewById(rootView, id);
      if (errorLogItemView == null) {
        break missingId;
      }

      id = R.id.feedback_item_view;
      NavigationItemView feedbackItemView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackItemView == null) {
        break missingId;
      }

      id = R.id.legal_item_view;
      NavigationItemView legalItemView = ViewBindings.findChildViewById(rootView, id);
      if (legalItemView == null) {
        break missingId;
      }

      id = R.id.logout_item_view;
      NavigationItemView logoutItemView = ViewBindings.findChildViewById(rootView, id);
      if (logoutItemView == null) {
        break missingId;
      }

      id = R.id.settings_item_view;
      NavigationItemView settingsItemView = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new NavigationItemsViewBinding((ConstraintLayout) rootView, buildVersionView,
          centerNavigationItems, errorLogDivider, errorLogItemView, feedbackItemView,
          legalItemView, logoutItemView, settingsItemView, view, view2, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
