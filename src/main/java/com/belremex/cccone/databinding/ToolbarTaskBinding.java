/*
 * Binds a layout rooted in a Toolbar that holds two TextViews, a title and a number line, and
 * exposes them as final fields. Both inflate overloads create the views and end in bind. bind
 * builds the holder only when both children are found and otherwise throws with the resource name
 * of the missing id.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class ToolbarTaskBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView tbTitle;

  @NonNull
  public final TextView tbWfNumber;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarTaskBinding(@NonNull Toolbar rootView, @NonNull TextView tbTitle,
      @NonNull TextView tbWfNumber, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.tbTitle = tbTitle;
    this.tbWfNumber = tbWfNumber;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.toolbar_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTaskBinding bind(@NonNull View rootView) {
    int id;
    // The title is looked up first, so if both children are absent the message names tb_title.
    missingId: {
      id = R.id.tb_title;
      TextView tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tb_wf_number;
      TextView tbWfNumber = ViewBindings.findChildViewById(rootView, id);
      if (tbWfNumber == null) {
        break missingId;
      }

      // The same root object fills both rootView and toolbar; a root of another type throws
      // ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarTaskBinding((Toolbar) rootView, tbTitle, tbWfNumber, toolbar);
    }
    // For example, a missing number field leaves id at R.id.tb_wf_number, and the message ends
    // with its full resource name, ":id/tb_wf_number" after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
