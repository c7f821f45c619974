/*
 * Declares the typed handle for the primary contact card layout: public final fields for its seven
 * views, among them preferred email and phone labels and an owner type label, plus the bindable
 * view model and delegate. The two setters are abstract. A subclass must write mViewModel and
 * mDelegate so that the getters return them, and it supplies the located views through the
 * protected constructor. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and then call into ViewDataBinding with the
 * epoxy_overview_primary_contact_card layout.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardDelegate;
import com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewPrimaryContactViewModel;

public abstract class EpoxyOverviewPrimaryContactCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView displayNameLabel;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView ownerTypeLabel;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView preferredEmailLabel;

  @NonNull
  public final TextView preferredPhoneLabel;

  @NonNull
  public final ImageView userIconImageView;

  /**
   * Set only by the subclass setter; getViewModel returns the stored reference, which may be null.
   */
  @Bindable
  protected OverviewPrimaryContactViewModel mViewModel;

  @Bindable
  protected ContactCardDelegate mDelegate;

  /**
   * Only stores the views the subclass has already located and passes the local field count up to
   * ViewDataBinding.
   */
  protected EpoxyOverviewPrimaryContactCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView displayNameLabel, TextView emailLabel, TextView ownerTypeLabel,
      TextView phoneLabel, TextView preferredEmailLabel, TextView preferredPhoneLabel,
      ImageView userIconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayNameLabel = displayNameLabel;
    this.emailLabel = emailLabel;
    this.ownerTypeLabel = ownerTypeLabel;
    this.phoneLabel = phoneLabel;
    this.preferredEmailLabel = preferredEmailLabel;
    this.preferredPhoneLabel = preferredPhoneLabel;
    this.userIconImageView = userIconImageView;
  }

  /**
   * Abstract so that the implementation can track changes to the model and schedule a rebind along
   * with storing it.
   */
  public abstract void setViewModel(@Nullable OverviewPrimaryContactViewModel viewModel);

  @Nullable
  public OverviewPrimaryContactViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with the view model, the implementation decides whether a new delegate triggers any
   * rebinding.
   */
  public abstract void setDelegate(@Nullable ContactCardDelegate delegate);

  @Nullable
  public ContactCardDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static EpoxyOverviewPrimaryContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyOverviewPrimaryContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules, so true adds the inflated card to root.
    return ViewDataBinding.<EpoxyOverviewPrimaryContactCardBinding>inflateInternal(inflater, R.layout.epoxy_overview_primary_contact_card, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyOverviewPrimaryContactCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyOverviewPrimaryContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<EpoxyOverviewPrimaryContactCardBinding>inflateInternal(inflater, R.layout.epoxy_overview_primary_contact_card, null, false, component);
  }

  public static EpoxyOverviewPrimaryContactCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyOverviewPrimaryContactCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the superclass to bind view with this layout id and casts the result to this type.
    return (EpoxyOverviewPrimaryContactCardBinding)bind(component, view, R.layout.epoxy_overview_primary_contact_card);
  }
}
