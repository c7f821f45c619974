/*
 * Declares the data-binding class for the color_picker_view layout: final references to its views
 * and to an included toolbar binding, plus two bindable variables, a text-field controller and a
 * view model. The setters are abstract; the generated implementation marks each variable dirty and
 * schedules a rebind, while the getters here just return the protected fields. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * hand the layout id to ViewDataBinding to create the instance.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPickerViewModel;
import com.belremex.framework.ui.widget.ClearableEditTextController;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ColorPickerViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout colorPickerContent;

  @NonNull
  public final TextInputEditText colorText;

  @NonNull
  public final TextInputLayout currentColorTextInputLayout;

  @NonNull
  public final LinearLayout dummyFocusTaker;

  @NonNull
  public final GridView gridView;

  /**
   * Binding for the included toolbar layout, so its views are reached through this object rather
   * than directly.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  /**
   * Set by the subclass setter and read by executeBindings when the controller's dirty bit is set.
   */
  @Bindable
  protected ClearableEditTextController mClearableEditTextController;

  /**
   * Set by the subclass setter, which also registers it for change notifications before storing
   * it.
   */
  @Bindable
  protected ColorPickerViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the implementation passes
   * 2, one slot for the toolbar binding and one for the view model.
   */
  protected ColorPickerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout colorPickerContent, TextInputEditText colorText,
      TextInputLayout currentColorTextInputLayout, LinearLayout dummyFocusTaker, GridView gridView,
      ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorPickerContent = colorPickerContent;
    this.colorText = colorText;
    this.currentColorTextInputLayout = currentColorTextInputLayout;
    this.dummyFocusTaker = dummyFocusTaker;
    this.gridView = gridView;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setClearableEditTextController(
      @Nullable ClearableEditTextController clearableEditTextController);

  @Nullable
  public ClearableEditTextController getClearableEditTextController() {
    return mClearableEditTextController;
  }

  public abstract void setViewModel(@Nullable ColorPickerViewModel viewModel);

  @Nullable
  public ColorPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ColorPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding from the layout id; attachToRoot decides whether the new
    // view is added to root.
    return ViewDataBinding.<ColorPickerViewBinding>inflateInternal(inflater, R.layout.color_picker_view, root, attachToRoot, component);
  }

  @NonNull
  public static ColorPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent, so the view is created unattached.
    return ViewDataBinding.<ColorPickerViewBinding>inflateInternal(inflater, R.layout.color_picker_view, null, false, component);
  }

  public static ColorPickerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorPickerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the result to this type.
    return (ColorPickerViewBinding)bind(component, view, R.layout.color_picker_view);
  }
}
