/*
 * A Dagger Factory that builds NavigationItemModelFactory: get resolves a PermissionUtil from its
 * provider and passes it to the constructor through newInstance.
 */
package com.belremex.cccone.views.navigationHub.navigation_items;

import com.belremex.cccone.permissions.PermissionUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigationItemModelFactory_Factory implements Factory<NavigationItemModelFactory> {
  private final Provider<PermissionUtil> permissionUtilProvider;

  private NavigationItemModelFactory_Factory(Provider<PermissionUtil> permissionUtilProvider) {
    this.permissionUtilProvider = permissionUtilProvider;
  }

  @Override
  public NavigationItemModelFactory get() {
    // Calls the provider on every request, so each call returns a new NavigationItemModelFactory
    // unless a caller caches it.
    return newInstance(permissionUtilProvider.get());
  }

  public static NavigationItemModelFactory_Factory create(Provider<PermissionUtil> permissionUtilProvider) {
    return new NavigationItemModelFactory_Factory(permissionUtilProvider);
  }

  public static NavigationItemModelFactory newInstance(PermissionUtil permissionUtil) {
    return new NavigationItemModelFactory(permissionUtil);
  }
}
