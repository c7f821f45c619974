/*
 * Injects the dependencies of a WorkfileLayoutViewController from fourteen Dagger providers. The
 * create method captures the providers positionally, and injectMembers resolves each one once per
 * call. The first seven, from the permission manager through the context, are written by
 * ActivityViewController_MembersInjector. The other seven are written by this class's static
 * setters straight into the controller's own fields. The controller should not read any of these
 * fields until injectMembers has returned.
 */
package com.belremex.cccone.views.workFile;

import android.content.Context;
import android.content.res.AssetManager;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.services.clientFeature.IClientFeatureService;
import com.belremex.cccone.tools.Launcher;
import com.belremex.cccone.views.repairMethods.IRepairMethodsService;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.android.tools.ResourceResolver;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkfileLayoutViewController_MembersInjector implements MembersInjector<WorkfileLayoutViewController>{
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Launcher> launcherProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<ResourceResolver> resolverProvider;

  private final Provider<IClientFeatureService> clientFeatureServiceProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<IRepairMethodsService> repairMethodsServiceProvider;

  /**
   * Private, so instances come only from create. Each parameter is stored unchanged in the field
   * of the same name.
   */
  private WorkfileLayoutViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<Launcher> launcherProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<ResourceResolver> resolverProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<IRepairMethodsService> repairMethodsServiceProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.launcherProvider = launcherProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.resolverProvider = resolverProvider;
    this.clientFeatureServiceProvider = clientFeatureServiceProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.repairMethodsServiceProvider = repairMethodsServiceProvider;
  }

  /**
   * The ActivityViewController_MembersInjector setters run before the controller-specific ones.
   * Every get() happens here rather than in create, so unscoped or costly bindings are built at
   * injection time, once per call.
   */
  @Override
  public void injectMembers(WorkfileLayoutViewController instance) {
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    injectLauncher(instance, launcherProvider.get());
    injectAppViewModel(instance, appViewModelProvider.get());
    injectResolver(instance, resolverProvider.get());
    injectClientFeatureService(instance, clientFeatureServiceProvider.get());
    injectUserSettingsService(instance, userSettingsServiceProvider.get());
    injectAssetManager(instance, assetManagerProvider.get());
    injectRepairMethodsService(instance, repairMethodsServiceProvider.get());
  }

  /**
   * All fourteen parameter types differ, so an argument in the wrong position fails to compile.
   * The returned injector holds the providers, not their values.
   */
  public static MembersInjector<WorkfileLayoutViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<Launcher> launcherProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<ResourceResolver> resolverProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<IRepairMethodsService> repairMethodsServiceProvider) {
    return new WorkfileLayoutViewController_MembersInjector(
        permissionManagerProvider, 
        analyticsServiceProvider, 
        keyboardManagerProvider, 
        appDialogProvider, 
        busyIndicatorProvider, 
        eventBusProvider, 
        contextProvider, 
        launcherProvider, 
        appViewModelProvider, 
        resolverProvider, 
        clientFeatureServiceProvider, 
        userSettingsServiceProvider, 
        assetManagerProvider, 
        repairMethodsServiceProvider);
  }

  /**
   * Each static setter below assigns one field directly with no null check, so a null argument
   * simply leaves that field null. These setters can be called without an injector instance, for
   * example to set a single field.
   */
  public static void injectLauncher(WorkfileLayoutViewController instance, Launcher launcher) {
    instance.launcher = launcher;
  }

  public static void injectAppViewModel(WorkfileLayoutViewController instance,
      AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  public static void injectResolver(WorkfileLayoutViewController instance,
      ResourceResolver resolver) {
    instance.resolver = resolver;
  }

  public static void injectClientFeatureService(WorkfileLayoutViewController instance,
      IClientFeatureService clientFeatureService) {
    instance.clientFeatureService = clientFeatureService;
  }

  public static void injectUserSettingsService(WorkfileLayoutViewController instance,
      UserSettingsService userSettingsService) {
    instance.userSettingsService = userSettingsService;
  }

  public static void injectAssetManager(WorkfileLayoutViewController instance,
      AssetManager assetManager) {
    instance.assetManager = assetManager;
  }

  /**
   * This is the last setter injectMembers calls. Adding a controller field needs five matching
   * changes: a provider field, a constructor parameter, a create parameter, a setter like this
   * one, and a call in injectMembers, all in the same order.
   */
  public static void injectRepairMethodsService(WorkfileLayoutViewController instance,
      IRepairMethodsService repairMethodsService) {
    instance.repairMethodsService = repairMethodsService;
  }
}
