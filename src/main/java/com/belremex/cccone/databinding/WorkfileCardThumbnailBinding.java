/*
 * Declares the workfile card thumbnail binding: four child views plus four bindable variables,
 * namely a view model, an image loader, an attachment resolver and a delegate. The setters are
 * abstract, so a subclass decides how each value reaches the views. The getters return the
 * protected fields, which stay null until set. Each inflate or bind overload without a component
 * supplies DataBindingUtil's default component and delegates to a deprecated overload. That
 * overload passes this layout's resource ID to ViewDataBinding.
 */
package com.belremex.cccone.databinding;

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
import com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

public abstract class WorkfileCardThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addEditLabel;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final TextView noPhotoView;

  @NonNull
  public final ImageView thumbnailImage;

  @Bindable
  protected ThumbnailViewModel mViewModel;

  @Bindable
  protected ImageLoader mLoader;

  @Bindable
  protected AttachmentResourceResolver mResolver;

  @Bindable
  protected ThumbnailDelegate mDelegate;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the four views are stored as given.
   */
  protected WorkfileCardThumbnailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addEditLabel, ImageView cameraImage, TextView noPhotoView,
      ImageView thumbnailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEditLabel = addEditLabel;
    this.cameraImage = cameraImage;
    this.noPhotoView = noPhotoView;
    this.thumbnailImage = thumbnailImage;
  }

  /**
   * Abstract, so how a new view model reaches the views is left to the subclass.
   */
  public abstract void setViewModel(@Nullable ThumbnailViewModel viewModel);

  @Nullable
  public ThumbnailViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  public abstract void setLoader(@Nullable ImageLoader loader);

  @Nullable
  public ImageLoader getLoader() {
    // Null until setLoader has stored a loader.
    return mLoader;
  }

  public abstract void setResolver(@Nullable AttachmentResourceResolver resolver);

  @Nullable
  public AttachmentResourceResolver getResolver() {
    // Returns whatever resolver was last set, or null before any.
    return mResolver;
  }

  public abstract void setDelegate(@Nullable ThumbnailDelegate delegate);

  @Nullable
  public ThumbnailDelegate getDelegate() {
    // Null until setDelegate has been called with a delegate.
    return mDelegate;
  }

  @NonNull
  public static WorkfileCardThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static WorkfileCardThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the object inflateInternal builds for this layout being a subclass of
    // this type.
    return ViewDataBinding.<WorkfileCardThumbnailBinding>inflateInternal(inflater, R.layout.workfile_card_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static WorkfileCardThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static WorkfileCardThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root is neither attached nor given container layout params.
    return ViewDataBinding.<WorkfileCardThumbnailBinding>inflateInternal(inflater, R.layout.workfile_card_thumbnail, null, false, component);
  }

  @NonNull
  public static WorkfileCardThumbnailBinding bind(@NonNull View view) {
    // view must be the root of a workfile card thumbnail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static WorkfileCardThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding.bind's generic result, looked up by this layout's resource ID.
    return (WorkfileCardThumbnailBinding)bind(component, view, R.layout.workfile_card_thumbnail);
  }
}
