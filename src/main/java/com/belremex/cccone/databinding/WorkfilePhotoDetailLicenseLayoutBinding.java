/*
 * Declares the data-binding base for the license-plate photo detail screen: the views of that
 * layout as final fields, plus five bindable variables (view model, sharing view state, view
 * state, image loader, resolver) that subclasses set through the abstract setters. The getters
 * only return what a setter last stored, so each is null until set. The static inflate and bind
 * factories all target the same layout resource. Callers either inflate a new tree or bind an
 * existing one, then assign variables, which lets the subclass push values into the views and the
 * two included child bindings.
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
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewModel;
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewState;
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfilePhotoDetailSharingViewState;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;
import com.belremex.framework.ui.widget.TouchImageView;

public abstract class WorkfilePhotoDetailLicenseLayoutBinding extends ViewDataBinding {
  /**
   * Binding of the included editor layout, not a plain view, so variables can be forwarded into
   * it.
   */
  @NonNull
  public final WorkfilePhotoDetailLicensePlateEditorBinding editor;

  @NonNull
  public final TouchImageView photoDetailImageView;

  /**
   * Binding of the included sharing layout, which receives the view model as its controller and
   * the sharing view state.
   */
  @NonNull
  public final WorkfilePhotoDetailSharingLayoutBinding photoDetailSharing;

  @NonNull
  public final FrameLayout photoEditorsLayoutContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout workfilePhotoDetailLayoutRoot;

  /**
   * Bindable variables are written only by the subclass setters; the getters below return them as
   * they stand.
   */
  @Bindable
  protected WorkfileLicensePlatePhotoDetailViewModel mViewModel;

  @Bindable
  protected WorkfilePhotoDetailSharingViewState mPhotoSharingViewState;

  @Bindable
  protected WorkfileLicensePlatePhotoDetailViewState mViewState;

  @Bindable
  protected ImageLoader mImageLoader;

  @Bindable
  protected AttachmentResourceResolver mResolver;

  /**
   * The subclass maps the view tree first and passes each view in here. The local field count
   * sizes the base class's table of observed fields.
   */
  protected WorkfilePhotoDetailLicenseLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WorkfilePhotoDetailLicensePlateEditorBinding editor,
      TouchImageView photoDetailImageView, WorkfilePhotoDetailSharingLayoutBinding photoDetailSharing,
      FrameLayout photoEditorsLayoutContainer, ProgressBar progress,
      ConstraintLayout workfilePhotoDetailLayoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editor = editor;
    this.photoDetailImageView = photoDetailImageView;
    this.photoDetailSharing = photoDetailSharing;
    this.photoEditorsLayoutContainer = photoEditorsLayoutContainer;
    this.progress = progress;
    this.workfilePhotoDetailLayoutRoot = workfilePhotoDetailLayoutRoot;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(WorkfileLicensePlatePhotoDetailViewModel viewModel);

  @Nullable
  public WorkfileLicensePlatePhotoDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPhotoSharingViewState(
      WorkfilePhotoDetailSharingViewState photoSharingViewState);

  @Nullable
  public WorkfilePhotoDetailSharingViewState getPhotoSharingViewState() {
    return mPhotoSharingViewState;
  }

  public abstract void setViewState(WorkfileLicensePlatePhotoDetailViewState viewState);

  @Nullable
  public WorkfileLicensePlatePhotoDetailViewState getViewState() {
    return mViewState;
  }

  public abstract void setImageLoader(ImageLoader imageLoader);

  @Nullable
  public ImageLoader getImageLoader() {
    return mImageLoader;
  }

  public abstract void setResolver(AttachmentResourceResolver resolver);

  @Nullable
  public AttachmentResourceResolver getResolver() {
    return mResolver;
  }

  /**
   * Uses the default binding component, so this is the usual entry point when inflating into a
   * parent.
   */
  @NonNull
  public static WorkfilePhotoDetailLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfilePhotoDetailLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false, the parent only supplies layout
    // params and the caller must add the root view itself.
    return ViewDataBinding.<WorkfilePhotoDetailLicenseLayoutBinding>inflateInternal(inflater, R.layout.workfile_photo_detail_license_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WorkfilePhotoDetailLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfilePhotoDetailLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no layout params from a
    // container.
    return ViewDataBinding.<WorkfilePhotoDetailLicenseLayoutBinding>inflateInternal(inflater, R.layout.workfile_photo_detail_license_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example by setContentView; wraps it instead
   * of inflating again.
   */
  public static WorkfilePhotoDetailLicenseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkfilePhotoDetailLicenseLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view really comes from this layout.
    return (WorkfilePhotoDetailLicenseLayoutBinding)bind(component, view, R.layout.workfile_photo_detail_license_layout);
  }
}
