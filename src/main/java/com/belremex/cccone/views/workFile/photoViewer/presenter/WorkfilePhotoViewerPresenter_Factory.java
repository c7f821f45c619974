/*
 * Builds WorkfilePhotoViewerPresenter objects for Dagger from ten providers, one for each
 * presenter constructor argument. The constructor is private, so create is the only way to get a
 * factory, and it only stores the providers. Each later get call resolves all ten providers and
 * passes the results to newInstance, which calls the presenter constructor. newInstance can also
 * be called directly with objects already in hand, without any providers. Nothing is kept between
 * calls, so every get returns a new presenter; whether its dependencies are shared depends on the
 * providers themselves.
 */
package com.belremex.cccone.views.workFile.photoViewer.presenter;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController;
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic;
import com.belremex.cccone.views.workFile.photoCapture.IPhotoCaptureControllerFactory;
import com.belremex.cccone.views.workFile.photoCapture.IWorkfilePhotoManager;
import com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfilePhotoViewerViewModel;
import com.belremex.framework.camera.CameraParameterCache;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkfilePhotoViewerPresenter_Factory implements Factory<WorkfilePhotoViewerPresenter> {
  // Supplies the presenter's first constructor argument, an IWorkfilePhotoManager.
  private final Provider<IWorkfilePhotoManager> photosControllerProvider;

  private final Provider<IPhotoCaptureControllerFactory> photoCaptureControllerFactoryProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  // Typed with Activity and View so that the provided controller matches the presenter's
  // constructor parameter exactly; a provider with other type arguments would not compile here.
  private final Provider<ActivityViewController<Activity, View>> viewControllerContextProvider;

  private final Provider<WorkfilePhotoViewerViewModel> viewModelProvider;

  private final Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  // Supplies the Lifecycle passed eighth, and the presenter gets whatever this provider returns at
  // the moment get is called.
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<CameraParameterCache> cameraParameterCacheProvider;

  private final Provider<IPermissionManager> permissionManagerProvider;

  // Private, so instances come only from create. The parameter order is the same as in create and
  // newInstance, and each provider is stored unchanged.
  private WorkfilePhotoViewerPresenter_Factory(
      Provider<IWorkfilePhotoManager> photosControllerProvider,
      Provider<IPhotoCaptureControllerFactory> photoCaptureControllerFactoryProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<ActivityViewController<Activity, View>> viewControllerContextProvider,
      Provider<WorkfilePhotoViewerViewModel> viewModelProvider,
      Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider,
      Provider<IAnalyticsService> analyticsServiceProvider, Provider<Lifecycle> lifecycleProvider,
      Provider<CameraParameterCache> cameraParameterCacheProvider,
      Provider<IPermissionManager> permissionManagerProvider) {
    this.photosControllerProvider = photosControllerProvider;
    this.photoCaptureControllerFactoryProvider = photoCaptureControllerFactoryProvider;
    this.appDialogProvider = appDialogProvider;
    this.viewControllerContextProvider = viewControllerContextProvider;
    this.viewModelProvider = viewModelProvider;
    this.workfileBusinessLogicProvider = workfileBusinessLogicProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.cameraParameterCacheProvider = cameraParameterCacheProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public WorkfilePhotoViewerPresenter get() {
    // Calls each provider's get from left to right in constructor order. If one throws, the
    // providers after it are not called and no presenter is made. Every successful call produces a
    // new presenter.
    return newInstance(photosControllerProvider.get(), photoCaptureControllerFactoryProvider.get(), appDialogProvider.get(), viewControllerContextProvider.get(), viewModelProvider.get(), workfileBusinessLogicProvider.get(), analyticsServiceProvider.get(), lifecycleProvider.get(), cameraParameterCacheProvider.get(), permissionManagerProvider.get());
  }

  // Wraps the providers without calling any of them, so no dependency is resolved until get.
  public static WorkfilePhotoViewerPresenter_Factory create(
      Provider<IWorkfilePhotoManager> photosControllerProvider,
      Provider<IPhotoCaptureControllerFactory> photoCaptureControllerFactoryProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<ActivityViewController<Activity, View>> viewControllerContextProvider,
      Provider<WorkfilePhotoViewerViewModel> viewModelProvider,
      Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider,
      Provider<IAnalyticsService> analyticsServiceProvider, Provider<Lifecycle> lifecycleProvider,
      Provider<CameraParameterCache> cameraParameterCacheProvider,
      Provider<IPermissionManager> permissionManagerProvider) {
    return new WorkfilePhotoViewerPresenter_Factory(photosControllerProvider, photoCaptureControllerFactoryProvider, appDialogProvider, viewControllerContextProvider, viewModelProvider, workfileBusinessLogicProvider, analyticsServiceProvider, lifecycleProvider, cameraParameterCacheProvider, permissionManagerProvider);
  }

  // Constructs the presenter from dependencies that are already resolved, bypassing providers
  // entirely. The ten arguments must be given in this exact order, which must stay in step with
  // the presenter's constructor.
  public static WorkfilePhotoViewerPresenter newInstance(IWorkfilePhotoManager photosController,
      IPhotoCaptureControllerFactory photoCaptureController, ApplicationDialog appDialog,
      ActivityViewController<Activity, View> viewControllerContext,
      WorkfilePhotoViewerViewModel viewModel, IWorkfileBusinessLogic workfileBusinessLogic,
      IAnalyticsService analyticsService, Lifecycle lifecycle,
      CameraParameterCache cameraParameterCache, IPermissionManager permissionManager) {
    return new WorkfilePhotoViewerPresenter(photosController, photoCaptureController, appDialog, viewControllerContext, viewModel, workfileBusinessLogic, analyticsService, lifecycle, cameraParameterCache, permissionManager);
  }
}
