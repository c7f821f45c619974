/*
 * Collects the five required children of the intro_vin_scan layout, two text views and three
 * images, together with its ConstraintLayout root. Creation ends in bind, whether the caller
 * inflates through either overload or passes an existing view. bind resolves ids in a fixed order
 * and throws on the first one absent, so a returned instance never holds a null view.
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

public final class IntroVinScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView introScanVinLabel;

  @NonNull
  public final TextView introVinScanTitle;

  @NonNull
  public final ImageView vinBorderedImage;

  @NonNull
  public final ImageView vinScanPhotoImage;

  @NonNull
  public final ImageView vinScanPhotoPhone;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private IntroVinScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView introScanVinLabel, @NonNull TextView introVinScanTitle,
      @NonNull ImageView vinBorderedImage, @NonNull ImageView vinScanPhotoImage,
      @NonNull ImageView vinScanPhotoPhone) {
    this.rootView = rootView;
    this.introScanVinLabel = introScanVinLabel;
    this.introVinScanTitle = introVinScanTitle;
    this.vinBorderedImage = vinBorderedImage;
    this.vinScanPhotoImage = vinScanPhotoImage;
    this.vinScanPhotoPhone = vinScanPhotoPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroVinScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroVinScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout parameters without
    // adding it, so the addView below is the single attach step.
    View root = inflater.inflate(R.layout.intro_vin_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroVinScanBinding bind(@NonNull View rootView) {
    int id;
    // Order is intro_scan_vin_label, intro_vin_scan_title, vin_bordered_image,
    // vin_scan_photo_image, vin_scan_photo_phone; a missing vin_bordered_image stops the search
    // after two successful lookups.
    missingId: {
      id = R.id.intro_scan_vin_label;
      TextView introScanVinLabel = ViewBindings.findChildViewById(rootView, id);
      if (introScanVinLabel == null) {
        break missingId;
      }

      id = R.id.intro_vin_scan_title;
      TextView introVinScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (introVinScanTitle == null) {
        break missingId;
      }

      id = R.id.vin_bordered_image;
      ImageView vinBorderedImage = ViewBindings.findChildViewById(rootView, id);
      if (vinBorderedImage == null) {
        break missingId;
      }

      id = R.id.vin_scan_photo_image;
      ImageView vinScanPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (vinScanPhotoImage == null) {
        break missingId;
      }

      id = R.id.vin_scan_photo_phone;
      ImageView vinScanPhotoPhone = ViewBindings.findChildViewById(rootView, id);
      if (vinScanPhotoPhone == null) {
        break missingId;
      }

      // rootView itself is cast rather than looked up, so it must be a ConstraintLayout.
      return new IntroVinScanBinding((ConstraintLayout) rootView, introScanVinLabel,
          introVinScanTitle, vinBorderedImage, vinScanPhotoImage, vinScanPhotoPhone);
    }
    // id still holds the value from the failed step, so the message names exactly one view even
    // when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
