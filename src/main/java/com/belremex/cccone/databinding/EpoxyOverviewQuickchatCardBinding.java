/*
 * Declares the binding type for the quick-chat card layout. It holds the three views and the
 * bindable delegate and view model fields that its subclass reads, plus static helpers that
 * inflate or bind the layout and return the typed binding.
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

public abstract class EpoxyOverviewQuickchatCardBinding extends ViewDataBinding {
  @Bindable
  protected QuickChatDelegate mDelegate;

  @Bindable
  protected OverviewQuickChatViewModel mViewModel;

  /**
   * View references are set once in the constructor from the subclass's bindings array and stay
   * fixed for the binding's life.
   */
  public final TextView chat;

  public final ImageView iconQuickChat;

  public final TextView titleQuickChat;

  protected EpoxyOverviewQuickchatCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chat, ImageView iconQuickChat, TextView titleQuickChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
    this.iconQuickChat = iconQuickChat;
    this.titleQuickChat = titleQuickChat;
  }

  /**
   * The implementation stores the delegate, marks it dirty and requests a rebind; the getter below
   * just returns the stored field.
   */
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
  public static EpoxyOverviewQuickchatCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyOverviewQuickchatCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyOverviewQuickchatCardBinding>inflateInternal(inflater, R.layout.epoxy_overview_quickchat_card, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyOverviewQuickchatCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyOverviewQuickchatCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<EpoxyOverviewQuickchatCardBinding>inflateInternal(inflater, R.layout.epoxy_overview_quickchat_card, null, false, component);
  }

  public static EpoxyOverviewQuickchatCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyOverviewQuickchatCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only when the view was inflated from
    // epoxy_overview_quickchat_card.
    return (EpoxyOverviewQuickchatCardBinding)bind(component, view, R.layout.epoxy_overview_quickchat_card);
  }
}
