/*
 * Declares the typed view references and bindable variables for the vehicle-licence card layout,
 * plus static factories that inflate or bind that layout. The factories pass through
 * ViewDataBinding, which builds the concrete binding for the layout id, and the constructor stores
 * the views that mapping found. Each variable has a protected field and a getter here, while its
 * setter is abstract and left to the concrete binding, which also marks it dirty and requests a
 * rebind.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseCardDelegate;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseViewModel;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;
import com.belremex.framework.ui.MaterialTextEdit;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EpoxyWorkfileCardVehicleLicenseBinding extends ViewDataBinding {
  @NonNull
  public final Button dateButton;

  @NonNull
  public final TextInputLayout dateContainer;

  @NonNull
  public final MaterialTextEdit dateText;

  @NonNull
  public final TextInputLayout licenseContainer;

  @NonNull
  public final MaterialTextEdit licenseText;

  @NonNull
  public final TextInputLayout stateContainer;

  @NonNull
  public final MaterialTextEdit stateText;

  /**
   * This is the binding of an included layout rather than a view, so the card's thumbnail values
   * are forwarded into it.
   */
  @NonNull
  public final WorkfileCardThumbnailBinding thumbnail;

  @Bindable
  protected VehicleLicenseViewModel mViewModel;

  @Bindable
  protected ImageLoader mImageLoader;

  @Bindable
  protected AttachmentResourceResolver mResolver;

  @Bindable
  protected VehicleLicenseCardDelegate mDelegate;

  @Bindable
  protected ThumbnailDelegate mThumbnailDelegate;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for this binding's
   * own change listeners.
   */
  protected EpoxyWorkfileCardVehicleLicenseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button dateButton, TextInputLayout dateContainer,
      MaterialTextEdit dateText, TextInputLayout licenseContainer, MaterialTextEdit licenseText,
      TextInputLayout stateContainer, MaterialTextEdit stateText,
      WorkfileCardThumbnailBinding thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateButton = dateButton;
    this.dateContainer = dateContainer;
    this.dateText = dateText;
    this.licenseContainer = licenseContainer;
    this.licenseText = licenseText;
    this.stateContainer = stateContainer;
    this.stateText = stateText;
    this.thumbnail = thumbnail;
  }

  public abstract void setViewModel(@Nullable VehicleLicenseViewModel viewModel);

  @Nullable
  public VehicleLicenseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setImageLoader(@Nullable ImageLoader imageLoader);

  @Nullable
  public ImageLoader getImageLoader() {
    return mImageLoader;
  }

  public abstract void setResolver(@Nullable AttachmentResourceResolver resolver);

  @Nullable
  public AttachmentResourceResolver getResolver() {
    return mResolver;
  }

  public abstract void setDelegate(@Nullable VehicleLicenseCardDelegate delegate);

  @Nullable
  public VehicleLicenseCardDelegate getDelegate() {
    return mDelegate;
  }

  public abstract void setThumbnailDelegate(@Nullable ThumbnailDelegate thumbnailDelegate);

  @Nullable
  public ThumbnailDelegate getThumbnailDelegate() {
    return mThumbnailDelegate;
  }

  @NonNull
  public static EpoxyWorkfileCardVehicleLicenseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set globally through DataBindingUtil, and it may be null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyWorkfileCardVehicleLicenseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the concrete binding created for this layout
    // id. When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<EpoxyWorkfileCardVehicleLicenseBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_vehicle_license, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyWorkfileCardVehicleLicenseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyWorkfileCardVehicleLicenseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent view, the inflated root is left unattached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<EpoxyWorkfileCardVehicleLicenseBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_vehicle_license, null, false, component);
  }

  @NonNull
  public static EpoxyWorkfileCardVehicleLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyWorkfileCardVehicleLicenseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind of ViewDataBinding looks up the binding for an already inflated view of this
    // layout, and the cast gives it the specific type.
    return (EpoxyWorkfileCardVehicleLicenseBinding)bind(component, view, R.layout.epoxy_workfile_card_vehicle_license);
  }
}
