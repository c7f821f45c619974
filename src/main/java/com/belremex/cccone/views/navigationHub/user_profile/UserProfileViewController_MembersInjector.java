/*
 * Fills the dependency fields of a UserProfileViewController under Dagger's MembersInjector
 * contract. create captures fourteen providers, and injectMembers calls get on each in turn. The
 * first seven results go to ActivityViewController_MembersInjector and the remaining seven are
 * assigned directly on the controller. Two separate Bus providers are held: the first passes
 * through the shared base injector and the second through this class's own injectEventBus, which
 * runs later in the sequence. No values are cached between calls, so every injection resolves each
 * provider again.
 */
package com.belremex.cccone.views.navigationHub.user_profile;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.services.attachment.AttachmentService;
import com.belremex.framework.core.android.imaging.BitmapProviderFactory;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.belremex.framework.ui.android.UINavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UserProfileViewController_MembersInjector implements MembersInjector<UserProfileViewController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  /**
   * This and the following providers back the fields that this class writes itself, in the same
   * order as the calls near the end of injectMembers.
   */
  private final Provider<UserProfileViewModel> viewModelProvider;

  private final Provider<AttachmentService> attachmentServiceProvider;

  private final Provider<BitmapProviderFactory> bitmapProviderFactoryProvider;

  /**
   * Separate from eventBusProvider although both yield Bus; it feeds this class's own
   * injectEventBus and is resolved after the base-class bus.
   */
  private final Provider<Bus> secondEventBusProvider;

  private final Provider<UINavigator> uiNavigatorProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<NetworkConnectivityService> networkServiceProvider;

  /**
   * Parameters are positional and two share the type Provider<Bus>. Swapping eventBusProvider and
   * secondEventBusProvider here or in create would still compile, yet each bus would reach the
   * other injection step.
   */
  private UserProfileViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<UserProfileViewModel> viewModelProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<BitmapProviderFactory> bitmapProviderFactoryProvider,
      Provider<Bus> secondEventBusProvider,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<NetworkConnectivityService> networkServiceProvider) {

    this.permissionManagerProvider = permissionManagerProvider;

    this.analyticsServiceProvider = analyticsServiceProvider;

    this.keyboardManagerProvider = keyboardManagerProvider;

    this.appDialogProvider = appDialogProvider;

    this.busyIndicatorProvider = busyIndicatorProvider;

    this.eventBusProvider = eventBusProvider;

    this.contextProvider = contextProvider;

    this.viewModelProvider = viewModelProvider;

    this.attachmentServiceProvider = attachmentServiceProvider;

    this.bitmapProviderFactoryProvider = bitmapProviderFactoryProvider;

    this.secondEventBusProvider = secondEventBusProvider;

    this.uiNavigatorProvider = uiNavigatorProvider;

    this.sharedStateManagerProvider = sharedStateManagerProvider;

    this.networkServiceProvider = networkServiceProvider;

  }

  /**
   * Order matters where writes can overlap. The base-class bus is set near the top and the second
   * bus further down, so if both writes reach the same field, the value from
   * secondEventBusProvider is the one kept. A provider that throws halts the sequence, with the
   * earlier fields already set.
   */
  @Override
  public void injectMembers(UserProfileViewController instance) {
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());

    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());

    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());

    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());

    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());

    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());

    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());

    // The remaining writes target fields named on UserProfileViewController and assign them
    // directly, so those fields must be visible within this package.
    injectViewModel(instance, viewModelProvider.get());

    injectAttachmentService(instance, attachmentServiceProvider.get());

    injectBitmapProviderFactory(instance, bitmapProviderFactoryProvider.get());

    injectEventBus(instance, secondEventBusProvider.get());

    injectUiNavigator(instance, uiNavigatorProvider.get());

    injectSharedStateManager(instance, sharedStateManagerProvider.get());

    injectNetworkService(instance, networkServiceProvider.get());

  }

  /**
   * The only entry point for building this injector; it stores the providers without resolving
   * them, so nothing is produced until injectMembers runs.
   */
  public static MembersInjector<UserProfileViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<UserProfileViewModel> viewModelProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<BitmapProviderFactory> bitmapProviderFactoryProvider,
      Provider<Bus> secondEventBusProvider,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<NetworkConnectivityService> networkServiceProvider) {
    // Forwarding keeps the constructor's order; the two Bus providers must stay in their
    // positions, because the types would not catch a swap.
    return new UserProfileViewController_MembersInjector(
        permissionManagerProvider,
        analyticsServiceProvider,
        keyboardManagerProvider,
        appDialogProvider,
        busyIndicatorProvider,
        eventBusProvider,
        contextProvider,
        viewModelProvider,
        attachmentServiceProvider,
        bitmapProviderFactoryProvider,
        secondEventBusProvider,
        uiNavigatorProvider,
        sharedStateManagerProvider,
        networkServiceProvider);
  }

  public static void injectViewModel(UserProfileViewController instance,
      UserProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAttachmentService(UserProfileViewController instance,
      AttachmentService attachmentService) {
    instance.attachmentService = attachmentService;
  }

  public static void injectBitmapProviderFactory(UserProfileViewController instance,
      BitmapProviderFactory bitmapProviderFactory) {
    instance.bitmapProviderFactory = bitmapProviderFactory;
  }

  /**
   * Shares its name with the base injector's injectEventBus, but it is a separate method: it takes
   * a UserProfileViewController and assigns eventBus as seen from that class.
   */
  public static void injectEventBus(UserProfileViewController instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUiNavigator(UserProfileViewController instance,
      UINavigator uiNavigator) {
    instance.uiNavigator = uiNavigator;
  }

  public static void injectSharedStateManager(UserProfileViewController instance,
      SharedStateManager sharedStateManager) {
    instance.sharedStateManager = sharedStateManager;
  }

  /**
   * Like the other setters here, it does not check for null: a null instance fails with
   * NullPointerException and a null service is stored as given.
   */
  public static void injectNetworkService(UserProfileViewController instance,
      NetworkConnectivityService networkService) {
    instance.networkService = networkService;
  }
}
