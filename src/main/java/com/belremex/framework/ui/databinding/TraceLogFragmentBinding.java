/*
 * The typed base binding for the trace log screen. It holds the list and switch views and the
 * model variable. Its static inflate and bind methods go through ViewDataBinding with the trace
 * log layout, which yields the concrete subclass that does the binding. Callers set the model with
 * setModel and read it back with getModel.
 */
package com.belremex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.framework.ui.R;
import com.belremex.framework.ui.views.logs.ITraceLogViewModel;

/**
 * The trace log list with its "unexpected errors only" switch.
 */
public abstract class TraceLogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final SwitchCompat unexpectedErrors;

  /**
   * Stored by the subclass's setModel, which also schedules a rebind; getModel returns it as is.
   */
  @Bindable
  protected ITraceLogViewModel mModel;

  /**
   * _localFieldCount is the number of observable values the binding can watch; the subclass passes
   * 1, for the model's visible items.
   */
  protected TraceLogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, SwitchCompat unexpectedErrors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.unexpectedErrors = unexpectedErrors;
  }

  public abstract void setModel(@Nullable ITraceLogViewModel model);

  @Nullable
  public ITraceLogViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static TraceLogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TraceLogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TraceLogFragmentBinding>inflateInternal(inflater, R.layout.trace_log_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TraceLogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TraceLogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TraceLogFragmentBinding>inflateInternal(inflater, R.layout.trace_log_fragment, null, false, component);
  }

  public static TraceLogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TraceLogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TraceLogFragmentBinding) bind(component, view, R.layout.trace_log_fragment);
  }
}
