/*
 * Wraps the inflated camera_controls_view layout and resolves its fourteen child views into typed
 * final fields, so callers use them without repeated lookups. The inflate overloads create the
 * view tree and hand it to bind. bind looks up each required child by id in a fixed order and
 * builds the binding only when all of them are present. If a child is missing, bind stops at the
 * first absent id and throws a NullPointerException naming that id's resource, so the layout and
 * this class must declare the same views.
 */
package com.belremex.framework.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.framework.camera.R;
import com.belremex.framework.camera.ui.ZoomControl;
import com.belremex.framework.ui.widget.SeekBarRotator;

public final class CameraControlsViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to this type, so the layout's
   * root must be a ConstraintLayout.
   */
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
  public final Button overlayFlashButton;

  @NonNull
  public final RelativeLayout overlayFlashButtonContainer;

  @NonNull
  public final RelativeLayout photoLabelContainer;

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

  private CameraControlsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar exposureCompensationControl, @NonNull Button flashButton,
      @NonNull View focusIndicator, @NonNull FrameLayout footerView,
      @NonNull Button overlayFlashButton, @NonNull RelativeLayout overlayFlashButtonContainer,
      @NonNull RelativeLayout photoLabelContainer, @NonNull TextView photoTitleLabel,
      @NonNull Button selfieButton, @NonNull View shutterAnimationView,
      @NonNull Button shutterButton, @NonNull View viewFinder, @NonNull ZoomControl zoomControl,
      @NonNull SeekBarRotator zoomControlRotator) {
    this.rootView = rootView;
    this.exposureCompensationControl = exposureCompensationControl;
    this.flashButton = flashButton;
    this.focusIndicator = focusIndicator;
    this.footerView = footerView;
    this.overlayFlashButton = overlayFlashButton;
    this.overlayFlashButtonContainer = overlayFlashButtonContainer;
    this.photoLabelContainer = photoLabelContainer;
    this.photoTitleLabel = photoTitleLabel;
    this.selfieButton = selfieButton;
    this.shutterAnimationView = shutterAnimationView;
    this.shutterButton = shutterButton;
    this.viewFinder = viewFinder;
    this.zoomControl = zoomControl;
    this.zoomControlRotator = zoomControlRotator;
  }

  /**
   * Returns the same ConstraintLayout that bind received; the binding holds no view state beyond
   * these fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes have no parent to produce layout params, and
   * nothing is attached.
   */
  @NonNull
  public static CameraControlsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static CameraControlsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout root
    // rather than the parent; parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.camera_controls_view, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent, only after inflation has finished.
      parent.addView(root);
    }
    // Both inflate paths end here, so child lookup and the missing-view check happen in one place.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the views under rootView; the
   * first lookup that returns null leaves the labeled block.
   */
  @NonNull
  public static CameraControlsViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still identifies the child that
    // was missing.
    int id;
    // A labeled block lets every failed lookup jump with one break to the error path below,
    // skipping the constructor call.
    missingId: {
      id = R.id.exposureCompensationControl;
      SeekBar exposureCompensationControl = ViewBindings.findChildViewById(rootView, id);
      if (exposureCompensationControl == null) {
        break missingId;
      }

      // Example: if this lookup returns null, id keeps the flashButton id, the views found so far
      // are dropped, and the exception message ends with that id's resource name.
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

      // Reached only when all fourteen lookups succeeded.
      return new CameraControlsViewBinding((ConstraintLayout) rootView, exposureCompensationControl,
          flashButton, focusIndicator, footerView, overlayFlashButton, overlayFlashButtonContainer,
          photoLabelContainer, photoTitleLabel, selfieButton, shutterAnimationView, shutterButton,
          viewFinder, zoomControl, zoomControlRotator);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
