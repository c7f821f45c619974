/*
 * Builds ApplicationLoader objects from thirteen stored providers, one per constructor parameter.
 * create captures the providers once. Every get() then asks each provider for a value, in
 * constructor order, and passes all thirteen to a new ApplicationLoader, so no loader is reused
 * between calls. newInstance takes the same thirteen values directly and calls the same
 * constructor, for callers that already hold them. The fields, constructor, get() and create all
 * keep the order fixed by the ApplicationLoader constructor, which makes mismatches easy to spot
 * when a parameter is added or removed.
 */
package com.belremex.cccone.views.main;

import android.content.Context;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.beamer.BeamerFeedViewModel;
import com.belremex.cccone.app.pendo.IAndroidPendoService;
import com.belremex.cccone.permissions.PermissionUtil;
import com.belremex.cccone.services.accounts.ICoreLaborAccountsService;
import com.belremex.cccone.services.calendar.ICalendarService;
import com.belremex.cccone.services.referenceData.ReferenceDataService;
import com.belremex.cccone.services.repairerSettings.ICoreRepairerSettingsService;
import com.belremex.cccone.services.workfile.IWorkfileSearchService;
import com.belremex.cccone.views.repairMethods.IRepairMethodsService;
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService;
import com.belremex.framework.core.common.analytics.IAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplicationLoader_Factory implements Factory<ApplicationLoader> {
  /**
   * Each provider is held for the factory's lifetime and queried only inside get(), never in the
   * constructor, so building the factory creates none of the services.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<IWorkfileSearchService> workfileSearchServiceProvider;

  private final Provider<ReferenceDataService> referenceDataServiceProvider;

  private final Provider<ICalendarService> calendarServiceProvider;

  private final Provider<IRepairMethodsService> repairMethodsServiceProvider;

  private final Provider<BeamerFeedViewModel> beamerFeedViewModelProvider;

  private final Provider<ICoreRepairerSettingsService> coreRepairerSettingsServiceProvider;

  private final Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider;

  private final Provider<ICoreLaborAccountsService> coreLaborAccountsServiceProvider;

  private final Provider<IAndroidPendoService> pendoServiceProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  /**
   * Private, so the factory is built only through create. No provider is null-checked, so a null
   * one shows up as a NullPointerException on the first get() instead of here.
   */
  private ApplicationLoader_Factory(
      Provider<Context> contextProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IWorkfileSearchService> workfileSearchServiceProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<ICalendarService> calendarServiceProvider,
      Provider<IRepairMethodsService> repairMethodsServiceProvider,
      Provider<BeamerFeedViewModel> beamerFeedViewModelProvider,
      Provider<ICoreRepairerSettingsService> coreRepairerSettingsServiceProvider,
      Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider,
      Provider<ICoreLaborAccountsService> coreLaborAccountsServiceProvider,
      Provider<IAndroidPendoService> pendoServiceProvider,
      Provider<PermissionUtil> permissionUtilProvider) {
    this.contextProvider = contextProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.workfileSearchServiceProvider = workfileSearchServiceProvider;
    this.referenceDataServiceProvider = referenceDataServiceProvider;
    this.calendarServiceProvider = calendarServiceProvider;
    this.repairMethodsServiceProvider = repairMethodsServiceProvider;
    this.beamerFeedViewModelProvider = beamerFeedViewModelProvider;
    this.coreRepairerSettingsServiceProvider = coreRepairerSettingsServiceProvider;
    this.environmentSettingsServiceProvider = environmentSettingsServiceProvider;
    this.coreLaborAccountsServiceProvider = coreLaborAccountsServiceProvider;
    this.pendoServiceProvider = pendoServiceProvider;
    this.permissionUtilProvider = permissionUtilProvider;
  }

  @Override
  public ApplicationLoader get() {
    // Thirteen get() calls happen on every invocation, evaluated left to right. If one throws, the
    // providers after it are not asked and no loader is created. Whether the services themselves
    // are shared between loaders depends on what each provider returns.
    return new ApplicationLoader(
        contextProvider.get(), 
        appViewModelProvider.get(), 
        analyticsServiceProvider.get(), 
        workfileSearchServiceProvider.get(), 
        referenceDataServiceProvider.get(), 
        calendarServiceProvider.get(), 
        repairMethodsServiceProvider.get(), 
        beamerFeedViewModelProvider.get(), 
        coreRepairerSettingsServiceProvider.get(), 
        environmentSettingsServiceProvider.get(), 
        coreLaborAccountsServiceProvider.get(), 
        pendoServiceProvider.get(), 
        permissionUtilProvider.get());
  }

  /**
   * Parameter order matches the ApplicationLoader constructor. Each provider has a different type
   * argument, and Provider types with different arguments do not convert into each other, so a
   * misordered call fails to compile.
   */
  public static ApplicationLoader_Factory create(
      Provider<Context> contextProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IWorkfileSearchService> workfileSearchServiceProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<ICalendarService> calendarServiceProvider,
      Provider<IRepairMethodsService> repairMethodsServiceProvider,
      Provider<BeamerFeedViewModel> beamerFeedViewModelProvider,
      Provider<ICoreRepairerSettingsService> coreRepairerSettingsServiceProvider,
      Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider,
      Provider<ICoreLaborAccountsService> coreLaborAccountsServiceProvider,
      Provider<IAndroidPendoService> pendoServiceProvider,
      Provider<PermissionUtil> permissionUtilProvider) {
    return new ApplicationLoader_Factory(
        contextProvider, 
        appViewModelProvider, 
        analyticsServiceProvider, 
        workfileSearchServiceProvider, 
        referenceDataServiceProvider, 
        calendarServiceProvider, 
        repairMethodsServiceProvider, 
        beamerFeedViewModelProvider, 
        coreRepairerSettingsServiceProvider, 
        environmentSettingsServiceProvider, 
        coreLaborAccountsServiceProvider, 
        pendoServiceProvider, 
        permissionUtilProvider);
  }

  /** Proxies to {@link ApplicationLoader#ApplicationLoader(Context, AppViewModel, IAnalyticsService, IWorkfileSearchService, ReferenceDataService, ICalendarService, IRepairMethodsService, BeamerFeedViewModel, ICoreRepairerSettingsService, IEnvironmentSettingsService, ICoreLaborAccountsService, IAndroidPendoService, PermissionUtil) }. */
  public static ApplicationLoader newInstance(
      Context context,
      AppViewModel appViewModel,
      IAnalyticsService analyticsService,
      IWorkfileSearchService workfileSearchService,
      ReferenceDataService referenceDataService,
      ICalendarService calendarService,
      IRepairMethodsService repairMethodsService,
      BeamerFeedViewModel beamerFeedViewModel,
      ICoreRepairerSettingsService repairerSettingsService,
      IEnvironmentSettingsService environmentSettingsService,
      ICoreLaborAccountsService coreLaborAccountsService,
      IAndroidPendoService pendoService,
      PermissionUtil permissionUtil) {
    // Skips the providers: each argument goes to the constructor as given, so a null value reaches
    // ApplicationLoader unchanged. The parameter named repairerSettingsService fills the slot that
    // get() feeds from coreRepairerSettingsServiceProvider.
    return new ApplicationLoader(
        context,
        appViewModel,
        analyticsService,
        workfileSearchService,
        referenceDataService,
        calendarService,
        repairMethodsService,
        beamerFeedViewModel,
        repairerSettingsService,
        environmentSettingsService,
        coreLaborAccountsService,
        pendoService,
        permissionUtil);
  }
}
