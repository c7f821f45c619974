/*
 * Fills the dependency fields of a BaseVinScanStepViewController through Dagger's MembersInjector
 * contract. The static create method stores fourteen providers. injectMembers then takes one value
 * from each provider and writes it into the controller: first the seven fields declared on
 * ActivityViewController, through that class's injector helpers, then the seven VIN-scan fields,
 * through the static inject methods below. Those static methods are public so that injectors for
 * subclasses, such as the create-workfile controller, can set the same fields without building an
 * instance of this class. Injection must run on a constructed controller before any code reads
 * these fields, since nothing here assigns them otherwise.
 */
package com.belremex.cccone.views.vinScan.common;

import android.content.Context;
import android.view.View;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.net.EstimatingApiProvider;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.services.estimating.EstimatingSessionManager;
import com.belremex.cccone.views.vinScan.VinScanProcessor;
import com.belremex.cccone.views.vinScan.selectWorkfile.SelectWorkfileViewModel;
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
 * The type parameters only carry the controller's view and view-model types through to the
 * MembersInjector signature. The injection steps never use them, so one injector body serves every
 * parameterisation of the controller.
 */
public final class BaseVinScanStepViewController_MembersInjector<
        TView extends View, TModel extends BaseVinScanStepViewModel>
    implements MembersInjector<BaseVinScanStepViewController<TView, TModel>> {
  /**
   * Each provider field is final and set once in the constructor. A value is fetched from it only
   * when injectMembers runs, so whether two injections share an instance depends on how the
   * provider was bound, not on this class.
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
   * Private, so instances come only from create. The arguments are kept as given with no null
   * checks, so a null provider surfaces as a NullPointerException later in injectMembers rather
   * than here.
   */
  private BaseVinScanStepViewController_MembersInjector(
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
      Provider<BuildSheetUtil> buildSheetUtilProvider) {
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
  }

  /**
   * The seven inherited ActivityViewController fields are written first, then the seven VIN-scan
   * step fields, so all fourteen are set when this returns. Each call invokes get() afresh, so
   * injecting two controllers asks every provider twice. A null returned by a provider is stored
   * unchanged.
   */
  @Override
  public void injectMembers(BaseVinScanStepViewController<TView, TModel> instance) {
    // Inherited fields are set through ActivityViewController_MembersInjector's static helpers,
    // because those fields are declared on that superclass rather than on
    // BaseVinScanStepViewController.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // From here on the fields belong to BaseVinScanStepViewController and are set by this class's
    // own static helpers.
    injectSelectWorkfileViewModelFactory(instance, selectWorkfileViewModelFactoryProvider.get());
    injectVinScanProcessorFactory(instance, vinScanProcessorFactoryProvider.get());
    injectAppViewModel(instance, appViewModelProvider.get());
    injectEstimateSessionManager(instance, estimateSessionManagerProvider.get());
    injectEstimatingApiProvider(instance, estimatingApiProvider.get());
    injectWorkfileLockPromptProvider(instance, workfileLockPromptProvider.get());
    injectBuildSheetUtil(instance, buildSheetUtilProvider.get());
  }

  /**
   * The only way to obtain this injector, and it builds a new one on every call. Each argument has
   * a distinct Provider type, so passing two providers in swapped positions fails to compile
   * instead of wiring the wrong dependency.
   */
  public static <TView extends View, TModel extends BaseVinScanStepViewModel>
      MembersInjector<BaseVinScanStepViewController<TView, TModel>> create(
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
          Provider<BuildSheetUtil> buildSheetUtilProvider) {
    return new BaseVinScanStepViewController_MembersInjector<TView, TModel>(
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
        buildSheetUtilProvider);
  }

  /**
   * Each static helper below writes one field directly. The matching field on
   * BaseVinScanStepViewController must therefore stay visible from this package under the same
   * name; renaming it or making it private breaks this class and every subclass injector that
   * calls the helper.
   */
  public static <TView extends View, TModel extends BaseVinScanStepViewModel>
      void injectSelectWorkfileViewModelFactory(
          BaseVinScanStepViewController<TView, TModel> instance,
          SelectWorkfileViewModel.Factory selectWorkfileViewModelFactory) {
    instance.selectWorkfileViewModelFactory = selectWorkfileViewModelFactory;
  }

  public static <TView extends View, TModel extends BaseVinScanStepViewModel>
      void injectVinScanProcessorFactory(
          BaseVinScanStepViewController<TView, TModel> instance,
          VinScanProcessor.Factory vinScanProcessorFactory) {
    instance.vinScanProcessorFactory = vinScanProcessorFactory;
  }

  public static <TView extends View, TModel extends BaseVinScanStepViewModel> void injectAppViewModel(
      BaseVinScanStepViewController<TView, TModel> instance, AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  public static <TView extends View, TModel extends BaseVinScanStepViewModel>
      void injectEstimateSessionManager(
          BaseVinScanStepViewController<TView, TModel> instance,
          EstimatingSessionManager estimateSessionManager) {
    instance.estimateSessionManager = estimateSessionManager;
  }

  /**
   * Sets the controller's estimatingApiProvider field to the resolved object itself, not to a
   * Provider wrapper.
   */
  public static <TView extends View, TModel extends BaseVinScanStepViewModel>
      void injectEstimatingApiProvider(
          BaseVinScanStepViewController<TView, TModel> instance,
          EstimatingApiProvider estimatingApiProvider) {
    instance.estimatingApiProvider = estimatingApiProvider;
  }

  public static <TView extends View, TModel extends BaseVinScanStepViewModel>
      void injectWorkfileLockPromptProvider(
          BaseVinScanStepViewController<TView, TModel> instance,
          WorkfileLockPromptProvider workfileLockPromptProvider) {
    instance.workfileLockPromptProvider = workfileLockPromptProvider;
  }

  public static <TView extends View, TModel extends BaseVinScanStepViewModel> void injectBuildSheetUtil(
      BaseVinScanStepViewController<TView, TModel> instance, BuildSheetUtil buildSheetUtil) {
    instance.buildSheetUtil = buildSheetUtil;
  }
}
