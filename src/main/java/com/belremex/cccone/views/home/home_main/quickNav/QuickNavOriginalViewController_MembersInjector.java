/*
 * Injects dependencies into a QuickNavOriginalViewController for Dagger. Nine providers are stored
 * when the injector is built. Each injectMembers call then asks every one of them for a value
 * through get() and assigns the results to the instance. The first seven are fields inherited from
 * the base activity controller, and they are set through ActivityViewController_MembersInjector.
 * The view model and the app view model are set after them by this class's own static setters.
 * Whether get() returns a new object or a shared one depends on how each provider is scoped.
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

import javax.inject.Provider;

public final class QuickNavOriginalViewController_MembersInjector
    implements MembersInjector<QuickNavOriginalViewController> {
  /**
   * The providers are read only inside injectMembers. Resolution is deferred until an instance is
   * injected, not done when the injector is built.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<QuickNavOriginalViewModel> viewModelProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  public QuickNavOriginalViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<QuickNavOriginalViewModel> viewModelProvider,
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
   * A static equivalent of the constructor. Its parameter order is the same as the constructor's,
   * and injectMembers uses the providers in that same order.
   */
  public static MembersInjector<QuickNavOriginalViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<QuickNavOriginalViewModel> viewModelProvider,
      Provider<AppViewModel> appViewModelProvider) {
    return new QuickNavOriginalViewController_MembersInjector(
        permissionManagerProvider,
        analyticsServiceProvider,
        keyboardManagerProvider,
        appDialogProvider,
        busyIndicatorProvider,
        eventBusProvider,
        contextProvider,
        viewModelProvider,
        appViewModelProvider);
  }

  /**
   * Every field is resolved afresh on each call. Injecting two controllers with the same injector
   * gives each one whatever its providers return at that moment.
   */
  @Override
  public void injectMembers(QuickNavOriginalViewController instance) {
    // The inherited base-controller fields are assigned first, through the parent class's
    // injector. The two fields declared on this controller come after them.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // Once every base field is set, the subclass's own fields follow. A provider that throws here
    // leaves the instance partly injected.
    injectViewModel(instance, viewModelProvider.get());
    injectAppViewModel(instance, appViewModelProvider.get());
  }

  /**
   * This static setter writes the field directly, so viewModel must be visible to this package.
   * There is no null check: a null argument is stored as it is.
   */
  public static void injectViewModel(QuickNavOriginalViewController instance,
      QuickNavOriginalViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Works like injectViewModel. It assigns whatever AppViewModel it is given, with no checks.
   */
  public static void injectAppViewModel(QuickNavOriginalViewController instance,
      AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }
}
