/*
 * Assigns the model-selection view's two labels and its list from the layout under source into
 * fields on the target, and unbind nulls them again. unbind may be called once, and a second call
 * throws IllegalStateException. The one-argument constructor searches the view's own children.
 */
package com.belremex.cccone.views.vinScan.selectModel;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belremex.cccone.R;

public final class SelectVehicleModelView_ViewBinding implements Unbinder {
  private SelectVehicleModelView target;

  public SelectVehicleModelView_ViewBinding(SelectVehicleModelView target) {
    this(target, target);
  }

  public SelectVehicleModelView_ViewBinding(SelectVehicleModelView target, View source) {
    this.target = target;

    target.vehicleDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.vehicleDescription, "field 'vehicleDescriptionTextView'", TextView.class);
    target.vinTextView = Utils.findRequiredViewAsType(source, R.id.vinTextView, "field 'vinTextView'", TextView.class);
    // The list must be a ListView, otherwise the lookup throws.
    target.modelsList = Utils.findRequiredViewAsType(source, R.id.modelsList, "field 'modelsList'", ListView.class);
  }

  @Override
  public void unbind() {
    SelectVehicleModelView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset so that any later call fails at the guard.
    this.target = null;

    target.vehicleDescriptionTextView = null;
    target.vinTextView = null;
    target.modelsList = null;
  }
}
