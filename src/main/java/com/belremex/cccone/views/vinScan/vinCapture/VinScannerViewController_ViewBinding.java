/*
 * Binds the scanner controller's capture view and zoom control from a source view that the caller
 * supplies, and releases them on unbind. The only constructor takes an explicit source, so the
 * controller never searches itself for its views.
 */
package com.belremex.cccone.views.vinScan.vinCapture;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belremex.cccone.R;
import com.belremex.framework.camera.ui.ZoomControl;

public final class VinScannerViewController_ViewBinding implements Unbinder {
  private VinScannerViewController target;

  public VinScannerViewController_ViewBinding(VinScannerViewController target, View source) {
    this.target = target;

    target.captureView = Utils.findRequiredViewAsType(source, R.id.captureView, "field 'captureView'", CaptureView.class);
    // ZoomControl comes from the shared camera UI package, so the layout's zoomControl view must
    // be that class or a subclass.
    target.zoomControl = Utils.findRequiredViewAsType(source, R.id.zoomControl, "field 'zoomControl'", ZoomControl.class);
  }

  @Override
  public void unbind() {
    VinScannerViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws after this reset.
    this.target = null;

    target.captureView = null;
    target.zoomControl = null;
  }
}
