/*
 * Fills the dependencies of a WorkOrderDetailsViewController after the object already exists,
 * using eight providers captured at construction. injectMembers pulls one value from each
 * provider. It writes seven of them through the static setters of
 * ActivityViewController_MembersInjector, the injector for its parent class, and then sets the
 * image loader itself. So the parent-class members are filled first and the class's own field
 * last. Instances come only from create, because the constructor is private.
 */
package com.belremex.cccone.views.workFile.areas.workOrders.details;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkOrderDetailsViewController_MembersInjector implements MembersInjector<WorkOrderDetailsViewController> {
  /**
   * Each provider field is final and is read again on every injectMembers call. Nothing is cached
   * here, so whether a value is reused depends on how that provider was bound.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Private, so create is the single entry point; it only stores the providers and asks none of
   * them for a value yet.
   */
  private WorkOrderDetailsViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(WorkOrderDetailsViewController instance) {
    // Seven of the eight values go through the parent-class injector, which keeps the writes for
    // those inherited members in one place shared by any injector that calls it.
    ActivityViewController_MembersInjector.injectPermissionManager(
        instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(
        instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(
        instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(
        instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // The one member declared on this class is set last, through this class's own static setter.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor; every type differs, so a swapped
   * argument fails to compile rather than miswiring.
   */
  public static MembersInjector<WorkOrderDetailsViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new WorkOrderDetailsViewController_MembersInjector(
        permissionManagerProvider,
        analyticsServiceProvider,
        keyboardManagerProvider,
        appDialogProvider,
        busyIndicatorProvider,
        eventBusProvider,
        contextProvider,
        imageLoaderProvider);
  }

  /**
   * Public and static so other code can set the field without building an injector; it writes the
   * field directly with no null check, so a null loader is stored as given.
   */
  public static void injectImageLoader(
      WorkOrderDetailsViewController instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
