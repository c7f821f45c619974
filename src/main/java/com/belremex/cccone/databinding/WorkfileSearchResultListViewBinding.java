/*
 * Inflates the workfile search result list layout and exposes its LinearLayout root, its
 * AdjustableListView and its TextView as typed fields. Both inflate overloads end in bind, which
 * looks up each required child by ID and throws if one is absent. Renaming or removing an ID in
 * the layout therefore fails at inflation, not later when a field is used.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.framework.ui.AdjustableListView;

public final class WorkfileSearchResultListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdjustableListView listView;

  @NonNull
  public final TextView textView;

  private WorkfileSearchResultListViewBinding(@NonNull LinearLayout rootView,
      @NonNull AdjustableListView listView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.listView = listView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkfileSearchResultListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkfileSearchResultListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps root as the inflated view itself rather
    // than the parent, which bind needs for its LinearLayout cast. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.workfile_search_result_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkfileSearchResultListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks to one shared error path, and id still holds the ID that failed,
    // so the message names that view.
    missingId: {
      id = R.id.listView;
      AdjustableListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new WorkfileSearchResultListViewBinding((LinearLayout) rootView, listView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
