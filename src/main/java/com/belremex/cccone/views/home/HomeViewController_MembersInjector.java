/*
 * A Dagger MembersInjector that fills the injectable fields of a HomeViewController that already
 * exists. injectMembers first sets the seven fields inherited from ActivityViewController through
 * that class's own injector. It then sets the nine fields declared on HomeViewController through
 * the static inject methods here, taking one value from each Provider per call. The static methods
 * assign package-visible fields directly with whatever value they receive, so each one can also be
 * used alone.
 */
package com.belremex.cccone.views.home;

import android.content.Context;
import android.content.res.AssetManager;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.beamer.BeamerFeedViewModel;
import com.belremex.cccone.app.preferences.IRFSharedPreferences;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.views.home.viewModels.HomeViewModel;
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkfileSearchViewModel;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.belremex.framework.ui.android.UINavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewController_MembersInjector implements MembersInjector<HomeViewController> {
  // The first seven Providers feed the ActivityViewController fields and the other nine feed the
  // HomeViewController fields. The constructor, create and injectMembers all keep this same order.
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<HomeViewModel> viewModelProvider;

  private final Provider<BeamerFeedViewModel> beamerFeedVMProvider;

  // The TileViewControllerFactory Factory in this package takes a HomeViewController as its
  // parent, so resolving this Provider may itself need a HomeViewController.
  private final Provider<TileViewControllerFactory> tileViewControllerFactoryProvider;

  private final Provider<UINavigator> uiNavigatorProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private final Provider<WorkfileSearchViewModel> searchViewModelProvider;

  private final Provider<IRFSharedPreferences> sharedPrefProvider;

  private final Provider<AssetManager> assetManagerProvider;

  // Private, so instances come from create. The sixteen Providers are stored as given and are not
  // called until injectMembers runs.
  private HomeViewController_MembersInjector(Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider, Provider<HomeViewModel> viewModelProvider,
      Provider<BeamerFeedViewModel> beamerFeedVMProvider,
      Provider<TileViewControllerFactory> tileViewControllerFactoryProvider,
      Provider<UINavigator> uiNavigatorProvider, Provider<AppViewModel> appViewModelProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<WorkfileSearchViewModel> searchViewModelProvider,
      Provider<IRFSharedPreferences> sharedPrefProvider,
      Provider<AssetManager> assetManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.beamerFeedVMProvider = beamerFeedVMProvider;
    this.tileViewControllerFactoryProvider = tileViewControllerFactoryProvider;
    this.uiNavigatorProvider = uiNavigatorProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
    this.searchViewModelProvider = searchViewModelProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.assetManagerProvider = assetManagerProvider;
  }

  // Fields are written in a fixed order, with the base class first. Each Provider's get is called
  // once per call, so injecting the same controller twice replaces every field with what the
  // Providers return the second time.
  @Override
  public void injectMembers(HomeViewController instance) {
    // These fields are declared on ActivityViewController, so they are set through that class's
    // own injector rather than assigned here.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectBeamerFeedVM(instance, beamerFeedVMProvider.get());
    injectTileViewControllerFactory(instance, tileViewControllerFactoryProvider.get());
    injectUiNavigator(instance, uiNavigatorProvider.get());
    injectAppViewModel(instance, appViewModelProvider.get());
    injectUserSettingsService(instance, userSettingsServiceProvider.get());
    injectSearchViewModel(instance, searchViewModelProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    injectAssetManager(instance, assetManagerProvider.get());
  }

  // Returns the interface type, so callers depend only on MembersInjector. Like the constructor,
  // it stores the Providers without calling them.
  public static MembersInjector<HomeViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider, Provider<HomeViewModel> viewModelProvider,
      Provider<BeamerFeedViewModel> beamerFeedVMProvider,
      Provider<TileViewControllerFactory> tileViewControllerFactoryProvider,
      Provider<UINavigator> uiNavigatorProvider, Provider<AppViewModel> appViewModelProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<WorkfileSearchViewModel> searchViewModelProvider,
      Provider<IRFSharedPreferences> sharedPrefProvider,
      Provider<AssetManager> assetManagerProvider) {
    return new HomeViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, viewModelProvider, beamerFeedVMProvider, tileViewControllerFactoryProvider, uiNavigatorProvider, appViewModelProvider, userSettingsServiceProvider, searchViewModelProvider, sharedPrefProvider, assetManagerProvider);
  }

  // Each static setter takes the instance and a value directly, so a caller that already holds a
  // ready object can set one field without building this injector.
  public static void injectViewModel(HomeViewController instance, HomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBeamerFeedVM(HomeViewController instance,
      BeamerFeedViewModel beamerFeedVM) {
    instance.beamerFeedVM = beamerFeedVM;
  }

  public static void injectTileViewControllerFactory(HomeViewController instance,
      TileViewControllerFactory tileViewControllerFactory) {
    instance.tileViewControllerFactory = tileViewControllerFactory;
  }

  public static void injectUiNavigator(HomeViewController instance, UINavigator uiNavigator) {
    instance.uiNavigator = uiNavigator;
  }

  public static void injectAppViewModel(HomeViewController instance, AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  public static void injectUserSettingsService(HomeViewController instance,
      UserSettingsService userSettingsService) {
    instance.userSettingsService = userSettingsService;
  }

  public static void injectSearchViewModel(HomeViewController instance,
      WorkfileSearchViewModel searchViewModel) {
    instance.searchViewModel = searchViewModel;
  }

  public static void injectSharedPref(HomeViewController instance, IRFSharedPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }

  // The last field written by injectMembers. Once it is set, all sixteen injected fields on the
  // controller hold Provider values.
  public static void injectAssetManager(HomeViewController instance, AssetManager assetManager) {
    instance.assetManager = assetManager;
  }
}
