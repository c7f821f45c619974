/*
 * Binds the actionbar_view layout, whose root is a CardView, to typed references for four required
 * child views. Every inflate overload ends in bind, which looks up each child by id and throws on
 * the first one absent, so a built instance never holds a null view.
 */
package com.belremex.framework.ui.databinding;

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

import com.belremex.framework.ui.ActionBarDrawerToggleButton;
import com.belremex.framework.ui.R;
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
      @NonNull ActionBarDrawerToggleButton actionBarToggleBtn,
      @NonNull CCCImageView actionbarClear, @NonNull LinearLayout dummyFocusTaker,
      @NonNull EditText homeActionBarSearch) {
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
    // Inflates without a parent, so the root gets no layout params from a container and is added
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching keeps the inflater's return value equal to the layout
    // root, which bind needs, while the parent still supplies layout params. A true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.actionbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so after a break, id holds the first child that was
    // not found.
    missingId: {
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

      // A tree whose root is not a CardView fails this cast with ClassCastException.
      return new ActionbarViewBinding((CardView) rootView, actionBarToggleBtn, actionbarClear,
          dummyFocusTaker, homeActionBarSearch);
    }
    // Turns the missing id into its resource name for the message; for example, a tree lacking
    // only the search field passes the first three lookups and reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
