/*
 * Wraps the jumpstart_group_bottomsheet_picker_item layout, whose root view is itself the single
 * TextView. bind needs no child lookup: it checks the view for null, casts it to TextView, and
 * stores that same object as both root and item.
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

public final class JumpstartGroupBottomsheetPickerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView bottomsheetItem;

  private JumpstartGroupBottomsheetPickerItemBinding(@NonNull TextView rootView,
      @NonNull TextView bottomsheetItem) {
    this.rootView = rootView;
    this.bottomsheetItem = bottomsheetItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static JumpstartGroupBottomsheetPickerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JumpstartGroupBottomsheetPickerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jumpstart_group_bottomsheet_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JumpstartGroupBottomsheetPickerItemBinding bind(@NonNull View rootView) {
    // The explicit guard gives a NullPointerException naming rootView, even though the parameter
    // is annotated NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a TextView; bottomsheetItem and rootView
    // end up as the same reference.
    TextView bottomsheetItem = (TextView) rootView;

    return new JumpstartGroupBottomsheetPickerItemBinding((TextView) rootView, bottomsheetItem);
  }
}
