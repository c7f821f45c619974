/*
 * Fills the dependency fields of a UserProfilePhotoCaptureController under Dagger's
 * MembersInjector contract. create stores twelve providers, one for each dependency. injectMembers
 * asks each provider for a value and assigns it. The first seven values go through
 * ActivityViewController_MembersInjector and the last five are written by this class's own static
 * inject methods. Nothing is cached between calls, so each injection resolves all twelve providers
 * again, and whether repeated injections share objects depends only on the providers supplied.
 */
package com.belremex.cccone.views.navigationHub.user_profile;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.services.attachment.AttachmentService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.core.common.caching.BitmapCache;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.belremex.framework.ui.android.UINavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UserProfilePhotoCaptureController_MembersInjector implements MembersInjector<UserProfilePhotoCaptureController> {
  /**
   * The first seven providers feed the steps handled by ActivityViewController_MembersInjector,
   * and their declaration order matches the order of those calls in injectMembers.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  /**
   * This provider and the four after it feed fields that this class assigns directly on the
   * controller.
   */
  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<UserProfileViewModel> userProfileViewModelProvider;

  private final Provider<AttachmentService> attachmentServiceProvider;

  private final Provider<UINavigator> navigatorProvider;

  private final Provider<BitmapCache> bitmapCacheProvider;

  /**
   * Private, so an injector can only be obtained through create; the constructor only keeps
   * references and calls get on no provider.
   */
  private UserProfilePhotoCaptureController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<UserProfileViewModel> userProfileViewModelProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<UINavigator> navigatorProvider,
      Provider<BitmapCache> bitmapCacheProvider) {

    this.permissionManagerProvider = permissionManagerProvider;

    this.analyticsServiceProvider = analyticsServiceProvider;

    this.keyboardManagerProvider = keyboardManagerProvider;

    this.appDialogProvider = appDialogProvider;

    this.busyIndicatorProvider = busyIndicatorProvider;

    this.eventBusProvider = eventBusProvider;

    this.contextProvider = contextProvider;

    this.sharedStateManagerProvider = sharedStateManagerProvider;

    this.userProfileViewModelProvider = userProfileViewModelProvider;

    this.attachmentServiceProvider = attachmentServiceProvider;

    this.navigatorProvider = navigatorProvider;

    this.bitmapCacheProvider = bitmapCacheProvider;

  }

  /**
   * Each provider is resolved at the moment of injection and its result written straight away,
   * base-class fields first. A provider that throws stops the sequence, leaving the fields before
   * it set and those after it untouched. A null returned by a provider is stored as is, because no
   * step here checks for it.
   */
  @Override
  public void injectMembers(UserProfilePhotoCaptureController instance) {
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());

    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());

    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());

    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());

    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());

    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());

    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());

    // From here on the fields belong to UserProfilePhotoCaptureController itself; they are
    // assigned directly, so they must be visible from this package.
    injectSharedStateManager(instance, sharedStateManagerProvider.get());

    injectUserProfileViewModel(instance, userProfileViewModelProvider.get());

    injectAttachmentService(instance, attachmentServiceProvider.get());

    injectNavigator(instance, navigatorProvider.get());

    injectBitmapCache(instance, bitmapCacheProvider.get());

  }

  /**
   * The only way to obtain this injector; it stores the providers without resolving any, so no
   * dependency is created until injectMembers runs.
   */
  public static MembersInjector<UserProfilePhotoCaptureController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<UserProfileViewModel> userProfileViewModelProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<UINavigator> navigatorProvider,
      Provider<BitmapCache> bitmapCacheProvider) {
    // Arguments go on in the constructor's positional order; all twelve provider types differ, so
    // a misordered argument fails to compile rather than miswiring a field.
    return new UserProfilePhotoCaptureController_MembersInjector(
        permissionManagerProvider,
        analyticsServiceProvider,
        keyboardManagerProvider,
        appDialogProvider,
        busyIndicatorProvider,
        eventBusProvider,
        contextProvider,
        sharedStateManagerProvider,
        userProfileViewModelProvider,
        attachmentServiceProvider,
        navigatorProvider,
        bitmapCacheProvider);
  }

  /**
   * Assigns without any null check: a null instance raises NullPointerException, and a null
   * manager is stored as given.
   */
  public static void injectSharedStateManager(UserProfilePhotoCaptureController instance,
      SharedStateManager sharedStateManager) {
    instance.sharedStateManager = sharedStateManager;
  }

  public static void injectUserProfileViewModel(UserProfilePhotoCaptureController instance,
      UserProfileViewModel userProfileViewModel) {
    instance.userProfileViewModel = userProfileViewModel;
  }

  public static void injectAttachmentService(UserProfilePhotoCaptureController instance,
      AttachmentService attachmentService) {
    instance.attachmentService = attachmentService;
  }

  public static void injectNavigator(UserProfilePhotoCaptureController instance,
      UINavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Like the other setters here, it can be called alone to set just this field, apart from a full
   * injectMembers pass.
   */
  public static void injectBitmapCache(UserProfilePhotoCaptureController instance,
      BitmapCache bitmapCache) {
    instance.bitmapCache = bitmapCache;
  }
}
