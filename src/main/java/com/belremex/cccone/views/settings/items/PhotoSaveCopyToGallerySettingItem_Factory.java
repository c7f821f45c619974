/*
 * Dagger factory for the save-to-gallery item. It holds one provider per constructor argument, and
 * on each get it pulls a value from every provider and builds a new item. create is the only way
 * to obtain a factory because the constructor is private. newInstance builds an item straight from
 * values that are already resolved. Argument order in all three matches the item's constructor:
 * context, user settings, permission manager, dialog.
 */
package com.belremex.cccone.views.settings.items;

import android.content.Context;

import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.ui.android.ApplicationDialog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotoSaveCopyToGallerySettingItem_Factory implements Factory<PhotoSaveCopyToGallerySettingItem> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private PhotoSaveCopyToGallerySettingItem_Factory(Provider<Context> contextProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<ApplicationDialog> appDialogProvider) {
    this.contextProvider = contextProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.appDialogProvider = appDialogProvider;
  }

  @Override
  public PhotoSaveCopyToGallerySettingItem get() {
    // Each call re-queries all four providers and constructs a separate item, so two calls never
    // return the same instance.
    return newInstance(contextProvider.get(), userSettingsServiceProvider.get(), permissionManagerProvider.get(), appDialogProvider.get());
  }

  public static PhotoSaveCopyToGallerySettingItem_Factory create(
      Provider<Context> contextProvider, Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<ApplicationDialog> appDialogProvider) {
    return new PhotoSaveCopyToGallerySettingItem_Factory(contextProvider, userSettingsServiceProvider, permissionManagerProvider, appDialogProvider);
  }

  public static PhotoSaveCopyToGallerySettingItem newInstance(Context context,
      UserSettingsService userSettingsService, IPermissionManager permissionManager,
      ApplicationDialog appDialog) {
    return new PhotoSaveCopyToGallerySettingItem(context, userSettingsService, permissionManager, appDialog);
  }
}
