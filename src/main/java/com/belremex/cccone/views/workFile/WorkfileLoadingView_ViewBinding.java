/*
 * Binds the workfile loading screen's views in two groups, the workfile summary (primary image,
 * owner name, vehicle details, job number) and the loading image container with its image, and
 * releases all six on unbind. The class is not final, unlike most of these binders, so it can be
 * subclassed.
 */
package com.belremex.cccone.views.workFile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belremex.cccone.R;
import com.belremex.framework.ui.CloudImageView;
import com.belremex.framework.ui.widget.CCCImageView;

public class WorkfileLoadingView_ViewBinding implements Unbinder {
  private WorkfileLoadingView target;

  public WorkfileLoadingView_ViewBinding(WorkfileLoadingView target) {
    this(target, target);
  }

  public WorkfileLoadingView_ViewBinding(WorkfileLoadingView target, View source) {
    this.target = target;
    
    // Every lookup is required, so a layout missing any of these six ids, or one whose view class
    // does not match, fails to bind.
    target.workfilePrimaryImage = Utils.findRequiredViewAsType(source, R.id.workfile_primary_image, "field 'workfilePrimaryImage'", CloudImageView.class);
    target.vehicleOwnerNameTextView = Utils.findRequiredViewAsType(source, R.id.vehicle_owner_name, "field 'vehicleOwnerNameTextView'", TextView.class);
    target.vehicleDetailsTextView = Utils.findRequiredViewAsType(source, R.id.vehicle_details, "field 'vehicleDetailsTextView'", TextView.class);
    target.jobNumberTextView = Utils.findRequiredViewAsType(source, R.id.job_number, "field 'jobNumberTextView'", TextView.class);

    // This second group covers the loading container and its image, which use a plain FrameLayout
    // and the framework's CCCImageView.
    target.loadingImageContainer = Utils.findRequiredViewAsType(source,
      R.id.loadingImageContainer, "field 'loadingImageContainer'", FrameLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source,
      R.id.imageView, "field 'imageView'", CCCImageView.class);
  }

  @Override
  public void unbind() {
    WorkfileLoadingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind throw rather than silently pass.
    this.target = null;
    
    target.workfilePrimaryImage = null;
    target.vehicleOwnerNameTextView = null;
    target.vehicleDetailsTextView = null;
    target.jobNumberTextView = null;

    target.loadingImageContainer = null;
    target.imageView = null;
  }
}
