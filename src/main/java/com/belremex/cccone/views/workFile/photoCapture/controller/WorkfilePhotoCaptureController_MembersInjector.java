/*
 * Populates an existing WorkfilePhotoCaptureController with fifteen dependencies. injectMembers
 * reads each provider once and passes the permission manager, analytics service, keyboard manager,
 * dialog, busy indicator, event bus and context to ActivityViewController_MembersInjector helpers.
 * It then assigns the remaining eight through this class's static methods, which write the
 * controller's fields directly.
 */
package com.belremex.cccone.views.workFile.photoCapture.controller;

import android.content.Context;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.camera.CameraFactory;
import com.belremex.cccone.app.preferences.IRFSharedPreferences;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;
import com.belremex.framework.camera.CameraParameterCache;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkfilePhotoCaptureController_MembersInjector implements MembersInjector<WorkfilePhotoCaptureController> {
  /**
   * The first seven providers feed ActivityViewController_MembersInjector helpers; the eight from
   * networkConnectivityServiceProvider onward feed this class's own static methods.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  /**
   * Supplies the Otto Bus given to the base controller; this class only hands it over and never
   * registers on it or posts to it.
   */
  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;

  private final Provider<WorkfileViewModel> workfileViewModelProvider;

  private final Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider;

  private final Provider<CameraFactory> cameraFactoryProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<IRFSharedPreferences> sharedPrefProvider;

  /**
   * This is the same CameraParameterCache type the camera fragment receives. The two share one
   * object only if its binding is scoped, since Provider.get may return a new instance on each
   * call.
   */
  private final Provider<CameraParameterCache> cameraParamCacheProvider;

  private final Provider<Gson> gsonProvider;

  private WorkfilePhotoCaptureController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<WorkfileViewModel> workfileViewModelProvider,
      Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider,
      Provider<CameraFactory> cameraFactoryProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<IRFSharedPreferences> sharedPrefProvider,
      Provider<CameraParameterCache> cameraParamCacheProvider, Provider<Gson> gsonProvider) {
    // Private, so instances come only from create; it keeps the providers without calling any of
    // them.
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.workfileViewModelProvider = workfileViewModelProvider;
    this.workfileBusinessLogicProvider = workfileBusinessLogicProvider;
    this.cameraFactoryProvider = cameraFactoryProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.cameraParamCacheProvider = cameraParamCacheProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(WorkfilePhotoCaptureController instance) {
    // Base-controller members come first, in this order, and each provider is read exactly once
    // per call. If a provider throws, earlier fields keep their values and later ones stay unset.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // From here on, values go to the controller's own fields, so these are set only after every
    // base-controller field already holds its value.
    injectNetworkConnectivityService(instance, networkConnectivityServiceProvider.get());
    injectWorkfileViewModel(instance, workfileViewModelProvider.get());
    injectWorkfileBusinessLogic(instance, workfileBusinessLogicProvider.get());
    injectCameraFactory(instance, cameraFactoryProvider.get());
    injectAppViewModel(instance, appViewModelProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    injectCameraParamCache(instance, cameraParamCacheProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Stores the fifteen providers in constructor order and resolves nothing. The returned injector
   * can be reused across controllers, calling the providers afresh for each one.
   */
  public static MembersInjector<WorkfilePhotoCaptureController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<WorkfileViewModel> workfileViewModelProvider,
      Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider,
      Provider<CameraFactory> cameraFactoryProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<IRFSharedPreferences> sharedPrefProvider,
      Provider<CameraParameterCache> cameraParamCacheProvider, Provider<Gson> gsonProvider) {
    return new WorkfilePhotoCaptureController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, networkConnectivityServiceProvider, workfileViewModelProvider, workfileBusinessLogicProvider, cameraFactoryProvider, appViewModelProvider, sharedPrefProvider, cameraParamCacheProvider, gsonProvider);
  }

  /**
   * Each static injector in this class writes one field directly without a null check.
   * WorkfilePhotoCaptureController must therefore keep these fields non-private and visible to
   * this package. Any of them can be called alone to set just that member.
   */
  public static void injectNetworkConnectivityService(
      WorkfilePhotoCaptureController instance,
      NetworkConnectivityService networkConnectivityService) {
    instance.networkConnectivityService = networkConnectivityService;
  }

  public static void injectWorkfileViewModel(WorkfilePhotoCaptureController instance,
      WorkfileViewModel workfileViewModel) {
    instance.workfileViewModel = workfileViewModel;
  }

  public static void injectWorkfileBusinessLogic(WorkfilePhotoCaptureController instance,
      IWorkfileBusinessLogic workfileBusinessLogic) {
    instance.workfileBusinessLogic = workfileBusinessLogic;
  }

  public static void injectCameraFactory(WorkfilePhotoCaptureController instance,
      CameraFactory cameraFactory) {
    instance.cameraFactory = cameraFactory;
  }

  public static void injectAppViewModel(WorkfilePhotoCaptureController instance,
      AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  public static void injectSharedPref(WorkfilePhotoCaptureController instance,
      IRFSharedPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }

  /**
   * The cache lands in cameraParamCache, while the camera fragment stores the same type under
   * parameterCache through its base injector.
   */
  public static void injectCameraParamCache(WorkfilePhotoCaptureController instance,
      CameraParameterCache cameraParamCache) {
    instance.cameraParamCache = cameraParamCache;
  }

  /**
   * Gson is the final assignment, so a controller is fully populated only after this line runs.
   */
  public static void injectGson(WorkfilePhotoCaptureController instance, Gson gson) {
    instance.gson = gson;
  }
}
