/*
 * Declares the abstract binding for the debug tools layout. It holds final references to six views
 * and two bindable variables, a DebugToolsViewModel and a DebugToolsFragment, whose setters
 * subclasses supply. The static inflate and bind methods hand R.layout.debug_tools_view to
 * ViewDataBinding, which builds the concrete binding and returns it as this type.
 */
package com.belremex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.framework.ui.R;
import com.belremex.framework.ui.views.debug.DebugToolsFragment;
import com.belremex.framework.ui.views.debug.DebugToolsViewModel;

public abstract class DebugToolsViewBinding extends ViewDataBinding {
  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button dumpHeapButton;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final TextView noDumpsText;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setModel and returned by getModel; it stays null until set.
   */
  @Bindable
  protected DebugToolsViewModel mModel;

  /**
   * Written by the subclass's setFragment; its only reader here is getFragment.
   */
  @Bindable
  protected DebugToolsFragment mFragment;

  protected DebugToolsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clearButton, Button dumpHeapButton, ListView listView, TextView messageLabel,
      TextView noDumpsText, TextView title) {
    // _localFieldCount is the number of observable field slots the subclass listens to;
    // DebugToolsViewBindingImpl passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.dumpHeapButton = dumpHeapButton;
    this.listView = listView;
    this.messageLabel = messageLabel;
    this.noDumpsText = noDumpsText;
    this.title = title;
  }

  public abstract void setModel(@Nullable DebugToolsViewModel model);

  @Nullable
  public DebugToolsViewModel getModel() {
    return mModel;
  }

  public abstract void setFragment(@Nullable DebugToolsFragment fragment);

  @Nullable
  public DebugToolsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static DebugToolsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugToolsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DebugToolsViewBinding>inflateInternal(inflater, R.layout.debug_tools_view, root, attachToRoot, component);
  }

  @NonNull
  public static DebugToolsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugToolsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned unattached.
    return ViewDataBinding.<DebugToolsViewBinding>inflateInternal(inflater, R.layout.debug_tools_view, null, false, component);
  }

  public static DebugToolsViewBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugToolsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from debug_tools_view.
    return (DebugToolsViewBinding) bind(component, view, R.layout.debug_tools_view);
  }
}
