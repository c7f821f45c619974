/*
 * Fills the injectable fields of a VinScannerViewController for Dagger in three layers, using
 * sixteen providers captured at construction and read only inside injectMembers. The first seven
 * values go through ActivityViewController_MembersInjector and the next seven through
 * BaseVinScanStepViewController_MembersInjector, so the controller receives both the shared
 * view-controller fields and the VIN-scan-step fields. The final two, haptic feedback and device
 * orientation, are written by this class's own static setters. Instances come from create, after
 * which injectMembers may be called on each controller.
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
import com.belremex.framework.core.android.device.IDeviceOrientationService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.IVibrateBeepManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Keeps only provider references, so the same injector can populate many controllers without
 * carrying state between them.
 */
public final class VinScannerViewController_MembersInjector implements MembersInjector<VinScannerViewController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores a provider of the factory, not of the view model, so the controller receives something
   * that builds view models later rather than a finished one.
   */
  private final Provider<SelectWorkfileViewModel.Factory> selectWorkfileViewModelFactoryProvider;

  private final Provider<VinScanProcessor.Factory> vinScanProcessorFactoryProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<EstimatingSessionManager> estimateSessionManagerProvider;

  /**
   * Despite lacking the Provider suffix, this field is itself a Provider whose get yields an
   * EstimatingApiProvider.
   */
  private final Provider<EstimatingApiProvider> estimatingApiProvider;

  private final Provider<WorkfileLockPromptProvider> workfileLockPromptProvider;

  private final Provider<BuildSheetUtil> buildSheetUtilProvider;

  /**
   * Supplies an IVibrateBeepManager that ends up in the controller's hapticFeedback field.
   */
  private final Provider<IVibrateBeepManager> hapticFeedbackProvider;

  private final Provider<IDeviceOrientationService> deviceOrientationServiceProvider;

  /**
   * Only stores the sixteen references; no provider is queried here, so building the injector has
   * no side effects on the graph.
   */
  private VinScannerViewController_MembersInjector(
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
      Provider<IVibrateBeepManager> hapticFeedbackProvider,
      Provider<IDeviceOrientationService> deviceOrientationServiceProvider) {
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
    this.hapticFeedbackProvider = hapticFeedbackProvider;
    this.deviceOrientationServiceProvider = deviceOrientationServiceProvider;
  }

  @Override
  public void injectMembers(VinScannerViewController instance) {
    ActivityViewController_MembersInjector.injectPermissionManager(
        instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(
        instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(
        instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // These seven calls populate the fields shared by VIN scan step controllers, taking factories
    // and services from the scan-step layer's providers.
    BaseVinScanStepViewController_MembersInjector.injectSelectWorkfileViewModelFactory(
        instance, selectWorkfileViewModelFactoryProvider.get());
    BaseVinScanStepViewController_MembersInjector.injectVinScanProcessorFactory(
        instance, vinScanProcessorFactoryProvider.get());
    BaseVinScanStepViewController_MembersInjector.injectAppViewModel(instance, appViewModelProvider.get());
    BaseVinScanStepViewController_MembersInjector.injectEstimateSessionManager(
        instance, estimateSessionManagerProvider.get());
    BaseVinScanStepViewController_MembersInjector.injectEstimatingApiProvider(
        instance, estimatingApiProvider.get());
    BaseVinScanStepViewController_MembersInjector.injectWorkfileLockPromptProvider(
        instance, workfileLockPromptProvider.get());
    BaseVinScanStepViewController_MembersInjector.injectBuildSheetUtil(
        instance, buildSheetUtilProvider.get());
    // The controller-specific fields are assigned last, after every inherited field is in place.
    injectHapticFeedback(instance, hapticFeedbackProvider.get());
    injectDeviceOrientationService(instance, deviceOrientationServiceProvider.get());
  }

  /**
   * The sixteen parameter types are all distinct, so a misordered argument list is rejected by the
   * compiler instead of mixing up dependencies.
   */
  public static MembersInjector<VinScannerViewController> create(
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
      Provider<IVibrateBeepManager> hapticFeedbackProvider,
      Provider<IDeviceOrientationService> deviceOrientationServiceProvider) {
    return new VinScannerViewController_MembersInjector(
        permissionManagerProvider,
        analyticsServiceProvider,
        keyboardManagerProvider,
        appDialogProvider,
        busyIndicatorProvider,
        eventBusProvider,
        contextProvider,
        selectWorkfileViewModelFactoryProvider,
        vinScanProcessorFactoryProvider,
        appViewModelProvider,
        estimateSessionManagerProvider,
        estimatingApiProvider,
        workfileLockPromptProvider,
        buildSheetUtilProvider,
        hapticFeedbackProvider,
        deviceOrientationServiceProvider);
  }

  /**
   * Public static so another injector can reuse it; the assignment needs hapticFeedback to be
   * non-private and reachable from this package, and it overwrites any prior value, including with
   * null.
   */
  public static void injectHapticFeedback(
      VinScannerViewController instance, IVibrateBeepManager hapticFeedback) {
    instance.hapticFeedback = hapticFeedback;
  }

  /**
   * Same pattern as injectHapticFeedback: a direct field write with no validation, run as the last
   * step of injectMembers.
   */
  public static void injectDeviceOrientationService(
      VinScannerViewController instance, IDeviceOrientationService deviceOrientationService) {
    instance.deviceOrientationService = deviceOrientationService;
  }
}
