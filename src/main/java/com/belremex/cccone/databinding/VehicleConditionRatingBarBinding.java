/*
 * Binds a rating control made of four image buttons, a SeekBar, three Spaces and four text labels.
 * It has no standalone root of its own: inflate requires a parent, inflates the layout straight
 * into it, and then binds the parent, so getRoot returns that parent. bind looks up twelve
 * children in a fixed order and throws on the first one it cannot find. Callers must keep the
 * parent alive and unique to this control, since every field points into its subtree.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class VehicleConditionRatingBarBinding implements ViewBinding {
  /**
   * Typed as plain View because via inflate this is the parent passed in, whatever class it has.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView button1;

  @NonNull
  public final ImageView button2;

  @NonNull
  public final ImageView button3;

  @NonNull
  public final ImageView button4;

  @NonNull
  public final SeekBar ratingControl;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final TextView textExcellent;

  @NonNull
  public final TextView textFair;

  @NonNull
  public final TextView textGood;

  @NonNull
  public final TextView textPoor;

  /**
   * Private; only bind creates instances, once all twelve children are found.
   */
  private VehicleConditionRatingBarBinding(@NonNull View rootView, @NonNull ImageView button1,
      @NonNull ImageView button2, @NonNull ImageView button3, @NonNull ImageView button4,
      @NonNull SeekBar ratingControl, @NonNull Space space1, @NonNull Space space2,
      @NonNull Space space3, @NonNull TextView textExcellent, @NonNull TextView textFair,
      @NonNull TextView textGood, @NonNull TextView textPoor) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.ratingControl = ratingControl;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.textExcellent = textExcellent;
    this.textFair = textFair;
    this.textGood = textGood;
    this.textPoor = textPoor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, since the views need a parent to be inflated into.
   */
  @NonNull
  public static VehicleConditionRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked even though the parameter is marked non-null, so a null parent fails here with a
    // clear message rather than deep inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent; its return value is dropped
    // because parent, not a new root, is what bind searches.
    inflater.inflate(R.layout.vehicle_condition_rating_bar, parent);
    // Binding parent means getRoot returns the caller's own ViewGroup, not a view created here.
    return bind(parent);
  }

  @NonNull
  public static VehicleConditionRatingBarBinding bind(@NonNull View rootView) {
    // Lookups run buttons one to four, the SeekBar, spaces one to three, then the labels
    // excellent, fair, good and poor; id is updated before each so a break carries out the id that
    // failed.
    int id;
    missingId: {
      id = R.id.button1;
      ImageView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      ImageView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      ImageView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      ImageView button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.ratingControl;
      // The SeekBar's position is read and set through this field; the inferred type means a view
      // with this id of another class throws ClassCastException.
      SeekBar ratingControl = ViewBindings.findChildViewById(rootView, id);
      if (ratingControl == null) {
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

      id = R.id.textExcellent;
      TextView textExcellent = ViewBindings.findChildViewById(rootView, id);
      if (textExcellent == null) {
        break missingId;
      }

      id = R.id.textFair;
      TextView textFair = ViewBindings.findChildViewById(rootView, id);
      if (textFair == null) {
        break missingId;
      }

      id = R.id.textGood;
      TextView textGood = ViewBindings.findChildViewById(rootView, id);
      if (textGood == null) {
        break missingId;
      }

      id = R.id.textPoor;
      TextView textPoor = ViewBindings.findChildViewById(rootView, id);
      if (textPoor == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View type is accepted as the root.
      return new VehicleConditionRatingBarBinding(rootView, button1, button2, button3, button4,
          ratingControl, space1, space2, space3, textExcellent, textFair, textGood, textPoor);
    }
    // For example, if textGood is absent after the other nine lookups succeed, id holds
    // R.id.textGood and the message ends with ":id/textGood" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
