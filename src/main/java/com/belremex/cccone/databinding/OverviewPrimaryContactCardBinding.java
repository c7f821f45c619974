/*
 * Declares the typed view holder for the overview_primary_contact_card layout. It holds public
 * final references to the display name, owner type, phone, email, preferred phone and preferred
 * email labels and a user icon, plus a protected @Bindable primary-contact view model and a click
 * delegate. It matches the plain contact card with three extra labels and uses the same
 * ContactCardDelegate type for clicks. inflate builds the layout and wraps it, and bind wraps an
 * existing tree. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component.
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

public abstract class OverviewPrimaryContactCardBinding extends ViewDataBinding {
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
   * Filled by subclasses through setViewModel; getViewModel returns null until one has been set.
   */
  @Bindable
  protected OverviewPrimaryContactViewModel mViewModel;

  /**
   * Filled by subclasses through setDelegate; getDelegate returns null until one has been set.
   */
  @Bindable
  protected ContactCardDelegate mDelegate;

  /**
   * The seven views are assigned in the order given and never reassigned. _localFieldCount goes to
   * ViewDataBinding to size its observable registration slots.
   */
  protected OverviewPrimaryContactCardBinding(Object _bindingComponent, View _root,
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

  public abstract void setViewModel(@Nullable OverviewPrimaryContactViewModel viewModel);

  @Nullable
  public OverviewPrimaryContactViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDelegate(@Nullable ContactCardDelegate delegate);

  @Nullable
  public ContactCardDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static OverviewPrimaryContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewPrimaryContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<OverviewPrimaryContactCardBinding>inflateInternal(inflater, R.layout.overview_primary_contact_card, root, attachToRoot, component);
  }

  @NonNull
  public static OverviewPrimaryContactCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewPrimaryContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root itself.
    return ViewDataBinding.<OverviewPrimaryContactCardBinding>inflateInternal(inflater, R.layout.overview_primary_contact_card, null, false, component);
  }

  public static OverviewPrimaryContactCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverviewPrimaryContactCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the overview_primary_contact_card layout; the result is cast to this
    // type.
    return (OverviewPrimaryContactCardBinding)bind(component, view, R.layout.overview_primary_contact_card);
  }
}
