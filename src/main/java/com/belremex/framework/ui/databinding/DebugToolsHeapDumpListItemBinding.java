/*
 * Declares the typed views and two bindable variables, a HeapDumpItem model and an
 * IHeapDumpItemHandler, for the debug_tools_heap_dump_list_item layout. Subclasses implement both
 * setters; every inflate and bind overload passes the layout id to the data binding library, which
 * creates the matching concrete binding. Overloads without a component use DataBindingUtil's
 * default one, while the deprecated overloads take it explicitly.
 */
package com.belremex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.framework.ui.R;
import com.belremex.framework.ui.views.debug.HeapDumpItem;
import com.belremex.framework.ui.views.debug.IHeapDumpItemHandler;

public abstract class DebugToolsHeapDumpListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final Button locateButton;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView title;

  /**
   * Read by getModel; it stays null until a subclass's setModel assigns it.
   */
  @Bindable
  protected HeapDumpItem mModel;

  /**
   * Read by getHandler; it stays null until a subclass's setHandler assigns it.
   */
  @Bindable
  protected IHeapDumpItemHandler mHandler;

  /**
   * _localFieldCount is handed to the base class, which uses it to track that many observable
   * values for the subclass.
   */
  protected DebugToolsHeapDumpListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView count, Button locateButton, TextView size, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.locateButton = locateButton;
    this.size = size;
    this.title = title;
  }

  /**
   * Abstract, so the subclass decides how the new item is stored and when a rebind is requested.
   */
  public abstract void setModel(@Nullable HeapDumpItem model);

  @Nullable
  public HeapDumpItem getModel() {
    return mModel;
  }

  public abstract void setHandler(@Nullable IHeapDumpItemHandler handler);

  @Nullable
  public IHeapDumpItemHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static DebugToolsHeapDumpListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugToolsHeapDumpListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // The library inflates the layout and returns its concrete binding, typed here as this
    // abstract class.
    return ViewDataBinding.<DebugToolsHeapDumpListItemBinding>inflateInternal(inflater, R.layout.debug_tools_heap_dump_list_item, parent, attachToParent, _bindingComponent);
  }

  @NonNull

  public static DebugToolsHeapDumpListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static DebugToolsHeapDumpListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DebugToolsHeapDumpListItemBinding>inflateInternal(inflater, R.layout.debug_tools_heap_dump_list_item, null, false, _bindingComponent);
  }

  @NonNull

  public static DebugToolsHeapDumpListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static DebugToolsHeapDumpListItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The library's bind returns a general ViewDataBinding for the layout id, and the cast narrows
    // it to this type.
    return (DebugToolsHeapDumpListItemBinding)bind(_bindingComponent, view, R.layout.debug_tools_heap_dump_list_item);
  }
}
