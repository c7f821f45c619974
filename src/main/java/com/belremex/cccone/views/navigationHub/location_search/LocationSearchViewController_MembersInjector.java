/*
 * Fills a LocationSearchViewController's injected fields from nine providers. The first seven
 * values go into fields inherited from ActivityViewController, through that class's own static
 * injector methods. The last two are written straight into this controller's viewModel and
 * userSettingsService, which those fields' package visibility allows. Each injectMembers call
 * takes one value from every provider, in a fixed order. Instances are made only through create,
 * because the constructor is private.
 */
package com.belremex.cccone.views.navigationHub.location_search;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LocationSearchViewController_MembersInjector implements MembersInjector<LocationSearchViewController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocationSearchViewModel> viewModelProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  /**
   * Private; callers go through create.
   */
  private LocationSearchViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<LocationSearchViewModel> viewModelProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
  }

  @Override
  public void injectMembers(LocationSearchViewController instance) {
    // Inherited fields are set first, then the controller's own two fields.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // Must happen before the controller's run, which calls viewModel.setDelegate.
    injectViewModel(instance, viewModelProvider.get());
    injectUserSettingsService(instance, userSettingsServiceProvider.get());
  }

  /**
   * Passes its arguments straight to the private constructor, in the same order.
   */
  public static MembersInjector<LocationSearchViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<LocationSearchViewModel> viewModelProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    return new LocationSearchViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, viewModelProvider, userSettingsServiceProvider);
  }

  /**
   * Static, so the field can be set on an instance without building an injector.
   */
  public static void injectViewModel(LocationSearchViewController instance,
      LocationSearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectUserSettingsService(LocationSearchViewController instance,
      UserSettingsService userSettingsService) {
    instance.userSettingsService = userSettingsService;
  }
}
