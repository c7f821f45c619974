/*
 * Holds typed references to the five required views of the intro_capture_photos layout, three
 * images and two text views, under a ConstraintLayout root. inflate creates the hierarchy and
 * defers to bind. bind looks each view up by id in a fixed order and either builds the holder or
 * throws, naming the first id not found. The fields are final, so the holder stays fixed to the
 * views found at bind time.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class IntroCapturePhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView capturePhotoDentedCar;

  @NonNull
  public final ImageView capturePhotoPhone;

  @NonNull
  public final ImageView capturePhotosImage;

  @NonNull
  public final TextView capturePhotosLabel;

  @NonNull
  public final TextView capturePhotosTitle;

  private IntroCapturePhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView capturePhotoDentedCar, @NonNull ImageView capturePhotoPhone,
      @NonNull ImageView capturePhotosImage, @NonNull TextView capturePhotosLabel,
      @NonNull TextView capturePhotosTitle) {
    this.rootView = rootView;
    this.capturePhotoDentedCar = capturePhotoDentedCar;
    this.capturePhotoPhone = capturePhotoPhone;
    this.capturePhotosImage = capturePhotosImage;
    this.capturePhotosLabel = capturePhotosLabel;
    this.capturePhotosTitle = capturePhotosTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroCapturePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroCapturePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters; the view is
    // added afterwards, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.intro_capture_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroCapturePhotosBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out of this block leaves id naming the
    // absent view; if capture_photos_label is missing, the first three lookups succeed and the
    // exception names capture_photos_label.
    missingId: {
      id = R.id.capture_photo_dented_car;
      ImageView capturePhotoDentedCar = ViewBindings.findChildViewById(rootView, id);
      if (capturePhotoDentedCar == null) {
        break missingId;
      }

      id = R.id.capture_photo_phone;
      ImageView capturePhotoPhone = ViewBindings.findChildViewById(rootView, id);
      if (capturePhotoPhone == null) {
        break missingId;
      }

      id = R.id.capture_photos_image;
      ImageView capturePhotosImage = ViewBindings.findChildViewById(rootView, id);
      if (capturePhotosImage == null) {
        break missingId;
      }

      id = R.id.capture_photos_label;
      TextView capturePhotosLabel = ViewBindings.findChildViewById(rootView, id);
      if (capturePhotosLabel == null) {
        break missingId;
      }

      id = R.id.capture_photos_title;
      TextView capturePhotosTitle = ViewBindings.findChildViewById(rootView, id);
      if (capturePhotosTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new IntroCapturePhotosBinding((ConstraintLayout) rootView, capturePhotoDentedCar,
          capturePhotoPhone, capturePhotosImage, capturePhotosLabel, capturePhotosTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
