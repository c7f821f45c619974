/*
 * Injects a TimeClockVinCaptureRootController under Dagger's MembersInjector contract. create
 * stores ten providers, and none is resolved until injectMembers. That method first passes seven
 * shared dependencies to ActivityViewController_MembersInjector's setters. It then writes three
 * controller fields: the VinScannerViewModel, the device orientation service and the vibrate-beep
 * manager kept as hapticFeedback. Each of those three fields also has its own static setter that
 * writes that field alone.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.views.vinScan.vinCapture.VinScannerViewModel;
import com.belremex.framework.core.android.device.IDeviceOrientationService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.IVibrateBeepManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TimeClockVinCaptureRootController_MembersInjector implements MembersInjector<TimeClockVinCaptureRootController> {
  /**
   * Every field is a provider, so each injectMembers call fetches fresh values from all ten;
   * whether the objects are new or shared depends on the providers given to create.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<VinScannerViewModel> vinScannerViewModelProvider;

  private final Provider<IDeviceOrientationService> deviceOrientationServiceProvider;

  /**
   * Stored under the name hapticFeedback and written to the controller's hapticFeedback field,
   * although its type is IVibrateBeepManager.
   */
  private final Provider<IVibrateBeepManager> hapticFeedbackProvider;

  /**
   * Private constructor, reached only through create; providers are kept as passed, with no null
   * checks.
   */
  private TimeClockVinCaptureRootController_MembersInjector(Provider<IPermissionManager> permissionManagerProvider, Provider<IAnalyticsService> analyticsServiceProvider, Provider<KeyboardManager> keyboardManagerProvider, Provider<ApplicationDialog> appDialogProvider, Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider, Provider<Context> contextProvider, Provider<VinScannerViewModel> vinScannerViewModelProvider, Provider<IDeviceOrientationService> deviceOrientationServiceProvider, Provider<IVibrateBeepManager> hapticFeedbackProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.vinScannerViewModelProvider = vinScannerViewModelProvider;
    this.deviceOrientationServiceProvider = deviceOrientationServiceProvider;
    this.hapticFeedbackProvider = hapticFeedbackProvider;
  }

  @Override
  public void injectMembers(TimeClockVinCaptureRootController instance) {
    // The seven base-class dependencies are set first, in this order; if a get() throws partway,
    // the fields already written stay set and the remaining ones, including the three below, are
    // left untouched.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // The three controller-specific fields are assigned straight from their providers, so the
    // controller must keep vinScannerViewModel, deviceOrientationService and hapticFeedback
    // non-private and visible from this package.
    instance.vinScannerViewModel = vinScannerViewModelProvider.get();
    instance.deviceOrientationService = deviceOrientationServiceProvider.get();
    instance.hapticFeedback = hapticFeedbackProvider.get();
  }

  /**
   * The parameter types are all distinct, so passing providers in the wrong order fails to compile
   * instead of wiring a dependency into the wrong field.
   */
  public static MembersInjector<TimeClockVinCaptureRootController> create(Provider<IPermissionManager> permissionManagerProvider, Provider<IAnalyticsService> analyticsServiceProvider, Provider<KeyboardManager> keyboardManagerProvider, Provider<ApplicationDialog> appDialogProvider, Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider, Provider<Context> contextProvider, Provider<VinScannerViewModel> vinScannerViewModelProvider, Provider<IDeviceOrientationService> deviceOrientationServiceProvider, Provider<IVibrateBeepManager> hapticFeedbackProvider) {
    return new TimeClockVinCaptureRootController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, vinScannerViewModelProvider, deviceOrientationServiceProvider, hapticFeedbackProvider);
  }

  /**
   * This and the next two setters each write exactly one controller field and nothing else, so
   * callers can replace one dependency without rerunning the base-class injection.
   */
  public static void injectVinScannerViewModel(TimeClockVinCaptureRootController instance,
      VinScannerViewModel vinScannerViewModel) {
    instance.vinScannerViewModel = vinScannerViewModel;
  }

  public static void injectDeviceOrientationService(TimeClockVinCaptureRootController instance,
      IDeviceOrientationService deviceOrientationService) {
    instance.deviceOrientationService = deviceOrientationService;
  }

  public static void injectHapticFeedback(TimeClockVinCaptureRootController instance,
      IVibrateBeepManager hapticFeedback) {
    instance.hapticFeedback = hapticFeedback;
  }
}
