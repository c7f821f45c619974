/*
 * Binds a fuel-level control made of five FrameLayout buttons for empty, quarter, half,
 * three-quarter and full, a SeekBar and four Spaces. Like a merged layout, it has no root of its
 * own: inflate requires a parent, inflates the layout's views into it and binds that parent, which
 * getRoot then returns. bind searches for all eleven children in a fixed order and throws on the
 * first one missing, naming its resource id.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class VehicleFuelLevelBarBinding implements ViewBinding {
  /**
   * Plain View because via inflate this is the caller's parent, whose class is not known here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout buttonEmpty;

  @NonNull
  public final FrameLayout buttonLevel25;

  @NonNull
  public final FrameLayout buttonLevel50;

  @NonNull
  public final FrameLayout buttonLevel75;

  @NonNull
  public final FrameLayout buttonLevelFull;

  @NonNull
  public final SeekBar fuelControl;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  /**
   * Only bind calls this, once every child lookup has returned a non-null view.
   */
  private VehicleFuelLevelBarBinding(@NonNull View rootView, @NonNull FrameLayout buttonEmpty,
      @NonNull FrameLayout buttonLevel25, @NonNull FrameLayout buttonLevel50,
      @NonNull FrameLayout buttonLevel75, @NonNull FrameLayout buttonLevelFull,
      @NonNull SeekBar fuelControl, @NonNull Space space1, @NonNull Space space2,
      @NonNull Space space3, @NonNull Space space4) {
    this.rootView = rootView;
    this.buttonEmpty = buttonEmpty;
    this.buttonLevel25 = buttonLevel25;
    this.buttonLevel50 = buttonLevel50;
    this.buttonLevel75 = buttonLevel75;
    this.buttonLevelFull = buttonLevelFull;
    this.fuelControl = fuelControl;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attach flag: the views are always attached, because they have no standalone root to
   * return instead.
   */
  @NonNull
  public static VehicleFuelLevelBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected before inflating, because the views have nowhere else to go and bind needs the
    // parent to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent and ignores the returned view, since parent is what
    // gets bound next.
    inflater.inflate(R.layout.vehicle_fuel_level_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static VehicleFuelLevelBarBinding bind(@NonNull View rootView) {
    int id;
    // The order is the five buttons, the SeekBar, then spaces one to four; id is set before each
    // lookup so the id that failed reaches the error message.
    missingId: {
      id = R.id.buttonEmpty;
      FrameLayout buttonEmpty = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmpty == null) {
        break missingId;
      }

      id = R.id.buttonLevel25;
      FrameLayout buttonLevel25 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLevel25 == null) {
        break missingId;
      }

      id = R.id.buttonLevel50;
      FrameLayout buttonLevel50 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLevel50 == null) {
        break missingId;
      }

      id = R.id.buttonLevel75;
      FrameLayout buttonLevel75 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLevel75 == null) {
        break missingId;
      }

      id = R.id.buttonLevelFull;
      FrameLayout buttonLevelFull = ViewBindings.findChildViewById(rootView, id);
      if (buttonLevelFull == null) {
        break missingId;
      }

      id = R.id.fuelControl;
      // A view with this id of another class makes this assignment throw ClassCastException, not
      // the missing-id exception.
      SeekBar fuelControl = ViewBindings.findChildViewById(rootView, id);
      if (fuelControl == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.space4;
      Space space4 = ViewBindings.findChildViewById(rootView, id);
      if (space4 == null) {
        break missingId;
      }

      // rootView is kept uncast, so whatever view was searched becomes the root.
      return new VehicleFuelLevelBarBinding(rootView, buttonEmpty, buttonLevel25, buttonLevel50,
          buttonLevel75, buttonLevelFull, fuelControl, space1, space2, space3, space4);
    }
    // For example, if only space4 is absent, the first ten lookups succeed, id is left at
    // R.id.space4, and the message ends with ":id/space4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
