/*
 * Declares the typed binding for the vehicle license card layout, exposing its views with ids
 * (date, license and state fields and a date button) plus the included thumbnail binding. It also
 * holds the bindable variables: a license view model, image loader, resolver, card delegate and
 * thumbnail delegate. Setters are abstract and getters return the stored fields. The static
 * inflate and bind methods create or attach an instance for the workfile_card_vehicle_license
 * layout.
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

public abstract class WorkfileCardVehicleLicenseBinding extends ViewDataBinding {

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
   * Binding of the included thumbnail layout, which has its own variables and views.
   */
  @NonNull
  public final WorkfileCardThumbnailBinding thumbnail;

  /**
   * Written by the concrete setters and returned unchanged by the getters; each starts as null
   * until set.
   */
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
   * Called with the views already found in the inflated layout; _localFieldCount is the number of
   * observable fields the concrete binding tracks.
   */
  protected WorkfileCardVehicleLicenseBinding(Object _bindingComponent, View _root,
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

  /**
   * Abstract, so the concrete binding decides how setting the view model marks views for
   * rebinding.
   */
  public abstract void setViewModel(VehicleLicenseViewModel viewModel);

  public VehicleLicenseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setImageLoader(ImageLoader imageLoader);

  public ImageLoader getImageLoader() {
    return mImageLoader;
  }

  public abstract void setResolver(AttachmentResourceResolver resolver);

  public AttachmentResourceResolver getResolver() {
    return mResolver;
  }

  public abstract void setDelegate(VehicleLicenseCardDelegate delegate);

  public VehicleLicenseCardDelegate getDelegate() {
    return mDelegate;
  }

  public abstract void setThumbnailDelegate(ThumbnailDelegate thumbnailDelegate);

  public ThumbnailDelegate getThumbnailDelegate() {
    return mThumbnailDelegate;
  }

  /**
   * Uses the default binding component; attachToRoot controls whether the inflated view is added
   * to root.
   */
  @NonNull
  public static WorkfileCardVehicleLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileCardVehicleLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkfileCardVehicleLicenseBinding>inflateInternal(inflater, R.layout.workfile_card_vehicle_license, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached anywhere.
   */
  @NonNull
  public static WorkfileCardVehicleLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileCardVehicleLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkfileCardVehicleLicenseBinding>inflateInternal(inflater, R.layout.workfile_card_vehicle_license, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static WorkfileCardVehicleLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileCardVehicleLicenseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from workfile_card_vehicle_license.
    return (WorkfileCardVehicleLicenseBinding)bind(component, view, R.layout.workfile_card_vehicle_license);
  }
}
