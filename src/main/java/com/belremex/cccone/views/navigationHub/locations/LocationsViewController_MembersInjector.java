/*
 * A Dagger MembersInjector that fills the injected fields of an existing LocationsViewController.
 * It holds one Provider for each dependency. On each injectMembers call it asks every provider for
 * a value and assigns it. The seven fields declared on the base class are set through
 * ActivityViewController_MembersInjector's static helpers, and viewModel is set through this
 * class's own injectViewModel. Whether repeated calls receive the same instances depends on how
 * each binding is scoped, not on this class.
 */
package com.belremex.cccone.views.navigationHub.locations;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds providers rather than values, so nothing is resolved until injectMembers runs.
 */
public final class LocationsViewController_MembersInjector implements MembersInjector<LocationsViewController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocationsViewModel> viewModelProvider;

  /**
   * Private, so instances come only from create.
   */
  private LocationsViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider, Provider<LocationsViewModel> viewModelProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * The base-class fields are injected first and viewModel last. Each provider is called once per
   * invocation, and the instance must already be constructed.
   */
  @Override
  public void injectMembers(LocationsViewController instance) {
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Takes the eight providers in the same order as the constructor and passes them through
   * unchanged; swapping two arguments of the same type would wire the wrong dependency.
   */
  public static MembersInjector<LocationsViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider, Provider<LocationsViewModel> viewModelProvider) {
    return new LocationsViewController_MembersInjector(
        permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, viewModelProvider);
  }

  /**
   * Assigns the field directly, which works only because LocationsViewController declares
   * viewModel without private and lives in the same package. This static form lets other code set
   * the field without a provider.
   */
  public static void injectViewModel(LocationsViewController instance,
      LocationsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
