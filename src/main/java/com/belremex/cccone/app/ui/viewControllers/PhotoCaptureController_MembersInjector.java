/*
 * Injects a PhotoCaptureController with eleven dependencies supplied as providers to create.
 * injectMembers first fills the seven inherited ActivityViewController fields through that class's
 * public static setters, in the same order its own injector uses. It then sets the four
 * photo-specific fields: attachment processor, attachment service, camera factory and camera
 * parameter cache. Passing the controller to those inherited setters only compiles because
 * PhotoCaptureController is an ActivityViewController, so a change to the parent's fields must be
 * made in both injectors. Providers are stored at construction and resolved again on each
 * injection.
 */
package com.belremex.cccone.app.ui.viewControllers;

import android.content.Context;

import com.belremex.cccone.app.camera.CameraFactory;
import com.belremex.cccone.services.attachment.AttachmentService;
import com.belremex.cccone.views.workFile.photoCapture.API.IAttachmentProcessor;
import com.belremex.framework.camera.CameraParameterCache;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PhotoCaptureController_MembersInjector implements MembersInjector<PhotoCaptureController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IAttachmentProcessor> attachmentProcessorProvider;

  private final Provider<AttachmentService> attachmentServiceProvider;

  private final Provider<CameraFactory> cameraFactoryProvider;

  private final Provider<CameraParameterCache> cameraParamCacheProvider;

  /**
   * Argument order must match create and the field list: seven base-class providers first, then
   * the four photo-capture ones. Swapping two providers of the same type would compile but inject
   * the wrong values.
   */
  private PhotoCaptureController_MembersInjector(Provider<IPermissionManager> permissionManagerProvider, Provider<IAnalyticsService> analyticsServiceProvider, Provider<KeyboardManager> keyboardManagerProvider, Provider<ApplicationDialog> appDialogProvider, Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider, Provider<Context> contextProvider, Provider<IAttachmentProcessor> attachmentProcessorProvider, Provider<AttachmentService> attachmentServiceProvider, Provider<CameraFactory> cameraFactoryProvider, Provider<CameraParameterCache> cameraParamCacheProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.attachmentProcessorProvider = attachmentProcessorProvider;
    this.attachmentServiceProvider = attachmentServiceProvider;
    this.cameraFactoryProvider = cameraFactoryProvider;
    this.cameraParamCacheProvider = cameraParamCacheProvider;
  }

  @Override
  public void injectMembers(PhotoCaptureController instance) {
    // Base-class fields are set before the subclass fields. If one of these providers throws, none
    // of the four photo-specific fields are touched during this call.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // The photo-specific fields are set last, through this class's own static setters, each
    // writing the field directly with the provider's current value.
    injectAttachmentProcessor(instance, attachmentProcessorProvider.get());
    injectAttachmentService(instance, attachmentServiceProvider.get());
    injectCameraFactory(instance, cameraFactoryProvider.get());
    injectCameraParamCache(instance, cameraParamCacheProvider.get());
  }

  /**
   * Static factory that hands its eleven providers straight to the private constructor without
   * null checks; a null provider only fails later, when injectMembers calls get on it.
   */
  public static MembersInjector<PhotoCaptureController> create(Provider<IPermissionManager> permissionManagerProvider, Provider<IAnalyticsService> analyticsServiceProvider, Provider<KeyboardManager> keyboardManagerProvider, Provider<ApplicationDialog> appDialogProvider, Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider, Provider<Context> contextProvider, Provider<IAttachmentProcessor> attachmentProcessorProvider, Provider<AttachmentService> attachmentServiceProvider, Provider<CameraFactory> cameraFactoryProvider, Provider<CameraParameterCache> cameraParamCacheProvider) {
    return new PhotoCaptureController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, attachmentProcessorProvider, attachmentServiceProvider, cameraFactoryProvider, cameraParamCacheProvider);
  }

  /**
   * Public and static, like the base-class setters, so the field can be set on an existing
   * controller without building the injector; no null check is made.
   */
  public static void injectAttachmentProcessor(PhotoCaptureController instance,
      IAttachmentProcessor attachmentProcessor) {
    instance.attachmentProcessor = attachmentProcessor;
  }

  public static void injectAttachmentService(PhotoCaptureController instance,
      AttachmentService attachmentService) {
    instance.attachmentService = attachmentService;
  }

  public static void injectCameraFactory(PhotoCaptureController instance,
      CameraFactory cameraFactory) {
    // Stores the factory reference as given; the controller reads this field, and no camera is
    // created here.
    instance.cameraFactory = cameraFactory;
  }

  public static void injectCameraParamCache(PhotoCaptureController instance,
      CameraParameterCache cameraParamCache) {
    // Stores the shared parameter cache on the controller without copying it.
    instance.cameraParamCache = cameraParamCache;
  }
}
