/*
 * Declares the binding type for the color-palette cell layout. It exposes no view fields, only the
 * bindable delegate and view model read by its subclass, plus static helpers that inflate or bind
 * epoxy_select_color_cell and return the typed binding.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPaletteItem;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPickerDelegate;

public abstract class EpoxySelectColorCellBinding extends ViewDataBinding {
  @Bindable
  protected ColorPickerDelegate mDelegate;

  @Bindable
  protected ColorPaletteItem mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the subclass passes
   * 1.
   */
  protected EpoxySelectColorCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDelegate(@Nullable ColorPickerDelegate delegate);

  @Nullable
  public ColorPickerDelegate getDelegate() {
    return mDelegate;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ColorPaletteItem viewModel);

  @Nullable
  public ColorPaletteItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EpoxySelectColorCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxySelectColorCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxySelectColorCellBinding>inflateInternal(inflater, R.layout.epoxy_select_color_cell, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxySelectColorCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxySelectColorCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller places the returned root view.
    return ViewDataBinding.<EpoxySelectColorCellBinding>inflateInternal(inflater, R.layout.epoxy_select_color_cell, null, false, component);
  }

  /**
   * Convenience form that binds an existing view with the default component.
   */
  public static EpoxySelectColorCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxySelectColorCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (EpoxySelectColorCellBinding)bind(component, view, R.layout.epoxy_select_color_cell);
  }
}
