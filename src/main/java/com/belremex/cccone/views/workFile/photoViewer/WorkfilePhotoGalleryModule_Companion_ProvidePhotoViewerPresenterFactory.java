/*
 * Builds the photo viewer presenter for Dagger: on each get, ten providers are read and their
 * values passed in one call to the gallery module's companion providePhotoViewerPresenter, whose
 * result is checked for null before it is returned. The fields hold providers rather than values,
 * so nothing is resolved until get runs. The static providePhotoViewerPresenter exposes the same
 * call for code that already holds the ten values.
 */
package com.belremex.cccone.views.workFile.photoViewer;

import androidx.lifecycle.Lifecycle;

import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic;
import com.belremex.cccone.views.workFile.photoCapture.IPhotoCaptureControllerFactory;
import com.belremex.cccone.views.workFile.photoCapture.IWorkfilePhotoManager;
import com.belremex.cccone.views.workFile.photoViewer.controller.WorkfilePhotoViewerController;
import com.belremex.cccone.views.workFile.photoViewer.presenter.IWorkfilePhotoViewerPresenter;
import com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfilePhotoViewerViewModel;
import com.belremex.framework.camera.CameraParameterCache;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkfilePhotoGalleryModule_Companion_ProvidePhotoViewerPresenterFactory implements Factory<IWorkfilePhotoViewerPresenter> {
  private final Provider<ApplicationDialog> applicationDialogProvider;

  private final Provider<IPhotoCaptureControllerFactory> photoCaptureControllerFactoryProvider;

  // Held under the name photosController though it supplies an IWorkfilePhotoManager; that name is
  // carried through the constructor, create and providePhotoViewerPresenter alike.
  private final Provider<IWorkfilePhotoManager> photosControllerProvider;

  // Supplies a WorkfilePhotoViewerController, passed on as viewControllerContext, so the presenter
  // receives whichever controller instance this provider yields at get time.
  private final Provider<WorkfilePhotoViewerController> viewControllerContextProvider;

  private final Provider<WorkfilePhotoViewerViewModel> viewModelProvider;

  private final Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  // The Lifecycle also comes from a provider, so the presenter is bound to whichever lifecycle the
  // component supplies when get is called.
  private final Provider<Lifecycle> lifecycleProvider;

  // CameraParameterCache and IPermissionManager are the last two arguments; adding a dependency
  // means extending all three parameter lists in step.
  private final Provider<CameraParameterCache> cameraParameterCacheProvider;

  private final Provider<IPermissionManager> permissionManagerProvider;

  // Private, so instances come only from create. The ten parameters must stay in the same order
  // here, in create and in providePhotoViewerPresenter, because each list is passed positionally
  // to the next.
  private WorkfilePhotoGalleryModule_Companion_ProvidePhotoViewerPresenterFactory(
      Provider<ApplicationDialog> applicationDialogProvider,
      Provider<IPhotoCaptureControllerFactory> photoCaptureControllerFactoryProvider,
      Provider<IWorkfilePhotoManager> photosControllerProvider,
      Provider<WorkfilePhotoViewerController> viewControllerContextProvider,
      Provider<WorkfilePhotoViewerViewModel> viewModelProvider,
      Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<CameraParameterCache> cameraParameterCacheProvider,
      Provider<IPermissionManager> permissionManagerProvider) {
    this.applicationDialogProvider = applicationDialogProvider;
    this.photoCaptureControllerFactoryProvider = photoCaptureControllerFactoryProvider;
    this.photosControllerProvider = photosControllerProvider;
    this.viewControllerContextProvider = viewControllerContextProvider;
    this.viewModelProvider = viewModelProvider;
    this.workfileBusinessLogicProvider = workfileBusinessLogicProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.cameraParameterCacheProvider = cameraParameterCacheProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public IWorkfilePhotoViewerPresenter get() {
    // Provider reads happen left to right in argument order, from the dialog through to the
    // permission manager; a provider that throws stops the call before the module method runs.
    return providePhotoViewerPresenter(applicationDialogProvider.get(), photoCaptureControllerFactoryProvider.get(), photosControllerProvider.get(), viewControllerContextProvider.get(), viewModelProvider.get(), workfileBusinessLogicProvider.get(), analyticsServiceProvider.get(), lifecycleProvider.get(), cameraParameterCacheProvider.get(), permissionManagerProvider.get());
  }

  public static WorkfilePhotoGalleryModule_Companion_ProvidePhotoViewerPresenterFactory create(
      Provider<ApplicationDialog> applicationDialogProvider,
      Provider<IPhotoCaptureControllerFactory> photoCaptureControllerFactoryProvider,
      Provider<IWorkfilePhotoManager> photosControllerProvider,
      Provider<WorkfilePhotoViewerController> viewControllerContextProvider,
      Provider<WorkfilePhotoViewerViewModel> viewModelProvider,
      Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<CameraParameterCache> cameraParameterCacheProvider,
      Provider<IPermissionManager> permissionManagerProvider) {
    // Keeps the providers unread; no dependency is resolved until get.
    return new WorkfilePhotoGalleryModule_Companion_ProvidePhotoViewerPresenterFactory(applicationDialogProvider, photoCaptureControllerFactoryProvider, photosControllerProvider, viewControllerContextProvider, viewModelProvider, workfileBusinessLogicProvider, analyticsServiceProvider, lifecycleProvider, cameraParameterCacheProvider, permissionManagerProvider);
  }

  public static IWorkfilePhotoViewerPresenter providePhotoViewerPresenter(
      ApplicationDialog applicationDialog,
      IPhotoCaptureControllerFactory photoCaptureControllerFactory,
      IWorkfilePhotoManager photosController,
      WorkfilePhotoViewerController viewControllerContext,
      WorkfilePhotoViewerViewModel viewModel, IWorkfileBusinessLogic workfileBusinessLogic,
      IAnalyticsService analyticsService, Lifecycle lifecycle,
      CameraParameterCache cameraParameterCache, IPermissionManager permissionManager) {
    // A null from the module method becomes a NullPointerException here, so a null presenter is
    // never returned.
    return Preconditions.checkNotNullFromProvides(WorkfilePhotoGalleryModule.Companion.providePhotoViewerPresenter(applicationDialog, photoCaptureControllerFactory, photosController, viewControllerContext, viewModel, workfileBusinessLogic, analyticsService, lifecycle, cameraParameterCache, permissionManager));
  }
}
