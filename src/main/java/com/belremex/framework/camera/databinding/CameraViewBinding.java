/*
 * Declares the data-binding wrapper for the camera_view layout, giving typed access to its root
 * ConstraintLayout, a SurfaceContainerView, a SurfaceView, a TextureView and the capturedImageView
 * ImageView. It declares no bindable variables. The static inflate and bind overloads only create
 * or find the binding through ViewDataBinding and cast it to this type.
 */
package com.belremex.framework.camera.databinding;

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

import com.belremex.framework.camera.R;
import com.belremex.framework.camera.core.SurfaceContainerView;

public abstract class CameraViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView capturedImageView;

  /**
   * The layout's root, and so the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final SurfaceContainerView surfaceViewContainer;

  /**
   * The binding sets nothing on these views; they are exposed for callers to configure.
   */
  @NonNull
  public final TextureView textureView;

  /**
   * The Impl passes zero observable slots, since nothing in this layout is watched.
   */
  protected CameraViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView capturedImageView, ConstraintLayout constraintLayout, SurfaceView surfaceView,
      SurfaceContainerView surfaceViewContainer, TextureView textureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capturedImageView = capturedImageView;
    this.constraintLayout = constraintLayout;
    this.surfaceView = surfaceView;
    this.surfaceViewContainer = surfaceViewContainer;
    this.textureView = textureView;
  }

  @NonNull
  public static CameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // binds the result.
    return ViewDataBinding.<CameraViewBinding>inflateInternal(inflater, R.layout.camera_view, root, attachToRoot, component);
  }

  @NonNull
  public static CameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<CameraViewBinding>inflateInternal(inflater, R.layout.camera_view, null, false, component);
  }

  @NonNull
  public static CameraViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up the binding for this layout id on the given view, and the
    // cast narrows it to this type.
    return (CameraViewBinding)bind(component, view, R.layout.camera_view);
  }
}
