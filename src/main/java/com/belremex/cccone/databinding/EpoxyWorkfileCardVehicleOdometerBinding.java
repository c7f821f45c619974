/*
 * Declares the binding for a vehicle odometer card: the numeric odometer field, its input layout
 * and an included thumbnail binding, plus bindable slots for view models, image loader, resolver
 * and delegates. Each slot has a concrete getter that returns the stored field and an abstract
 * setter left to a subclass, which is where any rebinding happens. Static inflate and bind helpers
 * create an instance from the epoxy_workfile_card_vehicle_odometer layout or attach one to a view
 * already built from it, and the overloads without a component use the default one.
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

/**
 * The view fields are public final and set once by the constructor, while the bindable fields stay
 * null until their setters are called.
 */
public abstract class EpoxyWorkfileCardVehicleOdometerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.belremex.framework.ui.NumericTextInputEditText odometerEditText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout odometerTextInputLayout;

  @NonNull
  public final com.belremex.cccone.databinding.WorkfileCardThumbnailBinding thumbnail;

  /**
   * Unlike the license card, which reads its thumbnail from its view model, this card holds the
   * thumbnail view model as its own variable.
   */
  @Bindable
  protected ThumbnailViewModel mThumbnailViewModel;

  @Bindable
  protected VehicleOdometerViewModel mViewModel;

  @Bindable
  protected ImageLoader mLoader;

  @Bindable
  protected AttachmentResourceResolver mResolver;

  @Bindable
  protected OdometerCardDelegate mDelegate;

  @Bindable
  protected ThumbnailDelegate mThumbnailDelegate;

  /**
   * _localFieldCount tells the base class how many observable fields an implementing subclass may
   * register.
   */
  protected EpoxyWorkfileCardVehicleOdometerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NumericTextInputEditText odometerEditText,
      TextInputLayout odometerTextInputLayout, WorkfileCardThumbnailBinding thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.odometerEditText = odometerEditText;
    this.odometerTextInputLayout = odometerTextInputLayout;
    this.thumbnail = thumbnail;
  }

  /**
   * Getters only return what the matching setter last stored and trigger no binding.
   */
  public abstract void setThumbnailViewModel(
      @Nullable ThumbnailViewModel thumbnailViewModel);

  @Nullable
  public ThumbnailViewModel getThumbnailViewModel() {
    return mThumbnailViewModel;
  }

  public abstract void setViewModel(@Nullable VehicleOdometerViewModel viewModel);

  @Nullable
  public VehicleOdometerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLoader(@Nullable ImageLoader loader);

  @Nullable
  public ImageLoader getLoader() {
    return mLoader;
  }

  public abstract void setResolver(@Nullable AttachmentResourceResolver resolver);

  @Nullable
  public AttachmentResourceResolver getResolver() {
    return mResolver;
  }

  public abstract void setDelegate(@Nullable OdometerCardDelegate delegate);

  @Nullable
  public OdometerCardDelegate getDelegate() {
    return mDelegate;
  }

  public abstract void setThumbnailDelegate(@Nullable ThumbnailDelegate thumbnailDelegate);

  @Nullable
  public ThumbnailDelegate getThumbnailDelegate() {
    return mThumbnailDelegate;
  }

  @NonNull
  public static EpoxyWorkfileCardVehicleOdometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent supplies the binding component when the caller passes
    // none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyWorkfileCardVehicleOdometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout against root and attaches the result to it only when attachToRoot is
    // true.
    return ViewDataBinding.<EpoxyWorkfileCardVehicleOdometerBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_vehicle_odometer, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyWorkfileCardVehicleOdometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyWorkfileCardVehicleOdometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result, so the caller must add the root view
    // itself.
    return ViewDataBinding.<EpoxyWorkfileCardVehicleOdometerBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_vehicle_odometer, null, false, component);
  }

  public static EpoxyWorkfileCardVehicleOdometerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyWorkfileCardVehicleOdometerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, then casts
    // the result to this binding type.
    return (EpoxyWorkfileCardVehicleOdometerBinding)bind(component, view, R.layout.epoxy_workfile_card_vehicle_odometer);
  }
}
