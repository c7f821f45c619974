/*
 * Wraps a layout made of one TextView, so the root and buttonText refer to the same view. inflate
 * reads the layout unattached, adds it to a parent on request, and bind checks for null before
 * casting.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belremex.cccone.R;

public final class WorkfileMenuButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView buttonText;

  private WorkfileMenuButtonBinding(@NonNull TextView rootView, @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkfileMenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkfileMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root the TextView itself rather than the parent.
    View root = inflater.inflate(R.layout.workfile_menu_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkfileMenuButtonBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    TextView buttonText = (TextView) rootView;

    return new WorkfileMenuButtonBinding((TextView) rootView, buttonText);
  }
}
