/*
 * Fills the dependency fields of a WorkfileMenuViewController from Dagger providers. Seven of the
 * eight values are written through the static setters of ActivityViewController_MembersInjector,
 * and only the launcher is written by this class. create wraps the eight providers, and
 * injectMembers draws one value from each and assigns it. Because launcher has its own public
 * static setter, another injector or caller can set it alone.
 */
package com.belremex.cccone.views.workFile;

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

public final class WorkfileMenuViewController_MembersInjector implements MembersInjector<WorkfileMenuViewController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Launcher> launcherProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  private WorkfileMenuViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<Launcher> launcherProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public void injectMembers(WorkfileMenuViewController instance) {
    // The seven shared fields are set first through the other injector's setters, so by the time
    // launcher is assigned the fields it shares with ActivityViewController are already filled;
    // one get() per provider per call.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // Last step, and the only field this class writes itself; a failure in any earlier get()
    // leaves launcher at its previous value.
    injectLauncher(instance, launcherProvider.get());
  }

  public static MembersInjector<WorkfileMenuViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider, Provider<Launcher> launcherProvider) {
    return new WorkfileMenuViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, launcherProvider);
  }

  public static void injectLauncher(WorkfileMenuViewController instance, Launcher launcher) {
    // Direct assignment with no null check, so the launcher field must be reachable from this
    // package.
    instance.launcher = launcher;
  }
}
