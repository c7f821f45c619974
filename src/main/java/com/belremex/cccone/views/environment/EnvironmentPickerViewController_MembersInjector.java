/*
 * Fills the fields of an EnvironmentPickerViewController. Seven of them are inherited from
 * ActivityViewController and are set through that class's members injector; endpointManager is set
 * last. Providers are stored at construction and read once each per injectMembers call. Injection
 * has to finish before the controller's run method, which uses endpointManager, and before a pick,
 * which posts through the injected event bus.
 */
package com.belremex.cccone.views.environment;

import android.content.Context;

import com.belremex.cccone.app.EndpointManager;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnvironmentPickerViewController_MembersInjector implements MembersInjector<EnvironmentPickerViewController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  /**
   * Supplies the Otto Bus the controller later uses to post the chosen endpoint and the
   * drawer-close event.
   */
  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the EndpointManager that provides the endpoint list and records the active endpoint.
   */
  private final Provider<EndpointManager> endpointManagerProvider;

  public EnvironmentPickerViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider, Provider<EndpointManager> endpointManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.endpointManagerProvider = endpointManagerProvider;
  }

  /**
   * Static entry point that returns the same injector the constructor builds, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<EnvironmentPickerViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider, Provider<EndpointManager> endpointManagerProvider) {
    return new EnvironmentPickerViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, endpointManagerProvider);
  }

  @Override
  public void injectMembers(EnvironmentPickerViewController instance) {
    // Inherited fields are set first, in a fixed order, before the controller's own field. Each
    // provider is asked for a value once per call, so a second injection pulls fresh values.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // The controller's own dependency comes last, after everything declared by
    // ActivityViewController is in place.
    injectEndpointManager(instance, endpointManagerProvider.get());
  }

  /**
   * Static, so endpointManager can be set alone, for example with a substitute. It assigns the
   * field directly, so that field must be reachable from this package.
   */
  public static void injectEndpointManager(EnvironmentPickerViewController instance,
      EndpointManager endpointManager) {
    instance.endpointManager = endpointManager;
  }
}
