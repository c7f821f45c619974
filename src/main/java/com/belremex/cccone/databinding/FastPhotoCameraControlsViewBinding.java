/*
 * Wraps the fast_photo_camera_controls_view layout, a ConstraintLayout holding nineteen required
 * children. These include the shutter, flash, selfie and retake buttons, paging arrows, an
 * exposure seek bar, a zoom control and plain marker views. inflate builds the tree and passes it
 * to bind. bind fetches the children one by one in declaration order, stops at the first absent id
 * and throws with that id's resource name. Callers therefore get either a binding whose every
 * field is non-null, or an exception that names the first absent view.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.framework.camera.ui.ZoomControl;

public final class FastPhotoCameraControlsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A SeekBar in the layout; a view of another class under this id fails at assignment in bind
   * rather than being reported as missing.
   */
  @NonNull
  public final SeekBar exposureCompensationControl;

  @NonNull
  public final Button flashButton;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View focusIndicator;

  @NonNull
  public final FrameLayout footerView;

  /**
   * The two arrow buttons and the two walking buttons are four distinct ids; each is looked up
   * separately, so renaming one in the layout breaks only its own lookup.
   */
  @NonNull
  public final ImageButton imageButtonArrowLeft;

  @NonNull
  public final ImageButton imageButtonArrowRight;

  @NonNull
  public final ImageButton imageButtonWalkingLeft;

  @NonNull
  public final ImageButton imageButtonWalkingRight;

  /**
   * Left and right paging containers are LinearLayouts; a different container class in the layout
   * causes a ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout pagingLeftContainer;

  @NonNull
  public final LinearLayout pagingRightContainer;

  @NonNull
  public final RelativeLayout photoLabelContainer;

  @NonNull
  public final TextView photoTitleLabel;

  @NonNull
  public final Button retakeButton;

  @NonNull
  public final Button selfieButton;

  /**
   * Declared as a plain View like focusIndicator and viewFinder, so its layout element may be any
   * view class.
   */
  @NonNull
  public final View shutterAnimationView;

  @NonNull
  public final Button shutterButton;

  /**
   * The FrameLayout is a separate id from shutterButton, so both must be present even though one
   * presumably sits inside the other.
   */
  @NonNull
  public final FrameLayout shutterButtonContainer;

  @NonNull
  public final View viewFinder;

  /**
   * A custom widget type from another package; the layout element must be that class or a subclass
   * for the lookup assignment to succeed.
   */
  @NonNull
  public final ZoomControl zoomControl;

  /**
   * Private so that only bind creates instances, once all nineteen views have been found non-null.
   */
  private FastPhotoCameraControlsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar exposureCompensationControl, @NonNull Button flashButton,
      @NonNull View focusIndicator, @NonNull FrameLayout footerView,
      @NonNull ImageButton imageButtonArrowLeft, @NonNull ImageButton imageButtonArrowRight,
      @NonNull ImageButton imageButtonWalkingLeft, @NonNull ImageButton imageButtonWalkingRight,
      @NonNull LinearLayout pagingLeftContainer, @NonNull LinearLayout pagingRightContainer,
      @NonNull RelativeLayout photoLabelContainer, @NonNull TextView photoTitleLabel,
      @NonNull Button retakeButton, @NonNull Button selfieButton,
      @NonNull View shutterAnimationView, @NonNull Button shutterButton,
      @NonNull FrameLayout shutterButtonContainer, @NonNull View viewFinder,
      @NonNull ZoomControl zoomControl) {
    this.rootView = rootView;
    this.exposureCompensationControl = exposureCompensationControl;
    this.flashButton = flashButton;
    this.focusIndicator = focusIndicator;
    this.footerView = footerView;
    this.imageButtonArrowLeft = imageButtonArrowLeft;
    this.imageButtonArrowRight = imageButtonArrowRight;
    this.imageButtonWalkingLeft = imageButtonWalkingLeft;
    this.imageButtonWalkingRight = imageButtonWalkingRight;
    this.pagingLeftContainer = pagingLeftContainer;
    this.pagingRightContainer = pagingRightContainer;
    this.photoLabelContainer = photoLabelContainer;
    this.photoTitleLabel = photoTitleLabel;
    this.retakeButton = retakeButton;
    this.selfieButton = selfieButton;
    this.shutterAnimationView = shutterAnimationView;
    this.shutterButton = shutterButton;
    this.shutterButtonContainer = shutterButtonContainer;
    this.viewFinder = viewFinder;
    this.zoomControl = zoomControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastPhotoCameraControlsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastPhotoCameraControlsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot false keeps the inflater's return value
    // as the layout root, which is what bind casts.
    View root = inflater.inflate(R.layout.fast_photo_camera_controls_view, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastPhotoCameraControlsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup below sets id first and breaks here on null. The throw can then name the view,
    // for example id = R.id.selfieButton if that is the first one missing. Views after the first
    // missing one are never looked up.
    missingId: {
      // Each findChildViewById result is cast to the declared local type at assignment. A wrong
      // class throws ClassCastException here instead of reaching the missing-view message.
      id = R.id.exposureCompensationControl;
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

      id = R.id.imageButtonArrowLeft;
      ImageButton imageButtonArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonArrowLeft == null) {
        break missingId;
      }

      id = R.id.imageButtonArrowRight;
      ImageButton imageButtonArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonArrowRight == null) {
        break missingId;
      }

      id = R.id.imageButtonWalkingLeft;
      ImageButton imageButtonWalkingLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonWalkingLeft == null) {
        break missingId;
      }

      id = R.id.imageButtonWalkingRight;
      ImageButton imageButtonWalkingRight = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonWalkingRight == null) {
        break missingId;
      }

      id = R.id.pagingLeftContainer;
      LinearLayout pagingLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagingLeftContainer == null) {
        break missingId;
      }

      id = R.id.pagingRightContainer;
      LinearLayout pagingRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagingRightContainer == null) {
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

      id = R.id.retakeButton;
      Button retakeButton = ViewBindings.findChildViewById(rootView, id);
      if (retakeButton == null) {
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

      id = R.id.shutterButtonContainer;
      FrameLayout shutterButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (shutterButtonContainer == null) {
        break missingId;
      }

      // viewFinder is a plain View, so only its presence is checked, not its class.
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

      // Reached only when all nineteen lookups succeeded; the root must be a ConstraintLayout or
      // this cast throws.
      return new FastPhotoCameraControlsViewBinding((ConstraintLayout) rootView,
          exposureCompensationControl, flashButton, focusIndicator, footerView,
          imageButtonArrowLeft, imageButtonArrowRight, imageButtonWalkingLeft,
          imageButtonWalkingRight, pagingLeftContainer, pagingRightContainer, photoLabelContainer,
          photoTitleLabel, retakeButton, selfieButton, shutterAnimationView, shutterButton,
          shutterButtonContainer, viewFinder, zoomControl);
    }
    // The resource name has the package:id/entry form, so the message identifies exactly which
    // layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
