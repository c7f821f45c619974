/*
 * Supplies DiagnosticLiveScanChatViewModel.Factory to the Dagger graph by passing resolved
 * dependencies to the module companion's provideDiagnosticsLiveScanViewModelFactory. The
 * constructor and create() only store providers; get() resolves each one, in declared order, on
 * every call and forwards the results, and the static helper throws NullPointerException if the
 * companion returns null. Because one input is a BaseActivity, each Factory is built with whatever
 * activity the activity provider yields at the moment get() runs.
 */
package com.belremex.cccone.views;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.services.clientFeature.IClientFeatureService;
import com.belremex.cccone.services.diagnostics.DiagnosticsLiveScanService;
import com.belremex.cccone.services.diagnostics.mock.MockDiagnosticsLiveScanService;
import com.belremex.cccone.services.referenceData.ReferenceDataService;
import com.belremex.cccone.tools.Launcher;
import com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat.DiagnosticLiveScanChatViewModel;
import com.belremex.cccone.views.repairMethods.IRepairMethodsService;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.tools.VibrateBeepManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory producing the chat view model's Factory. It gathers thirteen dependencies,
 * including the live and mock live scan services and the current activity.
 */
public final class ActivityCoreModule_Companion_ProvideDiagnosticsLiveScanViewModelFactoryFactory implements Factory<DiagnosticLiveScanChatViewModel.Factory> {
  /**
   * Shared application view model; like every other input here, it is read from its provider anew
   * on each get().
   */
  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  /**
   * The live service, typed apart from mockDiagnosticLiveScanServiceProvider so that each gets
   * its own binding.
   */
  private final Provider<DiagnosticsLiveScanService> diagnosticLiveScanServiceProvider;

  /**
   * get() resolves the mock service alongside the live one on every call, so any component that
   * uses this factory must be able to provide both.
   */
  private final Provider<MockDiagnosticsLiveScanService> mockDiagnosticLiveScanServiceProvider;

  /**
   * Activity obtained when get() runs; this factory can only be used where a BaseActivity binding
   * exists.
   */
  private final Provider<BaseActivity> activityProvider;

  private final Provider<VibrateBeepManager> vibrateBeepManagerProvider;

  private final Provider<Launcher> launcherProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<IRepairMethodsService> repairMethodsServiceProvider;

  private final Provider<ReferenceDataService> referenceDataServiceProvider;

  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;

  private final Provider<IClientFeatureService> clientFeatureServiceProvider;

  /**
   * Stores the providers without resolving any; the parameter order mirrors the companion
   * method's, and get() relies on that order when forwarding.
   */
  public ActivityCoreModule_Companion_ProvideDiagnosticsLiveScanViewModelFactoryFactory(
      Provider<AppViewModel> appViewModelProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<DiagnosticsLiveScanService> diagnosticLiveScanServiceProvider,
      Provider<MockDiagnosticsLiveScanService> mockDiagnosticLiveScanServiceProvider,
      Provider<BaseActivity> activityProvider,
      Provider<VibrateBeepManager> vibrateBeepManagerProvider,
      Provider<Launcher> launcherProvider, Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<IRepairMethodsService> repairMethodsServiceProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider) {
    this.appViewModelProvider = appViewModelProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
    this.diagnosticLiveScanServiceProvider = diagnosticLiveScanServiceProvider;
    this.mockDiagnosticLiveScanServiceProvider = mockDiagnosticLiveScanServiceProvider;
    this.activityProvider = activityProvider;
    this.vibrateBeepManagerProvider = vibrateBeepManagerProvider;
    this.launcherProvider = launcherProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.appDialogProvider = appDialogProvider;
    this.repairMethodsServiceProvider = repairMethodsServiceProvider;
    this.referenceDataServiceProvider = referenceDataServiceProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.clientFeatureServiceProvider = clientFeatureServiceProvider;
  }

  /**
   * Java evaluates the arguments left to right, from the app view model through the client feature
   * service; if any provider throws, the whole call fails and no Factory is produced.
   */
  @Override
  public DiagnosticLiveScanChatViewModel.Factory get() {
    return provideDiagnosticsLiveScanViewModelFactory(appViewModelProvider.get(), userSettingsServiceProvider.get(), diagnosticLiveScanServiceProvider.get(), mockDiagnosticLiveScanServiceProvider.get(), activityProvider.get(), vibrateBeepManagerProvider.get(), launcherProvider.get(), analyticsServiceProvider.get(), appDialogProvider.get(), repairMethodsServiceProvider.get(), referenceDataServiceProvider.get(), networkConnectivityServiceProvider.get(), clientFeatureServiceProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory without any lookups.
   */
  public static ActivityCoreModule_Companion_ProvideDiagnosticsLiveScanViewModelFactoryFactory create(
      Provider<AppViewModel> appViewModelProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<DiagnosticsLiveScanService> diagnosticLiveScanServiceProvider,
      Provider<MockDiagnosticsLiveScanService> mockDiagnosticLiveScanServiceProvider,
      Provider<BaseActivity> activityProvider,
      Provider<VibrateBeepManager> vibrateBeepManagerProvider,
      Provider<Launcher> launcherProvider, Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<IRepairMethodsService> repairMethodsServiceProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider) {
    return new ActivityCoreModule_Companion_ProvideDiagnosticsLiveScanViewModelFactoryFactory(appViewModelProvider, userSettingsServiceProvider, diagnosticLiveScanServiceProvider, mockDiagnosticLiveScanServiceProvider, activityProvider, vibrateBeepManagerProvider, launcherProvider, analyticsServiceProvider, appDialogProvider, repairMethodsServiceProvider, referenceDataServiceProvider, networkConnectivityServiceProvider, clientFeatureServiceProvider);
  }

  /**
   * Callable with values already in hand; argument positions must match the companion method, with
   * the live service third and the mock one fourth.
   */
  public static DiagnosticLiveScanChatViewModel.Factory provideDiagnosticsLiveScanViewModelFactory(
      AppViewModel appViewModel, UserSettingsService userSettingsService,
      DiagnosticsLiveScanService diagnosticLiveScanService,
      MockDiagnosticsLiveScanService mockDiagnosticLiveScanService, BaseActivity activity,
      VibrateBeepManager vibrateBeepManager, Launcher launcher,
      IAnalyticsService analyticsService, ApplicationDialog appDialog,
      IRepairMethodsService repairMethodsService, ReferenceDataService referenceDataService,
      NetworkConnectivityService networkConnectivityService,
      IClientFeatureService clientFeatureService) {
    // A null from the companion becomes a NullPointerException here, so callers of get() never
    // receive a null Factory.
    return Preconditions.checkNotNullFromProvides(ActivityCoreModule.Companion.provideDiagnosticsLiveScanViewModelFactory(appViewModel, userSettingsService, diagnosticLiveScanService, mockDiagnosticLiveScanService, activity, vibrateBeepManager, launcher, analyticsService, appDialog, repairMethodsService, referenceDataService, networkConnectivityService, clientFeatureService));
  }
}
