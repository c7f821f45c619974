/*
 * Supplies a WorkfileViewModel to a Dagger object graph by resolving twenty-nine dependencies and
 * handing them to WorkfileCommonModule.Companion.provideWorkFileViewModel. The factory is built
 * once through create, with one Provider per dependency. Each later get() asks every Provider for
 * its value in field order and forwards the values by position to the static
 * provideWorkFileViewModel. That method wraps the module call in a null check. The Providers sit
 * in final fields that are set once in the constructor, so the factory has no other state and
 * get() can be called any number of times.
 */
package com.belremex.cccone.views.workFile.common;

import android.content.Context;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.ui.views.alerts.session.EaaSSessionAlertViewController;
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic;
import com.belremex.cccone.domainobjects.WorkFile;
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository;
import com.belremex.cccone.services.attachment.AttachmentService;
import com.belremex.cccone.services.authorization.AuthorizationService;
import com.belremex.cccone.services.clientFeature.IClientFeatureService;
import com.belremex.cccone.services.cxpQuickChat.CxpQuickChatApi;
import com.belremex.cccone.services.estimating.IEstimatingService;
import com.belremex.cccone.services.referenceData.ReferenceDataService;
import com.belremex.cccone.services.totalLoss.ITotalLossService;
import com.belremex.cccone.services.vehicleOption.VehicleOptionsService;
import com.belremex.cccone.services.workfile.ITasksService;
import com.belremex.cccone.services.workfile.IWorkfileService;
import com.belremex.cccone.services.workfile.WorkFileRestApi;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.WorkfileVehicleTabViewModel;
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.BuildSheetUtil;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.tools.ITimeFormatProvider;
import com.belremex.framework.core.android.tools.ResourceResolver;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.caching.FileSystemCache;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory extends Dagger's Provider, so the graph uses this object as its source of
 * WorkfileViewModel. get() keeps no result between calls, so every call runs the module method
 * again.
 */
public final class WorkfileCommonModule_Companion_ProvideWorkFileViewModelFactory implements Factory<WorkfileViewModel> {
  /**
   * There is one Provider per module argument. Each is resolved only inside get(), never at
   * construction, so building the factory does not create any of the services it depends on.
   */
  private final Provider<ReferenceDataService> referenceDataServiceProvider;

  private final Provider<ITasksService> tasksServiceProvider;

  private final Provider<CxpQuickChatApi> quickChatApiProvider;

  private final Provider<WorkFileRestApi> workFileRestApiProvider;

  private final Provider<ApplicationDialog> applicationDialogProvider;

  /**
   * AppViewModel is also an input of WorkfileLockPromptProvider_Factory, so in one graph the view
   * model and the lock prompt read the same AppViewModel binding.
   */
  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  /**
   * The controller factory in this package also takes a Provider of Bus, so the view model and the
   * controller are both given whatever Bus the graph binds.
   */
  private final Provider<Bus> eventBusProvider;

  private final Provider<ResourceResolver> resolverProvider;

  private final Provider<ITimeFormatProvider> timeFormatterProvider;

  /**
   * This supplies a WorkfileVehicleTabViewModel.Factory, not a tab view model, and that factory
   * object is what gets passed through to the module method.
   */
  private final Provider<WorkfileVehicleTabViewModel.Factory> vehicleTabViewModelFactoryProvider;

  private final Provider<IWorkfileRepository> workfileRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * The business logic factory in this package also takes a Provider of WorkFile, so in a shared
   * graph both read the same WorkFile binding.
   */
  private final Provider<WorkFile> workFileProvider;

  private final Provider<IWorkfileService> workFileServiceProvider;

  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider;

  private final Provider<IClientFeatureService> clientFeatureServiceProvider;

  /**
   * The view model takes IWorkfileBusinessLogic as an input, and
   * WorkfileCommonModule_Companion_ProvideWorkfileBusinessLogicFactory supplies that type. When
   * both are wired together, the business logic is resolved during this get() before the module
   * method runs.
   */
  private final Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider;

  private final Provider<EaaSSessionAlertViewController> eaaSSessionAlertViewControllerProvider;

  private final Provider<VehicleOptionsService> vehicleOptionsServiceProvider;

  private final Provider<AttachmentService> attachmentServiceProvider;

  /**
   * The wildcard key means the graph must bind exactly FileSystemCache<?>. The module method
   * receives the cache without knowing its element type.
   */
  private final Provider<FileSystemCache<?>> fileSystemCacheProvider;

  private final Provider<IEstimatingService> estimatingServiceProvider;

  private final Provider<BuildSheetUtil> buildSheetUtilProvider;

  private final Provider<ITotalLossService> totalLossServiceProvider;

  /**
   * Private, so instances come only from create. It stores the Providers without calling any of
   * them, so a missing or failing dependency shows up only on the first get(), not when the
   * factory is built.
   */
  private WorkfileCommonModule_Companion_ProvideWorkFileViewModelFactory(
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<ITasksService> tasksServiceProvider,
      Provider<CxpQuickChatApi> quickChatApiProvider,
      Provider<WorkFileRestApi> workFileRestApiProvider,
      Provider<ApplicationDialog> applicationDialogProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<Bus> eventBusProvider, Provider<ResourceResolver> resolverProvider,
      Provider<ITimeFormatProvider> timeFormatterProvider,
      Provider<WorkfileVehicleTabViewModel.Factory> vehicleTabViewModelFactoryProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider, Provider<Context> contextProvider,
      Provider<WorkFile> workFileProvider, Provider<IWorkfileService> workFileServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<Gson> gsonProvider, Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider,
      Provider<EaaSSessionAlertViewController> eaaSSessionAlertViewControllerProvider,
      Provider<VehicleOptionsService> vehicleOptionsServiceProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<FileSystemCache<?>> fileSystemCacheProvider,
      Provider<IEstimatingService> estimatingServiceProvider,
      Provider<BuildSheetUtil> buildSheetUtilProvider,
      Provider<ITotalLossService> totalLossServiceProvider) {
    // Assignments follow the parameter order. Each field has its own Provider type argument, so a
    // mismatched assignment would fail to compile.
    this.referenceDataServiceProvider = referenceDataServiceProvider;
    this.tasksServiceProvider = tasksServiceProvider;
    this.quickChatApiProvider = quickChatApiProvider;
    this.workFileRestApiProvider = workFileRestApiProvider;
    this.applicationDialogProvider = applicationDialogProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.resolverProvider = resolverProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.vehicleTabViewModelFactoryProvider = vehicleTabViewModelFactoryProvider;
    this.workfileRepositoryProvider = workfileRepositoryProvider;
    this.contextProvider = contextProvider;
    this.workFileProvider = workFileProvider;
    this.workFileServiceProvider = workFileServiceProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.environmentSettingsServiceProvider = environmentSettingsServiceProvider;
    this.clientFeatureServiceProvider = clientFeatureServiceProvider;
    this.workfileBusinessLogicProvider = workfileBusinessLogicProvider;
    this.eaaSSessionAlertViewControllerProvider = eaaSSessionAlertViewControllerProvider;
    this.vehicleOptionsServiceProvider = vehicleOptionsServiceProvider;
    this.attachmentServiceProvider = attachmentServiceProvider;
    this.fileSystemCacheProvider = fileSystemCacheProvider;
    this.estimatingServiceProvider = estimatingServiceProvider;
    this.buildSheetUtilProvider = buildSheetUtilProvider;
    this.totalLossServiceProvider = totalLossServiceProvider;
  }

  @Override
  public WorkfileViewModel get() {
    // Java evaluates the arguments left to right, so the Providers are queried in field order. If
    // one throws, the Providers after it are never queried and no view model is built. The values
    // must line up with provideWorkFileViewModel's parameters: for example, the fourteenth is the
    // Context and the fifteenth the WorkFile.
    return provideWorkFileViewModel(referenceDataServiceProvider.get(), tasksServiceProvider.get(), quickChatApiProvider.get(), workFileRestApiProvider.get(), applicationDialogProvider.get(), appViewModelProvider.get(), userSettingsServiceProvider.get(), authorizationServiceProvider.get(), eventBusProvider.get(), resolverProvider.get(), timeFormatterProvider.get(), vehicleTabViewModelFactoryProvider.get(), workfileRepositoryProvider.get(), contextProvider.get(), workFileProvider.get(), workFileServiceProvider.get(), networkConnectivityServiceProvider.get(), gsonProvider.get(), analyticsServiceProvider.get(), environmentSettingsServiceProvider.get(), clientFeatureServiceProvider.get(), workfileBusinessLogicProvider.get(), eaaSSessionAlertViewControllerProvider.get(), vehicleOptionsServiceProvider.get(), attachmentServiceProvider.get(), fileSystemCacheProvider.get(), estimatingServiceProvider.get(), buildSheetUtilProvider.get(), totalLossServiceProvider.get());
  }

  /**
   * Used when wiring the graph. It only wraps the given Providers, so it is cheap and can be
   * called before any dependency is able to produce a value.
   */
  public static WorkfileCommonModule_Companion_ProvideWorkFileViewModelFactory create(
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<ITasksService> tasksServiceProvider,
      Provider<CxpQuickChatApi> quickChatApiProvider,
      Provider<WorkFileRestApi> workFileRestApiProvider,
      Provider<ApplicationDialog> applicationDialogProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<Bus> eventBusProvider, Provider<ResourceResolver> resolverProvider,
      Provider<ITimeFormatProvider> timeFormatterProvider,
      Provider<WorkfileVehicleTabViewModel.Factory> vehicleTabViewModelFactoryProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider, Provider<Context> contextProvider,
      Provider<WorkFile> workFileProvider, Provider<IWorkfileService> workFileServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<Gson> gsonProvider, Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider,
      Provider<EaaSSessionAlertViewController> eaaSSessionAlertViewControllerProvider,
      Provider<VehicleOptionsService> vehicleOptionsServiceProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<FileSystemCache<?>> fileSystemCacheProvider,
      Provider<IEstimatingService> estimatingServiceProvider,
      Provider<BuildSheetUtil> buildSheetUtilProvider,
      Provider<ITotalLossService> totalLossServiceProvider) {
    return new WorkfileCommonModule_Companion_ProvideWorkFileViewModelFactory(referenceDataServiceProvider, tasksServiceProvider, quickChatApiProvider, workFileRestApiProvider, applicationDialogProvider, appViewModelProvider, userSettingsServiceProvider, authorizationServiceProvider, eventBusProvider, resolverProvider, timeFormatterProvider, vehicleTabViewModelFactoryProvider, workfileRepositoryProvider, contextProvider, workFileProvider, workFileServiceProvider, networkConnectivityServiceProvider, gsonProvider, analyticsServiceProvider, environmentSettingsServiceProvider, clientFeatureServiceProvider, workfileBusinessLogicProvider, eaaSSessionAlertViewControllerProvider, vehicleOptionsServiceProvider, attachmentServiceProvider, fileSystemCacheProvider, estimatingServiceProvider, buildSheetUtilProvider, totalLossServiceProvider);
  }

  /**
   * Static, so a caller that holds ready values rather than Providers can build the view model
   * without a factory instance. It does the same forwarding that get() relies on.
   */
  public static WorkfileViewModel provideWorkFileViewModel(
      ReferenceDataService referenceDataService, ITasksService tasksService,
      CxpQuickChatApi quickChatApi, WorkFileRestApi workFileRestApi,
      ApplicationDialog applicationDialog, AppViewModel appViewModel,
      UserSettingsService userSettingsService, AuthorizationService authorizationService,
      Bus eventBus, ResourceResolver resolver, ITimeFormatProvider timeFormatter,
      WorkfileVehicleTabViewModel.Factory vehicleTabViewModelFactory,
      IWorkfileRepository workfileRepository, Context context, WorkFile workFile,
      IWorkfileService workFileService, NetworkConnectivityService networkConnectivityService,
      Gson gson, IAnalyticsService analyticsService,
      IEnvironmentSettingsService environmentSettingsService,
      IClientFeatureService clientFeatureService,
      IWorkfileBusinessLogic workfileBusinessLogic,
      EaaSSessionAlertViewController eaaSSessionAlertViewController,
      VehicleOptionsService vehicleOptionsService, AttachmentService attachmentService,
      FileSystemCache<?> fileSystemCache, IEstimatingService estimatingService,
      BuildSheetUtil buildSheetUtil, ITotalLossService totalLossService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null view model never reaches the graph. Otherwise it returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(WorkfileCommonModule.Companion.provideWorkFileViewModel(referenceDataService, tasksService, quickChatApi, workFileRestApi, applicationDialog, appViewModel, userSettingsService, authorizationService, eventBus, resolver, timeFormatter, vehicleTabViewModelFactory, workfileRepository, context, workFile, workFileService, networkConnectivityService, gson, analyticsService, environmentSettingsService, clientFeatureService, workfileBusinessLogic, eaaSSessionAlertViewController, vehicleOptionsService, attachmentService, fileSystemCache, estimatingService, buildSheetUtil, totalLossService));
  }
}
