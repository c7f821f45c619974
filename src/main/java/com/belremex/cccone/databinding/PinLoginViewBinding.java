/*
 * Holds direct references to the views of the PIN login screen: a keypad grid, a delete button, a
 * biometric button, a reset button, a title and a PasscodeDisplayView. The inflate overloads
 * inflate the layout and call bind, which finds each required view by ID in a fixed order and
 * throws on the first one missing. The root FrameLayout is exposed twice, as rootView and as
 * pinLoginRoot.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.cccone.views.authentication.pinCode.PasscodeDisplayView;

/**
 * Immutable after construction; bind is the only path that creates an instance, and only when all
 * nine child views are found.
 */
public final class PinLoginViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton biometricPinButton;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final RelativeLayout girdRelativeLayout;

  @NonNull
  public final GridLayout gridlayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView lblPasscodeTitle;

  @NonNull
  public final PasscodeDisplayView passcodeDisplay;

  /**
   * The same object as rootView, because bind casts the root instead of searching for a child with
   * this ID.
   */
  @NonNull
  public final FrameLayout pinLoginRoot;

  @NonNull
  public final LinearLayout pinTopLinearLayout;

  @NonNull
  public final Button resetButton;

  private PinLoginViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton biometricPinButton, @NonNull ImageButton btnDelete,
      @NonNull RelativeLayout girdRelativeLayout, @NonNull GridLayout gridlayout,
      @NonNull ImageView imageView, @NonNull TextView lblPasscodeTitle,
      @NonNull PasscodeDisplayView passcodeDisplay, @NonNull FrameLayout pinLoginRoot,
      @NonNull LinearLayout pinTopLinearLayout, @NonNull Button resetButton) {
    this.rootView = rootView;
    this.biometricPinButton = biometricPinButton;
    this.btnDelete = btnDelete;
    this.girdRelativeLayout = girdRelativeLayout;
    this.gridlayout = gridlayout;
    this.imageView = imageView;
    this.lblPasscodeTitle = lblPasscodeTitle;
    this.passcodeDisplay = passcodeDisplay;
    this.pinLoginRoot = pinLoginRoot;
    this.pinTopLinearLayout = pinTopLinearLayout;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added manually, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pin_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinLoginViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order and stop at the first missing view; for example, if btnDelete is
    // absent, id holds R.id.btnDelete when the block is left and the later views are never
    // searched.
    missingId: {
      id = R.id.biometric_pin_button;
      ImageButton biometricPinButton = ViewBindings.findChildViewById(rootView, id);
      if (biometricPinButton == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.girdRelativeLayout;
      RelativeLayout girdRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (girdRelativeLayout == null) {
        break missingId;
      }

      id = R.id.gridlayout;
      GridLayout gridlayout = ViewBindings.findChildViewById(rootView, id);
      if (gridlayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lblPasscodeTitle;
      TextView lblPasscodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblPasscodeTitle == null) {
        break missingId;
      }

      id = R.id.passcodeDisplay;
      // PasscodeDisplayView is a custom view type, so the view found under this ID must actually
      // be of that class.
      PasscodeDisplayView passcodeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (passcodeDisplay == null) {
        break missingId;
      }

      // The root cast happens partway through the checks, so a root of the wrong type is only
      // detected after the earlier lookups have passed.
      FrameLayout pinLoginRoot = (FrameLayout) rootView;

      id = R.id.pinTopLinearLayout;
      LinearLayout pinTopLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinTopLinearLayout == null) {
        break missingId;
      }

      id = R.id.reset_button;
      // The reset button is required like the others, even if the screen later hides it.
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      return new PinLoginViewBinding((FrameLayout) rootView, biometricPinButton, btnDelete,
          girdRelativeLayout, gridlayout, imageView, lblPasscodeTitle, passcodeDisplay,
          pinLoginRoot, pinTopLinearLayout, resetButton);
    }
    // Only reached through a break, so id always holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
