/*
 * Declares the data-binding form of the camera view layout: an abstract base that exposes the root
 * ConstraintLayout and four child views, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.rf_camera_view, and bind goes through
 * ViewDataBinding.bind. The concrete subclass that the library creates for the layout fills the
 * final fields through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.framework.camera.core.SurfaceContainerView;

public abstract class RfCameraViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView capturedImageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final SurfaceContainerView surfaceViewContainer;

  @NonNull
  public final TextureView textureView;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
   * it.
   */
  protected RfCameraViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView capturedImageView, ConstraintLayout constraintLayout, SurfaceView surfaceView,
      SurfaceContainerView surfaceViewContainer, TextureView textureView) {
    super( _bindingComponent, _root, _localFieldCount);
    this.capturedImageView = capturedImageView;
    this.constraintLayout = constraintLayout;
    this.surfaceView = surfaceView;
    this.surfaceViewContainer = surfaceViewContainer;
    this.textureView = textureView;
  }

  @NonNull
  public static RfCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RfCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RfCameraViewBinding>inflateInternal(inflater, R.layout.rf_camera_view, root, attachToRoot, component);
  }

  @NonNull
  public static RfCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RfCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RfCameraViewBinding>inflateInternal(inflater, R.layout.rf_camera_view, null, false, component);
  }

  @NonNull
  public static RfCameraViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RfCameraViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an rf_camera_view layout; the layout id passed here
    // selects the binding class.
    return (RfCameraViewBinding)bind(component, view, R.layout.rf_camera_view);
  }
}
