/*
 * Builds WhatsNewViewModel instances for Dagger. create keeps three providers. Each get() call
 * resolves them in order (app view model, build sheet utility, permission utility) and passes the
 * results to newInstance, which calls the constructor.
 */
package com.belremex.cccone.views.home.home_main.whatsNew;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.permissions.PermissionUtil;
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.BuildSheetUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WhatsNewViewModel_Factory implements Factory<WhatsNewViewModel> {
  private final Provider<AppViewModel> appVMProvider;

  private final Provider<BuildSheetUtil> buildSheetUtilProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  private WhatsNewViewModel_Factory(Provider<AppViewModel> appVMProvider, Provider<BuildSheetUtil> buildSheetUtilProvider, Provider<PermissionUtil> permissionUtilProvider) {
    this.appVMProvider = appVMProvider;
    this.buildSheetUtilProvider = buildSheetUtilProvider;
    this.permissionUtilProvider = permissionUtilProvider;
  }

  @Override
  public WhatsNewViewModel get() {
    // The factory keeps no instance of its own, so each call constructs a new view model from
    // whatever the three providers return at that moment.
    return newInstance(appVMProvider.get(), buildSheetUtilProvider.get(), permissionUtilProvider.get());
  }

  public static WhatsNewViewModel_Factory create(Provider<AppViewModel> appVMProvider, Provider<BuildSheetUtil> buildSheetUtilProvider, Provider<PermissionUtil> permissionUtilProvider) {
    return new WhatsNewViewModel_Factory(appVMProvider, buildSheetUtilProvider, permissionUtilProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the view model without providers;
   * the argument order matches the constructor's.
   */
  public static WhatsNewViewModel newInstance(AppViewModel appVM, BuildSheetUtil buildSheetUtil, PermissionUtil permissionUtil) {
    return new WhatsNewViewModel(appVM, buildSheetUtil, permissionUtil);
  }
}
