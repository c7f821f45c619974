/*
 * Binds the no-search-results layout, whose only reference is a nested binding for an included
 * create-workfile layout. bind finds the include's root by id and wraps it with
 * WorkfileSearchCreateWorkfileViewBinding.bind. The outer binding is returned only if the outer
 * lookup succeeds and the nested bind returns normally.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class NoSearchResultsFoundViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the included layout's children are reached
   * through its fields.
   */
  @NonNull
  public final WorkfileSearchCreateWorkfileViewBinding createWorkfileButtonLayout;

  private NoSearchResultsFoundViewBinding(@NonNull LinearLayout rootView,
      @NonNull WorkfileSearchCreateWorkfileViewBinding createWorkfileButtonLayout) {
    this.rootView = rootView;
    this.createWorkfileButtonLayout = createWorkfileButtonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSearchResultsFoundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSearchResultsFoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_search_results_found_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoSearchResultsFoundViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.createWorkfileButtonLayout;
      // Looked up as a plain View and passed to the nested binding's bind as its root.
      View createWorkfileButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (createWorkfileButtonLayout == null) {
        break missingId;
      }
      // Exceptions thrown inside the nested bind propagate straight out of this method instead of
      // reaching the labelled error path, so their message comes from the nested binding.
      WorkfileSearchCreateWorkfileViewBinding binding_createWorkfileButtonLayout = WorkfileSearchCreateWorkfileViewBinding.bind(createWorkfileButtonLayout);

      return new NoSearchResultsFoundViewBinding((LinearLayout) rootView,
          binding_createWorkfileButtonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
