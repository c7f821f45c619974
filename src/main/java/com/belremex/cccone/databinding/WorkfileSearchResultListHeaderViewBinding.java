/*
 * Binds the search results header layout, whose root is a CardView holding a divider view and a
 * text view. The inflate methods inflate the layout and then call bind. bind looks up each
 * required child in turn and throws a NullPointerException naming the first one that is missing.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class WorkfileSearchResultListHeaderViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final CardView resultsCardHeader;

  @NonNull
  public final TextView textView;

  private WorkfileSearchResultListHeaderViewBinding(@NonNull CardView rootView,
      @NonNull View divider, @NonNull CardView resultsCardHeader, @NonNull TextView textView) {
    this.rootView = rootView;
    this.divider = divider;
    this.resultsCardHeader = resultsCardHeader;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkfileSearchResultListHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkfileSearchResultListHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but without attaching. The root is added
    // explicitly afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.workfile_search_result_list_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkfileSearchResultListHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root itself serves as resultsCardHeader, so resultsCardHeader and the value returned
      // by getRoot are the same CardView.
      CardView resultsCardHeader = (CardView) rootView;

      // id is reassigned before each lookup so that the error path reports the view that actually
      // failed.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new WorkfileSearchResultListHeaderViewBinding((CardView) rootView, divider,
          resultsCardHeader, textView);
    }
    // Reached only through break missingId. getResourceName resolves the failed id to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
