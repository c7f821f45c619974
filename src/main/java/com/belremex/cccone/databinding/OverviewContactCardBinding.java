/*
 * Declares the typed view holder for the overview_contact_card layout. It has four public final
 * view references fixed at construction, plus a contact-card view model and a click delegate that
 * subclasses store in the protected @Bindable fields. Static inflate overloads create the layout
 * and wrap it, and bind wraps a view tree that already exists. The overloads without a component
 * argument forward to the deprecated ones with DataBindingUtil's default component. setViewModel
 * and setDelegate are abstract, so a concrete subclass decides how a new value schedules a rebind;
 * the getters only return the stored fields.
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

public abstract class OverviewContactCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView displayNameLabel;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final ImageView userIconImageView;

  @Bindable
  protected ContactCardViewModel mViewModel;

  @Bindable
  protected ContactCardDelegate mDelegate;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observable registration
   * slots the binding keeps. The view arguments must already be the views found in the inflated
   * layout.
   */
  protected OverviewContactCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView displayNameLabel, TextView emailLabel, TextView phoneLabel,
      ImageView userIconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayNameLabel = displayNameLabel;
    this.emailLabel = emailLabel;
    this.phoneLabel = phoneLabel;
    this.userIconImageView = userIconImageView;
  }

  public abstract void setViewModel(@Nullable ContactCardViewModel viewModel);

  @Nullable
  public ContactCardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDelegate(@Nullable ContactCardDelegate delegate);

  @Nullable
  public ContactCardDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static OverviewContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, so root can supply layout params; with
    // attachToRoot true the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OverviewContactCardBinding>inflateInternal(inflater, R.layout.overview_contact_card, root, attachToRoot, component);
  }

  @NonNull
  public static OverviewContactCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the returned root has no parent layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<OverviewContactCardBinding>inflateInternal(inflater, R.layout.overview_contact_card, null, false, component);
  }

  public static OverviewContactCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverviewContactCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an overview_contact_card layout; the result is cast to this
    // type.
    return (OverviewContactCardBinding)bind(component, view, R.layout.overview_contact_card);
  }
}
