/*
 * Fills the injectable fields of an already constructed MyAccountViewController under Dagger's
 * MembersInjector contract. create captures eighteen providers, and injectMembers later takes one
 * value from each. The first seven values go into base-type fields through
 * ActivityViewController_MembersInjector, and the remaining eleven through this class's static
 * inject methods. Values are obtained only when injectMembers runs, so the controller must already
 * exist, and calling it again repeats every get() and overwrites the fields.
 */
package com.belremex.cccone.views.myAccount;

import android.content.Context;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider;
import com.belremex.cccone.services.attachment.AttachmentService;
import com.belremex.cccone.services.worker.IWorkerService;
import com.belremex.cccone.views.navigationHub.user_profile.UserProfileViewModel;
import com.belremex.framework.core.android.imaging.BitmapProviderFactory;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.android.tools.ResourceResolver;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.belremex.framework.ui.android.UINavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Keeps only final provider references, so the same injector can serve any number of controller
 * instances.
 */
public final class MyAccountViewController_MembersInjector implements MembersInjector<MyAccountViewController> {
  /**
   * The providers from here through contextProvider serve fields of the base controller type;
   * those after it serve MyAccountViewController's own fields.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IWorkerService> workerServiceProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  /**
   * Supplies a ResourceResolver, which injectResources stores in the controller's field named
   * resources.
   */
  private final Provider<ResourceResolver> resourcesProvider;

  private final Provider<BitmapProviderFactory> bitmapProviderFactoryProvider;

  /**
   * Its value lands in the controller field connectivityService, whose name drops the Network
   * prefix of the type.
   */
  private final Provider<NetworkConnectivityService> connectivityServiceProvider;

  /**
   * Supplies the MyAccountCache type declared in this same package.
   */
  private final Provider<MyAccountCache> cacheProvider;

  private final Provider<AttachmentService> attachmentServiceProvider;

  /**
   * Unlike the other provider fields, this name has no extra Provider suffix. It is the provider
   * of an AuthenticationResponseProvider, and injectAuthenticationResponseProvider stores that
   * value under the same name on the controller.
   */
  private final Provider<AuthenticationResponseProvider> authenticationResponseProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<UINavigator> uiNavigatorProvider;

  private final Provider<UserProfileViewModel> userProfileViewModelProvider;

  /**
   * Private so that create is the only way to build the injector. The eighteen parameters must
   * keep the order used in create, and because each has a distinct type argument, a swap is caught
   * at compile time.
   */
  private MyAccountViewController_MembersInjector(Provider<IPermissionManager> permissionManagerProvider, Provider<IAnalyticsService> analyticsServiceProvider, Provider<KeyboardManager> keyboardManagerProvider, Provider<ApplicationDialog> appDialogProvider, Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider, Provider<Context> contextProvider, Provider<IWorkerService> workerServiceProvider, Provider<AppViewModel> appViewModelProvider, Provider<ResourceResolver> resourcesProvider, Provider<BitmapProviderFactory> bitmapProviderFactoryProvider, Provider<NetworkConnectivityService> connectivityServiceProvider, Provider<MyAccountCache> cacheProvider, Provider<AttachmentService> attachmentServiceProvider, Provider<AuthenticationResponseProvider> authenticationResponseProvider, Provider<SharedStateManager> sharedStateManagerProvider, Provider<UINavigator> uiNavigatorProvider, Provider<UserProfileViewModel> userProfileViewModelProvider) {
    // Only references are kept here; no dependency is built until injectMembers runs.
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.workerServiceProvider = workerServiceProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.resourcesProvider = resourcesProvider;
    this.bitmapProviderFactoryProvider = bitmapProviderFactoryProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.cacheProvider = cacheProvider;
    this.attachmentServiceProvider = attachmentServiceProvider;
    this.authenticationResponseProvider = authenticationResponseProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.uiNavigatorProvider = uiNavigatorProvider;
    this.userProfileViewModelProvider = userProfileViewModelProvider;
  }

  /**
   * Calls each provider's get() once and assigns the result straight away, base-type fields first
   * and then this class's fields in declaration order. An exception from any get() stops the
   * sequence, leaving earlier fields set and later ones untouched.
   */
  @Override
  public void injectMembers(MyAccountViewController instance) {
    // Inherited fields are written by the base type's injector rather than here.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // The remaining eleven calls use the static methods below, which assign
    // MyAccountViewController fields directly.
    injectWorkerService(instance, workerServiceProvider.get());
    injectAppViewModel(instance, appViewModelProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectBitmapProviderFactory(instance, bitmapProviderFactoryProvider.get());
    injectConnectivityService(instance, connectivityServiceProvider.get());
    injectCache(instance, cacheProvider.get());
    injectAttachmentService(instance, attachmentServiceProvider.get());
    injectAuthenticationResponseProvider(instance, authenticationResponseProvider.get());
    injectSharedStateManager(instance, sharedStateManagerProvider.get());
    injectUiNavigator(instance, uiNavigatorProvider.get());
    injectUserProfileViewModel(instance, userProfileViewModelProvider.get());
  }

  /**
   * Public factory used by the dependency graph; it passes the providers straight to the private
   * constructor, so a new dependency needs changes here, in the constructor and in injectMembers.
   */
  public static MembersInjector<MyAccountViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider, Provider<IWorkerService> workerServiceProvider,
      Provider<AppViewModel> appViewModelProvider, Provider<ResourceResolver> resourcesProvider,
      Provider<BitmapProviderFactory> bitmapProviderFactoryProvider,
      Provider<NetworkConnectivityService> connectivityServiceProvider,
      Provider<MyAccountCache> cacheProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<UserProfileViewModel> userProfileViewModelProvider) {
    return new MyAccountViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, workerServiceProvider, appViewModelProvider, resourcesProvider, bitmapProviderFactoryProvider, connectivityServiceProvider, cacheProvider, attachmentServiceProvider, authenticationResponseProvider, sharedStateManagerProvider, uiNavigatorProvider, userProfileViewModelProvider);
  }

  /**
   * Each static inject method assigns one non-private field with no check: a null value is stored
   * as is, and a null instance throws NullPointerException. Being public and static, they let code
   * outside this injector set a single field without running the whole injection.
   */
  public static void injectWorkerService(MyAccountViewController instance,
      IWorkerService workerService) {
    instance.workerService = workerService;
  }

  public static void injectAppViewModel(MyAccountViewController instance,
      AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  public static void injectResources(MyAccountViewController instance,
      ResourceResolver resources) {
    instance.resources = resources;
  }

  public static void injectBitmapProviderFactory(MyAccountViewController instance,
      BitmapProviderFactory bitmapProviderFactory) {
    instance.bitmapProviderFactory = bitmapProviderFactory;
  }

  public static void injectConnectivityService(MyAccountViewController instance,
      NetworkConnectivityService connectivityService) {
    instance.connectivityService = connectivityService;
  }

  public static void injectCache(MyAccountViewController instance, MyAccountCache cache) {
    instance.cache = cache;
  }

  public static void injectAttachmentService(MyAccountViewController instance,
      AttachmentService attachmentService) {
    instance.attachmentService = attachmentService;
  }

  public static void injectAuthenticationResponseProvider(MyAccountViewController instance,
      AuthenticationResponseProvider authenticationResponseProvider) {
    instance.authenticationResponseProvider = authenticationResponseProvider;
  }

  public static void injectSharedStateManager(MyAccountViewController instance,
      SharedStateManager sharedStateManager) {
    instance.sharedStateManager = sharedStateManager;
  }

  /**
   * Writes a field with the same name as MainLayoutViewController's injector does, but on this
   * controller type, so the two methods are independent.
   */
  public static void injectUiNavigator(MyAccountViewController instance, UINavigator uiNavigator) {
    instance.uiNavigator = uiNavigator;
  }

  /**
   * This is the last field written by injectMembers; a new dependency needs a method like this one
   * and a matching call at the end of injectMembers.
   */
  public static void injectUserProfileViewModel(MyAccountViewController instance,
      UserProfileViewModel userProfileViewModel) {
    instance.userProfileViewModel = userProfileViewModel;
  }
}
