/*
 * Gives typed access to the damage photo help sheet: its got-it button, its location and title
 * texts and its intro image. Inflation follows one path: inflate, attach by hand if asked, then
 * bind. Bind finds each child by its underscored layout id and throws on the first absent one.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

/**
 * Typed references to the views in the damage photo help sheet, whose root is a FrameLayout.
 */
public final class CameraDamageHelpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final TextView introDamageLocation;

  @NonNull
  public final TextView introDamageTitle;

  @NonNull
  public final ImageView introPhoto;

  private CameraDamageHelpBinding(@NonNull FrameLayout rootView, @NonNull Button btnGotIt,
      @NonNull TextView introDamageLocation, @NonNull TextView introDamageTitle,
      @NonNull ImageView introPhoto) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.introDamageLocation = introDamageLocation;
    this.introDamageTitle = introDamageTitle;
    this.introPhoto = introPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraDamageHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraDamageHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding below keeps the parent's layout params on the root while
    // deferring attachment. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.camera_damage_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraDamageHelpBinding bind(@NonNull View rootView) {
    // Tracks the last id looked up, so the failure path after the block knows which view was
    // absent.
    int id;
    missingId: {
      // Field names are the camel-case forms of these snake_case ids; for example, btn_got_it
      // becomes btnGotIt.
      id = R.id.btn_got_it;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.intro_damage_location;
      TextView introDamageLocation = ViewBindings.findChildViewById(rootView, id);
      if (introDamageLocation == null) {
        break missingId;
      }

      id = R.id.intro_damage_title;
      TextView introDamageTitle = ViewBindings.findChildViewById(rootView, id);
      if (introDamageTitle == null) {
        break missingId;
      }

      id = R.id.intro_photo;
      ImageView introPhoto = ViewBindings.findChildViewById(rootView, id);
      if (introPhoto == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a FrameLayout fails on this
      // cast.
      return new CameraDamageHelpBinding((FrameLayout) rootView, btnGotIt, introDamageLocation,
          introDamageTitle, introPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
