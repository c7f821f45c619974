/*
 * Fills the injectable fields of a NavigationHubViewController from ten providers. injectMembers
 * first sets the seven fields shared with the base activity controller through
 * ActivityViewController_MembersInjector. It then sets the three fields specific to this
 * controller: viewModel, authenticationResponseProvider and clientFeatureService. Every provider
 * is resolved once per injectMembers call, so the instance receives whatever each provider returns
 * at that moment. The static inject methods write straight to the controller's fields, so those
 * fields must be reachable from this package.
 */
package com.belremex.cccone.views.navigationHub;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider;
import com.belremex.cccone.services.clientFeature.IClientFeatureService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Implementation of the {@link MembersInjector} which will inject the members of a {@link NavigationHubViewController}.
 */
public final class NavigationHubViewController_MembersInjector implements MembersInjector<NavigationHubViewController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  /**
   * The Otto event bus passed to the base controller's injectEventBus.
   */
  private final Provider<Bus> eventBusProvider;

  /**
   * The Context set on the base controller through injectContext.
   */
  private final Provider<Context> contextProvider;

  /**
   * This provider and the two below feed fields declared on NavigationHubViewController itself
   * rather than on its base class.
   */
  private final Provider<NavigationHubViewModel> viewModelProvider;

  private final Provider<AuthenticationResponseProvider> authenticationResponseProvider;

  private final Provider<IClientFeatureService> clientFeatureServiceProvider;

  /**
   * Providers are only stored here, and nothing is resolved until injectMembers runs.
   */
  private NavigationHubViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider, Provider<NavigationHubViewModel> viewModelProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.authenticationResponseProvider = authenticationResponseProvider;
    this.clientFeatureServiceProvider = clientFeatureServiceProvider;
  }

  /**
   * Call this on a constructed controller before it uses any of these fields. Calling it again
   * replaces each field with a fresh result from its provider.
   */
  @Override
  public void injectMembers(NavigationHubViewController instance) {
    // The seven base-class fields are set before the controller's own fields. Each call resolves
    // its provider at that point, so a provider that throws leaves every later field unset.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // The controller-specific fields are set last, through the static helpers below.
    injectViewModel(instance, viewModelProvider.get());
    injectAuthenticationResponseProvider(instance, authenticationResponseProvider.get());
    injectClientFeatureService(instance, clientFeatureServiceProvider.get());
  }

  /**
   * Returns the interface type, so callers see only injectMembers. The ten arguments must come in
   * the same order as the fields they fill.
   */
  public static MembersInjector<NavigationHubViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider, Provider<NavigationHubViewModel> viewModelProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider) {
    return new NavigationHubViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, viewModelProvider, authenticationResponseProvider, clientFeatureServiceProvider);
  }

  /**
   * Assigns the field directly, so whatever value is passed, including null, is stored.
   */
  public static void injectViewModel(NavigationHubViewController instance,
      NavigationHubViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same direct assignment, here for the authentication response provider field.
   */
  public static void injectAuthenticationResponseProvider(NavigationHubViewController instance,
      AuthenticationResponseProvider authenticationResponseProvider) {
    instance.authenticationResponseProvider = authenticationResponseProvider;
  }

  /**
   * This is the last field injectMembers sets, so after this call the controller holds all ten
   * dependencies.
   */
  public static void injectClientFeatureService(NavigationHubViewController instance,
      IClientFeatureService clientFeatureService) {
    instance.clientFeatureService = clientFeatureService;
  }
}
