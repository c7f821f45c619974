/*
 * Wraps the activity_sop_item_detail layout: the root CoordinatorLayout, a FrameLayout container
 * and a nested binding for the toolbar layout. bind casts the root first, then finds the container
 * and the toolbar by ID, throwing a NullPointerException that names the first missing ID. The
 * toolbar view is handed to ToolbarChecklistDetailBinding.bind, so callers reach its children
 * through the nested binding.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class ActivitySopItemDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final FrameLayout sopItemDetailContainer;

  /**
   * Nested binding built from the view found under R.id.toolbar, not a plain View.
   */
  @NonNull
  public final ToolbarChecklistDetailBinding toolbar;

  private ActivitySopItemDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout rootLayout, @NonNull FrameLayout sopItemDetailContainer,
      @NonNull ToolbarChecklistDetailBinding toolbar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.sopItemDetailContainer = sopItemDetailContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySopItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySopItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here. Attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sop_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySopItemDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException even if child views are also missing. rootLayout and rootView are the
      // same object.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.sopItemDetailContainer;
      FrameLayout sopItemDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (sopItemDetailContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its root is needed here. Its children are resolved
      // by the nested bind call below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarChecklistDetailBinding binding_toolbar = ToolbarChecklistDetailBinding.bind(toolbar);

      return new ActivitySopItemDetailBinding((CoordinatorLayout) rootView, rootLayout,
          sopItemDetailContainer, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
