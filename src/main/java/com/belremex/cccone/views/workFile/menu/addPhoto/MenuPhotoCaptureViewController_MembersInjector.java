/*
 * Fills the dependency fields of a MenuPhotoCaptureViewController from nine Dagger providers.
 * create stores the providers in a new injector, and injectMembers then takes one value from each
 * and passes it on. The first seven values go to ActivityViewController's static setters. The
 * network connectivity service and the photo capture controller factory go to this class's own
 * setters. Nothing is resolved until injectMembers is called, and each call resolves every
 * provider again.
 */
package com.belremex.cccone.views.workFile.menu.addPhoto;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.views.workFile.photoCapture.IPhotoCaptureControllerFactory;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MenuPhotoCaptureViewController_MembersInjector implements MembersInjector<MenuPhotoCaptureViewController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkConnectivityService> networkServiceProvider;

  private final Provider<IPhotoCaptureControllerFactory> photoCaptureControllerFactoryProvider;

  /**
   * The constructor is private, so instances come only from create, which passes its nine
   * arguments through in the same order.
   */
  private MenuPhotoCaptureViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<NetworkConnectivityService> networkServiceProvider,
      Provider<IPhotoCaptureControllerFactory> photoCaptureControllerFactoryProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.photoCaptureControllerFactoryProvider = photoCaptureControllerFactoryProvider;
  }

  /**
   * This sets the seven values handled by ActivityViewController's injector before the two that
   * this class assigns itself. A provider that returns a new object on each get() gives this
   * instance its own copy, separate from other injected controllers.
   */
  @Override
  public void injectMembers(MenuPhotoCaptureViewController instance) {
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // The network service and the capture factory are the only fields this injector writes
    // directly; the rest are passed to the base-class setters.
    injectNetworkService(instance, networkServiceProvider.get());
    injectPhotoCaptureControllerFactory(instance, photoCaptureControllerFactoryProvider.get());
  }

  /**
   * This is the entry point for building the injector. It only wraps the providers, so it resolves
   * nothing and has no side effects on them.
   */
  public static MembersInjector<MenuPhotoCaptureViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<NetworkConnectivityService> networkServiceProvider,
      Provider<IPhotoCaptureControllerFactory> photoCaptureControllerFactoryProvider) {
    return new MenuPhotoCaptureViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, networkServiceProvider, photoCaptureControllerFactoryProvider);
  }

  /**
   * This writes the field with no null check of its own, so whatever the provider returned is
   * stored as is. The field must be non-private for this package to reach it.
   */
  public static void injectNetworkService(MenuPhotoCaptureViewController instance,
      NetworkConnectivityService networkService) {
    instance.networkService = networkService;
  }

  /**
   * It follows the same pattern as injectNetworkService: a public static direct field write.
   * injectMembers calls it last, after the network service has been set.
   */
  public static void injectPhotoCaptureControllerFactory(
      MenuPhotoCaptureViewController instance,
      IPhotoCaptureControllerFactory photoCaptureControllerFactory) {
    instance.photoCaptureControllerFactory = photoCaptureControllerFactory;
  }
}
