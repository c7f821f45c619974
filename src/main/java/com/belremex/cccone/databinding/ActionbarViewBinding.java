/*
 * Binds the actionbar_view layout, whose root is a CardView, to typed fields for its toggle
 * button, clear icon, focus holder and search field. inflate creates the tree and hands it to
 * bind, which looks the children up in a fixed order and stops at the first missing one, naming it
 * in a NullPointerException. A caller therefore gets either a binding with every field set or an
 * exception.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.cccone.views.home.ActionBarDrawerToggleButton;
import com.belremex.framework.ui.widget.CCCImageView;

public final class ActionbarViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ActionBarDrawerToggleButton actionBarToggleBtn;

  @NonNull
  public final CCCImageView actionbarClear;

  @NonNull
  public final LinearLayout dummyFocusTaker;

  @NonNull
  public final EditText homeActionBarSearch;

  private ActionbarViewBinding(@NonNull CardView rootView,
      @NonNull ActionBarDrawerToggleButton actionBarToggleBtn, @NonNull CCCImageView actionbarClear,
      @NonNull LinearLayout dummyFocusTaker, @NonNull EditText homeActionBarSearch) {
    this.rootView = rootView;
    this.actionBarToggleBtn = actionBarToggleBtn;
    this.actionbarClear = actionbarClear;
    this.dummyFocusTaker = dummyFocusTaker;
    this.homeActionBarSearch = homeActionBarSearch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the root unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here; addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.actionbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Checked in the order toggle button, clear icon, focus holder, search field; if several are
      // missing, only the first of them is reported.
      id = R.id.action_bar_toggle_btn;
      ActionBarDrawerToggleButton actionBarToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBarToggleBtn == null) {
        break missingId;
      }

      id = R.id.actionbar_clear;
      CCCImageView actionbarClear = ViewBindings.findChildViewById(rootView, id);
      if (actionbarClear == null) {
        break missingId;
      }

      id = R.id.dummyFocusTaker;
      LinearLayout dummyFocusTaker = ViewBindings.findChildViewById(rootView, id);
      if (dummyFocusTaker == null) {
        break missingId;
      }

      id = R.id.home_action_bar_search;
      EditText homeActionBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeActionBarSearch == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root of the wrong type fails
      // here with ClassCastException rather than with the missing-view error.
      return new ActionbarViewBinding((CardView) rootView, actionBarToggleBtn, actionbarClear,
          dummyFocusTaker, homeActionBarSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
