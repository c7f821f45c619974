/*
 * Fills the dependency fields of a WorkfileVehicleOptionViewController from ten providers that are
 * fixed when the injector is built. The constructor is private, so create is the only way to get
 * an injector. Each call to injectMembers asks every provider again for a value and writes it into
 * the controller. The first seven values go through ActivityViewController_MembersInjector, which
 * sets the fields the controller shares with that base type. The last three are written directly
 * by this class's static inject methods.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption;

import android.content.Context;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.BuildSheetUtil;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.belremex.framework.ui.android.UINavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkfileVehicleOptionViewController_MembersInjector implements MembersInjector<WorkfileVehicleOptionViewController> {
  /**
   * Each of the ten providers feeds exactly one field. All are final and set once in the
   * constructor, so an injector always draws from the same sources.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UINavigator> uiNavigatorProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<BuildSheetUtil> buildSheetUtilProvider;

  /**
   * Private, so instances come only from create. Every parameter here has a distinct type, so the
   * compiler rejects a swapped argument in create.
   */
  private WorkfileVehicleOptionViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<BuildSheetUtil> buildSheetUtilProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.uiNavigatorProvider = uiNavigatorProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.buildSheetUtilProvider = buildSheetUtilProvider;
  }

  /**
   * Base-type fields are set first and the controller's own three last. If any provider's get
   * throws, the call stops there and every field after it stays unset.
   */
  @Override
  public void injectMembers(WorkfileVehicleOptionViewController instance) {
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
    injectUiNavigator(instance, uiNavigatorProvider.get());
    injectAppViewModel(instance, appViewModelProvider.get());
    injectBuildSheetUtil(instance, buildSheetUtilProvider.get());
  }

  /**
   * Only stores the providers and calls none of them. No value is requested until injectMembers
   * runs.
   */
  public static MembersInjector<WorkfileVehicleOptionViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<BuildSheetUtil> buildSheetUtilProvider) {
    return new WorkfileVehicleOptionViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, uiNavigatorProvider, appViewModelProvider, buildSheetUtilProvider);
  }

  /**
   * Writes the controller's field directly, so uiNavigator must be visible to this package and not
   * private. A null instance throws NullPointerException, while a null value is simply stored.
   */
  public static void injectUiNavigator(
      WorkfileVehicleOptionViewController instance, UINavigator uiNavigator) {
    instance.uiNavigator = uiNavigator;
  }

  /**
   * Same direct assignment as injectUiNavigator. It can also be called on its own to replace the
   * controller's AppViewModel.
   */
  public static void injectAppViewModel(
      WorkfileVehicleOptionViewController instance, AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  /**
   * Sets only the reference. The BuildSheetUtil passed in comes from whatever the provider
   * returns.
   */
  public static void injectBuildSheetUtil(
      WorkfileVehicleOptionViewController instance, BuildSheetUtil buildSheetUtil) {
    instance.buildSheetUtil = buildSheetUtil;
  }
}
