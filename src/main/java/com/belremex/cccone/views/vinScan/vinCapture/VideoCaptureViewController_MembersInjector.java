/*
 * Fills a VideoCaptureViewController's dependencies from nine providers. The seven activity-level
 * values go through ActivityViewController_MembersInjector. This class then sets a CameraManager
 * and a second Bus through its own static setters. create is the only way to build the injector,
 * whose sole state is the provider fields.
 */
package com.belremex.cccone.views.vinScan.vinCapture;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.android.videoCapture.camera.CameraManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VideoCaptureViewController_MembersInjector implements MembersInjector<VideoCaptureViewController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  /**
   * This second Bus provider is separate from eventBusProvider, and both have type Provider<Bus>.
   * Swapping them in create's argument list therefore compiles without complaint and quietly hands
   * each bus to the other setter.
   */
  private final Provider<Bus> controllerEventBusProvider;

  private VideoCaptureViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<Bus> controllerEventBusProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.controllerEventBusProvider = controllerEventBusProvider;
  }

  @Override
  public void injectMembers(VideoCaptureViewController instance) {
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    // The activity-level Bus from eventBusProvider is injected here, before the controller bus
    // further down.
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    injectCameraManager(instance, cameraManagerProvider.get());
    // Runs after the activity-level injectEventBus above and writes instance.eventBus. If both
    // setters reach the same field, the value from controllerEventBusProvider is the one that
    // remains.
    injectEventBus(instance, controllerEventBusProvider.get());
  }

  public static MembersInjector<VideoCaptureViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<Bus> controllerEventBusProvider) {
    return new VideoCaptureViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, cameraManagerProvider, controllerEventBusProvider);
  }

  /**
   * Direct field write with no null check; calling it again replaces the camera manager.
   */
  public static void injectCameraManager(VideoCaptureViewController instance,
      CameraManager cameraManager) {
    instance.cameraManager = cameraManager;
  }

  /**
   * Shares its name with the activity-level setter but takes a VideoCaptureViewController, so the
   * assignment resolves eventBus through that type.
   */
  public static void injectEventBus(VideoCaptureViewController instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }
}
