/*
 * Sets the dependencies of a UserProfilePhotoViewController after it has been constructed. The
 * injector is built once from nine providers and stores them without resolving any. Each call to
 * injectMembers asks every provider for one value. It first fills the seven fields inherited from
 * ActivityViewController through that class's own injector helpers, then sets the two fields
 * declared on the photo controller itself.
 */
package com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.views.navigationHub.user_profile.UserProfileViewModel;
import com.belremex.framework.core.android.imaging.BitmapProviderFactory;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfilePhotoViewController_MembersInjector implements MembersInjector<UserProfilePhotoViewController> {
  /**
   * The injector holds providers rather than instances, so nothing is created or looked up until
   * injectMembers runs.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BitmapProviderFactory> bitmapProviderFactoryProvider;

  private final Provider<UserProfileViewModel> viewModelProvider;

  /**
   * Each parameter has a distinct generic type, so passing providers in the wrong order fails to
   * compile instead of wiring the wrong dependency.
   */
  public UserProfilePhotoViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<BitmapProviderFactory> bitmapProviderFactoryProvider,
      Provider<UserProfileViewModel> viewModelProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.bitmapProviderFactoryProvider = bitmapProviderFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged, in the same order, to the constructor;
   * it adds no caching or validation.
   */
  public static MembersInjector<UserProfilePhotoViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<BitmapProviderFactory> bitmapProviderFactoryProvider,
      Provider<UserProfileViewModel> viewModelProvider) {
    return new UserProfilePhotoViewController_MembersInjector(
        permissionManagerProvider,
        analyticsServiceProvider,
        keyboardManagerProvider,
        appDialogProvider,
        busyIndicatorProvider,
        eventBusProvider,
        contextProvider,
        bitmapProviderFactoryProvider,
        viewModelProvider);
  }

  @Override
  public void injectMembers(UserProfilePhotoViewController instance) {
    // The inherited fields go through ActivityViewController_MembersInjector's static helpers, so
    // assigning the base-class fields stays in that one class and is not repeated here.
    ActivityViewController_MembersInjector.injectPermissionManager(
        instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(
        instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(
        instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(
        instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // The subclass's own fields are set after every inherited field, so by this point the whole
    // base-class state is in place.
    injectBitmapProviderFactory(instance, bitmapProviderFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, which requires bitmapProviderFactory to be visible within this
   * package. Because the method is public and static, other code can set just this field without
   * building a full injector.
   */
  public static void injectBitmapProviderFactory(
      UserProfilePhotoViewController instance, BitmapProviderFactory bitmapProviderFactory) {
    instance.bitmapProviderFactory = bitmapProviderFactory;
  }

  /**
   * Same direct field write as above, for the viewModel field.
   */
  public static void injectViewModel(
      UserProfilePhotoViewController instance, UserProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
