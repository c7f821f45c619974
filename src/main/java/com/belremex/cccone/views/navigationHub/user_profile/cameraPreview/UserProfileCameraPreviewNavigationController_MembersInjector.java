/*
 * Fills the eight dependency fields of a UserProfileCameraPreviewNavigationController from eight
 * providers held by a single injector. create builds the injector once. Each injectMembers call
 * takes one value from every provider, passing the first seven (permission manager through
 * context) to ActivityViewController_MembersInjector's static setters and the shared state manager
 * to this class's own setter. Nothing about an injected controller is kept, so one injector serves
 * any number of controllers.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UserProfileCameraPreviewNavigationController_MembersInjector
    implements MembersInjector<UserProfileCameraPreviewNavigationController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  /**
   * This is the only dependency here outside the shared base set. Unlike the two photo
   * controllers' injectors, this one supplies no view model or attachment service.
   */
  private final Provider<SharedStateManager> sharedStateManagerProvider;

  /**
   * Reached only through create. The providers are stored unchecked, so a null one surfaces as a
   * NullPointerException at its get() inside injectMembers.
   */
  private UserProfileCameraPreviewNavigationController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<SharedStateManager> sharedStateManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
  }

  public static MembersInjector<UserProfileCameraPreviewNavigationController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<SharedStateManager> sharedStateManagerProvider) {
    return new UserProfileCameraPreviewNavigationController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, sharedStateManagerProvider);
  }

  @Override
  public void injectMembers(UserProfileCameraPreviewNavigationController instance) {
    // Each get() runs on every call, so two controllers injected by this object receive the same
    // instance only if the provider itself returns one. An exception from a provider stops the
    // sequence midway, with the earlier fields already set.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    injectSharedStateManager(instance, sharedStateManagerProvider.get());
  }

  /**
   * Writes the field directly, so sharedStateManager must remain accessible from this package. A
   * null instance throws NullPointerException, while a null manager is simply stored.
   */
  public static void injectSharedStateManager(
      UserProfileCameraPreviewNavigationController instance,
      SharedStateManager sharedStateManager) {
    instance.sharedStateManager = sharedStateManager;
  }
}
