/*
 * Declares the abstract binding for the vehicle photos layout, which holds ten nested thumbnail
 * bindings and four bindable variables: a view model, an image loader, an attachment resolver and
 * a delegate. Subclasses implement the setters, and the getters here only return the protected
 * fields. The static inflate and bind methods build an instance for
 * R.layout.epoxy_workfile_card_photos_vehicle. They either inflate that layout or attach to a view
 * already inflated from it, using the default component unless one is passed in.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.VehiclePhotosViewModel;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

/**
 * Binding for the vehicle layout of the Photos Card
 */
public abstract class EpoxyWorkfileCardPhotosVehicleBinding extends ViewDataBinding {
  /**
   * Each thumbnail field holds the binding of one included thumbnail layout and is final, so it is
   * fixed once the constructor assigns it.
   */
  public final ThumbnailViewBinding vehiclePhotosDashPlate;

  public final ThumbnailViewBinding vehiclePhotosExterior;

  public final ThumbnailViewBinding vehiclePhotosFuel;

  public final ThumbnailViewBinding vehiclePhotosHeadRests;

  public final ThumbnailViewBinding vehiclePhotosInterior;

  public final ThumbnailViewBinding vehiclePhotosLicensePlate;

  public final ThumbnailViewBinding vehiclePhotosNamePlate;

  public final ThumbnailViewBinding vehiclePhotosOdometer;

  public final ThumbnailViewBinding vehiclePhotosOilChangeSticker;

  public final ThumbnailViewBinding vehiclePhotosVinNumber;

  /**
   * These four fields are protected so the concrete subclass can store the values its setters
   * receive; the getters below return them, and they stay null until a setter has stored
   * something.
   */
  @Bindable
  protected VehiclePhotosViewModel mViewModel;

  @Bindable
  protected ImageLoader mImageLoader;

  @Bindable
  protected AttachmentResourceResolver mResolver;

  @Bindable
  protected PhotosCardDelegate mDelegate;

  /**
   * Takes the already resolved included bindings from the subclass and keeps them, passing the
   * component, root and local field count on to ViewDataBinding.
   */
  protected EpoxyWorkfileCardPhotosVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThumbnailViewBinding vehiclePhotosDashPlate,
      ThumbnailViewBinding vehiclePhotosExterior, ThumbnailViewBinding vehiclePhotosFuel,
      ThumbnailViewBinding vehiclePhotosHeadRests, ThumbnailViewBinding vehiclePhotosInterior,
      ThumbnailViewBinding vehiclePhotosLicensePlate, ThumbnailViewBinding vehiclePhotosNamePlate,
      ThumbnailViewBinding vehiclePhotosOdometer, ThumbnailViewBinding vehiclePhotosOilChangeSticker,
      ThumbnailViewBinding vehiclePhotosVinNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vehiclePhotosDashPlate = vehiclePhotosDashPlate;
    this.vehiclePhotosExterior = vehiclePhotosExterior;
    this.vehiclePhotosFuel = vehiclePhotosFuel;
    this.vehiclePhotosHeadRests = vehiclePhotosHeadRests;
    this.vehiclePhotosInterior = vehiclePhotosInterior;
    this.vehiclePhotosLicensePlate = vehiclePhotosLicensePlate;
    this.vehiclePhotosNamePlate = vehiclePhotosNamePlate;
    this.vehiclePhotosOdometer = vehiclePhotosOdometer;
    this.vehiclePhotosOilChangeSticker = vehiclePhotosOilChangeSticker;
    this.vehiclePhotosVinNumber = vehiclePhotosVinNumber;
  }

  /**
   * Left abstract: storing the value and scheduling any rebind is up to the concrete subclass.
   */
  public abstract void setViewModel(
      VehiclePhotosViewModel viewModel);

  public VehiclePhotosViewModel getViewModel() {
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

  public abstract void setDelegate(PhotosCardDelegate delegate);

  public PhotosCardDelegate getDelegate() {
    return mDelegate;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil and forwards the parent and attach
   * flag to the component-taking overload.
   */
  public static EpoxyWorkfileCardPhotosVehicleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyWorkfileCardPhotosVehicleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<EpoxyWorkfileCardPhotosVehicleBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_photos_vehicle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is attached to no view
   * group.
   */
  public static EpoxyWorkfileCardPhotosVehicleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyWorkfileCardPhotosVehicleBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<EpoxyWorkfileCardPhotosVehicleBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_photos_vehicle, null, false, component);
  }

  public static EpoxyWorkfileCardPhotosVehicleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyWorkfileCardPhotosVehicleBinding bind(View view,
      Object component) {
    // The cast holds only if the view was inflated from the vehicle photos layout, because
    // ViewDataBinding.bind chooses the binding class from that layout id.
    return (EpoxyWorkfileCardPhotosVehicleBinding)bind(component, view, R.layout.epoxy_workfile_card_photos_vehicle);
  }
}
