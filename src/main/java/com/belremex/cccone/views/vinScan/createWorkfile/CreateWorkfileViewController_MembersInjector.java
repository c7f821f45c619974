/*
 * Fills every injectable field of a CreateWorkfileViewController through Dagger's MembersInjector
 * contract. The static create method stores seventeen providers. injectMembers then takes one
 * value from each and writes it into the controller in three layers: the seven
 * ActivityViewController fields, the seven BaseVinScanStepViewController fields through the static
 * helpers of that class's injector, and finally the three fields declared on
 * CreateWorkfileViewController itself. The base injector's injectMembers is not called, so its
 * steps are repeated here one by one. Injection must finish before the controller reads any of
 * these fields.
 */
package com.belremex.cccone.views.vinScan.createWorkfile;

import android.content.Context;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.net.EstimatingApiProvider;
import com.belremex.cccone.app.preferences.IRFSharedPreferences;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.services.estimating.EstimatingSessionManager;
import com.belremex.cccone.views.vinScan.VinScanProcessor;
import com.belremex.cccone.views.vinScan.common.BaseVinScanStepViewController_MembersInjector;
import com.belremex.cccone.views.vinScan.selectWorkfile.SelectWorkfileViewModel;
import com.belremex.cccone.views.workFile.IWorkfileLauncher;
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
 * A dependency added to BaseVinScanStepViewController or ActivityViewController needs its own
 * changes here as well: a provider field, a constructor and create parameter, and an injectMembers
 * call. This class sets those inherited fields itself rather than going through the base injector.
 */
public final class CreateWorkfileViewController_MembersInjector
    implements MembersInjector<CreateWorkfileViewController> {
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
   * The last three providers serve fields declared only on CreateWorkfileViewController. They come
   * after the inherited ones in the constructor, in create, and in injection order.
   */
  private final Provider<IWorkfileLauncher> workfileLauncherProvider;

  private final Provider<EditTextRequestFocusController> editTextRequestFocusControllerProvider;

  private final Provider<IRFSharedPreferences> sharedPrefProvider;

  /**
   * Private so that create is the only entry point. Providers are stored without null checks, so a
   * missing one fails only when injectMembers calls get() on it.
   */
  private CreateWorkfileViewController_MembersInjector(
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
      Provider<EditTextRequestFocusController> editTextRequestFocusControllerProvider,
      Provider<IRFSharedPreferences> sharedPrefProvider) {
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
    this.editTextRequestFocusControllerProvider = editTextRequestFocusControllerProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * Seventeen get() calls run on each injection, one per field, ordered from the top of the class
   * hierarchy down: ActivityViewController, then BaseVinScanStepViewController, then this
   * controller. A provider returning null leaves its field null.
   */
  @Override
  public void injectMembers(CreateWorkfileViewController instance) {
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // Inherited VIN-scan fields are set through BaseVinScanStepViewController_MembersInjector's
    // public static helpers, so the field names and visibility that helper relies on apply here
    // unchanged.
    BaseVinScanStepViewController_MembersInjector.injectSelectWorkfileViewModelFactory(instance,
        selectWorkfileViewModelFactoryProvider.get());
    BaseVinScanStepViewController_MembersInjector.injectVinScanProcessorFactory(instance,
        vinScanProcessorFactoryProvider.get());
    BaseVinScanStepViewController_MembersInjector.injectAppViewModel(instance, appViewModelProvider.get());
    BaseVinScanStepViewController_MembersInjector.injectEstimateSessionManager(instance,
        estimateSessionManagerProvider.get());
    // The value passed is the EstimatingApiProvider object resolved from the provider field that
    // shares its name, not the Provider wrapper.
    BaseVinScanStepViewController_MembersInjector.injectEstimatingApiProvider(instance,
        estimatingApiProvider.get());
    BaseVinScanStepViewController_MembersInjector.injectWorkfileLockPromptProvider(instance,
        workfileLockPromptProvider.get());
    BaseVinScanStepViewController_MembersInjector.injectBuildSheetUtil(instance, buildSheetUtilProvider.get());
    // The remaining three calls use this class's own helpers for fields declared on
    // CreateWorkfileViewController.
    injectWorkfileLauncher(instance, workfileLauncherProvider.get());
    injectEditTextRequestFocusController(instance, editTextRequestFocusControllerProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Parameter order must match the private constructor. Since every parameter has its own Provider
   * type, a misordered call fails to compile rather than cross-wiring dependencies.
   */
  public static MembersInjector<CreateWorkfileViewController> create(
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
      Provider<EditTextRequestFocusController> editTextRequestFocusControllerProvider,
      Provider<IRFSharedPreferences> sharedPrefProvider) {
    // Builds a fresh injector on each call with nothing cached, so callers that want one shared
    // injector must keep the returned instance.
    return new CreateWorkfileViewController_MembersInjector(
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
        workfileLauncherProvider,
        editTextRequestFocusControllerProvider,
        sharedPrefProvider);
  }

  /**
   * Each helper assigns the field directly, so CreateWorkfileViewController must keep
   * workfileLauncher, editTextRequestFocusController and sharedPref visible to this package under
   * these names.
   */
  public static void injectWorkfileLauncher(
      CreateWorkfileViewController instance, IWorkfileLauncher workfileLauncher) {
    instance.workfileLauncher = workfileLauncher;
  }

  /**
   * Stores the controller-specific focus helper. Like the other setters, it accepts null without
   * any check.
   */
  public static void injectEditTextRequestFocusController(
      CreateWorkfileViewController instance,
      EditTextRequestFocusController editTextRequestFocusController) {
    instance.editTextRequestFocusController = editTextRequestFocusController;
  }

  /**
   * Stores the IRFSharedPreferences instance, which is the last field written by injectMembers.
   */
  public static void injectSharedPref(
      CreateWorkfileViewController instance, IRFSharedPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
