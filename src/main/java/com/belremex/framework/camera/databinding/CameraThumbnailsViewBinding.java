/*
 * Declares the data-binding wrapper for the camera_thumbnails_view layout, exposing the
 * noPhotoView TextView and the RecyclerView plus one bindable ThumbnailsViewModel variable whose
 * setter a subclass implements. The static inflate and bind overloads go through ViewDataBinding
 * with the default or a given DataBindingComponent and cast the result to this type.
 */
package com.belremex.framework.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belremex.framework.camera.R;
import com.belremex.framework.camera.ui.thumbnails.ThumbnailsViewModel;

public abstract class CameraThumbnailsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView noPhotoView;

  /**
   * No binding expression in this class or its Impl sets anything on the RecyclerView; it is
   * exposed for callers to configure.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The Impl's setViewModel writes this and then schedules a rebind; getViewModel only reads it.
   */
  @Bindable
  protected ThumbnailsViewModel mViewModel;

  /**
   * The Impl passes one local field, the slot that observes the view model's isEmptyStateVisible
   * LiveData.
   */
  protected CameraThumbnailsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noPhotoView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noPhotoView = noPhotoView;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract so the subclass can flag the change and schedule a rebind along with storing the
   * value.
   */
  public abstract void setViewModel(@Nullable ThumbnailsViewModel viewModel);

  @Nullable
  public ThumbnailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CameraThumbnailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraThumbnailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // binds the result.
    return ViewDataBinding.<CameraThumbnailsViewBinding>inflateInternal(inflater, R.layout.camera_thumbnails_view, root, attachToRoot, component);
  }

  @NonNull
  public static CameraThumbnailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraThumbnailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CameraThumbnailsViewBinding>inflateInternal(inflater, R.layout.camera_thumbnails_view, null, false, component);
  }

  @NonNull
  public static CameraThumbnailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraThumbnailsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up the binding for this layout id on the given view, and the
    // cast narrows it to this type.
    return (CameraThumbnailsViewBinding)bind(component, view, R.layout.camera_thumbnails_view);
  }
}
