/*
 * Fills the injectable fields of a VinCaptureViewController for Dagger from nine providers that
 * are stored when the injector is built and read only when injectMembers runs. The seven shared
 * view-controller fields are handed to ActivityViewController_MembersInjector's static setters,
 * and the two view models are written by this class's own setters. Callers must obtain the
 * injector through create, then call injectMembers once a controller instance exists.
 */
package com.belremex.cccone.views.vinScan.vinCapture;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds no per-instance state beyond the providers, so one injector can be reused for any number
 * of controllers.
 */
public final class VinCaptureViewController_MembersInjector implements MembersInjector<VinCaptureViewController> {
  /**
   * Each provider is queried lazily: nothing is resolved until injectMembers calls get, so
   * construction never touches the object graph.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<VinScannerViewModel> vinScannerViewModelProvider;

  private final Provider<ManualVinViewModel> manualVinViewModelProvider;

  /**
   * Private so that create is the single entry point; the constructor only stores references and
   * does no null checks.
   */
  private VinCaptureViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<VinScannerViewModel> vinScannerViewModelProvider,
      Provider<ManualVinViewModel> manualVinViewModelProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.vinScannerViewModelProvider = vinScannerViewModelProvider;
    this.manualVinViewModelProvider = manualVinViewModelProvider;
  }

  @Override
  public void injectMembers(VinCaptureViewController instance) {
    ActivityViewController_MembersInjector.injectPermissionManager(
        instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(
        instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(
        instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    injectVinScannerViewModel(instance, vinScannerViewModelProvider.get());
    injectManualVinViewModel(instance, manualVinViewModelProvider.get());
  }

  /**
   * All nine parameter types differ, so passing providers in the wrong order fails to compile
   * rather than silently crossing wires.
   */
  public static MembersInjector<VinCaptureViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<VinScannerViewModel> vinScannerViewModelProvider,
      Provider<ManualVinViewModel> manualVinViewModelProvider) {
    return new VinCaptureViewController_MembersInjector(
        permissionManagerProvider,
        analyticsServiceProvider,
        keyboardManagerProvider,
        appDialogProvider,
        busyIndicatorProvider,
        eventBusProvider,
        contextProvider,
        vinScannerViewModelProvider,
        manualVinViewModelProvider);
  }

  /**
   * Public and static so other injectors can set this field without an injector instance; the
   * direct assignment requires the field to be non-private and visible from this package, and any
   * earlier value, or null, is simply overwritten.
   */
  public static void injectVinScannerViewModel(
      VinCaptureViewController instance, VinScannerViewModel vinScannerViewModel) {
    instance.vinScannerViewModel = vinScannerViewModel;
  }

  /**
   * Works like the scanner setter: a plain field assignment with no checks, called last in
   * injectMembers.
   */
  public static void injectManualVinViewModel(
      VinCaptureViewController instance, ManualVinViewModel manualVinViewModel) {
    instance.manualVinViewModel = manualVinViewModel;
  }
}
