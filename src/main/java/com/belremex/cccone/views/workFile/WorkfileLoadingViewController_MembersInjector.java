/*
 * Injects a WorkfileLoadingViewController from ten Dagger providers. The create method stores the
 * providers in positional order, and injectMembers resolves each one once per call. The first
 * seven are written through ActivityViewController_MembersInjector. The bitmap provider factory,
 * workfile service and workfile launcher are then written by the static setters below into the
 * controller's own fields. Callers must run injectMembers before the controller reads any of these
 * fields.
 */
package com.belremex.cccone.views.workFile;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.services.workfile.IWorkfileService;
import com.belremex.framework.core.android.imaging.BitmapProviderFactory;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkfileLoadingViewController_MembersInjector implements MembersInjector<WorkfileLoadingViewController>{
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BitmapProviderFactory> bitmapProviderFactoryProvider;

  private final Provider<IWorkfileService> workfileServiceProvider;

  /**
   * Typed by the IWorkfileLauncher interface, so the controller receives whatever the graph binds
   * for that interface, not a fixed class.
   */
  private final Provider<IWorkfileLauncher> workfileLauncherProvider;

  private WorkfileLoadingViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<BitmapProviderFactory> bitmapProviderFactoryProvider,
      Provider<IWorkfileService> workfileServiceProvider,
      Provider<IWorkfileLauncher> workfileLauncherProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.bitmapProviderFactoryProvider = bitmapProviderFactoryProvider;
    this.workfileServiceProvider = workfileServiceProvider;
    this.workfileLauncherProvider = workfileLauncherProvider;
  }

  /**
   * The seven ActivityViewController_MembersInjector setters run first, then the three
   * controller-specific ones. Every get() happens here, so unscoped bindings are created anew for
   * each injected controller.
   */
  @Override
  public void injectMembers(WorkfileLoadingViewController instance) {
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    injectBitmapProviderFactory(instance, bitmapProviderFactoryProvider.get());
    injectWorkfileService(instance, workfileServiceProvider.get());
    injectWorkfileLauncher(instance, workfileLauncherProvider.get());
  }

  /**
   * All ten parameter types differ, so an argument in the wrong position fails to compile. The
   * injector keeps the providers and resolves them only when injectMembers runs.
   */
  public static MembersInjector<WorkfileLoadingViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<BitmapProviderFactory> bitmapProviderFactoryProvider,
      Provider<IWorkfileService> workfileServiceProvider,
      Provider<IWorkfileLauncher> workfileLauncherProvider) {
    return new WorkfileLoadingViewController_MembersInjector(
        permissionManagerProvider, 
        analyticsServiceProvider, 
        keyboardManagerProvider, 
        appDialogProvider, 
        busyIndicatorProvider, 
        eventBusProvider, 
        contextProvider, 
        bitmapProviderFactoryProvider, 
        workfileServiceProvider, 
        workfileLauncherProvider);
  }

  /**
   * A direct field write with no null check. It can also be called without an injector instance to
   * set just this field.
   */
  public static void injectBitmapProviderFactory(WorkfileLoadingViewController instance,
      BitmapProviderFactory bitmapProviderFactory) {
    instance.bitmapProviderFactory = bitmapProviderFactory;
  }

  public static void injectWorkfileService(WorkfileLoadingViewController instance,
      IWorkfileService workfileService) {
    instance.workfileService = workfileService;
  }

  /**
   * Stores the launcher reference exactly as given. Nothing here checks or wraps it.
   */
  public static void injectWorkfileLauncher(WorkfileLoadingViewController instance,
      IWorkfileLauncher workfileLauncher) {
    instance.workfileLauncher = workfileLauncher;
  }
}
