/*
 * Fills the injectable fields of a WorkfileSearchViewController from nine providers captured at
 * construction. On each injectMembers call, it routes seven values through
 * ActivityViewController_MembersInjector's static setters. It then assigns a BitmapProviderFactory
 * and a HomeViewModel directly to fields on the controller. Instances come from create because the
 * constructor is private. injectBitmapProviderFactory and injectHomeViewModel are public, so
 * callers can set one of those fields without the others.
 */
package com.belremex.cccone.views.home.workfileSearch;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.views.home.viewModels.HomeViewModel;
import com.belremex.framework.core.android.imaging.BitmapProviderFactory;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkfileSearchViewController_MembersInjector implements MembersInjector<WorkfileSearchViewController> {
  /**
   * Each provider is consulted at injection time, not at construction, so a provider that cannot
   * yet supply its value fails only when injectMembers runs.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BitmapProviderFactory> bitmapProviderFactoryProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  /**
   * Stores the nine references without calling them; no argument checking happens here.
   */
  private WorkfileSearchViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<BitmapProviderFactory> bitmapProviderFactoryProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.bitmapProviderFactoryProvider = bitmapProviderFactoryProvider;
    this.homeViewModelProvider = homeViewModelProvider;
  }

  @Override
  public void injectMembers(WorkfileSearchViewController instance) {
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    injectBitmapProviderFactory(instance, bitmapProviderFactoryProvider.get());
    injectHomeViewModel(instance, homeViewModelProvider.get());
  }

  /**
   * The argument order matches the constructor; because every provider has a distinct type
   * argument, a swapped pair will not compile.
   */
  public static MembersInjector<WorkfileSearchViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<BitmapProviderFactory> bitmapProviderFactoryProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    return new WorkfileSearchViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, bitmapProviderFactoryProvider, homeViewModelProvider);
  }

  /**
   * Writes the field directly, so it needs package access to bitmapProviderFactory, and stores
   * null if given null.
   */
  public static void injectBitmapProviderFactory(WorkfileSearchViewController instance,
      BitmapProviderFactory bitmapProviderFactory) {
    instance.bitmapProviderFactory = bitmapProviderFactory;
  }

  /**
   * Direct field write for the home view model, the one dependency this controller has that the
   * list controller does not.
   */
  public static void injectHomeViewModel(WorkfileSearchViewController instance,
      HomeViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }
}
