/*
 * Holds direct references to the thirteen buttons and one image of the vehicle_poi_control layout,
 * so callers can reach them without their own id lookups. inflate adds the layout's views straight
 * into a parent the caller supplies, then hands that parent to bind. bind looks up each required
 * child by id in a fixed order and builds the holder only if all fourteen are present. The first
 * absent view ends the search and raises a NullPointerException naming its resource, so a partly
 * bound instance is never returned.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class VehiclePoiControlBinding implements ViewBinding {
  /**
   * The view passed to bind; when built through inflate this is the caller's parent, not a new
   * view, so getRoot hands back that same parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton front;

  @NonNull
  public final FloatingActionButton frontLeft;

  @NonNull
  public final FloatingActionButton frontRight;

  @NonNull
  public final FloatingActionButton pillarLeft;

  @NonNull
  public final FloatingActionButton pillarRight;

  @NonNull
  public final FloatingActionButton qpLeft;

  @NonNull
  public final FloatingActionButton qpRight;

  @NonNull
  public final FloatingActionButton rear;

  @NonNull
  public final FloatingActionButton rearLeft;

  @NonNull
  public final FloatingActionButton rearRight;

  @NonNull
  public final FloatingActionButton roof;

  @NonNull
  public final FloatingActionButton sideLeft;

  @NonNull
  public final FloatingActionButton sideRight;

  @NonNull
  public final ImageView vehicleImage;

  /**
   * Private so instances come only from bind, after every view has been found non-null; all fields
   * are final and set once here.
   */
  private VehiclePoiControlBinding(@NonNull View rootView, @NonNull FloatingActionButton front,
      @NonNull FloatingActionButton frontLeft, @NonNull FloatingActionButton frontRight,
      @NonNull FloatingActionButton pillarLeft, @NonNull FloatingActionButton pillarRight,
      @NonNull FloatingActionButton qpLeft, @NonNull FloatingActionButton qpRight,
      @NonNull FloatingActionButton rear, @NonNull FloatingActionButton rearLeft,
      @NonNull FloatingActionButton rearRight, @NonNull FloatingActionButton roof,
      @NonNull FloatingActionButton sideLeft, @NonNull FloatingActionButton sideRight,
      @NonNull ImageView vehicleImage) {
    this.rootView = rootView;
    this.front = front;
    this.frontLeft = frontLeft;
    this.frontRight = frontRight;
    this.pillarLeft = pillarLeft;
    this.pillarRight = pillarRight;
    this.qpLeft = qpLeft;
    this.qpRight = qpRight;
    this.rear = rear;
    this.rearLeft = rearLeft;
    this.rearRight = rearRight;
    this.roof = roof;
    this.sideLeft = sideLeft;
    this.sideRight = sideRight;
    this.vehicleImage = vehicleImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VehiclePoiControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the inflated views are attached to this parent and the parent is
    // what bind then searches; a null parent would leave nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the new views to it, so the return
    // value is not needed; bind then searches parent for the new children.
    inflater.inflate(R.layout.vehicle_poi_control, parent);
    return bind(parent);
  }

  @NonNull
  public static VehiclePoiControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing id and skips
    // the constructor call. Example: if frontLeft is absent, front has already been found but is
    // discarded, id equals R.id.frontLeft, and the thrown message names that resource.
    missingId: {
      id = R.id.front;
      FloatingActionButton front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      id = R.id.frontLeft;
      FloatingActionButton frontLeft = ViewBindings.findChildViewById(rootView, id);
      if (frontLeft == null) {
        break missingId;
      }

      id = R.id.frontRight;
      FloatingActionButton frontRight = ViewBindings.findChildViewById(rootView, id);
      if (frontRight == null) {
        break missingId;
      }

      id = R.id.pillarLeft;
      FloatingActionButton pillarLeft = ViewBindings.findChildViewById(rootView, id);
      if (pillarLeft == null) {
        break missingId;
      }

      id = R.id.pillarRight;
      FloatingActionButton pillarRight = ViewBindings.findChildViewById(rootView, id);
      if (pillarRight == null) {
        break missingId;
      }

      id = R.id.qpLeft;
      FloatingActionButton qpLeft = ViewBindings.findChildViewById(rootView, id);
      if (qpLeft == null) {
        break missingId;
      }

      id = R.id.qpRight;
      FloatingActionButton qpRight = ViewBindings.findChildViewById(rootView, id);
      if (qpRight == null) {
        break missingId;
      }

      id = R.id.rear;
      FloatingActionButton rear = ViewBindings.findChildViewById(rootView, id);
      if (rear == null) {
        break missingId;
      }

      id = R.id.rearLeft;
      FloatingActionButton rearLeft = ViewBindings.findChildViewById(rootView, id);
      if (rearLeft == null) {
        break missingId;
      }

      id = R.id.rearRight;
      FloatingActionButton rearRight = ViewBindings.findChildViewById(rootView, id);
      if (rearRight == null) {
        break missingId;
      }

      id = R.id.roof;
      FloatingActionButton roof = ViewBindings.findChildViewById(rootView, id);
      if (roof == null) {
        break missingId;
      }

      id = R.id.sideLeft;
      FloatingActionButton sideLeft = ViewBindings.findChildViewById(rootView, id);
      if (sideLeft == null) {
        break missingId;
      }

      id = R.id.sideRight;
      FloatingActionButton sideRight = ViewBindings.findChildViewById(rootView, id);
      if (sideRight == null) {
        break missingId;
      }

      // The image is looked up last, so a layout missing both a button and the image reports the
      // button.
      id = R.id.vehicleImage;
      ImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      return new VehiclePoiControlBinding(rootView, front, frontLeft, frontRight, pillarLeft,
          pillarRight, qpLeft, qpRight, rear, rearLeft, rearRight, roof, sideLeft, sideRight,
          vehicleImage);
    }
    // Reached only by a break; turns the numeric id into its full resource name so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
