/*
 * Binds the bottom-sheet picker layout to typed fields: inflate builds the view tree from the
 * layout resource, and bind looks up each required child by id and wraps them in one binding
 * object. The root LinearLayout doubles as the bottomSheet field, so only the divider, the type
 * label and the picker list are searched for. A binding is returned only when all three children
 * are found.
 */
package com.belremex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.framework.ui.R;

public final class WorkfileBottomsheetPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final View cardDivider;

  @NonNull
  public final TextView labelType;

  @NonNull
  public final RecyclerView pickerList;

  private WorkfileBottomsheetPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull View cardDivider, @NonNull TextView labelType,
      @NonNull RecyclerView pickerList) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cardDivider = cardDivider;
    this.labelType = labelType;
    this.pickerList = pickerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkfileBottomsheetPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkfileBottomsheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand when attachToParent is true; a
    // non-null parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.workfile_bottomsheet_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkfileBottomsheetPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so after a break the code below can name the
    // exact child that was absent, such as the resource name of R.id.label_type when the label is
    // missing.
    missingId: {
      // The root is cast rather than searched for, so a root that is not a LinearLayout fails here
      // with a ClassCastException instead of the missing-view error.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.cardDivider;
      View cardDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardDivider == null) {
        break missingId;
      }

      id = R.id.label_type;
      TextView labelType = ViewBindings.findChildViewById(rootView, id);
      if (labelType == null) {
        break missingId;
      }

      id = R.id.pickerList;
      RecyclerView pickerList = ViewBindings.findChildViewById(rootView, id);
      if (pickerList == null) {
        break missingId;
      }

      return new WorkfileBottomsheetPickerBinding((LinearLayout) rootView, bottomSheet, cardDivider,
          labelType, pickerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
