/*
 * Fills the injectable fields of a WhatsNewViewController under Dagger's MembersInjector contract.
 * create stores eight providers, and nothing is resolved until injectMembers runs. That method
 * pulls one value from each provider. It hands the seven shared dependencies to the static setters
 * of ActivityViewController_MembersInjector, then assigns the controller's own viewModel field.
 * injectViewModel sets only that last field, for callers that already hold a view model.
 */
package com.belremex.cccone.views.home.home_main.whatsNew;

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

public final class WhatsNewViewController_MembersInjector implements MembersInjector<WhatsNewViewController> {
  /**
   * Each field holds a provider rather than a value, so every injectMembers call asks the provider
   * again; whether that yields a new or a shared object is up to the provider passed to create.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WhatsNewViewModel> viewModelProvider;

  /**
   * Private, so create is the only way to build one; the arguments are stored as given, with no
   * null checks.
   */
  private WhatsNewViewController_MembersInjector(Provider<IPermissionManager> permissionManagerProvider, Provider<IAnalyticsService> analyticsServiceProvider, Provider<KeyboardManager> keyboardManagerProvider, Provider<ApplicationDialog> appDialogProvider, Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider, Provider<Context> contextProvider, Provider<WhatsNewViewModel> viewModelProvider) {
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
  public void injectMembers(WhatsNewViewController instance) {
    // Base-class dependencies go through the ActivityViewController injector's setters in this
    // fixed order; if any get() throws, fields written before it stay set and the later ones keep
    // their previous values.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // This is a direct field write, so viewModel on the controller must stay non-private and
    // visible from this package, or this line and injectViewModel no longer compile.
    instance.viewModel = viewModelProvider.get();
  }

  public static MembersInjector<WhatsNewViewController> create(Provider<IPermissionManager> permissionManagerProvider, Provider<IAnalyticsService> analyticsServiceProvider, Provider<KeyboardManager> keyboardManagerProvider, Provider<ApplicationDialog> appDialogProvider, Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider, Provider<Context> contextProvider, Provider<WhatsNewViewModel> viewModelProvider) {
    return new WhatsNewViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, viewModelProvider);
  }

  public static void injectViewModel(WhatsNewViewController instance, WhatsNewViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
