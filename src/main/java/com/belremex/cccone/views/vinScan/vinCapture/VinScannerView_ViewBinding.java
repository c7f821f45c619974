/*
 * Binds the VIN scanner screen's guideline overlay, capture view, metrics switch and preview image
 * from the layout, and nulls them on unbind. Every lookup is required, so all four ids must exist
 * with matching view types before the target's fields are set.
 */
package com.belremex.cccone.views.vinScan.vinCapture;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belremex.cccone.R;
import com.belremex.cccone.views.vinScan.VinScanGuidelineView;

public final class VinScannerView_ViewBinding implements Unbinder {
  private VinScannerView target;

  public VinScannerView_ViewBinding(VinScannerView target) {
    this(target, target);
  }

  public VinScannerView_ViewBinding(VinScannerView target, View source) {
    this.target = target;

    // The guideline view must be a VinScanGuidelineView from the parent vinScan package.
    target.guidelineView = Utils.findRequiredViewAsType(source, R.id.vinScanGuidelineView, "field 'guidelineView'", VinScanGuidelineView.class);
    target.captureView = Utils.findRequiredViewAsType(source, R.id.captureView, "field 'captureView'", CaptureView.class);
    // The metrics switch is looked up under the switch1 id and must be a SwitchCompat; renaming
    // that id in the layout breaks this lookup.
    target.metricsSwitch = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'metricsSwitch'", SwitchCompat.class);
    target.previewImage = Utils.findRequiredViewAsType(source, R.id.previewImage, "field 'previewImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    VinScannerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds target null and throws.
    this.target = null;

    target.guidelineView = null;
    target.captureView = null;
    target.metricsSwitch = null;
    target.previewImage = null;
  }
}
