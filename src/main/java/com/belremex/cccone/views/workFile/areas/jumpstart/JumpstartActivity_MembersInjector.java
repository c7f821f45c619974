/*
 * Fills the injected fields of a JumpstartActivity from fourteen providers. injectMembers first
 * hands the dialog, keyboard manager, shared state manager and analytics service to
 * BaseActivity_MembersInjector. It then passes the work file repository to
 * WorkfileActivityBase_MembersInjector. Last, it sets nine fields declared on JumpstartActivity
 * itself through this class's static inject methods. The static create method builds the injector,
 * and the public static inject methods can also be called alone, without an injector instance, to
 * set a single field.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart;

import android.content.res.AssetManager;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository;
import com.belremex.cccone.services.sso.IOktaService;
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.SVGRestApi;
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg.SVGCache;
import com.belremex.cccone.views.workFile.common.WorkfileActivityBase_MembersInjector;
import com.belremex.cccone.views.workFile.common.WorkfileLockPromptProvider;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JumpstartActivity_MembersInjector implements MembersInjector<JumpstartActivity> {
  // Providers are kept as given and read only inside injectMembers, once per provider per call.
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<IWorkfileRepository> workfileRepositoryProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private final Provider<IOktaService> oktaServiceProvider;

  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<SVGCache> svgCacheProvider;

  private final Provider<SVGRestApi> svgRestApiProvider;

  // Despite its name, this field is a Provider wrapping a WorkfileLockPromptProvider, not the
  // prompt provider itself; injectMembers unwraps it with get.
  private final Provider<WorkfileLockPromptProvider> workfileLockPromptProvider;

  // Private so that create is the only way to build an injector.
  private JumpstartActivity_MembersInjector(Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider,
      Provider<AppViewModel> appViewModelProvider, Provider<Bus> eventBusProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<IOktaService> oktaServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<AssetManager> assetManagerProvider, Provider<SVGCache> svgCacheProvider,
      Provider<SVGRestApi> svgRestApiProvider,
      Provider<WorkfileLockPromptProvider> workfileLockPromptProvider) {
    this.appDialogProvider = appDialogProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.workfileRepositoryProvider = workfileRepositoryProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.eventBusProvider = eventBusProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
    this.oktaServiceProvider = oktaServiceProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.svgCacheProvider = svgCacheProvider;
    this.svgRestApiProvider = svgRestApiProvider;
    this.workfileLockPromptProvider = workfileLockPromptProvider;
  }

  @Override
  public void injectMembers(JumpstartActivity instance) {
    // Superclass members are set first, four through the BaseActivity injector and then one
    // through the WorkfileActivityBase injector, before the activity's own fields. Every provider
    // is read exactly once per call, in this order.
    BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedStateManager(instance, sharedStateManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, workfileRepositoryProvider.get());
    // From here on, the nine fields belong to JumpstartActivity itself and are assigned by the
    // static helpers below.
    injectAppViewModel(instance, appViewModelProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUserSettingsService(instance, userSettingsServiceProvider.get());
    injectOktaService(instance, oktaServiceProvider.get());
    injectNetworkConnectivityService(instance, networkConnectivityServiceProvider.get());
    injectAssetManager(instance, assetManagerProvider.get());
    injectSvgCache(instance, svgCacheProvider.get());
    injectSvgRestApi(instance, svgRestApiProvider.get());
    // This is the last assignment. Nothing else runs here afterwards, so setup that needs every
    // field must happen in the activity after injectMembers returns.
    injectWorkfileLockPromptProvider(instance, workfileLockPromptProvider.get());
  }

  // Returns the injector typed only as MembersInjector<JumpstartActivity>. The arguments are
  // passed by position to the private constructor, so both parameter lists must stay in the same
  // order.
  public static MembersInjector<JumpstartActivity> create(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider,
      Provider<AppViewModel> appViewModelProvider, Provider<Bus> eventBusProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<IOktaService> oktaServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<AssetManager> assetManagerProvider, Provider<SVGCache> svgCacheProvider,
      Provider<SVGRestApi> svgRestApiProvider,
      Provider<WorkfileLockPromptProvider> workfileLockPromptProvider) {
    return new JumpstartActivity_MembersInjector(appDialogProvider, keyboardManagerProvider, sharedStateManagerProvider, analyticsServiceProvider, workfileRepositoryProvider, appViewModelProvider, eventBusProvider, userSettingsServiceProvider, oktaServiceProvider, networkConnectivityServiceProvider, assetManagerProvider, svgCacheProvider, svgRestApiProvider, workfileLockPromptProvider);
  }

  // Each static inject method writes straight to a field of the activity, so that field must not
  // be private and must be reachable from this package. A null argument is stored as is, with no
  // check.
  public static void injectAppViewModel(JumpstartActivity instance, AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  public static void injectEventBus(JumpstartActivity instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUserSettingsService(JumpstartActivity instance,
      UserSettingsService userSettingsService) {
    instance.userSettingsService = userSettingsService;
  }

  public static void injectOktaService(JumpstartActivity instance, IOktaService oktaService) {
    instance.oktaService = oktaService;
  }

  public static void injectNetworkConnectivityService(JumpstartActivity instance,
      NetworkConnectivityService networkConnectivityService) {
    instance.networkConnectivityService = networkConnectivityService;
  }

  // This asset manager comes from its own provider, separate from the one given to the jump start
  // service factory. Whether both yield the same object depends on how AssetManager is bound.
  public static void injectAssetManager(JumpstartActivity instance, AssetManager assetManager) {
    instance.assetManager = assetManager;
  }

  public static void injectSvgCache(JumpstartActivity instance, SVGCache svgCache) {
    instance.svgCache = svgCache;
  }

  public static void injectSvgRestApi(JumpstartActivity instance, SVGRestApi svgRestApi) {
    instance.svgRestApi = svgRestApi;
  }

  public static void injectWorkfileLockPromptProvider(JumpstartActivity instance,
      WorkfileLockPromptProvider workfileLockPromptProvider) {
    // Stores the unwrapped prompt provider, not the Provider wrapper that the injector holds.
    instance.workfileLockPromptProvider = workfileLockPromptProvider;
  }
}
