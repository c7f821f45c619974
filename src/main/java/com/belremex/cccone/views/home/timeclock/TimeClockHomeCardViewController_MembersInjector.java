/*
 * Injects a TimeClockHomeCardViewController under Dagger's MembersInjector contract. The eight
 * providers given to create are kept unresolved until injectMembers. That method takes one value
 * from each provider: the seven shared ones go through ActivityViewController_MembersInjector, and
 * the last becomes the controller's TimeClockHomeCardTileViewModel. injectViewModel offers that
 * final assignment on its own, without touching the base-class fields.
 */
package com.belremex.cccone.views.home.timeclock;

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

public final class TimeClockHomeCardViewController_MembersInjector implements MembersInjector<TimeClockHomeCardViewController> {
  /**
   * Providers are stored instead of resolved values, so calling injectMembers on two controllers
   * calls get() twice on each provider; sharing, if any, comes from the provider itself.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TimeClockHomeCardTileViewModel> viewModelProvider;

  /**
   * Reachable only through create; the providers are kept exactly as passed, without null checks.
   */
  private TimeClockHomeCardViewController_MembersInjector(Provider<IPermissionManager> permissionManagerProvider, Provider<IAnalyticsService> analyticsServiceProvider, Provider<KeyboardManager> keyboardManagerProvider, Provider<ApplicationDialog> appDialogProvider, Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider, Provider<Context> contextProvider, Provider<TimeClockHomeCardTileViewModel> viewModelProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(TimeClockHomeCardViewController instance) {
    // The base-class setters run first and in this order; a get() that throws stops injection
    // there, leaving earlier fields set and later ones, including viewModel, untouched.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // The field is written directly, which requires viewModel on the controller to be non-private
    // and visible from this package; the same holds for injectViewModel below.
    instance.viewModel = viewModelProvider.get();
  }

  public static MembersInjector<TimeClockHomeCardViewController> create(Provider<IPermissionManager> permissionManagerProvider, Provider<IAnalyticsService> analyticsServiceProvider, Provider<KeyboardManager> keyboardManagerProvider, Provider<ApplicationDialog> appDialogProvider, Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider, Provider<Context> contextProvider, Provider<TimeClockHomeCardTileViewModel> viewModelProvider) {
    return new TimeClockHomeCardViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, viewModelProvider);
  }

  /**
   * Sets only the view model, leaving the permission manager, analytics, keyboard, dialog, busy
   * indicator, event bus and context fields as they are.
   */
  public static void injectViewModel(TimeClockHomeCardViewController instance,
      TimeClockHomeCardTileViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
