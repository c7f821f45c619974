/*
 * Declares the abstract data-binding class for the image_toggle_view layout, exposing its text
 * view and toggle button plus a bindable Context variable. Every static inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, so instances
 * come from the data-binding runtime rather than from a direct constructor call. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.belremex.cccone.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;

public abstract class ImageToggleViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final ToggleButton toggleButton;

  /**
   * Holds the value last given to setCtx; subclasses write it, and getCtx returns it unchanged,
   * which is null until a context is set.
   */
  @Bindable
  protected Context mCtx;

  protected ImageToggleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, ToggleButton toggleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.toggleButton = toggleButton;
  }

  public abstract void setCtx(@Nullable Context ctx);

  @Nullable
  public Context getCtx() {
    return mCtx;
  }

  @NonNull
  public static ImageToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root even when attachToRoot is false lets the inflater use it for the new view's
    // layout parameters.
    return ViewDataBinding.<ImageToggleViewBinding>inflateInternal(inflater, R.layout.image_toggle_view, root, attachToRoot, component);
  }

  @NonNull
  public static ImageToggleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ImageToggleViewBinding>inflateInternal(inflater, R.layout.image_toggle_view, null, false, component);
  }

  @NonNull
  public static ImageToggleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageToggleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated here; the passed view must already hold the image_toggle_view hierarchy,
    // and the result is cast from ViewDataBinding to this type.
    return (ImageToggleViewBinding)bind(component, view, R.layout.image_toggle_view);
  }
}
