/*
 * Fills the dependency fields of an existing QuickNavNewViewController from nine Dagger providers
 * kept in final fields. create wraps the providers, and injectMembers asks each one for a value,
 * in declaration order. The seven fields common to the activity view controllers are set through
 * ActivityViewController_MembersInjector's static setters. After those, the quick-nav view model
 * and then the app-wide AppViewModel are set through this class's setters. The AppViewModel
 * provider is the same type that AppointmentsViewModel_Factory consumes, so whether both screens
 * see one object depends on how it is bound.
 */
package com.belremex.cccone.views.home.home_main.quickNav;

import android.content.Context;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class QuickNavNewViewController_MembersInjector implements MembersInjector<QuickNavNewViewController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<QuickNavNewViewModel> viewModelProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  /**
   * Private so instances come only from create; the providers are stored without being resolved.
   */
  private QuickNavNewViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<QuickNavNewViewModel> viewModelProvider,
      Provider<AppViewModel> appViewModelProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.appViewModelProvider = appViewModelProvider;
  }

  /**
   * Every call asks each provider again, so a repeated injection may assign new objects, depending
   * on the bindings. If one get throws, the fields set before it keep their values.
   */
  @Override
  public void injectMembers(QuickNavNewViewController instance) {
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // The screen-specific fields are set after the shared ones. The setters write the viewModel
    // and appViewModel fields directly, so both must stay visible within this package.
    injectViewModel(instance, viewModelProvider.get());
    injectAppViewModel(instance, appViewModelProvider.get());
  }

  /**
   * The arguments must follow the constructor's parameter order, because the providers are stored
   * positionally.
   */
  public static MembersInjector<QuickNavNewViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<QuickNavNewViewModel> viewModelProvider,
      Provider<AppViewModel> appViewModelProvider) {
    return new QuickNavNewViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, viewModelProvider, appViewModelProvider);
  }

  /**
   * Static, so it can be used without an injector instance. It assigns with no null check.
   */
  public static void injectViewModel(QuickNavNewViewController instance,
      QuickNavNewViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Assigns the app view model directly, with no null check.
   */
  public static void injectAppViewModel(QuickNavNewViewController instance,
      AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }
}
