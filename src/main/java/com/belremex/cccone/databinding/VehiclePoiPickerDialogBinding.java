/*
 * Typed base for a data-binding holder of the vehicle_poi_picker_dialog layout, exposing a title
 * text and two choices, each made of a clickable frame, a circular image and a label. Every
 * inflate and bind overload funnels into the ViewDataBinding helpers with this layout id. Each
 * passes either an explicit binding component or the default one from DataBindingUtil, and the
 * result comes back typed as this class.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VehiclePoiPickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout primaryClick;

  @NonNull
  public final CircleImageView primaryImage;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final FrameLayout secondaryClick;

  @NonNull
  public final CircleImageView secondaryImage;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView titleText;

  /**
   * Protected so only a subclass that has already found the layout's views can build it;
   * _localFieldCount is handed unchanged to the base class.
   */
  protected VehiclePoiPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout primaryClick, CircleImageView primaryImage, TextView primaryText,
      FrameLayout secondaryClick, CircleImageView secondaryImage, TextView secondaryText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryClick = primaryClick;
    this.primaryImage = primaryImage;
    this.primaryText = primaryText;
    this.secondaryClick = secondaryClick;
    this.secondaryImage = secondaryImage;
    this.secondaryText = secondaryText;
    this.titleText = titleText;
  }

  @NonNull
  public static VehiclePoiPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads differ from the deprecated ones only in using the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehiclePoiPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VehiclePoiPickerDialogBinding>inflateInternal(inflater, R.layout.vehicle_poi_picker_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VehiclePoiPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehiclePoiPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the dialog's views come back unattached and the caller
    // decides where they go.
    return ViewDataBinding.<VehiclePoiPickerDialogBinding>inflateInternal(inflater, R.layout.vehicle_poi_picker_dialog, null, false, component);
  }

  @NonNull
  public static VehiclePoiPickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehiclePoiPickerDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the inherited bind with this layout id; the cast is needed because that helper
    // returns a general ViewDataBinding.
    return (VehiclePoiPickerDialogBinding)bind(component, view, R.layout.vehicle_poi_picker_dialog);
  }
}
