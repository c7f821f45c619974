/*
 * Fills the dependency fields of an existing CCCNewsViewController from nine Dagger providers kept
 * in final fields. create wraps the providers, and each injectMembers call asks every provider for
 * one value, in declaration order. The seven fields common to the activity view controllers are
 * set through ActivityViewController_MembersInjector's static setters. After those, the news view
 * model and then the launcher are set through this class's own setters. Nothing is resolved before
 * injectMembers runs, so a provider that fails surfaces only at injection time.
 */
package com.belremex.cccone.views.home.home_main.ccc_news;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.tools.Launcher;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CCCNewsViewController_MembersInjector implements MembersInjector<CCCNewsViewController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CCCNewsViewModel> viewModelProvider;

  private final Provider<Launcher> launcherProvider;

  /**
   * Private so instances come only from create; the arguments are stored without being resolved.
   */
  private CCCNewsViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<CCCNewsViewModel> viewModelProvider,
      Provider<Launcher> launcherProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.launcherProvider = launcherProvider;
  }

  /**
   * Every call asks each provider again, so calling it twice may assign new objects, depending on
   * the bindings. If a get throws, the fields set before it stay set and the rest are left
   * untouched.
   */
  @Override
  public void injectMembers(CCCNewsViewController instance) {
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // The view model and launcher follow the shared fields. Both setters write package-visible
    // fields directly, so viewModel and launcher must stay reachable from this package.
    injectViewModel(instance, viewModelProvider.get());
    injectLauncher(instance, launcherProvider.get());
  }

  /**
   * The nine providers must come in the same order as the constructor parameters, or the values
   * are stored in the wrong fields wherever the types allow it.
   */
  public static MembersInjector<CCCNewsViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<CCCNewsViewModel> viewModelProvider,
      Provider<Launcher> launcherProvider) {
    return new CCCNewsViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, viewModelProvider, launcherProvider);
  }

  /**
   * Static, so it can be used without an injector instance. It assigns with no null check.
   */
  public static void injectViewModel(CCCNewsViewController instance, CCCNewsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Assigns the launcher the same way, with no null check; a null launcher leaves the field null.
   */
  public static void injectLauncher(CCCNewsViewController instance, Launcher launcher) {
    instance.launcher = launcher;
  }
}
