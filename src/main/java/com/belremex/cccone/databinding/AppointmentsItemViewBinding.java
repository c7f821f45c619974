/*
 * View binding for the appointment row. The inflate methods build the row from its layout and then
 * call bind, which looks up each required child by id. A binding is returned only when all seven
 * children were found; otherwise bind throws, naming the first missing id. The root view must be a
 * FrameLayout, because bind casts it.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

/**
 * Typed references to the views in the appointment row layout.
 */
public final class AppointmentsItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView insuranceLabel;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final View progressView;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView vehicleLabel;

  private AppointmentsItemViewBinding(@NonNull FrameLayout rootView, @NonNull TextView description,
      @NonNull TextView insuranceLabel, @NonNull ImageView ivCalendar, @NonNull TextView nameLabel,
      @NonNull View progressView, @NonNull TextView startTime, @NonNull TextView vehicleLabel) {
    this.rootView = rootView;
    this.description = description;
    this.insuranceLabel = insuranceLabel;
    this.ivCalendar = ivCalendar;
    this.nameLabel = nameLabel;
    this.progressView = progressView;
    this.startTime = startTime;
    this.vehicleLabel = vehicleLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters that a container would supply are not applied
   * to the row root.
   */
  @NonNull
  public static AppointmentsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so bind receives the row root rather
    // than the parent; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.appointments_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentsItemViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the error below; only a complete set
    // of views reaches the constructor.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.insurance_label;
      TextView insuranceLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLabel == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.vehicle_label;
      TextView vehicleLabel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new AppointmentsItemViewBinding((FrameLayout) rootView, description, insuranceLabel,
          ivCalendar, nameLabel, progressView, startTime, vehicleLabel);
    }
    // Example: if name_label is absent, id still holds R.id.name_label, and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
