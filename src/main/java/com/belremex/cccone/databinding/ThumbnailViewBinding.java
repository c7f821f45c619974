/*
 * Declares the typed binding for the thumbnail_view layout. It holds six view references, set once
 * at construction, and five bindable inputs whose setters a subclass implements. Static factories
 * inflate the layout or attach to a view already inflated from it. Callers get an instance through
 * inflate or bind, then pass in the view model, image loader, resolver, error drawable and
 * delegate. The plain getters return whatever the last setter stored. The view fields are final,
 * so they stay fixed for the life of the binding while the inputs may change.
 */
package com.belremex.cccone.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

public abstract class ThumbnailViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final TextView noPhotoView;

  @NonNull
  public final TextView photoCountBadge;

  @NonNull
  public final ImageView photoSelectedIcon;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView thumbnailLabel;

  /**
   * Only held here; assignments go through the abstract setters so the subclass can flag the
   * change and schedule a rebind, and the same holds for the four inputs below.
   */
  @Bindable
  protected PhotoThumbnailViewModel mViewModel;

  @Bindable
  protected ImageLoader mLoader;

  @Bindable
  protected AttachmentResourceResolver mResolver;

  @Bindable
  protected Drawable mError;

  @Bindable
  protected PhotosCardDelegate mDelegate;

  /**
   * _localFieldCount is how many observable inputs the subclass tracks; the views are stored as
   * given, with no null check here.
   */
  protected ThumbnailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cameraImage, TextView noPhotoView, TextView photoCountBadge,
      ImageView photoSelectedIcon, ImageView thumbnailImage, TextView thumbnailLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraImage = cameraImage;
    this.noPhotoView = noPhotoView;
    this.photoCountBadge = photoCountBadge;
    this.photoSelectedIcon = photoSelectedIcon;
    this.thumbnailImage = thumbnailImage;
    this.thumbnailLabel = thumbnailLabel;
  }

  public abstract void setViewModel(@Nullable PhotoThumbnailViewModel viewModel);

  @Nullable
  public PhotoThumbnailViewModel getViewModel() {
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

  public abstract void setError(@Nullable Drawable error);

  @Nullable
  public Drawable getError() {
    return mError;
  }

  public abstract void setDelegate(@Nullable PhotosCardDelegate delegate);

  @Nullable
  public PhotosCardDelegate getDelegate() {
    return mDelegate;
  }

  /**
   * Uses the default binding component from DataBindingUtil, so ordinary callers need not supply
   * one.
   */
  @NonNull
  public static ThumbnailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates thumbnail_view under root, attaching only when attachToRoot is true; root may be
   * null, and the view is then created detached.
   */
  @Deprecated
  @NonNull
  public static ThumbnailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThumbnailViewBinding>inflateInternal(inflater, R.layout.thumbnail_view, root, attachToRoot, component);
  }

  @NonNull
  public static ThumbnailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThumbnailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThumbnailViewBinding>inflateInternal(inflater, R.layout.thumbnail_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from thumbnail_view; the cast assumes the base lookup returns
   * this binding type for that layout.
   */
  public static ThumbnailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThumbnailViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ThumbnailViewBinding)bind(component, view, R.layout.thumbnail_view);
  }
}
