/*
 * Fills the dependency fields of an already constructed KPIDashboardViewController from eleven
 * stored Provider objects. A caller obtains an instance through create and then calls
 * injectMembers once per controller. Each call asks every provider for a value again, so the
 * providers decide whether objects are shared between controllers. The first seven values are
 * handed to the static setters of ActivityViewController_MembersInjector, and the remaining four
 * are written straight into fields of the controller. The static inject methods at the end set one
 * of those four fields by hand, without any provider.
 */
package com.belremex.cccone.views.kpi;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.services.authentication.AuthenticationService;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class KPIDashboardViewController_MembersInjector implements MembersInjector<KPIDashboardViewController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<KPIDashboardViewModel> viewModelProvider;

  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  /**
   * This is a second Bus source, separate from eventBusProvider. eventBusProvider is passed to the
   * ActivityViewController_MembersInjector setter, while this one is assigned to the controller's
   * own eventBus field, so the two can end up holding different buses.
   */
  private final Provider<Bus> controllerEventBusProvider;

  /**
   * Private, so instances come only from create. No argument is checked for null, so a null
   * provider fails only later, with a NullPointerException inside injectMembers.
   */
  private KPIDashboardViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<KPIDashboardViewModel> viewModelProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<Bus> controllerEventBusProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.controllerEventBusProvider = controllerEventBusProvider;
  }

  @Override
  public void injectMembers(KPIDashboardViewController instance) {
    // The shared setters run before the controller's own fields are set. If any get() throws, the
    // fields written by earlier lines stay set and the later ones are left untouched.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());  
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());  
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());  
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());  
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());  
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());  
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());  
    // These are direct field writes, so viewModel, networkConnectivityService,
    // authenticationService and eventBus must stay visible to this package or this class no longer
    // compiles.
    instance.viewModel = viewModelProvider.get();  
    instance.networkConnectivityService = networkConnectivityServiceProvider.get();  
    instance.authenticationService = authenticationServiceProvider.get();  
    instance.eventBus = controllerEventBusProvider.get();  
  }

  /**
   * Arguments are stored by position. The two Provider<Bus> parameters share a type, so the
   * compiler cannot catch a swap of eventBusProvider and controllerEventBusProvider; such a swap
   * would route each bus to the other field.
   */
  public static MembersInjector<KPIDashboardViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<KPIDashboardViewModel> viewModelProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<Bus> controllerEventBusProvider) {
    return new KPIDashboardViewController_MembersInjector(
        permissionManagerProvider, 
        analyticsServiceProvider, 
        keyboardManagerProvider, 
        appDialogProvider, 
        busyIndicatorProvider, 
        eventBusProvider, 
        contextProvider, 
        viewModelProvider, 
        networkConnectivityServiceProvider, 
        authenticationServiceProvider, 
        controllerEventBusProvider);
  }

  /**
   * Sets only viewModel, for code that already holds the value and wants that one field set
   * without building a full injector.
   */
  public static void injectViewModel(KPIDashboardViewController instance, KPIDashboardViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNetworkConnectivityService(KPIDashboardViewController instance, NetworkConnectivityService networkConnectivityService) {
    instance.networkConnectivityService = networkConnectivityService;
  }

  public static void injectAuthenticationService(KPIDashboardViewController instance, AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }

  /**
   * Writes the controller's own eventBus field, the one fed by controllerEventBusProvider, not the
   * bus passed through ActivityViewController_MembersInjector.injectEventBus.
   */
  public static void injectEventBus(KPIDashboardViewController instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }
}
