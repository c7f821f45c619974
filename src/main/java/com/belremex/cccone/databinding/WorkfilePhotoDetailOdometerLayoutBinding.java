/*
 * Declares the base binding for the odometer photo detail layout. It holds five views as final
 * fields and five bindable variables, each with a plain getter and an abstract setter that a
 * subclass implements. The static inflate and bind factories all resolve to
 * R.layout.workfile_photo_detail_odometer_layout. The overloads without a component use
 * DataBindingUtil's default component.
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
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfilePhotoDetailSharingViewState;
import com.belremex.cccone.views.workFile.photoDetail.odometer.WorkfileOdometerDetailViewModel;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;
import com.belremex.framework.ui.widget.ClearableEditTextController;
import com.belremex.framework.ui.widget.TouchImageView;

public abstract class WorkfilePhotoDetailOdometerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TouchImageView photoDetailImageView;

  @NonNull
  public final WorkfilePhotoDetailSharingLayoutBinding photoDetailSharing;

  @NonNull
  public final FrameLayout photoEditorsLayoutContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout workfilePhotoDetailLayoutRoot;

  /**
   * These are protected so that subclass setters can write them. The getters return the stored
   * value without triggering any rebind.
   */
  @Bindable
  protected ClearableEditTextController mClearTextController;

  @Bindable
  protected WorkfileOdometerDetailViewModel mViewModel;

  @Bindable
  protected WorkfilePhotoDetailSharingViewState mPhotoSharingViewState;

  @Bindable
  protected ImageLoader mImageLoader;

  @Bindable
  protected AttachmentResourceResolver mResolver;

  /**
   * The subclass finds the views and passes them in. This constructor only stores them alongside
   * the base-class state.
   */
  protected WorkfilePhotoDetailOdometerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TouchImageView photoDetailImageView,
      WorkfilePhotoDetailSharingLayoutBinding photoDetailSharing,
      FrameLayout photoEditorsLayoutContainer, ProgressBar progress,
      ConstraintLayout workfilePhotoDetailLayoutRoot) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.photoDetailImageView = photoDetailImageView;
    this.photoDetailSharing = photoDetailSharing;
    this.photoEditorsLayoutContainer = photoEditorsLayoutContainer;
    this.progress = progress;
    this.workfilePhotoDetailLayoutRoot = workfilePhotoDetailLayoutRoot;
  }

  /**
   * Implementations are expected to store the value in mClearTextController so that the getter
   * below returns it.
   */
  public abstract void setClearTextController(ClearableEditTextController clearTextController);

  public ClearableEditTextController getClearTextController() {
    return mClearTextController;
  }

  public abstract void setViewModel(WorkfileOdometerDetailViewModel viewModel);

  public WorkfileOdometerDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPhotoSharingViewState(
      WorkfilePhotoDetailSharingViewState photoSharingViewState);

  public WorkfilePhotoDetailSharingViewState getPhotoSharingViewState() {
    return mPhotoSharingViewState;
  }

  public abstract void setImageLoader(ImageLoader imageLoader);

  public ImageLoader getImageLoader() {
    return mImageLoader;
  }

  public abstract void setResolver(AttachmentResourceResolver resolver);

  public AttachmentResourceResolver getResolver() {
    return mResolver;
  }

  /**
   * Delegates to the component overload using the default component.
   */
  @NonNull
  public static WorkfilePhotoDetailOdometerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfilePhotoDetailOdometerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
    // true, then returns the binding for the inflated view.
    return ViewDataBinding.<WorkfilePhotoDetailOdometerLayoutBinding>inflateInternal(inflater, R.layout.workfile_photo_detail_odometer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WorkfilePhotoDetailOdometerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfilePhotoDetailOdometerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<WorkfilePhotoDetailOdometerLayoutBinding>inflateInternal(inflater, R.layout.workfile_photo_detail_odometer_layout, null, false, component);
  }

  /**
   * The view should be the root of this layout, because bind looks up the binding by this layout
   * id.
   */
  public static WorkfilePhotoDetailOdometerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkfilePhotoDetailOdometerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for view under this layout id and casts it to this type.
    return (WorkfilePhotoDetailOdometerLayoutBinding)bind(component, view, R.layout.workfile_photo_detail_odometer_layout);
  }
}
