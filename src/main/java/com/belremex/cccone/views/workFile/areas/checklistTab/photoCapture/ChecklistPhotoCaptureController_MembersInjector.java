/*
 * Fills the dependency fields of a ChecklistPhotoCaptureController through Dagger's
 * MembersInjector contract. create stores ten providers, and injectMembers takes one value from
 * each and writes it into the given controller. The seven base-class fields come first, through
 * ActivityViewController_MembersInjector, and the three fields the photo controller declares come
 * last. Because the controller reads these fields only when a capture starts, injection has to
 * finish before capturePhoto is called.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.photoCapture;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.services.attachment.AttachmentService;
import com.belremex.cccone.services.clientFeature.IClientFeatureService;
import com.belremex.cccone.views.workFile.photoCapture.IWorkfilePhotoManager;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChecklistPhotoCaptureController_MembersInjector implements MembersInjector<ChecklistPhotoCaptureController> {
  /**
   * Providers for fields declared by the ActivityViewController base class. get() is called once
   * per injected controller.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  /**
   * Providers for the photo controller's own fields, read only by injectMembers.
   */
  private final Provider<AttachmentService> attachmentServiceProvider;

  private final Provider<IWorkfilePhotoManager> workfilePhotoManagerProvider;

  private final Provider<IClientFeatureService> clientFeatureServiceProvider;

  /**
   * Private, so instances come only from create. It stores the providers without calling them.
   */
  private ChecklistPhotoCaptureController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<IWorkfilePhotoManager> workfilePhotoManagerProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.attachmentServiceProvider = attachmentServiceProvider;
    this.workfilePhotoManagerProvider = workfilePhotoManagerProvider;
    this.clientFeatureServiceProvider = clientFeatureServiceProvider;
  }

  @Override
  public void injectMembers(ChecklistPhotoCaptureController instance) {
    // Base-class fields go first, in parameter order. If a get() throws, the exception propagates
    // and every later field stays unset.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // Fields declared on the photo controller follow, after every base-class field is in place.
    injectAttachmentService(instance, attachmentServiceProvider.get());
    injectWorkfilePhotoManager(instance, workfilePhotoManagerProvider.get());
    injectClientFeatureService(instance, clientFeatureServiceProvider.get());
  }

  /**
   * Argument order must match the constructor and the field mapping in injectMembers.
   */
  public static MembersInjector<ChecklistPhotoCaptureController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<IWorkfilePhotoManager> workfilePhotoManagerProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider) {
    return new ChecklistPhotoCaptureController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, attachmentServiceProvider, workfilePhotoManagerProvider, clientFeatureServiceProvider);
  }

  /**
   * Writes directly into a non-private field of the controller, so one field can be set without
   * any provider. A null argument is stored without a check.
   */
  public static void injectAttachmentService(ChecklistPhotoCaptureController instance,
      AttachmentService attachmentService) {
    instance.attachmentService = attachmentService;
  }

  /**
   * Sets the photo manager whose canAddPhoto result decides whether a capture may start.
   */
  public static void injectWorkfilePhotoManager(ChecklistPhotoCaptureController instance,
      IWorkfilePhotoManager workfilePhotoManager) {
    instance.workfilePhotoManager = workfilePhotoManager;
  }

  /**
   * Sets the feature service that capture consults to pick the camera type.
   */
  public static void injectClientFeatureService(ChecklistPhotoCaptureController instance,
      IClientFeatureService clientFeatureService) {
    instance.clientFeatureService = clientFeatureService;
  }
}
