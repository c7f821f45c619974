/*
 * Abstract data-binding base for the epoxy_overview_contact_card layout. It exposes four views
 * (name, email and phone text, and a user icon) and two bindable variables: a ContactCardDelegate
 * and a ContactCardViewModel. The setters are abstract, so a concrete subclass decides how new
 * values are stored and rebound. The getters only return the protected fields those setters fill.
 * inflate and bind without a component use DataBindingUtil.getDefaultComponent() and resolve the
 * concrete class through ViewDataBinding by layout id.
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
import com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardViewModel;

public abstract class EpoxyOverviewContactCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView displayNameLabel;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final ImageView userIconImageView;

  /**
   * Read by getDelegate; it stays null until a concrete setDelegate assigns it.
   */
  @Bindable
  protected ContactCardDelegate mDelegate;

  /**
   * Read by getViewModel; null until setViewModel has been called on the concrete binding.
   */
  @Bindable
  protected ContactCardViewModel mViewModel;

  protected EpoxyOverviewContactCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull TextView displayNameLabel, @NonNull TextView emailLabel,
      @NonNull TextView phoneLabel, @NonNull ImageView userIconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayNameLabel = displayNameLabel;
    this.emailLabel = emailLabel;
    this.phoneLabel = phoneLabel;
    this.userIconImageView = userIconImageView;
  }

  /**
   * Abstract: the concrete class controls storage and rebinding; null is accepted per the
   * annotation.
   */
  public abstract void setDelegate(@Nullable ContactCardDelegate delegate);

  /**
   * Returns the stored field directly, so a value set but not yet bound is still visible here.
   */
  @Nullable
  public ContactCardDelegate getDelegate() {
    return mDelegate;
  }

  public abstract void setViewModel(@Nullable ContactCardViewModel viewModel);

  @Nullable
  public ContactCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EpoxyOverviewContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyOverviewContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class; the generic type only fixes the return
    // type.
    return ViewDataBinding.<EpoxyOverviewContactCardBinding>inflateInternal(inflater, R.layout.epoxy_overview_contact_card, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyOverviewContactCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyOverviewContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<EpoxyOverviewContactCardBinding>inflateInternal(inflater, R.layout.epoxy_overview_contact_card, null, false, component);
  }

  public static EpoxyOverviewContactCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyOverviewContactCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result for this layout; the view must have been inflated from
    // epoxy_overview_contact_card.
    return (EpoxyOverviewContactCardBinding)bind(component, view, R.layout.epoxy_overview_contact_card);
  }
}
