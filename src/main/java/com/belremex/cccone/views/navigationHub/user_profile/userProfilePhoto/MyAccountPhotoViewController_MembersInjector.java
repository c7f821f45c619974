/*
 * Fills the nine dependency fields of a MyAccountPhotoViewController from nine providers held by
 * one reusable injector. create stores the providers, and each injectMembers call then draws a
 * value from each one in turn. The first seven (permission manager through context) go to
 * ActivityViewController_MembersInjector's static setters, and the view model and attachment
 * service go to this class's own setters. It follows the same steps as
 * MyAccountPreviewPhotoViewController_MembersInjector, except that no network connectivity service
 * is injected.
 */
package com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.services.attachment.AttachmentService;
import com.belremex.cccone.views.navigationHub.user_profile.UserProfileViewModel;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MyAccountPhotoViewController_MembersInjector
    implements MembersInjector<MyAccountPhotoViewController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  /**
   * These two providers feed fields declared on the controller itself. The seven above them feed
   * fields set through the base controller's injector.
   */
  private final Provider<UserProfileViewModel> viewModelProvider;

  private final Provider<AttachmentService> attachmentServiceProvider;

  /**
   * Private, so create is the only way to build one. Arguments are kept without checks, and a null
   * provider fails with NullPointerException only when injectMembers first calls its get().
   */
  private MyAccountPhotoViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<UserProfileViewModel> viewModelProvider,
      Provider<AttachmentService> attachmentServiceProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.attachmentServiceProvider = attachmentServiceProvider;
  }

  public static MembersInjector<MyAccountPhotoViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<UserProfileViewModel> viewModelProvider,
      Provider<AttachmentService> attachmentServiceProvider) {
    return new MyAccountPhotoViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, viewModelProvider, attachmentServiceProvider);
  }

  @Override
  public void injectMembers(MyAccountPhotoViewController instance) {
    // The assignments run strictly in this order, one get() per provider per call. If any get()
    // throws, the earlier fields are already set and the later ones, including viewModel and
    // attachmentService, are not.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAttachmentService(instance, attachmentServiceProvider.get());
  }

  /**
   * Public and static, so this field can be set on its own without a full injector. Because it
   * writes instance.viewModel directly, that field must stay visible from this package or this
   * code no longer compiles.
   */
  public static void injectViewModel(MyAccountPhotoViewController instance,
      UserProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAttachmentService(MyAccountPhotoViewController instance,
      AttachmentService attachmentService) {
    // A null attachmentService is stored unchanged, while a null instance throws
    // NullPointerException here.
    instance.attachmentService = attachmentService;
  }
}
