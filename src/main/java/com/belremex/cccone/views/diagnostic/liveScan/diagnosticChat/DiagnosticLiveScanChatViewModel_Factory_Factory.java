/*
 * Builds DiagnosticLiveScanChatViewModel.Factory objects from fourteen dependencies. The
 * constructor keeps one Provider per dependency; get reads each provider in turn and passes the
 * values by position to newInstance, which calls the Factory constructor. Two providers share the
 * IDiagnosticsLiveScanService type, one for the live scan service and one for the mock. They are
 * told apart only by where they sit in the argument lists, so every list here must keep the same
 * order as the Factory constructor.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.services.clientFeature.IClientFeatureService;
import com.belremex.cccone.services.diagnostics.IDiagnosticsLiveScanService;
import com.belremex.cccone.services.referenceData.ReferenceDataService;
import com.belremex.cccone.tools.Launcher;
import com.belremex.cccone.views.repairMethods.IRepairMethodsService;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.tools.VibrateBeepManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosticLiveScanChatViewModel_Factory_Factory implements Factory<DiagnosticLiveScanChatViewModel.Factory> {
  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  /**
   * Holds the live scan service. It has the same type as mockDiagnosticServiceProvider below, so
   * swapping the two would still compile while the Factory received the wrong service in each
   * slot.
   */
  private final Provider<IDiagnosticsLiveScanService> diagnosticLiveScanServiceProvider;

  /**
   * Holds the mock scan service. It is passed as the argument right after the live one everywhere
   * in this class.
   */
  private final Provider<IDiagnosticsLiveScanService> mockDiagnosticServiceProvider;

  private final Provider<Launcher> launcherProvider;

  /**
   * Together with defaultArgsProvider, supplies the saved-state owner and the argument Bundle
   * handed to the Factory. Like every other value here, they are read fresh on each get.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<Bundle> defaultArgsProvider;

  private final Provider<VibrateBeepManager> vibrateBeepManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<ApplicationDialog> applicationDialogProvider;

  private final Provider<IRepairMethodsService> repairMethodsServiceProvider;

  private final Provider<ReferenceDataService> referenceDataServiceProvider;

  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;

  private final Provider<IClientFeatureService> clientFeatureServiceProvider;

  public DiagnosticLiveScanChatViewModel_Factory_Factory(
      Provider<AppViewModel> appViewModelProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<IDiagnosticsLiveScanService> diagnosticLiveScanServiceProvider,
      Provider<IDiagnosticsLiveScanService> mockDiagnosticServiceProvider,
      Provider<Launcher> launcherProvider, Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<Bundle> defaultArgsProvider,
      Provider<VibrateBeepManager> vibrateBeepManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<ApplicationDialog> applicationDialogProvider,
      Provider<IRepairMethodsService> repairMethodsServiceProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider) {
    this.appViewModelProvider = appViewModelProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
    this.diagnosticLiveScanServiceProvider = diagnosticLiveScanServiceProvider;
    this.mockDiagnosticServiceProvider = mockDiagnosticServiceProvider;
    this.launcherProvider = launcherProvider;
    this.ownerProvider = ownerProvider;
    this.defaultArgsProvider = defaultArgsProvider;
    this.vibrateBeepManagerProvider = vibrateBeepManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.applicationDialogProvider = applicationDialogProvider;
    this.repairMethodsServiceProvider = repairMethodsServiceProvider;
    this.referenceDataServiceProvider = referenceDataServiceProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.clientFeatureServiceProvider = clientFeatureServiceProvider;
  }

  /**
   * Builds a new Factory on every call, with no caching. For example, two calls yield two separate
   * Factory objects and call get on each of the fourteen providers twice.
   */
  @Override
  public DiagnosticLiveScanChatViewModel.Factory get() {
    // Provider values are read left to right in parameter order, so any provider that fails stops
    // creation before the Factory constructor runs.
    return newInstance(appViewModelProvider.get(), userSettingsServiceProvider.get(), diagnosticLiveScanServiceProvider.get(), mockDiagnosticServiceProvider.get(), launcherProvider.get(), ownerProvider.get(), defaultArgsProvider.get(), vibrateBeepManagerProvider.get(), analyticsServiceProvider.get(), applicationDialogProvider.get(), repairMethodsServiceProvider.get(), referenceDataServiceProvider.get(), networkConnectivityServiceProvider.get(), clientFeatureServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same fourteen providers in the same order.
   */
  public static DiagnosticLiveScanChatViewModel_Factory_Factory create(
      Provider<AppViewModel> appViewModelProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<IDiagnosticsLiveScanService> diagnosticLiveScanServiceProvider,
      Provider<IDiagnosticsLiveScanService> mockDiagnosticServiceProvider,
      Provider<Launcher> launcherProvider, Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<Bundle> defaultArgsProvider,
      Provider<VibrateBeepManager> vibrateBeepManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<ApplicationDialog> applicationDialogProvider,
      Provider<IRepairMethodsService> repairMethodsServiceProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider) {
    return new DiagnosticLiveScanChatViewModel_Factory_Factory(appViewModelProvider, userSettingsServiceProvider, diagnosticLiveScanServiceProvider, mockDiagnosticServiceProvider, launcherProvider, ownerProvider, defaultArgsProvider, vibrateBeepManagerProvider, analyticsServiceProvider, applicationDialogProvider, repairMethodsServiceProvider, referenceDataServiceProvider, networkConnectivityServiceProvider, clientFeatureServiceProvider);
  }

  /**
   * Builds a Factory from values already in hand, without going through providers. No null checks
   * are made on any argument here.
   */
  public static DiagnosticLiveScanChatViewModel.Factory newInstance(AppViewModel appViewModel,
      UserSettingsService userSettingsService,
      IDiagnosticsLiveScanService diagnosticLiveScanService,
      IDiagnosticsLiveScanService mockDiagnosticService, Launcher launcher,
      SavedStateRegistryOwner owner, Bundle defaultArgs, VibrateBeepManager vibrateBeepManager,
      IAnalyticsService analyticsService, ApplicationDialog applicationDialog,
      IRepairMethodsService repairMethodsService, ReferenceDataService referenceDataService,
      NetworkConnectivityService networkConnectivityService,
      IClientFeatureService clientFeatureService) {
    // Argument position is the only thing tying each value to its Factory parameter. Reordering
    // the two IDiagnosticsLiveScanService arguments would silently swap the live and mock
    // services.
    return new DiagnosticLiveScanChatViewModel.Factory(appViewModel, userSettingsService, diagnosticLiveScanService, mockDiagnosticService, launcher, owner, defaultArgs, vibrateBeepManager, analyticsService, applicationDialog, repairMethodsService, referenceDataService, networkConnectivityService, clientFeatureService);
  }
}
