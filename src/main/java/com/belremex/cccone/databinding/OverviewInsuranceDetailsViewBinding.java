/*
 * Gives typed, non-null access to the views of the overview_insurance_details_view layout: eleven
 * text inputs each paired with its TextInputLayout, the RelativeLayout root and the nested toolbar
 * binding. Its single bindable variable is the view model; unlike the contact details binding,
 * there is no resolver. A concrete subclass writes the view model field from setViewModel, and
 * getViewModel returns it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with the same layout id, so the returned object is the subclass the binding component
 * registers for that layout.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewInsuranceDetailsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class OverviewInsuranceDetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText address2EditText;

  @NonNull
  public final TextInputLayout address2TextInputLayout;

  @NonNull
  public final TextInputEditText addressEditText;

  @NonNull
  public final TextInputLayout addressTextInputLayout;

  @NonNull
  public final TextInputEditText adjusterEditText;

  @NonNull
  public final TextInputEditText adjusterEmailEditText;

  @NonNull
  public final TextInputLayout adjusterEmailTextInputLayout;

  @NonNull
  public final TextInputLayout adjusterTextInputLayout;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final TextInputLayout cityTextInputLayout;

  @NonNull
  public final TextInputEditText claimNumberEditText;

  @NonNull
  public final TextInputLayout claimNumberTextInputLayout;

  @NonNull
  public final TextInputEditText companyEditText;

  @NonNull
  public final TextInputLayout companyTextInputLayout;

  @NonNull
  public final RelativeLayout insuranceDetailsRoot;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberTextInputLayout;

  @NonNull
  public final TextInputEditText phoneTypeEditText;

  @NonNull
  public final TextInputLayout phoneTypeTextInputLayout;

  @NonNull
  public final TextInputEditText stateEditText;

  @NonNull
  public final TextInputLayout stateTextInputLayout;

  /**
   * Binding of the included toolbar layout, which keeps its own dirty state apart from this
   * binding's.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final TextInputEditText zipEditText;

  @NonNull
  public final TextInputLayout zipTextInputLayout;

  /**
   * Null until setViewModel runs in a subclass; getViewModel returns it as is.
   */
  @Bindable
  protected OverviewInsuranceDetailsViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects. The views arrive in
   * alphabetical order of field name, with toolbarBinding between stateTextInputLayout and
   * zipEditText, so a subclass must pass them in exactly this order or fields of the same type
   * receive the wrong views.
   */
  protected OverviewInsuranceDetailsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText address2EditText,
      TextInputLayout address2TextInputLayout, TextInputEditText addressEditText,
      TextInputLayout addressTextInputLayout, TextInputEditText adjusterEditText,
      TextInputEditText adjusterEmailEditText, TextInputLayout adjusterEmailTextInputLayout,
      TextInputLayout adjusterTextInputLayout, TextInputEditText cityEditText,
      TextInputLayout cityTextInputLayout, TextInputEditText claimNumberEditText,
      TextInputLayout claimNumberTextInputLayout, TextInputEditText companyEditText,
      TextInputLayout companyTextInputLayout, RelativeLayout insuranceDetailsRoot,
      TextInputEditText phoneNumberEditText, TextInputLayout phoneNumberTextInputLayout,
      TextInputEditText phoneTypeEditText, TextInputLayout phoneTypeTextInputLayout,
      TextInputEditText stateEditText, TextInputLayout stateTextInputLayout,
      ToolbarBinding toolbarBinding, TextInputEditText zipEditText,
      TextInputLayout zipTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address2EditText = address2EditText;
    this.address2TextInputLayout = address2TextInputLayout;
    this.addressEditText = addressEditText;
    this.addressTextInputLayout = addressTextInputLayout;
    this.adjusterEditText = adjusterEditText;
    this.adjusterEmailEditText = adjusterEmailEditText;
    this.adjusterEmailTextInputLayout = adjusterEmailTextInputLayout;
    this.adjusterTextInputLayout = adjusterTextInputLayout;
    this.cityEditText = cityEditText;
    this.cityTextInputLayout = cityTextInputLayout;
    this.claimNumberEditText = claimNumberEditText;
    this.claimNumberTextInputLayout = claimNumberTextInputLayout;
    this.companyEditText = companyEditText;
    this.companyTextInputLayout = companyTextInputLayout;
    this.insuranceDetailsRoot = insuranceDetailsRoot;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
    this.phoneTypeEditText = phoneTypeEditText;
    this.phoneTypeTextInputLayout = phoneTypeTextInputLayout;
    this.stateEditText = stateEditText;
    this.stateTextInputLayout = stateTextInputLayout;
    this.toolbarBinding = toolbarBinding;
    this.zipEditText = zipEditText;
    this.zipTextInputLayout = zipTextInputLayout;
  }

  /**
   * Implementations store the value in mViewModel and schedule a rebind; null clears it.
   */
  public abstract void setViewModel(@Nullable OverviewInsuranceDetailsViewModel viewModel);

  @Nullable
  public OverviewInsuranceDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the new root view is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static OverviewInsuranceDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewInsuranceDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking an explicit component, which decides the concrete class created
    // for this layout id; the non-deprecated overloads all delegate with the default component.
    return ViewDataBinding.<OverviewInsuranceDetailsViewBinding>inflateInternal(inflater, R.layout.overview_insurance_details_view, root, attachToRoot, component);
  }

  @NonNull
  public static OverviewInsuranceDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters are generated for the root and the caller
    // must attach the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewInsuranceDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OverviewInsuranceDetailsViewBinding>inflateInternal(inflater, R.layout.overview_insurance_details_view, null, false, component);
  }

  /**
   * Wraps an existing view tree of this layout instead of inflating. The cast assumes the
   * component maps this layout id to a subclass of this type.
   */
  @NonNull
  public static OverviewInsuranceDetailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewInsuranceDetailsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OverviewInsuranceDetailsViewBinding)bind(component, view, R.layout.overview_insurance_details_view);
  }
}
