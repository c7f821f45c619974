/*
 * Binds the fuel photo detail layout, exposing its six referenced views and five bindable inputs:
 * the sharing view state, image loader, fuel view state, attachment resolver and fuel view model.
 * One referenced item, photoDetailSharing, is itself a binding for an included layout, not a View.
 * Each input has an abstract setter, implemented in WorkfilePhotoDetailFuelLayoutBindingImpl,
 * which stores the field and marks it dirty. Each input also has a getter that just returns the
 * protected field. The static factories pass R.layout.workfile_photo_detail_fuel_layout to the
 * data binding library. The overloads taking an explicit component are deprecated; the shorter
 * forms supply DataBindingUtil's default component.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.FuelLevelBar;
import com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfileFuelDetailViewModel;
import com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfileFuelPhotoDetailViewState;
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfilePhotoDetailSharingViewState;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;
import com.belremex.framework.ui.widget.TouchImageView;

public abstract class WorkfilePhotoDetailFuelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FuelLevelBar content;

  @NonNull
  public final TouchImageView photoDetailImageView;

  /**
   * A nested binding whose root view lies inside this layout; its inputs are pushed to it by the
   * subclass during executeBindings.
   */
  @NonNull
  public final WorkfilePhotoDetailSharingLayoutBinding photoDetailSharing;

  @NonNull
  public final FrameLayout photoEditorsLayoutContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout workfilePhotoDetailLayoutRoot;

  @Bindable
  protected WorkfilePhotoDetailSharingViewState mPhotoSharingViewState;

  @Bindable
  protected ImageLoader mImageLoader;

  @Bindable
  protected WorkfileFuelPhotoDetailViewState mViewState;

  @Bindable
  protected AttachmentResourceResolver mResolver;

  /**
   * Used both as the source of the attachment guid and as the sharing controller passed to
   * photoDetailSharing.
   */
  @Bindable
  protected WorkfileFuelDetailViewModel mViewModel;

  /**
   * The view parameters must arrive in this order; the subclass supplies them from fixed slots of
   * its binding array, and a mismatch would fail the casts there.
   */
  protected WorkfilePhotoDetailFuelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FuelLevelBar content, TouchImageView photoDetailImageView,
      WorkfilePhotoDetailSharingLayoutBinding photoDetailSharing,
      FrameLayout photoEditorsLayoutContainer, ProgressBar progress,
      ConstraintLayout workfilePhotoDetailLayoutRoot) {
    // _localFieldCount reserves the observable slots the subclass later uses with onFieldChange
    // and updateLiveDataRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.photoDetailImageView = photoDetailImageView;
    this.photoDetailSharing = photoDetailSharing;
    this.photoEditorsLayoutContainer = photoEditorsLayoutContainer;
    this.progress = progress;
    this.workfilePhotoDetailLayoutRoot = workfilePhotoDetailLayoutRoot;
  }

  /**
   * Null is accepted; the subclass forwards it unchanged to the nested sharing binding.
   */
  public abstract void setPhotoSharingViewState(
      @Nullable WorkfilePhotoDetailSharingViewState photoSharingViewState);

  @Nullable
  public WorkfilePhotoDetailSharingViewState getPhotoSharingViewState() {
    return mPhotoSharingViewState;
  }

  public abstract void setImageLoader(@Nullable ImageLoader imageLoader);

  @Nullable
  public ImageLoader getImageLoader() {
    return mImageLoader;
  }

  public abstract void setViewState(@Nullable WorkfileFuelPhotoDetailViewState viewState);

  @Nullable
  public WorkfileFuelPhotoDetailViewState getViewState() {
    return mViewState;
  }

  public abstract void setResolver(@Nullable AttachmentResourceResolver resolver);

  @Nullable
  public AttachmentResourceResolver getResolver() {
    return mResolver;
  }

  /**
   * Besides storing the model, the subclass uses it to observe getAttachmentGuid and to receive
   * fuel-bar changes.
   */
  public abstract void setViewModel(@Nullable WorkfileFuelDetailViewModel viewModel);

  @Nullable
  public WorkfileFuelDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkfilePhotoDetailFuelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfilePhotoDetailFuelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to root.
    return ViewDataBinding.<WorkfilePhotoDetailFuelLayoutBinding>inflateInternal(inflater, R.layout.workfile_photo_detail_fuel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WorkfilePhotoDetailFuelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfilePhotoDetailFuelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params on the XML root are not resolved against any
    // container.
    return ViewDataBinding.<WorkfilePhotoDetailFuelLayoutBinding>inflateInternal(inflater, R.layout.workfile_photo_detail_fuel_layout, null, false, component);
  }

  public static WorkfilePhotoDetailFuelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkfilePhotoDetailFuelLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a workfile_photo_detail_fuel_layout layout.
    return (WorkfilePhotoDetailFuelLayoutBinding)bind(component, view, R.layout.workfile_photo_detail_fuel_layout);
  }
}
