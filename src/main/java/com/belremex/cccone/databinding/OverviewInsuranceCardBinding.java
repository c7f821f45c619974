/*
 * Declares the typed view holder for the overview_insurance_card layout. It holds public final
 * references to the adjuster name, claim number, email and phone labels, the building icon and a
 * top spacer, plus a protected @Bindable insurance view model and a click delegate. The delegate
 * has the same ContactCardDelegate type the contact cards use, so one delegate instance can be
 * given to either card. inflate creates the layout and wraps it, and bind wraps an existing view
 * tree. The overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil's default component.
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

public abstract class OverviewInsuranceCardBinding extends ViewDataBinding {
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

  @Bindable
  protected OverviewInsuranceViewModel mViewModel;

  @Bindable
  protected ContactCardDelegate mDelegate;

  /**
   * The six views must be the ones located in the inflated layout. _localFieldCount sets how many
   * observable registration slots ViewDataBinding keeps.
   */
  protected OverviewInsuranceCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adjusterNameLabel, ImageView buildingIconImageView,
      Space cardTopSpace, TextView claimNumberLabel, TextView emailLabel, TextView phoneLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjusterNameLabel = adjusterNameLabel;
    this.buildingIconImageView = buildingIconImageView;
    this.cardTopSpace = cardTopSpace;
    this.claimNumberLabel = claimNumberLabel;
    this.emailLabel = emailLabel;
    this.phoneLabel = phoneLabel;
  }

  /**
   * Abstract, so the subclass decides how storing a view model marks it dirty and schedules a
   * rebind; getViewModel returns null until one is set.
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
  public static OverviewInsuranceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewInsuranceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is also added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<OverviewInsuranceCardBinding>inflateInternal(inflater, R.layout.overview_insurance_card, root, attachToRoot, component);
  }

  @NonNull
  public static OverviewInsuranceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewInsuranceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<OverviewInsuranceCardBinding>inflateInternal(inflater, R.layout.overview_insurance_card, null, false, component);
  }

  public static OverviewInsuranceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverviewInsuranceCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to the overview_insurance_card layout; the result is cast to this type.
    return (OverviewInsuranceCardBinding)bind(component, view, R.layout.overview_insurance_card);
  }
}
