/*
 * Supplies an existing WorkfileCameraFragment with eleven dependencies. injectMembers hands the
 * parameter cache, app settings, permission manager and permission delegate to
 * CameraFragment_MembersInjector helpers. It then writes the remaining seven, from the attachment
 * processor to the dialog, through this class's static methods. Providers are resolved only inside
 * injectMembers, in the order the fields are declared.
 */
package com.belremex.cccone.views.workFile.photoCapture.controller;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic;
import com.belremex.cccone.views.workFile.photoCapture.API.AttachmentProcessor;
import com.belremex.cccone.views.workFile.photoCapture.IWorkfilePhotoManager;
import com.belremex.cccone.views.workFile.photoCapture.WorkfilePhotoCaptureContext;
import com.belremex.framework.camera.CameraFragment_MembersInjector;
import com.belremex.framework.camera.CameraParameterCache;
import com.belremex.framework.camera.core.ICameraPermissionDelegate;
import com.belremex.framework.core.android.configuration.ApplicationSettingsService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkfileCameraFragment_MembersInjector implements MembersInjector<WorkfileCameraFragment> {
  private final Provider<CameraParameterCache> parameterCacheProvider;

  private final Provider<ApplicationSettingsService> appSettingsProvider;

  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<ICameraPermissionDelegate> permissionDelegateProvider;

  /**
   * Supplies the AttachmentProcessor whose factory builds it from a context, a user settings
   * service and an attachment service. The fragment receives whatever this provider returns on
   * each injectMembers call.
   */
  private final Provider<AttachmentProcessor> attachmentProcessorProvider;

  /**
   * Provides an IWorkfilePhotoManager, which is stored in the fragment field named
   * photosController.
   */
  private final Provider<IWorkfilePhotoManager> photosControllerProvider;

  private final Provider<WorkfilePhotoCaptureContext> captureContextProvider;

  private final Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  /**
   * Private, so the only way to obtain an injector is create.
   */
  private WorkfileCameraFragment_MembersInjector(Provider<CameraParameterCache> parameterCacheProvider,
      Provider<ApplicationSettingsService> appSettingsProvider,
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<ICameraPermissionDelegate> permissionDelegateProvider,
      Provider<AttachmentProcessor> attachmentProcessorProvider,
      Provider<IWorkfilePhotoManager> photosControllerProvider,
      Provider<WorkfilePhotoCaptureContext> captureContextProvider,
      Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<ApplicationDialog> appDialogProvider) {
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
  }

  @Override
  public void injectMembers(WorkfileCameraFragment instance) {
    CameraFragment_MembersInjector.injectParameterCache(instance, parameterCacheProvider.get());
    CameraFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    CameraFragment_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    CameraFragment_MembersInjector.injectPermissionDelegate(instance, permissionDelegateProvider.get());
    // From here on, each assignment goes through this class's own static methods rather than the
    // camera base injector.
    injectAttachmentProcessor(instance, attachmentProcessorProvider.get());
    injectPhotosController(instance, photosControllerProvider.get());
    injectCaptureContext(instance, captureContextProvider.get());
    injectWorkfileBusinessLogic(instance, workfileBusinessLogicProvider.get());
    injectAppViewModel(instance, appViewModelProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectAppDialog(instance, appDialogProvider.get());
  }

  /**
   * Only stores the eleven providers, in the same order as the constructor and fields. No
   * dependency is created until injectMembers is called, and one injector can fill many fragments,
   * asking the providers again for each.
   */
  public static MembersInjector<WorkfileCameraFragment> create(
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
      Provider<ApplicationDialog> appDialogProvider) {
    return new WorkfileCameraFragment_MembersInjector(parameterCacheProvider, appSettingsProvider, permissionManagerProvider, permissionDelegateProvider, attachmentProcessorProvider, photosControllerProvider, captureContextProvider, workfileBusinessLogicProvider, appViewModelProvider, analyticsServiceProvider, appDialogProvider);
  }

  /**
   * Like the other static injectors below, this writes one field directly with no null check.
   * WorkfileCameraFragment must therefore keep the field non-private and visible to this package.
   * It can also be called alone to set only this member.
   */
  public static void injectAttachmentProcessor(WorkfileCameraFragment instance,
      AttachmentProcessor attachmentProcessor) {
    instance.attachmentProcessor = attachmentProcessor;
  }

  public static void injectPhotosController(WorkfileCameraFragment instance,
      IWorkfilePhotoManager photosController) {
    instance.photosController = photosController;
  }

  public static void injectCaptureContext(WorkfileCameraFragment instance,
      WorkfilePhotoCaptureContext captureContext) {
    instance.captureContext = captureContext;
  }

  public static void injectWorkfileBusinessLogic(WorkfileCameraFragment instance,
      IWorkfileBusinessLogic workfileBusinessLogic) {
    instance.workfileBusinessLogic = workfileBusinessLogic;
  }

  public static void injectAppViewModel(WorkfileCameraFragment instance, AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  /**
   * The analytics service goes into the fragment's own field, while WorkfileCameraActivity
   * receives its IAnalyticsService through the base activity injector instead.
   */
  public static void injectAnalyticsService(WorkfileCameraFragment instance,
      IAnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  /**
   * The dialog is the last member set, after every camera-base field and every other field the
   * fragment owns.
   */
  public static void injectAppDialog(WorkfileCameraFragment instance, ApplicationDialog appDialog) {
    instance.appDialog = appDialog;
  }
}
