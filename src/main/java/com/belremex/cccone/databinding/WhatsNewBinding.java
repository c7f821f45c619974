/*
 * Inflates the whats_new layout and binds its root FrameLayout plus four views (the list, a
 * divider, the title and an inner LinearLayout) into final fields. Both inflate overloads lead to
 * bind, which looks up each view by id and calls the private constructor only when all four are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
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
import com.belremex.framework.ui.AdjustableListView;

public final class WhatsNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdjustableListView listView;

  @NonNull
  public final View materialCardDivider;

  @NonNull
  public final TextView whatsNewTitle;

  @NonNull
  public final LinearLayout whatsNewView;

  private WhatsNewBinding(@NonNull FrameLayout rootView, @NonNull AdjustableListView listView,
      @NonNull View materialCardDivider, @NonNull TextView whatsNewTitle,
      @NonNull LinearLayout whatsNewView) {
    this.rootView = rootView;
    this.listView = listView;
    this.materialCardDivider = materialCardDivider;
    this.whatsNewTitle = whatsNewTitle;
    this.whatsNewView = whatsNewView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false still lets the root pick up its layout params
    // from that parent; the addView below then does the attaching, and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order, so if both listView and whats_new_title are absent, the
    // message names listView, the first one reached.
    missingId: {
      id = R.id.listView;
      AdjustableListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.material_card_divider;
      View materialCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialCardDivider == null) {
        break missingId;
      }

      id = R.id.whats_new_title;
      TextView whatsNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewTitle == null) {
        break missingId;
      }

      id = R.id.whats_new_view;
      LinearLayout whatsNewView = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here instead of the
      // NullPointerException used for missing views.
      return new WhatsNewBinding((FrameLayout) rootView, listView, materialCardDivider,
          whatsNewTitle, whatsNewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
