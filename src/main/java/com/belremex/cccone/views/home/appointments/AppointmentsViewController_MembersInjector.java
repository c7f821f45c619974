/*
 * Fills the dependency fields of an existing AppointmentsViewController from eight Dagger
 * providers kept in final fields. A caller builds the injector with the static create method and
 * then calls injectMembers on a controller. Each call asks every provider for a value once, in
 * declaration order, and assigns it to the controller. The first seven values go through the
 * static setters of ActivityViewController_MembersInjector, the same setters the news and
 * quick-nav injectors in this document use. The appointments view model is set last, through this
 * class's own static setter.
 */
package com.belremex.cccone.views.home.appointments;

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

public final class AppointmentsViewController_MembersInjector implements MembersInjector<AppointmentsViewController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppointmentsViewModel> appointmentsVMProvider;

  /**
   * Private so instances come only from create; the providers are stored as given, and nothing is
   * resolved until injectMembers runs.
   */
  private AppointmentsViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<AppointmentsViewModel> appointmentsVMProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.appointmentsVMProvider = appointmentsVMProvider;
  }

  /**
   * Every call pulls fresh values from the providers. Whether a second injection assigns the same
   * objects or new ones depends on how each provider was bound. Nothing here checks whether the
   * controller was already injected.
   */
  @Override
  public void injectMembers(AppointmentsViewController instance) {
    // The shared fields are filled first, before the screen-specific view model; a provider whose
    // get depends on another provider's side effects would rely on this order.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // injectAppointmentsVM writes the controller's field directly, so appointmentsVM must stay
    // visible within this package.
    injectAppointmentsVM(instance, appointmentsVMProvider.get());
  }

  /**
   * The arguments must be passed in the same order as the constructor parameters, because both
   * take eight providers in the same sequence.
   */
  public static MembersInjector<AppointmentsViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<AppointmentsViewModel> appointmentsVMProvider) {
    return new AppointmentsViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, appointmentsVMProvider);
  }

  /**
   * Static, so it can be called without an injector instance. It assigns with no null check, so a
   * null view model simply leaves the field null.
   */
  public static void injectAppointmentsVM(AppointmentsViewController instance,
      AppointmentsViewModel appointmentsVM) {
    instance.appointmentsVM = appointmentsVM;
  }
}
