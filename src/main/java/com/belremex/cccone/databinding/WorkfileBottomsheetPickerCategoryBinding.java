/*
 * Binds a layout whose root is a single TextView. The inflate overloads inflate it and pass the
 * root to bind, which does no child lookups. bind exposes that one TextView as both the root and
 * bottomsheetItem.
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

public final class WorkfileBottomsheetPickerCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; the layout has no separate child to look up.
   */
  @NonNull
  public final TextView bottomsheetItem;

  private WorkfileBottomsheetPickerCategoryBinding(@NonNull TextView rootView,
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
  public static WorkfileBottomsheetPickerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkfileBottomsheetPickerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back; it is added to the parent below on
    // request.
    View root = inflater.inflate(R.layout.workfile_bottomsheet_picker_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkfileBottomsheetPickerCategoryBinding bind(@NonNull View rootView) {
    // Runtime guard for callers that ignore the annotation and pass null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    TextView bottomsheetItem = (TextView) rootView;

    return new WorkfileBottomsheetPickerCategoryBinding((TextView) rootView, bottomsheetItem);
  }
}
