/*
 * Binds a list item layout whose RelativeLayout root holds two TextViews, engineDescription and
 * vehicleDescription. inflate passes the new root to bind, which looks up both views by id in that
 * order. bind then either builds the binding or throws with the name of the first missing id.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class SelectVehicleModelListviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView engineDescription;

  @NonNull
  public final TextView vehicleDescription;

  private SelectVehicleModelListviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView engineDescription, @NonNull TextView vehicleDescription) {
    this.rootView = rootView;
    this.engineDescription = engineDescription;
    this.vehicleDescription = vehicleDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectVehicleModelListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectVehicleModelListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater runs without attaching, so the item root is returned and the parent only
    // supplies layout params; for a ListView parent, keep attachToParent false, since AdapterView
    // rejects addView.
    View root = inflater.inflate(R.layout.select_vehicle_model_listview_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectVehicleModelListviewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The engine label is checked first, so when both labels are absent the error names
    // engineDescription.
    missingId: {
      id = R.id.engineDescription;
      TextView engineDescription = ViewBindings.findChildViewById(rootView, id);
      if (engineDescription == null) {
        break missingId;
      }

      id = R.id.vehicleDescription;
      TextView vehicleDescription = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDescription == null) {
        break missingId;
      }

      // Reached only when both labels exist; the root must be a RelativeLayout, or this cast
      // throws.
      return new SelectVehicleModelListviewItemBinding((RelativeLayout) rootView,
          engineDescription, vehicleDescription);
    }
    // getResourceName turns the stored id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
