/*
 * Binds the intro_get_started layout: a ConstraintLayout root holding a brand image, a label and a
 * welcome image, all required. Both inflate overloads produce the view and hand it to bind. bind
 * resolves the three ids in turn and returns the holder, or throws for the first one missing.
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

public final class IntroGetStartedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final TextView getStartedLabel;

  @NonNull
  public final ImageView welcomeImage;

  private IntroGetStartedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView brandImage,
      @NonNull TextView getStartedLabel, @NonNull ImageView welcomeImage) {
    this.rootView = rootView;
    this.brandImage = brandImage;
    this.getStartedLabel = getStartedLabel;
    this.welcomeImage = welcomeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; adding happens below, so both the attached
    // and detached cases reach the same bind call.
    View root = inflater.inflate(R.layout.intro_get_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroGetStartedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run brand_image, get_started_label, welcome_image; the first null ends the block
    // with id still set to that view's id.
    missingId: {
      id = R.id.brand_image;
      ImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.get_started_label;
      TextView getStartedLabel = ViewBindings.findChildViewById(rootView, id);
      if (getStartedLabel == null) {
        break missingId;
      }

      id = R.id.welcome_image;
      ImageView welcomeImage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeImage == null) {
        break missingId;
      }

      return new IntroGetStartedBinding((ConstraintLayout) rootView, brandImage, getStartedLabel,
          welcomeImage);
    }
    // The message names the missing view's resource, ending in welcome_image when only that last
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
