/*
 * Gives typed access to a menu title block: a LinearLayout root holding a title text and a
 * separator view. inflate reads the layout unattached, adds it to a parent on request and passes
 * it to bind. bind finds both children by id and throws NullPointerException naming the first one
 * missing.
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

public final class WorkfileMenuTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View titleSeparator;

  @NonNull
  public final TextView titleView;

  private WorkfileMenuTitleBinding(@NonNull LinearLayout rootView, @NonNull View titleSeparator,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleSeparator = titleSeparator;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkfileMenuTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkfileMenuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.workfile_menu_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkfileMenuTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The separator is looked up first, so a layout missing both views reports titleSeparator.
    missingId: {
      id = R.id.titleSeparator;
      View titleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleSeparator == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new WorkfileMenuTitleBinding((LinearLayout) rootView, titleSeparator, titleView);
    }
    // The message is built from the resource name of id, not from the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
