/*
 * Defines the typed holder for the fast_photo_camera_view layout, exposing its ConstraintLayout
 * root and four camera-related views as fields. Unlike the view bindings in this package, it
 * extends ViewDataBinding. Its inflate and bind overloads delegate to the data binding library
 * with this layout's id. The library returns the concrete subclass that fills these fields, and
 * the non-deprecated overloads supply the default binding component.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.widget.FastPhotoTransitionView;
import com.belremex.framework.camera.core.AutoFitTextureView;
import com.belremex.framework.camera.core.SurfaceContainerView;

/**
 * Abstract: instances come from the library's layout-to-class mapping, which creates the Impl
 * subclass for this layout.
 */
public abstract class FastPhotoCameraViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FastPhotoTransitionView photoTransitionView;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final SurfaceContainerView surfaceViewContainer;

  @NonNull
  public final AutoFitTextureView textureView;

  /**
   * Receives already located views from the subclass; _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected FastPhotoCameraViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, FastPhotoTransitionView photoTransitionView,
      SurfaceView surfaceView, SurfaceContainerView surfaceViewContainer,
      AutoFitTextureView textureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.photoTransitionView = photoTransitionView;
    this.surfaceView = surfaceView;
    this.surfaceViewContainer = surfaceViewContainer;
    this.textureView = textureView;
  }

  @NonNull
  public static FastPhotoCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component from DataBindingUtil instead of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastPhotoCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both go through the library by layout id, so the layout must be
    // registered for data binding or no binding class is found for it.
    return ViewDataBinding.<FastPhotoCameraViewBinding>inflateInternal(inflater, R.layout.fast_photo_camera_view, root, attachToRoot, component);
  }

  @NonNull
  public static FastPhotoCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastPhotoCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root receives no container layout params.
    return ViewDataBinding.<FastPhotoCameraViewBinding>inflateInternal(inflater, R.layout.fast_photo_camera_view, null, false, component);
  }

  @NonNull
  public static FastPhotoCameraViewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FastPhotoCameraViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding class from the layout id; the cast
    // holds only if that id maps to this class.
    return (FastPhotoCameraViewBinding)bind(component, view, R.layout.fast_photo_camera_view);
  }
}
