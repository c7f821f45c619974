/*
 * Fills the dependency fields of a SelectWorkfileViewController from sixteen Dagger providers.
 * create wraps the providers in an injector through the private constructor. Each injectMembers
 * call then pulls one value from every provider and hands it to a setter. Seven of these setters
 * are in ActivityViewController_MembersInjector, seven are in
 * BaseVinScanStepViewController_MembersInjector, and the last two are this class's own static
 * injectWorkfileLauncher and injectSharedPref. The final provider fields are the only state, so
 * one injector can be applied to any number of controllers. The static setters can also be called
 * without an injector instance.
 */
package com.belremex.cccone.views.vinScan.selectWorkfile;

import android.content.Context;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.net.EstimatingApiProvider;
import com.belremex.cccone.app.preferences.IRFSharedPreferences;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.services.estimating.EstimatingSessionManager;
import com.belremex.cccone.views.vinScan.VinScanProcessor;
import com.belremex.cccone.views.vinScan.common.BaseVinScanStepViewController_MembersInjector;
import com.belremex.cccone.views.workFile.IWorkfileLauncher;
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.BuildSheetUtil;
import com.belremex.cccone.views.workFile.common.WorkfileLockPromptProvider;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * No per-controller state is kept. The providers are asked again on every injectMembers call, and
 * nothing they returned before is cached.
 */
public final class SelectWorkfileViewController_MembersInjector implements MembersInjector<SelectWorkfileViewController> {
  /**
   * The provider fields follow the order of the setter calls in injectMembers: the first seven
   * feed ActivityViewController_MembersInjector and the next seven feed
   * BaseVinScanStepViewController_MembersInjector.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SelectWorkfileViewModel.Factory> selectWorkfileViewModelFactoryProvider;

  private final Provider<VinScanProcessor.Factory> vinScanProcessorFactoryProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<EstimatingSessionManager> estimateSessionManagerProvider;

  private final Provider<EstimatingApiProvider> estimatingApiProvider;

  private final Provider<WorkfileLockPromptProvider> workfileLockPromptProvider;

  private final Provider<BuildSheetUtil> buildSheetUtilProvider;

  /**
   * This provider and sharedPrefProvider are the only two whose values are written by this class
   * itself rather than by a base injector.
   */
  private final Provider<IWorkfileLauncher> workfileLauncherProvider;

  private final Provider<IRFSharedPreferences> sharedPrefProvider;

  private SelectWorkfileViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<SelectWorkfileViewModel.Factory> selectWorkfileViewModelFactoryProvider,
      Provider<VinScanProcessor.Factory> vinScanProcessorFactoryProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<EstimatingSessionManager> estimateSessionManagerProvider,
      Provider<EstimatingApiProvider> estimatingApiProvider,
      Provider<WorkfileLockPromptProvider> workfileLockPromptProvider,
      Provider<BuildSheetUtil> buildSheetUtilProvider,
      Provider<IWorkfileLauncher> workfileLauncherProvider,
      Provider<IRFSharedPreferences> sharedPrefProvider) {
    // Providers are stored as given, with no null check, and get() is not called here. A null
    // provider only fails, with a NullPointerException, when injectMembers reaches it.
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.selectWorkfileViewModelFactoryProvider = selectWorkfileViewModelFactoryProvider;
    this.vinScanProcessorFactoryProvider = vinScanProcessorFactoryProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.estimateSessionManagerProvider = estimateSessionManagerProvider;
    this.estimatingApiProvider = estimatingApiProvider;
    this.workfileLockPromptProvider = workfileLockPromptProvider;
    this.buildSheetUtilProvider = buildSheetUtilProvider;
    this.workfileLauncherProvider = workfileLauncherProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public void injectMembers(SelectWorkfileViewController instance) {
    // Each provider's get() runs exactly once per call. If one throws, the exception escapes and
    // every setter after it is skipped, so the controller is left partly filled.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // The same instance is passed to the base-step setters, so SelectWorkfileViewController must
    // be assignable to their instance parameter for this to compile.
    BaseVinScanStepViewController_MembersInjector.injectSelectWorkfileViewModelFactory(instance, selectWorkfileViewModelFactoryProvider.get());
    BaseVinScanStepViewController_MembersInjector.injectVinScanProcessorFactory(instance, vinScanProcessorFactoryProvider.get());
    BaseVinScanStepViewController_MembersInjector.injectAppViewModel(instance, appViewModelProvider.get());
    BaseVinScanStepViewController_MembersInjector.injectEstimateSessionManager(instance, estimateSessionManagerProvider.get());
    BaseVinScanStepViewController_MembersInjector.injectEstimatingApiProvider(instance, estimatingApiProvider.get());
    BaseVinScanStepViewController_MembersInjector.injectWorkfileLockPromptProvider(instance, workfileLockPromptProvider.get());
    BaseVinScanStepViewController_MembersInjector.injectBuildSheetUtil(instance, buildSheetUtilProvider.get());
    // These two values go straight into the controller's own fields through the static methods at
    // the end of this class.
    injectWorkfileLauncher(instance, workfileLauncherProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * This is the only way to get an injector, because the constructor is private. Arguments are
   * forwarded by position. All sixteen provider types here differ, so a misplaced argument is a
   * compile error rather than a silent swap.
   */
  public static MembersInjector<SelectWorkfileViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<SelectWorkfileViewModel.Factory> selectWorkfileViewModelFactoryProvider,
      Provider<VinScanProcessor.Factory> vinScanProcessorFactoryProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<EstimatingSessionManager> estimateSessionManagerProvider,
      Provider<EstimatingApiProvider> estimatingApiProvider,
      Provider<WorkfileLockPromptProvider> workfileLockPromptProvider,
      Provider<BuildSheetUtil> buildSheetUtilProvider,
      Provider<IWorkfileLauncher> workfileLauncherProvider,
      Provider<IRFSharedPreferences> sharedPrefProvider) {
    return new SelectWorkfileViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, selectWorkfileViewModelFactoryProvider, vinScanProcessorFactoryProvider, appViewModelProvider, estimateSessionManagerProvider, estimatingApiProvider, workfileLockPromptProvider, buildSheetUtilProvider, workfileLauncherProvider, sharedPrefProvider);
  }

  /**
   * Writes the controller's workfileLauncher field directly, which works because the field is
   * reachable from this same-package class. A null argument is stored as is.
   */
  public static void injectWorkfileLauncher(SelectWorkfileViewController instance,
      IWorkfileLauncher workfileLauncher) {
    instance.workfileLauncher = workfileLauncher;
  }

  /**
   * Same direct write for sharedPref, so a second call simply replaces the earlier value.
   */
  public static void injectSharedPref(SelectWorkfileViewController instance,
      IRFSharedPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
