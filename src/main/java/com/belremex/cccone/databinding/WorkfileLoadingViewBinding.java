/*
 * Gives typed access to the six views of the work file loading layout under a LinearLayout root:
 * two images, an image container and three text views. inflate reads the layout unattached, adds
 * it to the parent on request and passes it to bind. bind looks up the views in a fixed order and
 * builds the binding only when all of them are found. The first missing view ends the search and
 * is reported by resource name in a NullPointerException.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.framework.ui.CloudImageView;
import com.belremex.framework.ui.widget.CCCImageView;

public final class WorkfileLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with this id must be a CCCImageView; a view of another class fails the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final CCCImageView imageView;

  @NonNull
  public final TextView jobNumber;

  @NonNull
  public final FrameLayout loadingImageContainer;

  @NonNull
  public final TextView vehicleDetails;

  @NonNull
  public final TextView vehicleOwnerName;

  /**
   * Likewise, this view must be a CloudImageView.
   */
  @NonNull
  public final CloudImageView workfilePrimaryImage;

  private WorkfileLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull CCCImageView imageView, @NonNull TextView jobNumber,
      @NonNull FrameLayout loadingImageContainer, @NonNull TextView vehicleDetails,
      @NonNull TextView vehicleOwnerName, @NonNull CloudImageView workfilePrimaryImage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.jobNumber = jobNumber;
    this.loadingImageContainer = loadingImageContainer;
    this.vehicleDetails = vehicleDetails;
    this.vehicleOwnerName = vehicleOwnerName;
    this.workfilePrimaryImage = workfilePrimaryImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkfileLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkfileLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, and bind
    // must receive that root.
    View root = inflater.inflate(R.layout.workfile_loading_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkfileLoadingViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Example: if job_number is absent, id holds R.id.job_number at the break, the message names
    // that id, and the views after it are never looked up.
    missingId: {
      id = R.id.imageView;
      CCCImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.job_number;
      TextView jobNumber = ViewBindings.findChildViewById(rootView, id);
      if (jobNumber == null) {
        break missingId;
      }

      id = R.id.loadingImageContainer;
      FrameLayout loadingImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageContainer == null) {
        break missingId;
      }

      id = R.id.vehicle_details;
      TextView vehicleDetails = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetails == null) {
        break missingId;
      }

      id = R.id.vehicle_owner_name;
      TextView vehicleOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleOwnerName == null) {
        break missingId;
      }

      id = R.id.workfile_primary_image;
      CloudImageView workfilePrimaryImage = ViewBindings.findChildViewById(rootView, id);
      if (workfilePrimaryImage == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout.
      return new WorkfileLoadingViewBinding((LinearLayout) rootView, imageView, jobNumber,
          loadingImageContainer, vehicleDetails, vehicleOwnerName, workfilePrimaryImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
