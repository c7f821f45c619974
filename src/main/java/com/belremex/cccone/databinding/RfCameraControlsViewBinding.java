/*
 * Binds the camera controls layout to typed fields, so callers reach its buttons, seek bar,
 * overlays and zoom views without repeated lookups. Either inflate overload builds the layout and
 * passes the new root to bind. bind searches for each required child by id in a fixed order, then
 * calls the private constructor with all sixteen views. If any child is absent, bind throws
 * instead, so an instance exists only when every field refers to a view that was found. The
 * binding holds no other state, and getRoot returns the ConstraintLayout that callers place in
 * their hierarchy.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.framework.camera.ui.ZoomControl;
import com.belremex.framework.ui.widget.SeekBarRotator;

public final class RfCameraControlsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar exposureCompensationControl;

  @NonNull
  public final Button flashButton;

  @NonNull
  public final View focusIndicator;

  @NonNull
  public final FrameLayout footerView;

  @NonNull
  public final ComposeView overlayComposeView;

  @NonNull
  public final Button overlayFlashButton;

  @NonNull
  public final RelativeLayout overlayFlashButtonContainer;

  @NonNull
  public final RelativeLayout photoLabelContainer;

  @NonNull
  public final ImageView photoLabelHelp;

  @NonNull
  public final TextView photoTitleLabel;

  @NonNull
  public final Button selfieButton;

  @NonNull
  public final View shutterAnimationView;

  @NonNull
  public final Button shutterButton;

  @NonNull
  public final View viewFinder;

  @NonNull
  public final ZoomControl zoomControl;

  @NonNull
  public final SeekBarRotator zoomControlRotator;

  /**
   * Private, so bind is the only way to build an instance; that keeps the rule that every argument
   * was found in the layout.
   */
  private RfCameraControlsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar exposureCompensationControl, @NonNull Button flashButton,
      @NonNull View focusIndicator, @NonNull FrameLayout footerView,
      @NonNull ComposeView overlayComposeView, @NonNull Button overlayFlashButton,
      @NonNull RelativeLayout overlayFlashButtonContainer,
      @NonNull RelativeLayout photoLabelContainer, @NonNull ImageView photoLabelHelp,
      @NonNull TextView photoTitleLabel, @NonNull Button selfieButton,
      @NonNull View shutterAnimationView, @NonNull Button shutterButton, @NonNull View viewFinder,
      @NonNull ZoomControl zoomControl, @NonNull SeekBarRotator zoomControlRotator) {
    this.rootView = rootView;
    this.exposureCompensationControl = exposureCompensationControl;
    this.flashButton = flashButton;
    this.focusIndicator = focusIndicator;
    this.footerView = footerView;
    this.overlayComposeView = overlayComposeView;
    this.overlayFlashButton = overlayFlashButton;
    this.overlayFlashButtonContainer = overlayFlashButtonContainer;
    this.photoLabelContainer = photoLabelContainer;
    this.photoLabelHelp = photoLabelHelp;
    this.photoTitleLabel = photoTitleLabel;
    this.selfieButton = selfieButton;
    this.shutterAnimationView = shutterAnimationView;
    this.shutterButton = shutterButton;
    this.viewFinder = viewFinder;
    this.zoomControl = zoomControl;
    this.zoomControlRotator = zoomControlRotator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the view a caller shows or
    // attaches.
    return rootView;
  }

  @NonNull
  public static RfCameraControlsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, so they are dropped; use the three-argument form with a parent when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfCameraControlsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, because LayoutInflater then returns the layout's own root rather
    // than the parent, and bind needs that root; a non-null parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.rf_camera_controls_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so the caller receives views that are already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static RfCameraControlsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was
    // missing; when several are absent, reordering these steps changes which id is reported.
    missingId: {
      id = R.id.exposureCompensationControl;
      // The result is cast to the declared type on assignment, so a view with the right id but
      // another class fails with a ClassCastException rather than the missing-view error.
      SeekBar exposureCompensationControl = ViewBindings.findChildViewById(rootView, id);
      if (exposureCompensationControl == null) {
        break missingId;
      }

      id = R.id.flashButton;
      Button flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.focusIndicator;
      View focusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (focusIndicator == null) {
        break missingId;
      }

      id = R.id.footerView;
      FrameLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.overlayComposeView;
      ComposeView overlayComposeView = ViewBindings.findChildViewById(rootView, id);
      if (overlayComposeView == null) {
        break missingId;
      }

      id = R.id.overlayFlashButton;
      Button overlayFlashButton = ViewBindings.findChildViewById(rootView, id);
      if (overlayFlashButton == null) {
        break missingId;
      }

      id = R.id.overlayFlashButtonContainer;
      RelativeLayout overlayFlashButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayFlashButtonContainer == null) {
        break missingId;
      }

      id = R.id.photoLabelContainer;
      RelativeLayout photoLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoLabelContainer == null) {
        break missingId;
      }

      id = R.id.photoLabelHelp;
      ImageView photoLabelHelp = ViewBindings.findChildViewById(rootView, id);
      if (photoLabelHelp == null) {
        break missingId;
      }

      id = R.id.photoTitleLabel;
      TextView photoTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (photoTitleLabel == null) {
        break missingId;
      }

      id = R.id.selfieButton;
      Button selfieButton = ViewBindings.findChildViewById(rootView, id);
      if (selfieButton == null) {
        break missingId;
      }

      id = R.id.shutterAnimationView;
      View shutterAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (shutterAnimationView == null) {
        break missingId;
      }

      id = R.id.shutterButton;
      Button shutterButton = ViewBindings.findChildViewById(rootView, id);
      if (shutterButton == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      View viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.zoomControl;
      ZoomControl zoomControl = ViewBindings.findChildViewById(rootView, id);
      if (zoomControl == null) {
        break missingId;
      }

      id = R.id.zoomControlRotator;
      SeekBarRotator zoomControlRotator = ViewBindings.findChildViewById(rootView, id);
      if (zoomControlRotator == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root is cast here, so a root that is
      // not a ConstraintLayout fails only after every child was found.
      return new RfCameraControlsViewBinding((ConstraintLayout) rootView,
          exposureCompensationControl, flashButton, focusIndicator, footerView, overlayComposeView,
          overlayFlashButton, overlayFlashButtonContainer, photoLabelContainer, photoLabelHelp,
          photoTitleLabel, selfieButton, shutterAnimationView, shutterButton, viewFinder,
          zoomControl, zoomControlRotator);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in
    // id/flashButton when the flash button is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so bind never returns without a full binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
