/*
 * Fills the ten dependency fields of a MyAccountPreviewPhotoViewController from ten providers held
 * by one reusable injector. create stores the providers once. Each injectMembers call then pulls
 * one value from every provider and assigns it. The first seven (permission manager through
 * context) go to the static setters of ActivityViewController_MembersInjector, and the last three
 * (view model, attachment service, network connectivity service) go to this class's own static
 * setters. The injector keeps no per-controller state, so the same object can inject any number of
 * controllers.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.services.attachment.AttachmentService;
import com.belremex.cccone.views.navigationHub.user_profile.UserProfileViewModel;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MyAccountPreviewPhotoViewController_MembersInjector
    implements MembersInjector<MyAccountPreviewPhotoViewController> {
  /**
   * The providers are final and set only in the constructor, so every controller injected by one
   * injector draws from the same ten sources. Whether each get() returns a fresh or a shared
   * object is decided by the provider, not here.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserProfileViewModel> viewModelProvider;

  private final Provider<AttachmentService> attachmentServiceProvider;

  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;

  /**
   * Private, so instances come only through create. No argument is checked, so a null provider is
   * only found when injectMembers calls get() on it and throws NullPointerException.
   */
  private MyAccountPreviewPhotoViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<UserProfileViewModel> viewModelProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.attachmentServiceProvider = attachmentServiceProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
  }

  public static MembersInjector<MyAccountPreviewPhotoViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<UserProfileViewModel> viewModelProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider) {
    return new MyAccountPreviewPhotoViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, viewModelProvider, attachmentServiceProvider, networkConnectivityServiceProvider);
  }

  @Override
  public void injectMembers(MyAccountPreviewPhotoViewController instance) {
    // Values are fetched and assigned one at a time in this order. If a provider's get() throws,
    // the fields assigned before it keep their new values and the later ones stay untouched, so a
    // failed injection can leave a partly filled controller.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // The three controller-specific fields come after the seven shared base fields. These three
    // setters are the only ones in this class that write to the controller directly.
    injectViewModel(instance, viewModelProvider.get());
    injectAttachmentService(instance, attachmentServiceProvider.get());
    injectNetworkConnectivityService(instance, networkConnectivityServiceProvider.get());
  }

  /**
   * Public and static, so other code can set this one field without building a full injector.
   * Because it writes the field directly, viewModel must stay visible from this package; making it
   * private would stop this code compiling.
   */
  public static void injectViewModel(MyAccountPreviewPhotoViewController instance,
      UserProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAttachmentService(MyAccountPreviewPhotoViewController instance,
      AttachmentService attachmentService) {
    instance.attachmentService = attachmentService;
  }

  public static void injectNetworkConnectivityService(
      MyAccountPreviewPhotoViewController instance,
      NetworkConnectivityService networkConnectivityService) {
    // A null value is stored as it is, while a null instance makes this assignment throw
    // NullPointerException.
    instance.networkConnectivityService = networkConnectivityService;
  }
}
