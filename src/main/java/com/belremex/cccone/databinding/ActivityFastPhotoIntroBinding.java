/*
 * Binds the fast-photo intro layout, whose root is a ConstraintLayout, to fields for its start
 * button, its close and 360 photo images, and its description and header texts. inflate always
 * inflates detached and then passes the root to bind. bind looks up each required child in order
 * and either builds the binding or throws, naming the first missing id.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class ActivityFastPhotoIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPhoto360;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  private ActivityFastPhotoIntroBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart,
      @NonNull ImageView ivClose, @NonNull ImageView ivPhoto360, @NonNull TextView tvDescription,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivClose = ivClose;
    this.ivPhoto360 = ivPhoto360;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastPhotoIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastPhotoIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the new root rather than parent, which bind
    // needs; attaching is done by hand afterwards, so attachToParent true with a null parent fails
    // on addView.
    View root = inflater.inflate(R.layout.activity_fast_photo_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastPhotoIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A missing view breaks out of this block to the throw below and skips the constructor;
    // lookups after the first missing one never run.
    missingId: {
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_photo_360;
      ImageView ivPhoto360 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto360 == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityFastPhotoIntroBinding((ConstraintLayout) rootView, btnStart, ivClose,
          ivPhoto360, tvDescription, tvHeader);
    }
    // getResourceName turns the recorded id into its full resource name, so the message names the
    // view the layout lacks; for example, if only the description text is absent, the name of
    // tv_description appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
