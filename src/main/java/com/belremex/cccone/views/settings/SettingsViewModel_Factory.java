/*
 * Builds SettingsViewModel objects by holding one Provider per constructor argument and resolving
 * all of them each time get() is called. A caller obtains the factory only through create(), which
 * stores the sixteen providers in final fields. get() then pulls one value from each provider, in
 * constructor order, and passes them to newInstance(), the single place the SettingsViewModel
 * constructor is called. Thirteen of the arguments are setting items whose own factories appear
 * alongside this one, so a request for a view model can also drive those factories when the
 * providers are bound to them.
 */
package com.belremex.cccone.views.settings;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.security.Biometrics;
import com.belremex.cccone.services.clientFeature.IClientFeatureService;
import com.belremex.cccone.views.settings.items.BiometricAuthenticationSettingItem;
import com.belremex.cccone.views.settings.items.ChecklistSpanishSettingItem;
import com.belremex.cccone.views.settings.items.DiagnosticsMockDataSettingItem;
import com.belremex.cccone.views.settings.items.ErrorReportSettingItem;
import com.belremex.cccone.views.settings.items.FusionAICameraShutterSettingItem;
import com.belremex.cccone.views.settings.items.HttpInterceptorSettingItem;
import com.belremex.cccone.views.settings.items.JumpStartDebugDataSettingItem;
import com.belremex.cccone.views.settings.items.JumpStartMockDataSettingItem;
import com.belremex.cccone.views.settings.items.MockContractorPayStatementSettingItem;
import com.belremex.cccone.views.settings.items.PhotoSaveCopyToGallerySettingItem;
import com.belremex.cccone.views.settings.items.PhotoTimeStampSettingItem;
import com.belremex.cccone.views.settings.items.RepairMethodsSettingItem;
import com.belremex.cccone.views.settings.items.TimeCardMockDataSettingItem;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * get() is the only instance method, and it builds a new view model on every call. The class keeps
 * no cache, so any sharing of view models or of their dependencies has to come from how the
 * providers are bound, not from this class.
 */
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * ChecklistSpanishSettingItem_Factory also asks for AppViewModel. Whether the view model and
   * that item receive the same object depends on the binding behind each provider, because each
   * one is resolved by a separate get() call.
   */
  private final Provider<AppViewModel> appViewModelProvider;

  /**
   * BiometricAuthenticationSettingItem_Factory also resolves Biometrics on its own. The view model
   * and that item share one instance only if the provider returns the same object on each call.
   */
  private final Provider<Biometrics> biometricsProvider;

  private final Provider<IClientFeatureService> clientFeatureServiceProvider;

  private final Provider<PhotoTimeStampSettingItem> photoTimeStampSettingItemProvider;

  private final Provider<PhotoSaveCopyToGallerySettingItem> photoSaveCopyToGallerySettingItemProvider;

  private final Provider<BiometricAuthenticationSettingItem> biometricAuthenticationSettingItemProvider;

  private final Provider<ChecklistSpanishSettingItem> checklistSpanishSettingItemProvider;

  private final Provider<DiagnosticsMockDataSettingItem> diagnosticsMockDataSettingItemProvider;

  private final Provider<JumpStartMockDataSettingItem> jumpstartMockDataSettingItemProvider;

  private final Provider<JumpStartDebugDataSettingItem> jumpstartDebugDataSettingItemProvider;

  private final Provider<RepairMethodsSettingItem> repairMethodsSettingItemProvider;

  private final Provider<ErrorReportSettingItem> errorReportSettingItemProvider;

  private final Provider<HttpInterceptorSettingItem> httpInterceptorSettingItemProvider;

  /**
   * Holds the provider for MockContractorPayStatementSettingItem. create() and newInstance() use
   * the same name for this parameter, so search by type when tracing it.
   */
  private final Provider<MockContractorPayStatementSettingItem> contractorPayStatementSettingItemProvider;

  private final Provider<FusionAICameraShutterSettingItem> fusionAICameraShutterSettingItemProvider;

  private final Provider<TimeCardMockDataSettingItem> timeCardMockDataSettingItemProvider;

  /**
   * The constructor is private, so create() is the only way to build the factory. Providers are
   * stored without a null check, so a null provider is not noticed here. It surfaces later as a
   * NullPointerException when get() dereferences it.
   */
  private SettingsViewModel_Factory(Provider<AppViewModel> appViewModelProvider,
      Provider<Biometrics> biometricsProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<PhotoTimeStampSettingItem> photoTimeStampSettingItemProvider,
      Provider<PhotoSaveCopyToGallerySettingItem> photoSaveCopyToGallerySettingItemProvider,
      Provider<BiometricAuthenticationSettingItem> biometricAuthenticationSettingItemProvider,
      Provider<ChecklistSpanishSettingItem> checklistSpanishSettingItemProvider,
      Provider<DiagnosticsMockDataSettingItem> diagnosticsMockDataSettingItemProvider,
      Provider<JumpStartMockDataSettingItem> jumpstartMockDataSettingItemProvider,
      Provider<JumpStartDebugDataSettingItem> jumpstartDebugDataSettingItemProvider,
      Provider<RepairMethodsSettingItem> repairMethodsSettingItemProvider,
      Provider<ErrorReportSettingItem> errorReportSettingItemProvider,
      Provider<HttpInterceptorSettingItem> httpInterceptorSettingItemProvider,
      Provider<MockContractorPayStatementSettingItem> contractorPayStatementSettingItemProvider,
      Provider<FusionAICameraShutterSettingItem> fusionAICameraShutterSettingItemProvider,
      Provider<TimeCardMockDataSettingItem> timeCardMockDataSettingItemProvider) {
    // Every field is final and set exactly once. Once create() returns, a factory cannot be
    // pointed at different providers; changing the wiring means calling create() again.
    this.appViewModelProvider = appViewModelProvider;
    this.biometricsProvider = biometricsProvider;
    this.clientFeatureServiceProvider = clientFeatureServiceProvider;
    this.photoTimeStampSettingItemProvider = photoTimeStampSettingItemProvider;
    this.photoSaveCopyToGallerySettingItemProvider = photoSaveCopyToGallerySettingItemProvider;
    this.biometricAuthenticationSettingItemProvider = biometricAuthenticationSettingItemProvider;
    this.checklistSpanishSettingItemProvider = checklistSpanishSettingItemProvider;
    this.diagnosticsMockDataSettingItemProvider = diagnosticsMockDataSettingItemProvider;
    this.jumpstartMockDataSettingItemProvider = jumpstartMockDataSettingItemProvider;
    this.jumpstartDebugDataSettingItemProvider = jumpstartDebugDataSettingItemProvider;
    this.repairMethodsSettingItemProvider = repairMethodsSettingItemProvider;
    this.errorReportSettingItemProvider = errorReportSettingItemProvider;
    this.httpInterceptorSettingItemProvider = httpInterceptorSettingItemProvider;
    this.contractorPayStatementSettingItemProvider = contractorPayStatementSettingItemProvider;
    this.fusionAICameraShutterSettingItemProvider = fusionAICameraShutterSettingItemProvider;
    this.timeCardMockDataSettingItemProvider = timeCardMockDataSettingItemProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Java evaluates arguments left to right, so AppViewModel is resolved first and
    // TimeCardMockDataSettingItem last. If, say, the fifth provider throws, the providers after it
    // are never called and no view model is built. Any item already produced by the earlier
    // providers is simply dropped. Because the providers are asked again on every call, two calls
    // to get() can yield view models with different item objects when the providers build fresh
    // ones.
    return newInstance(appViewModelProvider.get(), biometricsProvider.get(), clientFeatureServiceProvider.get(), photoTimeStampSettingItemProvider.get(), photoSaveCopyToGallerySettingItemProvider.get(), biometricAuthenticationSettingItemProvider.get(), checklistSpanishSettingItemProvider.get(), diagnosticsMockDataSettingItemProvider.get(), jumpstartMockDataSettingItemProvider.get(), jumpstartDebugDataSettingItemProvider.get(), repairMethodsSettingItemProvider.get(), errorReportSettingItemProvider.get(), httpInterceptorSettingItemProvider.get(), contractorPayStatementSettingItemProvider.get(), fusionAICameraShutterSettingItemProvider.get(), timeCardMockDataSettingItemProvider.get());
  }

  /**
   * Each call returns a new, independent factory, even when it is given the same providers.
   * Argument order here must line up with the private constructor, which assigns the fields
   * positionally.
   */
  public static SettingsViewModel_Factory create(Provider<AppViewModel> appViewModelProvider,
      Provider<Biometrics> biometricsProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<PhotoTimeStampSettingItem> photoTimeStampSettingItemProvider,
      Provider<PhotoSaveCopyToGallerySettingItem> photoSaveCopyToGallerySettingItemProvider,
      Provider<BiometricAuthenticationSettingItem> biometricAuthenticationSettingItemProvider,
      Provider<ChecklistSpanishSettingItem> checklistSpanishSettingItemProvider,
      Provider<DiagnosticsMockDataSettingItem> diagnosticsMockDataSettingItemProvider,
      Provider<JumpStartMockDataSettingItem> jumpstartMockDataSettingItemProvider,
      Provider<JumpStartDebugDataSettingItem> jumpstartDebugDataSettingItemProvider,
      Provider<RepairMethodsSettingItem> repairMethodsSettingItemProvider,
      Provider<ErrorReportSettingItem> errorReportSettingItemProvider,
      Provider<HttpInterceptorSettingItem> httpInterceptorSettingItemProvider,
      Provider<MockContractorPayStatementSettingItem> contractorPayStatementSettingItemProvider,
      Provider<FusionAICameraShutterSettingItem> fusionAICameraShutterSettingItemProvider,
      Provider<TimeCardMockDataSettingItem> timeCardMockDataSettingItemProvider) {
    return new SettingsViewModel_Factory(appViewModelProvider, biometricsProvider, clientFeatureServiceProvider, photoTimeStampSettingItemProvider, photoSaveCopyToGallerySettingItemProvider, biometricAuthenticationSettingItemProvider, checklistSpanishSettingItemProvider, diagnosticsMockDataSettingItemProvider, jumpstartMockDataSettingItemProvider, jumpstartDebugDataSettingItemProvider, repairMethodsSettingItemProvider, errorReportSettingItemProvider, httpInterceptorSettingItemProvider, contractorPayStatementSettingItemProvider, fusionAICameraShutterSettingItemProvider, timeCardMockDataSettingItemProvider);
  }

  /**
   * This static entry point skips the providers entirely, so a caller holding concrete objects can
   * build a view model directly. get() also routes through it, so both paths end in the same
   * constructor call. All sixteen parameter types are distinct, so passing arguments in the wrong
   * order is a compile error rather than a silent mix-up.
   */
  public static SettingsViewModel newInstance(AppViewModel appViewModel, Biometrics biometrics,
      IClientFeatureService clientFeatureService,
      PhotoTimeStampSettingItem photoTimeStampSettingItem,
      PhotoSaveCopyToGallerySettingItem photoSaveCopyToGallerySettingItem,
      BiometricAuthenticationSettingItem biometricAuthenticationSettingItem,
      ChecklistSpanishSettingItem checklistSpanishSettingItem,
      DiagnosticsMockDataSettingItem diagnosticsMockDataSettingItem,
      JumpStartMockDataSettingItem jumpstartMockDataSettingItem,
      JumpStartDebugDataSettingItem jumpstartDebugDataSettingItem,
      RepairMethodsSettingItem repairMethodsSettingItem,
      ErrorReportSettingItem errorReportSettingItem,
      HttpInterceptorSettingItem httpInterceptorSettingItem,
      MockContractorPayStatementSettingItem contractorPayStatementSettingItem,
      FusionAICameraShutterSettingItem fusionAICameraShutterSettingItem,
      TimeCardMockDataSettingItem timeCardMockDataSettingItem) {
    // Values go straight to the constructor with no checks. How a null argument is handled is left
    // entirely to SettingsViewModel.
    return new SettingsViewModel(appViewModel, biometrics, clientFeatureService, photoTimeStampSettingItem, photoSaveCopyToGallerySettingItem, biometricAuthenticationSettingItem, checklistSpanishSettingItem, diagnosticsMockDataSettingItem, jumpstartMockDataSettingItem, jumpstartDebugDataSettingItem, repairMethodsSettingItem, errorReportSettingItem, httpInterceptorSettingItem, contractorPayStatementSettingItem, fusionAICameraShutterSettingItem, timeCardMockDataSettingItem);
  }
}
