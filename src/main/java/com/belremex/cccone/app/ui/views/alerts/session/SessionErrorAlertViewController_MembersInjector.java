/*
 * A Dagger members injector for SessionErrorAlertViewController that sets nine fields on an
 * existing instance. The seven base controller fields are set first through
 * ActivityViewController_MembersInjector, then its own viewModel and navigator. Each injectMembers
 * call reads every provider once, so an unscoped view model provider yields a new view model per
 * injection. The two static inject methods write the fields directly, so those fields must stay
 * reachable from this package.
 */
package com.belremex.cccone.app.ui.views.alerts.session;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.belremex.framework.ui.android.UINavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SessionErrorAlertViewController_MembersInjector implements MembersInjector<SessionErrorAlertViewController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  /**
   * Feeds injectViewModel; whatever it returns is assigned as is.
   */
  private final Provider<SessionErrorAlertViewModel> viewModelProvider;

  private final Provider<UINavigator> navigatorProvider;

  /**
   * Argument order is the seven base providers, then the view model, then the navigator; create
   * passes them through in that same order.
   */
  private SessionErrorAlertViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider, Provider<SessionErrorAlertViewModel> viewModelProvider,
      Provider<UINavigator> navigatorProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SessionErrorAlertViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider, Provider<SessionErrorAlertViewModel> viewModelProvider,
      Provider<UINavigator> navigatorProvider) {
    return new SessionErrorAlertViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, viewModelProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SessionErrorAlertViewController instance) {
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // The subclass fields are set after the base fields, so by the time viewModel and navigator
    // are assigned, the context, event bus and other base fields are already in place.
    injectViewModel(instance, viewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Public and static so other injection code can set this one field on its own; it assigns
   * directly, with no null check.
   */
  public static void injectViewModel(SessionErrorAlertViewController instance,
      SessionErrorAlertViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same direct assignment as injectViewModel, for the navigator field.
   */
  public static void injectNavigator(SessionErrorAlertViewController instance,
      UINavigator navigator) {
    instance.navigator = navigator;
  }
}
