/*
 * Dagger members injector for ManualVinViewController: create stores fifteen providers, and each
 * injectMembers call reads every one of them once and writes the results into the controller.
 * Fourteen values go through the shared setters of ActivityViewController_MembersInjector and
 * BaseVinScanStepViewController_MembersInjector, the same fourteen the select-workfile injector
 * passes. The fifteenth, an EditTextRequestFocusController, is set by this class's own static
 * method. Only the final provider fields are kept, so one injector serves any number of
 * controllers.
 */
package com.belremex.cccone.views.vinScan.vinCapture;

import android.content.Context;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.net.EstimatingApiProvider;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.services.estimating.EstimatingSessionManager;
import com.belremex.cccone.views.vinScan.VinScanProcessor;
import com.belremex.cccone.views.vinScan.common.BaseVinScanStepViewController_MembersInjector;
import com.belremex.cccone.views.vinScan.selectWorkfile.SelectWorkfileViewModel;
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.BuildSheetUtil;
import com.belremex.cccone.views.workFile.common.WorkfileLockPromptProvider;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.EditTextRequestFocusController;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Injectors differ only in the providers they hold; nothing is tied to a particular controller.
 */
public final class ManualVinViewController_MembersInjector implements MembersInjector<ManualVinViewController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  /**
   * Typed with SelectWorkfileViewModel.Factory from the selectWorkfile package because the
   * base-step setter it feeds, also used for SelectWorkfileViewController, takes that factory
   * type.
   */
  private final Provider<SelectWorkfileViewModel.Factory> selectWorkfileViewModelFactoryProvider;

  private final Provider<VinScanProcessor.Factory> vinScanProcessorFactoryProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<EstimatingSessionManager> estimateSessionManagerProvider;

  private final Provider<EstimatingApiProvider> estimatingApiProvider;

  private final Provider<WorkfileLockPromptProvider> workfileLockPromptProvider;

  private final Provider<BuildSheetUtil> buildSheetUtilProvider;

  /**
   * The only provider here whose value is not handled by a base injector.
   */
  private final Provider<EditTextRequestFocusController> editTextRequestFocusControllerProvider;

  private ManualVinViewController_MembersInjector(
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
      Provider<EditTextRequestFocusController> editTextRequestFocusControllerProvider) {
    // Assignment only: get() is not called and nothing is null-checked, so no dependency is
    // created and no missing provider is noticed until injection runs.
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
    this.editTextRequestFocusControllerProvider = editTextRequestFocusControllerProvider;
  }

  @Override
  public void injectMembers(ManualVinViewController instance) {
    // Setters run in three groups: activity-level fields first, then base-step fields, then the
    // focus controller last. Each provider is read once per call, and a provider that throws
    // leaves every later field unset.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // ManualVinViewController must be assignable to the instance parameter of these base-step
    // setters for this to compile.
    BaseVinScanStepViewController_MembersInjector.injectSelectWorkfileViewModelFactory(instance, selectWorkfileViewModelFactoryProvider.get());
    BaseVinScanStepViewController_MembersInjector.injectVinScanProcessorFactory(instance, vinScanProcessorFactoryProvider.get());
    BaseVinScanStepViewController_MembersInjector.injectAppViewModel(instance, appViewModelProvider.get());
    BaseVinScanStepViewController_MembersInjector.injectEstimateSessionManager(instance, estimateSessionManagerProvider.get());
    BaseVinScanStepViewController_MembersInjector.injectEstimatingApiProvider(instance, estimatingApiProvider.get());
    BaseVinScanStepViewController_MembersInjector.injectWorkfileLockPromptProvider(instance, workfileLockPromptProvider.get());
    BaseVinScanStepViewController_MembersInjector.injectBuildSheetUtil(instance, buildSheetUtilProvider.get());
    // Routed through this class's static setter below rather than a base injector, and run after
    // all fourteen shared values.
    injectEditTextRequestFocusController(instance, editTextRequestFocusControllerProvider.get());
  }

  /**
   * This is the sole entry point, as the constructor is private. All fifteen provider types are
   * distinct, so a swapped argument fails to compile instead of misrouting a dependency.
   */
  public static MembersInjector<ManualVinViewController> create(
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
      Provider<EditTextRequestFocusController> editTextRequestFocusControllerProvider) {
    return new ManualVinViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, selectWorkfileViewModelFactoryProvider, vinScanProcessorFactoryProvider, appViewModelProvider, estimateSessionManagerProvider, estimatingApiProvider, workfileLockPromptProvider, buildSheetUtilProvider, editTextRequestFocusControllerProvider);
  }

  /**
   * Assigns the controller's field directly, which is possible because both classes share the
   * vinCapture package. It can be called alone to set or replace the focus controller, and null is
   * stored unchanged.
   */
  public static void injectEditTextRequestFocusController(ManualVinViewController instance,
      EditTextRequestFocusController editTextRequestFocusController) {
    instance.editTextRequestFocusController = editTextRequestFocusController;
  }
}
