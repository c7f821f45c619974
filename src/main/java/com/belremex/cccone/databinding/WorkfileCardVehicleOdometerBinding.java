/*
 * Declares the binding contract for the vehicle odometer card layout: references to its numeric
 * edit text, its text input layout and the included thumbnail binding, plus six bindable variables
 * that a concrete subclass sets through the abstract setters. The static inflate overloads create
 * the card from workfile_card_vehicle_odometer, and the bind overloads attach to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the ones that take a component.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.OdometerCardDelegate;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleOdometerViewModel;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;
import com.belremex.framework.ui.NumericTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class WorkfileCardVehicleOdometerBinding extends ViewDataBinding {
  @NonNull
  public final NumericTextInputEditText odometerEditText;

  @NonNull
  public final TextInputLayout odometerTextInputLayout;

  @NonNull
  public final WorkfileCardThumbnailBinding thumbnail;

  /**
   * The six bindable fields hold the current variables; subclasses assign them in the abstract
   * setters below, and the getters return them as stored, which is null until a setter runs.
   */
  @Bindable
  protected ThumbnailDelegate mThumbnailDelegate;

  @Bindable
  protected ImageLoader mLoader;

  @Bindable
  protected AttachmentResourceResolver mResolver;

  @Bindable
  protected OdometerCardDelegate mDelegate;

  @Bindable
  protected ThumbnailViewModel mThumbnailViewModel;

  @Bindable
  protected VehicleOdometerViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the three
   * view references come from the subclass after it maps the layout.
   */
  protected WorkfileCardVehicleOdometerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NumericTextInputEditText odometerEditText,
      TextInputLayout odometerTextInputLayout, WorkfileCardThumbnailBinding thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.odometerEditText = odometerEditText;
    this.odometerTextInputLayout = odometerTextInputLayout;
    this.thumbnail = thumbnail;
  }

  /**
   * Setters are left abstract, so each concrete binding decides how a new value marks views for
   * rebinding.
   */
  public abstract void setThumbnailDelegate(@Nullable ThumbnailDelegate thumbnailDelegate);

  public abstract void setLoader(@Nullable ImageLoader loader);

  public abstract void setResolver(@Nullable AttachmentResourceResolver resolver);

  public abstract void setDelegate(@Nullable OdometerCardDelegate delegate);

  public abstract void setThumbnailViewModel(@Nullable ThumbnailViewModel thumbnailViewModel);

  public abstract void setViewModel(@Nullable VehicleOdometerViewModel viewModel);

  @Nullable
  public ThumbnailViewModel getThumbnailViewModel() {
    return mThumbnailViewModel;
  }

  @Nullable
  public VehicleOdometerViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ImageLoader getLoader() {
    return mLoader;
  }

  @Nullable
  public AttachmentResourceResolver getResolver() {
    return mResolver;
  }

  @Nullable
  public OdometerCardDelegate getDelegate() {
    return mDelegate;
  }

  @Nullable
  public ThumbnailDelegate getThumbnailDelegate() {
    return mThumbnailDelegate;
  }

  @NonNull
  public static WorkfileCardVehicleOdometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated card is added to
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileCardVehicleOdometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkfileCardVehicleOdometerBinding>inflateInternal(inflater, R.layout.workfile_card_vehicle_odometer, root, attachToRoot, component);
  }

  @NonNull
  public static WorkfileCardVehicleOdometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileCardVehicleOdometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card is not attached anywhere and the caller must add its
    // root view.
    return ViewDataBinding.<WorkfileCardVehicleOdometerBinding>inflateInternal(inflater, R.layout.workfile_card_vehicle_odometer, null, false, component);
  }

  @NonNull
  public static WorkfileCardVehicleOdometerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileCardVehicleOdometerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, which is expected to be the root of the odometer card
    // layout, and casts the result to this type.
    return (WorkfileCardVehicleOdometerBinding)bind(component, view, R.layout.workfile_card_vehicle_odometer);
  }
}
