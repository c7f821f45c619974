/*
 * Binds a list row's two text labels into fields on the row view, looking them up under source or
 * under the row itself. Both ids must exist as TextView, or construction throws. unbind nulls the
 * fields and works once only, and a second call throws IllegalStateException.
 */
package com.belremex.cccone.views.vinScan.selectModel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belremex.cccone.R;

public final class VinModelListViewItem_ViewBinding implements Unbinder {
  private VinModelListViewItem target;

  public VinModelListViewItem_ViewBinding(VinModelListViewItem target) {
    this(target, target);
  }

  public VinModelListViewItem_ViewBinding(VinModelListViewItem target, View source) {
    this.target = target;

    // This id is also used by the model-selection view's description label, and each binding looks
    // only inside its own source.
    target.vehicleDescription = Utils.findRequiredViewAsType(source, R.id.vehicleDescription, "field 'vehicleDescription'", TextView.class);
    target.engineDescription = Utils.findRequiredViewAsType(source, R.id.engineDescription, "field 'engineDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    VinModelListViewItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vehicleDescription = null;
    target.engineDescription = null;
  }
}
