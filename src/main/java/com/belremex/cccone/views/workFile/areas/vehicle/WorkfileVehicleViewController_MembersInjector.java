/*
 * Fills the dependencies of a WorkfileVehicleViewController from sixteen Dagger providers that are
 * passed to create and kept as fields. injectMembers asks each provider for a value and stores it
 * on the controller. The seven members inherited from ActivityViewController are set first,
 * through that base class's injector. The nine fields of the vehicle controller follow. The public
 * static inject methods each set one field without any provider, so other code can supply a single
 * dependency on its own.
 */
package com.belremex.cccone.views.workFile.areas.vehicle;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.services.clientFeature.IClientFeatureService;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorsListFactory;
import com.belremex.cccone.views.workFile.photoCapture.IPhotoCaptureControllerFactory;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;
import com.belremex.framework.core.android.async.Dispatcher;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.android.tools.ResourceResolver;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.belremex.framework.ui.android.UINavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Instances come only from create, because the constructor is private. Each instance holds one
 * provider per injected member and keeps no other state, so the same injector can be applied to
 * any number of controllers.
 */
public final class WorkfileVehicleViewController_MembersInjector
    implements dagger.MembersInjector<WorkfileVehicleViewController> {
  /**
   * The first seven provider fields, through contextProvider, feed members declared on the
   * ActivityViewController base rather than on the vehicle controller itself.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  /**
   * From here on, each provider feeds a field of WorkfileVehicleViewController that the matching
   * static inject method below assigns.
   */
  private final Provider<UINavigator> uiNavigatorProvider;

  private final Provider<ImageLoader> loaderProvider;

  private final Provider<ResourceResolver> resolverProvider;

  private final Provider<AttachmentResourceResolver> attachmentResolverProvider;

  private final Provider<ColorsListFactory> colorsListFactoryProvider;

  private final Provider<IClientFeatureService> clientFeatureServiceProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<IPhotoCaptureControllerFactory> photoCaptureControllerFactoryProvider;

  private final Provider<WorkfileViewModel> workfileViewModelProvider;

  /**
   * Only stores the providers and never calls get on them, so no dependency is resolved until
   * injectMembers runs.
   */
  private WorkfileVehicleViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<ImageLoader> loaderProvider,
      Provider<ResourceResolver> resolverProvider,
      Provider<AttachmentResourceResolver> attachmentResolverProvider,
      Provider<ColorsListFactory> colorsListFactoryProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<IPhotoCaptureControllerFactory> photoCaptureControllerFactoryProvider,
      Provider<WorkfileViewModel> workfileViewModelProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.uiNavigatorProvider = uiNavigatorProvider;
    this.loaderProvider = loaderProvider;
    this.resolverProvider = resolverProvider;
    this.attachmentResolverProvider = attachmentResolverProvider;
    this.colorsListFactoryProvider = colorsListFactoryProvider;
    this.clientFeatureServiceProvider = clientFeatureServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.photoCaptureControllerFactoryProvider = photoCaptureControllerFactoryProvider;
    this.workfileViewModelProvider = workfileViewModelProvider;
  }

  /**
   * Calls get on every provider each time it runs, so injecting two controllers asks each provider
   * twice. Whether both controllers receive the same object depends on how that provider is bound,
   * not on this class.
   */
  @Override
  public void injectMembers(WorkfileVehicleViewController instance) {
    // Base-class members are handed to the base injector's static helpers rather than being
    // assigned here. This keeps the inherited fields owned by that injector and sets them before
    // any subclass field.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // Subclass fields are assigned in the same order as the constructor parameters. None of these
    // assignments checks for null, so a provider that returns null leaves that field null.
    injectUiNavigator(instance, uiNavigatorProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectResolver(instance, resolverProvider.get());
    injectAttachmentResolver(instance, attachmentResolverProvider.get());
    injectColorsListFactory(instance, colorsListFactoryProvider.get());
    injectClientFeatureService(instance, clientFeatureServiceProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
    injectPhotoCaptureControllerFactory(instance, photoCaptureControllerFactoryProvider.get());
    injectWorkfileViewModel(instance, workfileViewModelProvider.get());
  }

  /**
   * Argument order must match the private constructor. Every parameter has a distinct Provider
   * type, so swapping two arguments fails to compile instead of wiring a dependency to the wrong
   * field. The result is typed as the Dagger MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<WorkfileVehicleViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<ImageLoader> loaderProvider,
      Provider<ResourceResolver> resolverProvider,
      Provider<AttachmentResourceResolver> attachmentResolverProvider,
      Provider<ColorsListFactory> colorsListFactoryProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<IPhotoCaptureControllerFactory> photoCaptureControllerFactoryProvider,
      Provider<WorkfileViewModel> workfileViewModelProvider) {
    return new WorkfileVehicleViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, uiNavigatorProvider, loaderProvider, resolverProvider, attachmentResolverProvider, colorsListFactoryProvider, clientFeatureServiceProvider, dispatcherProvider, photoCaptureControllerFactoryProvider, workfileViewModelProvider);
  }

  /**
   * Each static helper assigns one field directly with no check. This requires the field to be
   * visible from this package, so making it private would break compilation here.
   */
  public static void injectUiNavigator(WorkfileVehicleViewController instance, UINavigator uiNavigator) {
    instance.uiNavigator = uiNavigator;
  }

  public static void injectLoader(WorkfileVehicleViewController instance, ImageLoader loader) {
    instance.loader = loader;
  }

  public static void injectResolver(WorkfileVehicleViewController instance, ResourceResolver resolver) {
    instance.resolver = resolver;
  }

  /**
   * Sets the attachment resolver, which has its own type separate from the general
   * ResourceResolver set by injectResolver.
   */
  public static void injectAttachmentResolver(WorkfileVehicleViewController instance,
      AttachmentResourceResolver attachmentResolver) {
    instance.attachmentResolver = attachmentResolver;
  }

  public static void injectColorsListFactory(WorkfileVehicleViewController instance,
      ColorsListFactory colorsListFactory) {
    instance.colorsListFactory = colorsListFactory;
  }

  public static void injectClientFeatureService(WorkfileVehicleViewController instance,
      IClientFeatureService clientFeatureService) {
    instance.clientFeatureService = clientFeatureService;
  }

  public static void injectDispatcher(WorkfileVehicleViewController instance, Dispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  /**
   * Stores the factory itself, not a controller built from it.
   */
  public static void injectPhotoCaptureControllerFactory(WorkfileVehicleViewController instance,
      IPhotoCaptureControllerFactory photoCaptureControllerFactory) {
    instance.photoCaptureControllerFactory = photoCaptureControllerFactory;
  }

  /**
   * Sets the last field in injection order; injectMembers calls it after all other dependencies
   * are in place.
   */
  public static void injectWorkfileViewModel(WorkfileVehicleViewController instance,
      WorkfileViewModel workfileViewModel) {
    instance.workfileViewModel = workfileViewModel;
  }
}
