/*
 * Wraps a bottom-sheet picker item layout made of one TextView. The inflate overloads pass the
 * inflated root to bind. bind performs no child lookups and stores that TextView as both the root
 * and bottomsheetItem.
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

public final class WorkfileBottomsheetPickerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the root TextView itself, the same object as rootView.
   */
  @NonNull
  public final TextView bottomsheetItem;

  private WorkfileBottomsheetPickerItemBinding(@NonNull TextView rootView,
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
  public static WorkfileBottomsheetPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkfileBottomsheetPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.workfile_bottomsheet_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkfileBottomsheetPickerItemBinding bind(@NonNull View rootView) {
    // Explicit null check runs even though the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any view that is not a TextView.
    TextView bottomsheetItem = (TextView) rootView;

    return new WorkfileBottomsheetPickerItemBinding((TextView) rootView, bottomsheetItem);
  }
}
