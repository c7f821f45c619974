/*
 * Holds typed references to the workfile bottom-sheet picker layout: its root LinearLayout plus a
 * divider, a label and a RecyclerView. The inflate overloads inflate the layout and pass the root
 * to bind. bind casts the root, then looks up cardDivider, label_type and pickerList in that
 * order. It throws at the first one absent, so every field of a returned binding is non-null.
 */
package com.belremex.cccone.databinding;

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

import com.belremex.cccone.R;

public final class WorkfileBottomsheetPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout itself, assigned by a cast in bind rather than found by ID; it is the
   * same object as rootView.
   */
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
    // Inflates with no parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkfileBottomsheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; attachment, if asked for, happens
    // just below.
    View root = inflater.inflate(R.layout.workfile_bottomsheet_picker, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkfileBottomsheetPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the one that was not found.
    int id;
    missingId: {
      // Throws ClassCastException if the view passed in is not a LinearLayout.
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
      // Last lookup; a null here leaves id as pickerList for the error message.
      RecyclerView pickerList = ViewBindings.findChildViewById(rootView, id);
      if (pickerList == null) {
        break missingId;
      }

      return new WorkfileBottomsheetPickerBinding((LinearLayout) rootView, bottomSheet, cardDivider,
          labelType, pickerList);
    }
    // Converts the failed ID to its resource name so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
