/*
 * The typed base binding for one trace log row. It exposes the row's date, category, message and
 * error image views along with the ITraceLogItem model. Its static inflate and bind methods go
 * through ViewDataBinding with the row layout to obtain the concrete subclass that fills the
 * views.
 */
package com.belremex.framework.ui.databinding;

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

import com.belremex.framework.core.common.logs.ITraceLogItem;
import com.belremex.framework.ui.R;

/**
 * One trace log row: time, category and message, with an error mark on errors.
 */
public abstract class TraceLogListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView messageLabel;

  /**
   * Set through the abstract setModel, which a subclass implements; getModel reads it back
   * unchanged.
   */
  @Bindable
  protected ITraceLogItem mModel;

  /**
   * The views arrive already found by the subclass; _localFieldCount is the number of observable
   * values it can watch.
   */
  protected TraceLogListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryText, TextView dateText, ImageView errorImage, TextView messageLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryText = categoryText;
    this.dateText = dateText;
    this.errorImage = errorImage;
    this.messageLabel = messageLabel;
  }

  public abstract void setModel(@Nullable ITraceLogItem model);

  @Nullable
  public ITraceLogItem getModel() {
    return mModel;
  }

  @NonNull
  public static TraceLogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the overloads that take a component are
    // deprecated in favour of this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TraceLogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root, but the binding returned still refers to
    // the row.
    return ViewDataBinding.<TraceLogListItemBinding>inflateInternal(inflater, R.layout.trace_log_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TraceLogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TraceLogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TraceLogListItemBinding>inflateInternal(inflater, R.layout.trace_log_list_item, null, false, component);
  }

  public static TraceLogListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TraceLogListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id through the mapper chain, and the cast narrows
    // the result to this type.
    return (TraceLogListItemBinding) bind(component, view, R.layout.trace_log_list_item);
  }
}
