/*
 * Declares the bindable state (a color-picker delegate and a color palette item) for the
 * select-color cell layout, with static factories that inflate or bind it. No views are exposed as
 * public fields, so callers see only the two bindable values. The concrete binding implements the
 * setters, and the getters return the values those setters stored.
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

public abstract class SelectColorCellBinding extends ViewDataBinding {
  @Bindable
  protected ColorPickerDelegate mDelegate;

  @Bindable
  protected ColorPaletteItem mViewModel;

  /**
   * No view arguments are taken, because this layout exposes none to callers; only the count of
   * observed local fields is forwarded.
   */
  protected SelectColorCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDelegate(@Nullable ColorPickerDelegate delegate);

  @Nullable
  public ColorPickerDelegate getDelegate() {
    return mDelegate;
  }

  public abstract void setViewModel(@Nullable ColorPaletteItem viewModel);

  @Nullable
  public ColorPaletteItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectColorCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component and delegate here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectColorCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to select_color_cell for all factories; with a null root the view is
    // neither attached nor given parent layout params.
    return ViewDataBinding.<SelectColorCellBinding>inflateInternal(inflater, R.layout.select_color_cell, root, attachToRoot, component);
  }

  @NonNull
  public static SelectColorCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectColorCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectColorCellBinding>inflateInternal(inflater, R.layout.select_color_cell, null, false, component);
  }

  @NonNull
  public static SelectColorCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectColorCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so that the binding made for the existing view is the one for
    // select_color_cell.
    return (SelectColorCellBinding)bind(component, view, R.layout.select_color_cell);
  }
}
