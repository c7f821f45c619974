/*
 * Data binding for month_year_input_edit_layout, exposing a TextInputEditText, its TextInputLayout
 * and a Button. Unlike the view bindings, the class is abstract and extends ViewDataBinding. Every
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with this layout
 * id, passing DataBindingUtil's default component when the caller supplies none.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MonthYearInputEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText dateText;

  @NonNull
  public final TextInputLayout dateTextInputLayout;

  @NonNull
  public final Button delegateButton;

  /**
   * _localFieldCount goes straight to ViewDataBinding with the component and root; the three views
   * are stored as final fields without any null check here.
   */
  protected MonthYearInputEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText dateText, TextInputLayout dateTextInputLayout, Button delegateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.dateTextInputLayout = dateTextInputLayout;
    this.delegateButton = delegateButton;
  }

  @NonNull
  public static MonthYearInputEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonthYearInputEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument casts inflateInternal's result to this binding; the layout id is
    // what selects the binding instance returned.
    return ViewDataBinding.<MonthYearInputEditLayoutBinding>inflateInternal(inflater, R.layout.month_year_input_edit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MonthYearInputEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonthYearInputEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MonthYearInputEditLayoutBinding>inflateInternal(inflater, R.layout.month_year_input_edit_layout, null, false, component);
  }

  public static MonthYearInputEditLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonthYearInputEditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general bind result to this type; bind(view) reaches here with the
    // default component.
    return (MonthYearInputEditLayoutBinding)bind(component, view, R.layout.month_year_input_edit_layout);
  }
}
