/*
 * Declares the data-binding wrapper for the camera_thumbnail_view layout: a typed ImageView plus
 * three bindable variables, a ThumbnailViewModel, an AttachmentResourceResolver and an
 * ImageLoader, whose setters a subclass implements. The static inflate and bind overloads go
 * through ViewDataBinding with the default DataBindingComponent unless one is given. They return
 * whatever concrete binding the library creates for that layout, cast to this type.
 */
package com.belremex.framework.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.framework.camera.R;
import com.belremex.framework.camera.ui.thumbnails.ThumbnailViewModel;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

public abstract class CameraThumbnailViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * The Impl's setViewModel writes this and then schedules a rebind; getViewModel only reads it.
   */
  @Bindable
  protected ThumbnailViewModel mViewModel;

  @Bindable
  protected AttachmentResourceResolver mResolver;

  @Bindable
  protected ImageLoader mImageLoader;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the Impl passes
   * zero.
   */
  protected CameraThumbnailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Abstract so the concrete binding can set its dirty flag and request a rebind as well as store
   * the value.
   */
  public abstract void setViewModel(@Nullable ThumbnailViewModel viewModel);

  @Nullable
  public ThumbnailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setResolver(@Nullable AttachmentResourceResolver resolver);

  @Nullable
  public AttachmentResourceResolver getResolver() {
    return mResolver;
  }

  public abstract void setImageLoader(@Nullable ImageLoader imageLoader);

  @Nullable
  public ImageLoader getImageLoader() {
    return mImageLoader;
  }

  /**
   * DataBindingUtil.getDefaultComponent returns null when no default component has been set, and
   * that null is passed along.
   */
  @NonNull
  public static CameraThumbnailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraThumbnailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // binds the result.
    return ViewDataBinding.<CameraThumbnailViewBinding>inflateInternal(inflater, R.layout.camera_thumbnail_view, root, attachToRoot, component);
  }

  @NonNull
  public static CameraThumbnailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraThumbnailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<CameraThumbnailViewBinding>inflateInternal(inflater, R.layout.camera_thumbnail_view, null, false, component);
  }

  @NonNull
  public static CameraThumbnailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraThumbnailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up the binding for this layout id on the given view, and the
    // cast narrows it to this type.
    return (CameraThumbnailViewBinding)bind(component, view, R.layout.camera_thumbnail_view);
  }
}
