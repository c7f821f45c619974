/*
 * Fills in the dependency fields of an already-built WorkfileViewController, taking each value
 * from its own Provider. The static create method stores twenty-seven providers through the
 * private constructor, and injectMembers then calls get() on every one. The first seven values go
 * to ActivityViewController_MembersInjector for the fields it handles, and the other twenty are
 * assigned to the controller's own fields through the static inject methods below. Those static
 * methods can also be called alone to set one field. Between calls the injector keeps only its
 * final provider references, so one injector can fill any number of controllers.
 */
package com.belremex.cccone.views.workFile;

import android.content.Context;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic;
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider;
import com.belremex.cccone.rfmobilex.workfilecommon.photoprocessor.IPhotoProcessor;
import com.belremex.cccone.rfmobilex.workfilecommon.photouploader.IPhotoUploader;
import com.belremex.cccone.services.authorization.AuthorizationService;
import com.belremex.cccone.services.clientFeature.IClientFeatureService;
import com.belremex.cccone.services.estimating.EstimatingSessionManager;
import com.belremex.cccone.services.estimating.IEstimatingService;
import com.belremex.cccone.views.repairMethods.RepairMethodsCache;
import com.belremex.cccone.views.workFile.areas.estimate.IEstimateViewModelFactory;
import com.belremex.cccone.views.workFile.areas.parts.IPartsViewModelFactory;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.WorkfilePhotosTabViewModel;
import com.belremex.cccone.views.workFile.common.WorkfileLockPromptProvider;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Final and immutable once built, holding one provider per injected field in the same order the
 * fields are filled. The target type is not imported, so it lives in this same package, which is
 * what lets the static setters assign its fields directly.
 */
public final class WorkfileViewController_MembersInjector implements MembersInjector<WorkfileViewController> {
  /**
   * The first seven providers, down to contextProvider, are only ever read to feed
   * ActivityViewController_MembersInjector. None of them reaches a field through this class's own
   * setters.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  /**
   * This is one of two IAnalyticsService providers. This one feeds the base injection through
   * injectAnalyticsService, and analyticProvider feeds the controller's own analytic field.
   * Whether both yield the same instance depends on how the binding is scoped, not on anything
   * here.
   */
  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WorkfileViewModel> viewModelProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  /**
   * Kept separate from analyticsServiceProvider even though both have the same type, because it
   * fills a different field (analytic) through injectAnalytic.
   */
  private final Provider<IAnalyticsService> analyticProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  /**
   * The name breaks the xxxProvider pattern. This field is a Provider whose value is itself an
   * AuthenticationResponseProvider, and its get() result is what lands in the controller.
   */
  private final Provider<AuthenticationResponseProvider> authenticationResponseProvider;

  private final Provider<IEstimateViewModelFactory> estimateViewModelFactoryProvider;

  private final Provider<IPartsViewModelFactory> partsViewModelFactoryProvider;

  private final Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  /**
   * Supplies the nested WorkfilePhotosTabViewModel.Factory, not a photos tab view model, so the
   * controller receives the factory object itself.
   */
  private final Provider<WorkfilePhotosTabViewModel.Factory> photosTabViewModelFactoryProvider;

  private final Provider<IClientFeatureService> clientFeatureServiceProvider;

  private final Provider<RepairMethodsCache> repairMethodsCacheProvider;

  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<EstimatingSessionManager> estimatingSessionManagerProvider;

  private final Provider<IEstimatingService> estimatingServiceProvider;

  private final Provider<IPhotoProcessor> photoProcessorProvider;

  private final Provider<IPhotoUploader> photoUploaderProvider;

  /**
   * Like authenticationResponseProvider, this is a Provider of a type whose own name ends in
   * Provider. The value handed over is the WorkfileLockPromptProvider instance.
   */
  private final Provider<WorkfileLockPromptProvider> workfileLockPromptProvider;

  /**
   * The last provider, and its value is also the last field set by injectMembers.
   */
  private final Provider<WorkfileController> workfileControllerProvider;

  /**
   * Private, so create is the only way in. Parameters are positional and must stay in the same
   * order as create's arguments.
   */
  private WorkfileViewController_MembersInjector(Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider, Provider<WorkfileViewModel> viewModelProvider,
      Provider<AppViewModel> appViewModelProvider, Provider<IAnalyticsService> analyticProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<IEstimateViewModelFactory> estimateViewModelFactoryProvider,
      Provider<IPartsViewModelFactory> partsViewModelFactoryProvider,
      Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<WorkfilePhotosTabViewModel.Factory> photosTabViewModelFactoryProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<RepairMethodsCache> repairMethodsCacheProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<EstimatingSessionManager> estimatingSessionManagerProvider,
      Provider<IEstimatingService> estimatingServiceProvider,
      Provider<IPhotoProcessor> photoProcessorProvider,
      Provider<IPhotoUploader> photoUploaderProvider,
      Provider<WorkfileLockPromptProvider> workfileLockPromptProvider,
      Provider<WorkfileController> workfileControllerProvider) {
    // Plain stores with no null checks. A null provider is accepted here and only fails, with a
    // NullPointerException, when injectMembers calls get() on it.
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.analyticProvider = analyticProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.authenticationResponseProvider = authenticationResponseProvider;
    this.estimateViewModelFactoryProvider = estimateViewModelFactoryProvider;
    this.partsViewModelFactoryProvider = partsViewModelFactoryProvider;
    this.workfileBusinessLogicProvider = workfileBusinessLogicProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
    this.photosTabViewModelFactoryProvider = photosTabViewModelFactoryProvider;
    this.clientFeatureServiceProvider = clientFeatureServiceProvider;
    this.repairMethodsCacheProvider = repairMethodsCacheProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.gsonProvider = gsonProvider;
    this.estimatingSessionManagerProvider = estimatingSessionManagerProvider;
    this.estimatingServiceProvider = estimatingServiceProvider;
    this.photoProcessorProvider = photoProcessorProvider;
    this.photoUploaderProvider = photoUploaderProvider;
    this.workfileLockPromptProvider = workfileLockPromptProvider;
    this.workfileControllerProvider = workfileControllerProvider;
  }

  /**
   * Values are obtained and assigned one at a time, in a fixed order: the seven base-level values
   * first, then the controller's own twenty in field order. Each provider's get() runs exactly
   * once per call. If a get() throws, the fields set before it keep their new values and the later
   * ones are left untouched, so the instance ends up partly injected.
   */
  @Override
  public void injectMembers(WorkfileViewController instance) {
    // These seven calls go through ActivityViewController_MembersInjector rather than local
    // setters. Which fields they touch is decided there, not in this class.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // From here on, every value is written by this class's own static setters straight into
    // WorkfileViewController fields.
    injectViewModel(instance, viewModelProvider.get());
    injectAppViewModel(instance, appViewModelProvider.get());
    // Uses analyticProvider, not analyticsServiceProvider. Mixing the two here would still
    // compile, since both have the same type.
    injectAnalytic(instance, analyticProvider.get());
    injectAuthorizationService(instance, authorizationServiceProvider.get());
    injectAuthenticationResponseProvider(instance, authenticationResponseProvider.get());
    injectEstimateViewModelFactory(instance, estimateViewModelFactoryProvider.get());
    injectPartsViewModelFactory(instance, partsViewModelFactoryProvider.get());
    injectWorkfileBusinessLogic(instance, workfileBusinessLogicProvider.get());
    injectUserSettingsService(instance, userSettingsServiceProvider.get());
    injectPhotosTabViewModelFactory(instance, photosTabViewModelFactoryProvider.get());
    injectClientFeatureService(instance, clientFeatureServiceProvider.get());
    injectRepairMethodsCache(instance, repairMethodsCacheProvider.get());
    injectNetworkConnectivityService(instance, networkConnectivityServiceProvider.get());
    injectGson(instance, gsonProvider.get());
    injectEstimatingSessionManager(instance, estimatingSessionManagerProvider.get());
    injectEstimatingService(instance, estimatingServiceProvider.get());
    injectPhotoProcessor(instance, photoProcessorProvider.get());
    injectPhotoUploader(instance, photoUploaderProvider.get());
    injectWorkfileLockPromptProvider(instance, workfileLockPromptProvider.get());
    // Once this last assignment returns, all twenty-seven injected values are in place on the
    // instance.
    injectWorkfileController(instance, workfileControllerProvider.get());
  }

  /**
   * The public entry point. Each call builds a new injector around the given providers, and no
   * get() is called until injectMembers runs. The return type is the MembersInjector interface, so
   * callers only see injectMembers.
   */
  public static MembersInjector<WorkfileViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider, Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider, Provider<Context> contextProvider,
      Provider<WorkfileViewModel> viewModelProvider, Provider<AppViewModel> appViewModelProvider,
      Provider<IAnalyticsService> analyticProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<IEstimateViewModelFactory> estimateViewModelFactoryProvider,
      Provider<IPartsViewModelFactory> partsViewModelFactoryProvider,
      Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<WorkfilePhotosTabViewModel.Factory> photosTabViewModelFactoryProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<RepairMethodsCache> repairMethodsCacheProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<EstimatingSessionManager> estimatingSessionManagerProvider,
      Provider<IEstimatingService> estimatingServiceProvider,
      Provider<IPhotoProcessor> photoProcessorProvider,
      Provider<IPhotoUploader> photoUploaderProvider,
      Provider<WorkfileLockPromptProvider> workfileLockPromptProvider,
      Provider<WorkfileController> workfileControllerProvider) {
    // Arguments are passed in exactly the constructor's order. Because parameters such as the two
    // IAnalyticsService providers share a type, swapping them would compile silently and cross the
    // base and own analytics fields.
    return new WorkfileViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, viewModelProvider, appViewModelProvider, analyticProvider, authorizationServiceProvider, authenticationResponseProvider, estimateViewModelFactoryProvider, partsViewModelFactoryProvider, workfileBusinessLogicProvider, userSettingsServiceProvider, photosTabViewModelFactoryProvider, clientFeatureServiceProvider, repairMethodsCacheProvider, networkConnectivityServiceProvider, gsonProvider, estimatingSessionManagerProvider, estimatingServiceProvider, photoProcessorProvider, photoUploaderProvider, workfileLockPromptProvider, workfileControllerProvider);
  }

  /**
   * Each static setter writes the given value directly into a field of the same name, with no
   * check. A null argument is stored as null, and calling a setter again simply overwrites the
   * field. The target fields must stay visible from this package, or these assignments stop
   * compiling.
   */
  public static void injectViewModel(WorkfileViewController instance, WorkfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAppViewModel(WorkfileViewController instance, AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  /**
   * Sets the controller's own analytic field, which is separate from the analytics service passed
   * to the base injector at the start of injectMembers.
   */
  public static void injectAnalytic(WorkfileViewController instance, IAnalyticsService analytic) {
    instance.analytic = analytic;
  }

  public static void injectAuthorizationService(WorkfileViewController instance,
      AuthorizationService authorizationService) {
    instance.authorizationService = authorizationService;
  }

  public static void injectAuthenticationResponseProvider(WorkfileViewController instance,
      AuthenticationResponseProvider authenticationResponseProvider) {
    // Stores the value obtained from authenticationResponseProvider.get(), meaning the
    // AuthenticationResponseProvider instance, not the Provider wrapper.
    instance.authenticationResponseProvider = authenticationResponseProvider;
  }

  public static void injectEstimateViewModelFactory(WorkfileViewController instance,
      IEstimateViewModelFactory estimateViewModelFactory) {
    instance.estimateViewModelFactory = estimateViewModelFactory;
  }

  public static void injectPartsViewModelFactory(WorkfileViewController instance,
      IPartsViewModelFactory partsViewModelFactory) {
    instance.partsViewModelFactory = partsViewModelFactory;
  }

  public static void injectWorkfileBusinessLogic(WorkfileViewController instance,
      IWorkfileBusinessLogic workfileBusinessLogic) {
    instance.workfileBusinessLogic = workfileBusinessLogic;
  }

  public static void injectUserSettingsService(WorkfileViewController instance,
      UserSettingsService userSettingsService) {
    instance.userSettingsService = userSettingsService;
  }

  public static void injectPhotosTabViewModelFactory(WorkfileViewController instance,
      WorkfilePhotosTabViewModel.Factory photosTabViewModelFactory) {
    // The stored value is the factory type nested in WorkfilePhotosTabViewModel, matching
    // photosTabViewModelFactoryProvider.
    instance.photosTabViewModelFactory = photosTabViewModelFactory;
  }

  public static void injectClientFeatureService(WorkfileViewController instance,
      IClientFeatureService clientFeatureService) {
    instance.clientFeatureService = clientFeatureService;
  }

  public static void injectRepairMethodsCache(WorkfileViewController instance,
      RepairMethodsCache repairMethodsCache) {
    instance.repairMethodsCache = repairMethodsCache;
  }

  public static void injectNetworkConnectivityService(WorkfileViewController instance,
      NetworkConnectivityService networkConnectivityService) {
    instance.networkConnectivityService = networkConnectivityService;
  }

  /**
   * Whichever Gson instance the provider returns is stored as is. This class neither configures it
   * nor builds its own.
   */
  public static void injectGson(WorkfileViewController instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectEstimatingSessionManager(WorkfileViewController instance,
      EstimatingSessionManager estimatingSessionManager) {
    instance.estimatingSessionManager = estimatingSessionManager;
  }

  public static void injectEstimatingService(WorkfileViewController instance,
      IEstimatingService estimatingService) {
    instance.estimatingService = estimatingService;
  }

  public static void injectPhotoProcessor(WorkfileViewController instance,
      IPhotoProcessor photoProcessor) {
    instance.photoProcessor = photoProcessor;
  }

  public static void injectPhotoUploader(WorkfileViewController instance,
      IPhotoUploader photoUploader) {
    instance.photoUploader = photoUploader;
  }

  public static void injectWorkfileLockPromptProvider(WorkfileViewController instance,
      WorkfileLockPromptProvider workfileLockPromptProvider) {
    // As with the authentication setter, the stored value is the WorkfileLockPromptProvider
    // obtained from the provider, not the Provider wrapper.
    instance.workfileLockPromptProvider = workfileLockPromptProvider;
  }

  /**
   * The last setter called by injectMembers. When it is called on its own, only this one field
   * changes and all the others keep whatever values they already had.
   */
  public static void injectWorkfileController(WorkfileViewController instance,
      WorkfileController workfileController) {
    instance.workfileController = workfileController;
  }
}
