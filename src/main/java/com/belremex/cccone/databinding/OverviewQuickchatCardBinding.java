/*
 * Declares the views and the bindable state (a quick-chat delegate and view model) for the
 * quick-chat card layout, together with static factories that inflate or bind that layout. The
 * setters are abstract and are filled in by the concrete binding; the getters here only return the
 * values those setters stored. Each factory without a component argument passes DataBindingUtil's
 * default component to the deprecated overload that takes one.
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
import com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewQuickChatViewModel;
import com.belremex.cccone.views.workFile.areas.overview.viewModels.QuickChatDelegate;

public abstract class OverviewQuickchatCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView chat;

  @NonNull
  public final ImageView iconQuickChat;

  @NonNull
  public final TextView titleQuickChat;

  @Bindable
  protected QuickChatDelegate mDelegate;

  @Bindable
  protected OverviewQuickChatViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * three views are handed in already located by the subclass, and are kept as final public fields
   * for callers.
   */
  protected OverviewQuickchatCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chat, ImageView iconQuickChat, TextView titleQuickChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
    this.iconQuickChat = iconQuickChat;
    this.titleQuickChat = titleQuickChat;
  }

  public abstract void setDelegate(@Nullable QuickChatDelegate delegate);

  @Nullable
  public QuickChatDelegate getDelegate() {
    return mDelegate;
  }

  public abstract void setViewModel(@Nullable OverviewQuickChatViewModel viewModel);

  @Nullable
  public OverviewQuickChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OverviewQuickchatCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only for layout params
    // and does not add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewQuickchatCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is fixed here, so every overload always yields a binding for
    // overview_quickchat_card.
    return ViewDataBinding.<OverviewQuickchatCardBinding>inflateInternal(inflater, R.layout.overview_quickchat_card, root, attachToRoot, component);
  }

  @NonNull
  public static OverviewQuickchatCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewQuickchatCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and is left
    // unattached.
    return ViewDataBinding.<OverviewQuickchatCardBinding>inflateInternal(inflater, R.layout.overview_quickchat_card, null, false, component);
  }

  @NonNull
  public static OverviewQuickchatCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewQuickchatCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the layout id is passed so that the binding created for it is the
    // one for this layout.
    return (OverviewQuickchatCardBinding)bind(component, view, R.layout.overview_quickchat_card);
  }
}
