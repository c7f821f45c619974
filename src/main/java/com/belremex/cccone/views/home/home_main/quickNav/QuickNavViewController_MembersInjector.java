/*
 * Injects dependencies into a QuickNavViewController for Dagger. Eleven providers are stored when
 * the injector is built, and each injectMembers call asks every one of them for a value through
 * get(). The seven fields inherited from the base activity controller are set first, through
 * ActivityViewController_MembersInjector. Then come the view model, the app view model, the
 * reference data service and the user settings service, each through a static setter on this
 * class. How many objects are created depends on how each provider is scoped, not on this class.
 */
package com.belremex.cccone.views.home.home_main.quickNav;

import android.content.Context;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.services.referenceData.ReferenceDataService;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickNavViewController_MembersInjector
    implements MembersInjector<QuickNavViewController> {
  /**
   * Every provider is kept unresolved until injectMembers runs. Building the injector therefore
   * creates none of the dependencies.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<QuickNavViewModel> viewModelProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  /**
   * This provider and the user settings provider are the only two this controller's injector holds
   * beyond those of QuickNavOriginalViewController_MembersInjector.
   */
  private final Provider<ReferenceDataService> referenceDataServiceProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  public QuickNavViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<QuickNavViewModel> viewModelProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.referenceDataServiceProvider = referenceDataServiceProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
  }

  /**
   * A static equivalent of the constructor. Its eleven parameters come in the same order as the
   * constructor's and the same order injectMembers uses.
   */
  public static MembersInjector<QuickNavViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<QuickNavViewModel> viewModelProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    return new QuickNavViewController_MembersInjector(
        permissionManagerProvider,
        analyticsServiceProvider,
        keyboardManagerProvider,
        appDialogProvider,
        busyIndicatorProvider,
        eventBusProvider,
        contextProvider,
        viewModelProvider,
        appViewModelProvider,
        referenceDataServiceProvider,
        userSettingsServiceProvider);
  }

  /**
   * Each call fetches fresh values from all eleven providers. Re-injecting the same controller
   * overwrites every field with whatever the providers return then.
   */
  @Override
  public void injectMembers(QuickNavViewController instance) {
    // The base-controller fields are filled first, through the parent class's injector. The four
    // fields specific to this controller follow.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // The fields declared on this controller are assigned in declaration order. A provider that
    // throws stops injection and leaves the later fields unset.
    injectViewModel(instance, viewModelProvider.get());
    injectAppViewModel(instance, appViewModelProvider.get());
    injectReferenceDataService(instance, referenceDataServiceProvider.get());
    injectUserSettingsService(instance, userSettingsServiceProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must be visible within this package. A null argument
   * is stored without complaint.
   */
  public static void injectViewModel(QuickNavViewController instance, QuickNavViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAppViewModel(QuickNavViewController instance, AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  /**
   * Like the other setters, this one is public and static. It can set the single field on an
   * existing controller without building an injector.
   */
  public static void injectReferenceDataService(QuickNavViewController instance,
      ReferenceDataService referenceDataService) {
    instance.referenceDataService = referenceDataService;
  }

  /**
   * Sets the last field injectMembers fills. There is no check on the value it is given.
   */
  public static void injectUserSettingsService(QuickNavViewController instance,
      UserSettingsService userSettingsService) {
    instance.userSettingsService = userSettingsService;
  }
}
