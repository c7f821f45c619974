/*
 * Declares the typed handle for the insurance card layout: public final fields for its labels,
 * building icon and top space, the bindable view model and delegate, and static factories. The two
 * setters are abstract, so a subclass must store the values and schedule rebinding. It receives
 * the already located views through the protected constructor. Each factory either takes a
 * component or falls back to DataBindingUtil.getDefaultComponent(), then hands off to
 * ViewDataBinding with the epoxy_overview_insurance_card layout.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardDelegate;
import com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewInsuranceViewModel;

public abstract class EpoxyOverviewInsuranceCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView adjusterNameLabel;

  @NonNull
  public final ImageView buildingIconImageView;

  @NonNull
  public final Space cardTopSpace;

  @NonNull
  public final TextView claimNumberLabel;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView phoneLabel;

  /**
   * Written by the subclass setter; the getter below returns it as stored, without triggering any
   * binding.
   */
  @Bindable
  protected OverviewInsuranceViewModel mViewModel;

  @Bindable
  protected ContactCardDelegate mDelegate;

  /**
   * _localFieldCount is the number of observed objects the subclass will register, and the views
   * arrive already found in the inflated tree.
   */
  protected EpoxyOverviewInsuranceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adjusterNameLabel, ImageView buildingIconImageView, Space cardTopSpace,
      TextView claimNumberLabel, TextView emailLabel, TextView phoneLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjusterNameLabel = adjusterNameLabel;
    this.buildingIconImageView = buildingIconImageView;
    this.cardTopSpace = cardTopSpace;
    this.claimNumberLabel = claimNumberLabel;
    this.emailLabel = emailLabel;
    this.phoneLabel = phoneLabel;
  }

  /**
   * Abstract so that the implementation can register the model for change tracking and request a
   * rebind alongside storing it.
   */
  public abstract void setViewModel(@Nullable OverviewInsuranceViewModel viewModel);

  @Nullable
  public OverviewInsuranceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDelegate(@Nullable ContactCardDelegate delegate);

  @Nullable
  public ContactCardDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static EpoxyOverviewInsuranceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyOverviewInsuranceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules for root and attachToRoot, so with attachToRoot true the card
    // is added to root.
    return ViewDataBinding.<EpoxyOverviewInsuranceCardBinding>inflateInternal(inflater, R.layout.epoxy_overview_insurance_card, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyOverviewInsuranceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyOverviewInsuranceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<EpoxyOverviewInsuranceCardBinding>inflateInternal(inflater, R.layout.epoxy_overview_insurance_card, null, false, component);
  }

  public static EpoxyOverviewInsuranceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyOverviewInsuranceCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the superclass bind for this layout resource to this binding type.
    return (EpoxyOverviewInsuranceCardBinding)bind(component, view, R.layout.epoxy_overview_insurance_card);
  }
}
