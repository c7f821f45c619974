/*
 * Connects the select_vehicle_model_view layout to typed references: the layout is inflated or
 * handed in, five children are located by resource ID, and each is kept in a public final field
 * next to the LinearLayout root. Both inflate overloads end in bind, so an instance exists only
 * once every lookup has found its view. A missing child stops construction with an exception that
 * names the ID.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class SelectVehicleModelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final View materialCardDivider;

  @NonNull
  public final ListView modelsList;

  @NonNull
  public final TextView vehicleDescription;

  @NonNull
  public final TextView vinTextView;

  private SelectVehicleModelViewBinding(@NonNull LinearLayout rootView, @NonNull View anchor,
      @NonNull View materialCardDivider, @NonNull ListView modelsList,
      @NonNull TextView vehicleDescription, @NonNull TextView vinTextView) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.materialCardDivider = materialCardDivider;
    this.modelsList = modelsList;
    this.vehicleDescription = vehicleDescription;
    this.vinTextView = vinTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectVehicleModelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectVehicleModelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value and uses parent only for layout
    // parameters. Attaching is done by hand afterwards, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.select_vehicle_model_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectVehicleModelViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before looking it up, so a break leaves id at the first ID, in
    // this order, with no matching view. The code after the block turns that ID into the
    // exception.
    missingId: {
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.material_card_divider;
      View materialCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialCardDivider == null) {
        break missingId;
      }

      id = R.id.modelsList;
      ListView modelsList = ViewBindings.findChildViewById(rootView, id);
      if (modelsList == null) {
        break missingId;
      }

      id = R.id.vehicleDescription;
      TextView vehicleDescription = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDescription == null) {
        break missingId;
      }

      id = R.id.vinTextView;
      TextView vinTextView = ViewBindings.findChildViewById(rootView, id);
      if (vinTextView == null) {
        break missingId;
      }

      // Casting requires the root itself to be a LinearLayout.
      return new SelectVehicleModelViewBinding((LinearLayout) rootView, anchor,
          materialCardDivider, modelsList, vehicleDescription, vinTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
