/*
 * Fills the injectable fields of a FastPhotoCameraFragment under Dagger's MembersInjector
 * contract: create stores one Provider per dependency, and injectMembers asks each provider for a
 * value and passes it to a field setter. The setters come from three levels: the camera fragment
 * injector for the four camera settings, the workfile camera fragment injector for seven workfile
 * services, and this class's own static methods for the last two fields. No provider is asked for
 * a value until injectMembers runs, so creating the injector resolves nothing.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic;
import com.belremex.cccone.views.workFile.photoCapture.API.AttachmentProcessor;
import com.belremex.cccone.views.workFile.photoCapture.IWorkfilePhotoManager;
import com.belremex.cccone.views.workFile.photoCapture.WorkfilePhotoCaptureContext;
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfileCameraFragment_MembersInjector;
import com.belremex.framework.camera.CameraFragment_MembersInjector;
import com.belremex.framework.camera.CameraParameterCache;
import com.belremex.framework.camera.core.ICameraPermissionDelegate;
import com.belremex.framework.core.android.configuration.ApplicationSettingsService;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FastPhotoCameraFragment_MembersInjector implements MembersInjector<FastPhotoCameraFragment> {
  /**
   * There is one provider per injection point, kept in the same order as the create parameters.
   * Each provider is asked again on every injectMembers call, so whether a value is shared or new
   * each time depends on the provider's binding, not on this class.
   */
  private final Provider<CameraParameterCache> parameterCacheProvider;

  private final Provider<ApplicationSettingsService> appSettingsProvider;

  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<ICameraPermissionDelegate> permissionDelegateProvider;

  private final Provider<AttachmentProcessor> attachmentProcessorProvider;

  private final Provider<IWorkfilePhotoManager> photosControllerProvider;

  private final Provider<WorkfilePhotoCaptureContext> captureContextProvider;

  private final Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  /**
   * This is a second IAnalyticsService provider, separate from analyticsServiceProvider. That one
   * feeds the workfile camera fragment's analyticsService setter, and this one feeds the analytics
   * field. The two fields hold the same object only if both providers yield it.
   */
  private final Provider<IAnalyticsService> analyticsProvider;

  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;

  /**
   * The constructor is private, so instances come only through create. It only stores the
   * providers and calls none of them.
   */
  private FastPhotoCameraFragment_MembersInjector(
      Provider<CameraParameterCache> parameterCacheProvider,
      Provider<ApplicationSettingsService> appSettingsProvider,
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<ICameraPermissionDelegate> permissionDelegateProvider,
      Provider<AttachmentProcessor> attachmentProcessorProvider,
      Provider<IWorkfilePhotoManager> photosControllerProvider,
      Provider<WorkfilePhotoCaptureContext> captureContextProvider,
      Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<IAnalyticsService> analyticsProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider) {
    this.parameterCacheProvider = parameterCacheProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.permissionDelegateProvider = permissionDelegateProvider;
    this.attachmentProcessorProvider = attachmentProcessorProvider;
    this.photosControllerProvider = photosControllerProvider;
    this.captureContextProvider = captureContextProvider;
    this.workfileBusinessLogicProvider = workfileBusinessLogicProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.appDialogProvider = appDialogProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
  }

  /**
   * The setters run from the most general level down: camera settings, then workfile camera
   * services, then the two fields set here. Each get() is called once per injection, so injecting
   * the same fragment twice fetches fresh values and overwrites the earlier ones.
   */
  @Override
  public void injectMembers(FastPhotoCameraFragment instance) {
    CameraFragment_MembersInjector.injectParameterCache(instance, parameterCacheProvider.get());
    CameraFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    CameraFragment_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    CameraFragment_MembersInjector.injectPermissionDelegate(instance, permissionDelegateProvider.get());
    WorkfileCameraFragment_MembersInjector.injectAttachmentProcessor(instance, attachmentProcessorProvider.get());
    WorkfileCameraFragment_MembersInjector.injectPhotosController(instance, photosControllerProvider.get());
    WorkfileCameraFragment_MembersInjector.injectCaptureContext(instance, captureContextProvider.get());
    WorkfileCameraFragment_MembersInjector.injectWorkfileBusinessLogic(instance, workfileBusinessLogicProvider.get());
    WorkfileCameraFragment_MembersInjector.injectAppViewModel(instance, appViewModelProvider.get());
    WorkfileCameraFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    WorkfileCameraFragment_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    // The analytics field takes analyticsProvider, not analyticsServiceProvider. Swapping the two
    // would compile, because both have the same type, but each analytics field would then get the
    // other's binding.
    injectAnalytics(instance, analyticsProvider.get());
    injectNetworkConnectivityService(instance, networkConnectivityServiceProvider.get());
  }

  /**
   * This is the public factory. The argument order must match the constructor's, because two
   * parameters share the IAnalyticsService type and a swap would still compile.
   */
  public static MembersInjector<FastPhotoCameraFragment> create(
      Provider<CameraParameterCache> parameterCacheProvider,
      Provider<ApplicationSettingsService> appSettingsProvider,
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<ICameraPermissionDelegate> permissionDelegateProvider,
      Provider<AttachmentProcessor> attachmentProcessorProvider,
      Provider<IWorkfilePhotoManager> photosControllerProvider,
      Provider<WorkfilePhotoCaptureContext> captureContextProvider,
      Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<IAnalyticsService> analyticsProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider) {
    return new FastPhotoCameraFragment_MembersInjector(parameterCacheProvider, appSettingsProvider, permissionManagerProvider, permissionDelegateProvider, attachmentProcessorProvider, photosControllerProvider, captureContextProvider, workfileBusinessLogicProvider, appViewModelProvider, analyticsServiceProvider, appDialogProvider, analyticsProvider, networkConnectivityServiceProvider);
  }

  /**
   * This is a plain field assignment: a null value is stored as given, and a null instance throws
   * NullPointerException. Because the method is public and static, code outside this class can set
   * the field without building a whole injector. The field must be visible from this package for
   * the assignment to compile.
   */
  public static void injectAnalytics(FastPhotoCameraFragment instance, IAnalyticsService analytics) {
    instance.analytics = analytics;
  }

  /**
   * This follows the same rules as injectAnalytics, but for the network connectivity field.
   */
  public static void injectNetworkConnectivityService(FastPhotoCameraFragment instance,
      NetworkConnectivityService networkConnectivityService) {
    instance.networkConnectivityService = networkConnectivityService;
  }
}
