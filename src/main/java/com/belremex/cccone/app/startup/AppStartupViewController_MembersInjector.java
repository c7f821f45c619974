/*
 * Performs field injection on an AppStartupViewController, whose dependencies arrive through
 * assigned fields rather than a constructor. create captures fifteen providers, and injectMembers
 * draws one value from each and assigns them. The seven fields that belong to the
 * ActivityViewController base go first through its injector, then the eight controller-specific
 * fields through the static inject methods below. Each of those static methods writes one field
 * and can be called on its own, for example to set a single dependency in a test. The controller
 * must already exist when injectMembers runs, and each run replaces whatever the fields held.
 */
package com.belremex.cccone.app.startup;

import android.content.Context;

import com.belremex.cccone.app.preferences.IRFSharedPreferences;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider;
import com.belremex.cccone.services.applicationMigration.ApplicationMigrationService;
import com.belremex.cccone.services.authentication.AuthenticationService;
import com.belremex.cccone.services.passcode.PasscodeService;
import com.belremex.framework.core.android.configuration.ApplicationSettingsService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.belremex.framework.ui.android.UINavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppStartupViewController_MembersInjector implements MembersInjector<AppStartupViewController> {
  /**
   * The first seven providers serve inherited fields of ActivityViewController; the rest serve
   * fields declared on AppStartupViewController.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UINavigator> navigatorProvider;

  private final Provider<ApplicationMigrationService> applicationMigrationServiceProvider;

  /**
   * Named without a Provider suffix but still a Provider; its get yields the
   * AuthenticationResponseProvider that is stored on the controller.
   */
  private final Provider<AuthenticationResponseProvider> authenticationResponseProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<PasscodeService> passcodeServiceProvider;

  private final Provider<ApplicationSettingsService> applicationSettingsServiceProvider;

  /**
   * Supplies an AppStartupUtil, the same type AppStartupActivity_MembersInjector injects and
   * AppStartupUtil_Factory can build; whether the activity and the controller end up with one
   * shared object depends on its binding.
   */
  private final Provider<AppStartupUtil> appStartupUtilProvider;

  private final Provider<IRFSharedPreferences> preferencesProvider;

  /**
   * Stored without null checks; a null provider surfaces as a NullPointerException only when
   * injectMembers reaches its get call.
   */
  private AppStartupViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<UINavigator> navigatorProvider,
      Provider<ApplicationMigrationService> applicationMigrationServiceProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<PasscodeService> passcodeServiceProvider,
      Provider<ApplicationSettingsService> applicationSettingsServiceProvider,
      Provider<AppStartupUtil> appStartupUtilProvider,
      Provider<IRFSharedPreferences> preferencesProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.applicationMigrationServiceProvider = applicationMigrationServiceProvider;
    this.authenticationResponseProvider = authenticationResponseProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.passcodeServiceProvider = passcodeServiceProvider;
    this.applicationSettingsServiceProvider = applicationSettingsServiceProvider;
    this.appStartupUtilProvider = appStartupUtilProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(AppStartupViewController instance) {
    // Inherited fields come first, so the base part of the controller is filled before the
    // startup-specific services. The seven base fields are permission manager, analytics,
    // keyboard, dialog, busy indicator, event bus and context.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // From here each value goes straight into a field of AppStartupViewController, in the order
    // the providers were passed to create.
    injectNavigator(instance, navigatorProvider.get());
    injectApplicationMigrationService(instance, applicationMigrationServiceProvider.get());
    injectAuthenticationResponseProvider(instance, authenticationResponseProvider.get());
    injectAuthenticationService(instance, authenticationServiceProvider.get());
    injectPasscodeService(instance, passcodeServiceProvider.get());
    injectApplicationSettingsService(instance, applicationSettingsServiceProvider.get());
    injectAppStartupUtil(instance, appStartupUtilProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Each parameter has a distinct type, so passing providers in the wrong order fails to compile
   * rather than wiring the wrong service.
   */
  public static MembersInjector<AppStartupViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<UINavigator> navigatorProvider,
      Provider<ApplicationMigrationService> applicationMigrationServiceProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<PasscodeService> passcodeServiceProvider,
      Provider<ApplicationSettingsService> applicationSettingsServiceProvider,
      Provider<AppStartupUtil> appStartupUtilProvider,
      Provider<IRFSharedPreferences> preferencesProvider) {
    return new AppStartupViewController_MembersInjector(
        permissionManagerProvider,
        analyticsServiceProvider,
        keyboardManagerProvider,
        appDialogProvider,
        busyIndicatorProvider,
        eventBusProvider,
        contextProvider,
        navigatorProvider,
        applicationMigrationServiceProvider,
        authenticationResponseProvider,
        authenticationServiceProvider,
        passcodeServiceProvider,
        applicationSettingsServiceProvider,
        appStartupUtilProvider,
        preferencesProvider);
  }

  /**
   * Each of these setters assigns the field directly, so the target fields must not be private,
   * and renaming one on the controller requires renaming the assignment here.
   */
  public static void injectNavigator(AppStartupViewController instance, UINavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Stores whatever the ApplicationMigrationService binding supplied; no check is made that the
   * value is non-null.
   */
  public static void injectApplicationMigrationService(
      AppStartupViewController instance, ApplicationMigrationService applicationMigrationService) {
    instance.applicationMigrationService = applicationMigrationService;
  }

  /**
   * Takes the AuthenticationResponseProvider object itself, not a Dagger Provider, and stores it
   * as is.
   */
  public static void injectAuthenticationResponseProvider(
      AppStartupViewController instance, AuthenticationResponseProvider authenticationResponseProvider) {
    instance.authenticationResponseProvider = authenticationResponseProvider;
  }

  public static void injectAuthenticationService(
      AppStartupViewController instance, AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }

  public static void injectPasscodeService(
      AppStartupViewController instance, PasscodeService passcodeService) {
    instance.passcodeService = passcodeService;
  }

  public static void injectApplicationSettingsService(
      AppStartupViewController instance,
      ApplicationSettingsService applicationSettingsService) {
    instance.applicationSettingsService = applicationSettingsService;
  }

  /**
   * Called with whatever appStartupUtilProvider returns; a new injection replaces any
   * AppStartupUtil the controller already held.
   */
  public static void injectAppStartupUtil(AppStartupViewController instance, AppStartupUtil appStartupUtil) {
    instance.appStartupUtil = appStartupUtil;
  }

  /**
   * The preferences field is assigned last in injectMembers; called alone, this changes only that
   * one field.
   */
  public static void injectPreferences(
      AppStartupViewController instance, IRFSharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
