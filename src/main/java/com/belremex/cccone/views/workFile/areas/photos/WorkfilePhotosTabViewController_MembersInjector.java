/*
 * Supplies a WorkfilePhotosTabViewController with its dependencies from eighteen providers held by
 * one injector. Construction goes through create, which stores the providers in a fixed order.
 * injectMembers then pulls one value from each provider on every call. The seven fields shared
 * with ActivityViewController are filled first through that class's static injectors, followed by
 * the eleven fields this controller declares. Those eleven are set through the public static
 * helpers after create, each of which writes one field directly on the instance.
 */
package com.belremex.cccone.views.workFile.areas.photos;

import android.content.Context;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.preferences.IRFSharedPreferences;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.services.authorization.AuthorizationService;
import com.belremex.cccone.services.clientFeature.IClientFeatureService;
import com.belremex.cccone.tools.Launcher;
import com.belremex.cccone.views.workFile.photoCapture.IPhotoCaptureControllerFactory;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;
import com.belremex.framework.core.android.async.Dispatcher;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * The providers are the injector's only state and never change after construction, so the same
 * injector can be applied to many controllers, each getting values from the same sources.
 */
public final class WorkfilePhotosTabViewController_MembersInjector
    implements MembersInjector<WorkfilePhotosTabViewController> {
  /**
   * The first seven providers mirror the ones every ActivityViewController subclass needs and are
   * consumed by ActivityViewController_MembersInjector.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  /**
   * From here on, each provider backs a field declared on the photos tab controller itself and has
   * a matching static helper below.
   */
  private final Provider<Launcher> launcherProvider;

  /**
   * Same ImageLoader type as the one used for image loading elsewhere, but here it fills the field
   * named loader, so its helper is injectLoader.
   */
  private final Provider<ImageLoader> loaderProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<IPhotoCaptureControllerFactory> photoCaptureControllerFactoryProvider;

  private final Provider<WorkfileViewModel> workfileViewModelProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<AttachmentResourceResolver> attachmentResolverProvider;

  private final Provider<IRFSharedPreferences> sharedPrefProvider;

  private final Provider<NetworkConnectivityService> networkServiceProvider;

  /**
   * Last provider in both the constructor and create parameter lists; injectMembers consumes it
   * last as well.
   */
  private final Provider<IClientFeatureService> clientFeatureServiceProvider;

  /**
   * Private, reachable only through create. Each argument is stored without a null check, so a
   * missing provider surfaces as a NullPointerException from get during injectMembers, not here.
   */
  private WorkfilePhotosTabViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<Launcher> launcherProvider,
      Provider<ImageLoader> loaderProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<IPhotoCaptureControllerFactory> photoCaptureControllerFactoryProvider,
      Provider<WorkfileViewModel> workfileViewModelProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<AttachmentResourceResolver> attachmentResolverProvider,
      Provider<IRFSharedPreferences> sharedPrefProvider,
      Provider<NetworkConnectivityService> networkServiceProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.launcherProvider = launcherProvider;
    this.loaderProvider = loaderProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.photoCaptureControllerFactoryProvider = photoCaptureControllerFactoryProvider;
    this.workfileViewModelProvider = workfileViewModelProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.attachmentResolverProvider = attachmentResolverProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.clientFeatureServiceProvider = clientFeatureServiceProvider;
  }

  @Override
  public void injectMembers(WorkfilePhotosTabViewController instance) {
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // Start of the controller-specific fields. Each value is obtained and assigned one at a time,
    // so every earlier field is already in place when the next provider is asked.
    injectLauncher(instance, launcherProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectAuthorizationService(instance, authorizationServiceProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
    injectPhotoCaptureControllerFactory(instance, photoCaptureControllerFactoryProvider.get());
    // The workfile and app view models are fetched from their providers like any other dependency.
    // Whether the controller shares them with other screens depends on how those providers are
    // bound, not on anything here.
    injectWorkfileViewModel(instance, workfileViewModelProvider.get());
    injectAppViewModel(instance, appViewModelProvider.get());
    injectAttachmentResolver(instance, attachmentResolverProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    injectNetworkService(instance, networkServiceProvider.get());
    // After this line, all eighteen fields on the instance hold values returned by the providers
    // during this call.
    injectClientFeatureService(instance, clientFeatureServiceProvider.get());
  }

  /**
   * All eighteen type arguments differ, so the compiler catches any reordering of arguments
   * between create and the constructor.
   */
  public static MembersInjector<WorkfilePhotosTabViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<Launcher> launcherProvider,
      Provider<ImageLoader> loaderProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<IPhotoCaptureControllerFactory> photoCaptureControllerFactoryProvider,
      Provider<WorkfileViewModel> workfileViewModelProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<AttachmentResourceResolver> attachmentResolverProvider,
      Provider<IRFSharedPreferences> sharedPrefProvider,
      Provider<NetworkConnectivityService> networkServiceProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider) {
    // Passes the providers through unchanged in the constructor's order, which injectMembers
    // relies on only through the named fields.
    return new WorkfilePhotosTabViewController_MembersInjector(
        permissionManagerProvider,
        analyticsServiceProvider,
        keyboardManagerProvider,
        appDialogProvider,
        busyIndicatorProvider,
        eventBusProvider,
        contextProvider,
        launcherProvider,
        loaderProvider,
        authorizationServiceProvider,
        dispatcherProvider,
        photoCaptureControllerFactoryProvider,
        workfileViewModelProvider,
        appViewModelProvider,
        attachmentResolverProvider,
        sharedPrefProvider,
        networkServiceProvider,
        clientFeatureServiceProvider);
  }

  /**
   * Each static helper below writes one field directly, so those fields must stay non-private and
   * visible to this package. Each helper throws a NullPointerException if the instance is null.
   */
  public static void injectLauncher(WorkfilePhotosTabViewController instance, Launcher launcher) {
    instance.launcher = launcher;
  }

  /**
   * Sets the field named loader, which receives the ImageLoader.
   */
  public static void injectLoader(WorkfilePhotosTabViewController instance, ImageLoader loader) {
    instance.loader = loader;
  }

  public static void injectAuthorizationService(WorkfilePhotosTabViewController instance,
      AuthorizationService authorizationService) {
    instance.authorizationService = authorizationService;
  }

  public static void injectDispatcher(WorkfilePhotosTabViewController instance,
      Dispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  /**
   * Stores only the factory. Building any photo capture controller is left to the controller that
   * receives it.
   */
  public static void injectPhotoCaptureControllerFactory(WorkfilePhotosTabViewController instance,
      IPhotoCaptureControllerFactory photoCaptureControllerFactory) {
    instance.photoCaptureControllerFactory = photoCaptureControllerFactory;
  }

  public static void injectWorkfileViewModel(WorkfilePhotosTabViewController instance,
      WorkfileViewModel workfileViewModel) {
    instance.workfileViewModel = workfileViewModel;
  }

  public static void injectAppViewModel(WorkfilePhotosTabViewController instance,
      AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  public static void injectAttachmentResolver(WorkfilePhotosTabViewController instance,
      AttachmentResourceResolver attachmentResolver) {
    instance.attachmentResolver = attachmentResolver;
  }

  /**
   * Stores the IRFSharedPreferences value under the field name sharedPref.
   */
  public static void injectSharedPref(WorkfilePhotosTabViewController instance,
      IRFSharedPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectNetworkService(WorkfilePhotosTabViewController instance,
      NetworkConnectivityService networkService) {
    instance.networkService = networkService;
  }

  /**
   * Sets the final field that injectMembers fills. A field added to the controller later would
   * need its own provider, a constructor and create parameter, and a call in injectMembers to be
   * injected.
   */
  public static void injectClientFeatureService(WorkfilePhotosTabViewController instance,
      IClientFeatureService clientFeatureService) {
    instance.clientFeatureService = clientFeatureService;
  }
}
