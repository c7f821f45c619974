/*
 * Gives typed access to one menu row: a LinearLayout root holding an icon, a menu text and a
 * preferred label. inflate reads the layout unattached, adds it to the parent on request and
 * passes it to bind. bind looks up the three children in order and throws NullPointerException
 * with the resource name of the first one it cannot find.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class WorkfileMenuCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView isPreferredLabel;

  @NonNull
  public final TextView menuItemTextView;

  private WorkfileMenuCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView isPreferredLabel, @NonNull TextView menuItemTextView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.isPreferredLabel = isPreferredLabel;
    this.menuItemTextView = menuItemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkfileMenuCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkfileMenuCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root the row itself, which bind expects, even when a parent is given.
    View root = inflater.inflate(R.layout.workfile_menu_cell, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkfileMenuCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Example: if iconView is found but isPreferredLabel is not, the break leaves id at
    // R.id.isPreferredLabel and menuItemTextView is never searched for.
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.isPreferredLabel;
      TextView isPreferredLabel = ViewBindings.findChildViewById(rootView, id);
      if (isPreferredLabel == null) {
        break missingId;
      }

      id = R.id.menuItemTextView;
      TextView menuItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a top view of another class throws ClassCastException.
      return new WorkfileMenuCellBinding((LinearLayout) rootView, iconView, isPreferredLabel,
          menuItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
