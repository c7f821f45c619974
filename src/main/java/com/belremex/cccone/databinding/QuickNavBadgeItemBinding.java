/*
 * Binds the quick_nav_badge_item layout to typed fields: a FrameLayout root holding a
 * LinearLayout, a floating action button, a label TextView and a badge TextView. Both inflate
 * overloads pass into bind, which looks up each child by id in a fixed order. It then either
 * builds the binding or throws, naming the first id it could not find. Callers read the public
 * fields after construction, and the instance holds no other state.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class QuickNavBadgeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentFrame;

  @NonNull
  public final FloatingActionButton diagQnFab;

  @NonNull
  public final TextView diagQnLabel;

  @NonNull
  public final TextView itemBadge;

  private QuickNavBadgeItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentFrame, @NonNull FloatingActionButton diagQnFab,
      @NonNull TextView diagQnLabel, @NonNull TextView itemBadge) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.diagQnFab = diagQnFab;
    this.diagQnLabel = diagQnLabel;
    this.itemBadge = itemBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickNavBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickNavBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters for the
    // root, and attaching is done by addView here instead. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.quick_nav_badge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickNavBadgeItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the exception can name the missing view.
    int id;
    // Each lookup sets id before it searches, so a break leaves id at the view that was not found.
    // When several are missing, the first in this order is the one reported.
    missingId: {
      id = R.id.content_frame;
      LinearLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.diag_qn_fab;
      FloatingActionButton diagQnFab = ViewBindings.findChildViewById(rootView, id);
      if (diagQnFab == null) {
        break missingId;
      }

      id = R.id.diag_qn_label;
      TextView diagQnLabel = ViewBindings.findChildViewById(rootView, id);
      if (diagQnLabel == null) {
        break missingId;
      }

      id = R.id.item_badge;
      TextView itemBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new QuickNavBadgeItemBinding((FrameLayout) rootView, contentFrame, diagQnFab,
          diagQnLabel, itemBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
