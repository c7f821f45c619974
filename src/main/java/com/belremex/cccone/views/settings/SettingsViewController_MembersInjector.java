/*
 * Fills the injectable fields of a SettingsViewController from nine providers. create wraps the
 * providers in a new injector, and injectMembers calls get() on each provider once per call. The
 * first seven values go to fields of the base view controller through
 * ActivityViewController_MembersInjector's static helpers. The last two, the view model and the
 * shared preferences, go to fields declared on SettingsViewController through this class's own
 * helpers. Each of those helpers is a single direct assignment.
 */
package com.belremex.cccone.views.settings;

import android.content.Context;

import com.belremex.cccone.app.preferences.IRFSharedPreferences;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SettingsViewController_MembersInjector implements MembersInjector<SettingsViewController> {
  /**
   * Like the other eight provider fields, this is set once in the constructor and read on every
   * injection.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsViewModel> viewModelProvider;

  private final Provider<IRFSharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores the providers; no dependency is built until injectMembers asks for it.
   */
  private SettingsViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider, 
      Provider<IAnalyticsService> analyticsServiceProvider, 
      Provider<KeyboardManager> keyboardManagerProvider, 
      Provider<ApplicationDialog> appDialogProvider, 
      Provider<BusyIndicator> busyIndicatorProvider, 
      Provider<Bus> eventBusProvider, 
      Provider<Context> contextProvider, 
      Provider<SettingsViewModel> viewModelProvider, 
      Provider<IRFSharedPreferences> sharedPreferencesProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(SettingsViewController instance) {
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // The view model and preferences are set only after all seven inherited fields are in place.
    injectViewModel(instance, viewModelProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Each call returns a new injector; the nine providers go to the constructor in the same
   * positional order.
   */
  public static MembersInjector<SettingsViewController> create(
      Provider<IPermissionManager> permissionManagerProvider, 
      Provider<IAnalyticsService> analyticsServiceProvider, 
      Provider<KeyboardManager> keyboardManagerProvider, 
      Provider<ApplicationDialog> appDialogProvider, 
      Provider<BusyIndicator> busyIndicatorProvider, 
      Provider<Bus> eventBusProvider, 
      Provider<Context> contextProvider, 
      Provider<SettingsViewModel> viewModelProvider, 
      Provider<IRFSharedPreferences> sharedPreferencesProvider) {  
      return new SettingsViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, viewModelProvider, sharedPreferencesProvider);
  }

  /**
   * Direct field write that needs viewModel to be visible within this package; a null instance
   * throws NullPointerException, and a null view model is stored as is.
   */
  public static void injectViewModel(SettingsViewController instance, SettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same plain assignment as injectViewModel, for sharedPreferences.
   */
  public static void injectSharedPreferences(
      SettingsViewController instance, IRFSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
