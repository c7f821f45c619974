/*
 * Dagger members injector that fills the @Inject fields of a
 * UserProfileCameraPreviewViewController after it is constructed. It holds one Provider for each
 * of its ten dependencies. injectMembers calls get() on each provider in order and writes the
 * result into the target. The first seven values are inherited fields, set through
 * ActivityViewController_MembersInjector, so the base wiring matches other controllers. The last
 * three are the bitmap provider factory, the UI navigator and the network connectivity service
 * declared on the view controller itself.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.framework.core.android.imaging.BitmapProviderFactory;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.belremex.framework.ui.android.UINavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileCameraPreviewViewController_MembersInjector implements MembersInjector<UserProfileCameraPreviewViewController> {
  /**
   * Providers are kept instead of resolved objects, so each injectMembers call fetches fresh
   * values from them; whether those are shared instances depends on how each binding is scoped.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BitmapProviderFactory> bitmapProviderFactoryProvider;

  private final Provider<UINavigator> uiNavigatorProvider;

  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;

  /**
   * Arguments are positional, but no two providers share a type, so a wrong order fails to compile
   * rather than silently misassigning fields.
   */
  public UserProfileCameraPreviewViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<BitmapProviderFactory> bitmapProviderFactoryProvider,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.bitmapProviderFactoryProvider = bitmapProviderFactoryProvider;
    this.uiNavigatorProvider = uiNavigatorProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
  }

  /**
   * Static factory that only forwards to the constructor and exposes the result as a
   * MembersInjector.
   */
  public static MembersInjector<UserProfileCameraPreviewViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<BitmapProviderFactory> bitmapProviderFactoryProvider,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider) {
    return new UserProfileCameraPreviewViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, bitmapProviderFactoryProvider, uiNavigatorProvider, networkConnectivityServiceProvider);
  }

  @Override
  public void injectMembers(UserProfileCameraPreviewViewController instance) {
    // Base-class fields are injected before the controller's own fields. If a provider's get()
    // throws partway through, fields set earlier keep their values and every later one stays null.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // From here on, injection targets fields declared on UserProfileCameraPreviewViewController
    // itself.
    injectBitmapProviderFactory(instance, bitmapProviderFactoryProvider.get());
    injectUiNavigator(instance, uiNavigatorProvider.get());
    injectNetworkConnectivityService(instance, networkConnectivityServiceProvider.get());
  }

  /**
   * Assigns the package-private field directly without a null check, so this class must stay in
   * the controller's package and the field must not become private.
   */
  public static void injectBitmapProviderFactory(
      UserProfileCameraPreviewViewController instance,
      BitmapProviderFactory bitmapProviderFactory) {
    instance.bitmapProviderFactory = bitmapProviderFactory;
  }

  /**
   * Uses the same direct assignment as the other setters; a null navigator is stored as given.
   */
  public static void injectUiNavigator(UserProfileCameraPreviewViewController instance,
      UINavigator uiNavigator) {
    instance.uiNavigator = uiNavigator;
  }

  /**
   * Last setter called by injectMembers, so this field is the final one set on a successful
   * injection.
   */
  public static void injectNetworkConnectivityService(
      UserProfileCameraPreviewViewController instance,
      NetworkConnectivityService networkConnectivityService) {
    instance.networkConnectivityService = networkConnectivityService;
  }
}
