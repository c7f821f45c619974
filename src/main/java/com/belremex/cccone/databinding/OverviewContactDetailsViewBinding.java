/*
 * Gives typed, non-null access to the views of the overview_contact_details_view layout: eight
 * text inputs each paired with its TextInputLayout, two buttons, the RelativeLayout root and the
 * nested toolbar binding. Two bindable variables, a view model and a ResourceResolver, live in
 * protected fields. The concrete subclass writes those fields from its setters, and the getters
 * simply return them. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the same layout id, so the object returned is the subclass the binding component maps
 * to that layout, cast to this type.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewContactDetailsViewModel;
import com.belremex.framework.core.android.tools.ResourceResolver;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class OverviewContactDetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText companyNameEditText;

  @NonNull
  public final TextInputLayout companyNameTextInputLayout;

  @NonNull
  public final RelativeLayout contactDetailsRoot;

  @NonNull
  public final TextInputEditText deductibleEditText;

  @NonNull
  public final TextInputLayout deductibleTextInputLayout;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameTextInputLayout;

  @NonNull
  public final Button isClaimantButton;

  @NonNull
  public final Button isInsuredButton;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameTextInputLayout;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberTextInputLayout;

  @NonNull
  public final TextInputEditText phoneTypeEditText;

  @NonNull
  public final TextInputLayout phoneTypeTextInputLayout;

  @NonNull
  public final TextInputEditText preferredCommunicationEditText;

  @NonNull
  public final TextInputLayout preferredCommunicationTextInputLayout;

  /**
   * Binding of the included toolbar layout. It keeps its own dirty state, so the subclass
   * invalidates it, gives it the lifecycle owner and executes it alongside its own views.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  /**
   * Written only through setViewModel in the subclass and null until then. While it is null, every
   * binding expression falls back to its default value.
   */
  @Bindable
  protected OverviewContactDetailsViewModel mViewModel;

  @Bindable
  protected ResourceResolver mResolver;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the shown subclass passes
   * 2, one slot for the toolbar binding and one for the view model. The view arguments arrive in
   * alphabetical order of field name, so a caller must pass them in exactly this order or fields
   * of the same type receive the wrong views.
   */
  protected OverviewContactDetailsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText companyNameEditText,
      TextInputLayout companyNameTextInputLayout, RelativeLayout contactDetailsRoot,
      TextInputEditText deductibleEditText, TextInputLayout deductibleTextInputLayout,
      TextInputEditText emailEditText, TextInputLayout emailTextInputLayout,
      TextInputEditText firstNameEditText, TextInputLayout firstNameTextInputLayout,
      Button isClaimantButton, Button isInsuredButton, TextInputEditText lastNameEditText,
      TextInputLayout lastNameTextInputLayout, TextInputEditText phoneNumberEditText,
      TextInputLayout phoneNumberTextInputLayout, TextInputEditText phoneTypeEditText,
      TextInputLayout phoneTypeTextInputLayout, TextInputEditText preferredCommunicationEditText,
      TextInputLayout preferredCommunicationTextInputLayout, ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyNameEditText = companyNameEditText;
    this.companyNameTextInputLayout = companyNameTextInputLayout;
    this.contactDetailsRoot = contactDetailsRoot;
    this.deductibleEditText = deductibleEditText;
    this.deductibleTextInputLayout = deductibleTextInputLayout;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.firstNameEditText = firstNameEditText;
    this.firstNameTextInputLayout = firstNameTextInputLayout;
    this.isClaimantButton = isClaimantButton;
    this.isInsuredButton = isInsuredButton;
    this.lastNameEditText = lastNameEditText;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
    this.phoneTypeEditText = phoneTypeEditText;
    this.phoneTypeTextInputLayout = phoneTypeTextInputLayout;
    this.preferredCommunicationEditText = preferredCommunicationEditText;
    this.preferredCommunicationTextInputLayout = preferredCommunicationTextInputLayout;
    this.toolbarBinding = toolbarBinding;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind; passing null clears
   * it.
   */
  public abstract void setViewModel(@Nullable OverviewContactDetailsViewModel viewModel);

  @Nullable
  public OverviewContactDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, for the resolver that turns the view model's resource ids into
   * colours and drawables.
   */
  public abstract void setResolver(@Nullable ResourceResolver resolver);

  @Nullable
  public ResourceResolver getResolver() {
    return mResolver;
  }

  /**
   * Uses the process-wide default binding component. When attachToRoot is true, the new root view
   * is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static OverviewContactDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewContactDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component decides which concrete class inflateInternal creates for this layout
    // id.
    return ViewDataBinding.<OverviewContactDetailsViewBinding>inflateInternal(inflater, R.layout.overview_contact_details_view, root, attachToRoot, component);
  }

  @NonNull
  public static OverviewContactDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is never attached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewContactDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OverviewContactDetailsViewBinding>inflateInternal(inflater, R.layout.overview_contact_details_view, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of creating new views. The cast
   * assumes the component maps the layout id to a subclass of this type.
   */
  @NonNull
  public static OverviewContactDetailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewContactDetailsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OverviewContactDetailsViewBinding)bind(component, view, R.layout.overview_contact_details_view);
  }
}
