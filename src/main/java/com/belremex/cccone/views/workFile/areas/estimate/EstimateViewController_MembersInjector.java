/*
 * Supplies an EstimateViewController with sixteen dependencies taken from Dagger providers. These
 * cover permissions, analytics, keyboard, dialogs, busy indicator, event bus and context,
 * alongside workfile, dispatching, imaging, feature, connectivity and tracing services. create
 * holds one provider per dependency, and injectMembers reads every provider once and writes the
 * results into the instance. The first seven go through ActivityViewController_MembersInjector's
 * static setters, which accept this controller; the other nine are assigned directly to
 * non-private fields of the controller. The static inject methods below each set one of those nine
 * fields from a value already in hand.
 */
package com.belremex.cccone.views.workFile.areas.estimate;

import android.content.Context;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.pendo.IAndroidPendoService;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic;
import com.belremex.cccone.services.clientFeature.ClientFeatureService;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;
import com.belremex.framework.core.android.async.Dispatcher;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.analytics.IPerfTrace;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class EstimateViewController_MembersInjector implements MembersInjector<EstimateViewController> {
  /**
   * One provider per injected dependency, fixed at construction. Each is read again on every
   * injectMembers call, so whether the controller gets a shared or a new instance depends on how
   * that provider is bound.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  /**
   * The event bus is the Otto library's Bus. Like the rest of the first seven dependencies, it
   * reaches the controller through the ActivityViewController setter.
   */
  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WorkfileViewModel> workfileViewModelProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<ClientFeatureService> clientFeatureServiceProvider;

  private final Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider;

  private final Provider<NetworkConnectivityService> connectivityServiceProvider;

  private final Provider<IAndroidPendoService> pendoServiceProvider;

  /**
   * Supplies the IPerfTrace qualified with the name jumpstart, as the annotation on
   * injectJsPerfTracer records.
   */
  private final Provider<IPerfTrace> jsPerfTracerProvider;

  /**
   * Private, so instances come only from create. The sixteen parameters keep the same order as in
   * create and as the assignments in injectMembers.
   */
  private EstimateViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<WorkfileViewModel> workfileViewModelProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<ClientFeatureService> clientFeatureServiceProvider,
      Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider,
      Provider<NetworkConnectivityService> connectivityServiceProvider,
      Provider<IAndroidPendoService> pendoServiceProvider,
      Provider<IPerfTrace> jsPerfTracerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.workfileViewModelProvider = workfileViewModelProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.clientFeatureServiceProvider = clientFeatureServiceProvider;
    this.workfileBusinessLogicProvider = workfileBusinessLogicProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.pendoServiceProvider = pendoServiceProvider;
    this.jsPerfTracerProvider = jsPerfTracerProvider;
  }

  /**
   * Reads each provider in declaration order. A provider that throws therefore stops injection
   * part way and leaves the later fields unset.
   */
  @Override
  public void injectMembers(EstimateViewController instance) {
    // These seven belong to the ActivityViewController side, so they are set through that type's
    // injector rather than by field access here.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // From here on the fields are the controller's own and are assigned directly, matching the
    // static setters below one for one.
    instance.workfileViewModel = workfileViewModelProvider.get();
    instance.dispatcher = dispatcherProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appViewModel = appViewModelProvider.get();
    instance.clientFeatureService = clientFeatureServiceProvider.get();
    instance.workfileBusinessLogic = workfileBusinessLogicProvider.get();
    instance.connectivityService = connectivityServiceProvider.get();
    instance.pendoService = pendoServiceProvider.get();
    instance.jsPerfTracer = jsPerfTracerProvider.get();
  }

  /**
   * Builds the injector from sixteen providers passed in constructor order. Each argument has a
   * different provider type, so passing one in the wrong position fails to compile.
   */
  public static MembersInjector<EstimateViewController> create(
      Provider<IPermissionManager> permissionManagerProvider, Provider<IAnalyticsService> analyticsServiceProvider, Provider<KeyboardManager> keyboardManagerProvider, Provider<ApplicationDialog> appDialogProvider, Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider, Provider<Context> contextProvider, Provider<WorkfileViewModel> workfileViewModelProvider, Provider<Dispatcher> dispatcherProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppViewModel> appViewModelProvider, Provider<ClientFeatureService> clientFeatureServiceProvider, Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider, Provider<NetworkConnectivityService> connectivityServiceProvider, Provider<IAndroidPendoService> pendoServiceProvider, Provider<IPerfTrace> jsPerfTracerProvider) {  return new EstimateViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, workfileViewModelProvider, dispatcherProvider, imageLoaderProvider, appViewModelProvider, clientFeatureServiceProvider, workfileBusinessLogicProvider, connectivityServiceProvider, pendoServiceProvider, jsPerfTracerProvider);
  }

  /**
   * Each static setter takes a ready value and writes one field directly, letting a caller inject
   * a single dependency without building the whole injector.
   */
  public static void injectWorkfileViewModel(EstimateViewController instance, WorkfileViewModel workfileViewModel) {
    instance.workfileViewModel = workfileViewModel;
  }

  public static void injectDispatcher(EstimateViewController instance, Dispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectImageLoader(EstimateViewController instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppViewModel(EstimateViewController instance, AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  public static void injectClientFeatureService(EstimateViewController instance, ClientFeatureService clientFeatureService) {
    instance.clientFeatureService = clientFeatureService;
  }

  public static void injectWorkfileBusinessLogic(EstimateViewController instance, IWorkfileBusinessLogic workfileBusinessLogic) {
    instance.workfileBusinessLogic = workfileBusinessLogic;
  }

  /**
   * Stores the NetworkConnectivityService in the connectivityService field, the same field that
   * injectMembers fills from connectivityServiceProvider.
   */
  public static void injectConnectivityService(EstimateViewController instance,
      NetworkConnectivityService connectivityService) {
    instance.connectivityService = connectivityService;
  }

  public static void injectPendoService(EstimateViewController instance, IAndroidPendoService pendoService) {
    instance.pendoService = pendoService;
  }

  /**
   * The javax.inject qualifier marks this value as the IPerfTrace bound under the name jumpstart,
   * keeping it apart from any other IPerfTrace binding.
   */
  @Named("jumpstart")
  public static void injectJsPerfTracer(EstimateViewController instance, IPerfTrace jsPerfTracer) {
    instance.jsPerfTracer = jsPerfTracer;
  }
}
