/*
 * Binds one location_search_item row: a LinearLayout root whose only required child is the label
 * TextView. bind() looks the label up by id and throws a NullPointerException naming
 * location_search_item_label when it is absent, so a returned binding always has its label.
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

public final class LocationSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationSearchItemLabel;

  private LocationSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationSearchItemLabel) {
    this.rootView = rootView;
    this.locationSearchItemLabel = locationSearchItemLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root gets the parent's layout params but is left
    // for the caller to add. With attachToParent true, addView adds it, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.location_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.location_search_item_label;
      TextView locationSearchItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchItemLabel == null) {
        break missingId;
      }

      // rootView becomes the root field as is; only the label is searched for beneath it, and the
      // cast requires the root to be a LinearLayout.
      return new LocationSearchItemBinding((LinearLayout) rootView, locationSearchItemLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
