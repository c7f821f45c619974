/*
 * Builds QuickNavItemModelFactory objects from two providers, one for the permission utility and
 * one for the user settings service. get takes a value from each provider, in constructor order,
 * and passes them to newInstance. create only wraps the providers, so nothing is resolved until
 * get is called.
 */
package com.belremex.cccone.views.home.home_main.quickNav;

import com.belremex.cccone.permissions.PermissionUtil;
import com.belremex.framework.core.android.configuration.UserSettingsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuickNavItemModelFactory_Factory implements Factory<QuickNavItemModelFactory> {
    private final Provider<PermissionUtil> permissionUtilProvider;

    private final Provider<UserSettingsService> userSettingsServiceProvider;

    private QuickNavItemModelFactory_Factory(
            Provider<PermissionUtil> permissionUtilProvider,
            Provider<UserSettingsService> userSettingsServiceProvider) {
        this.permissionUtilProvider = permissionUtilProvider;
        this.userSettingsServiceProvider = userSettingsServiceProvider;
    }

    /**
     * Each call builds a new item model factory; whether the permission utility and settings
     * service are shared depends on the providers' bindings.
     */
    @Override
    public QuickNavItemModelFactory get() {
        return newInstance(
                permissionUtilProvider.get(), userSettingsServiceProvider.get());
    }

    public static QuickNavItemModelFactory_Factory create(
            Provider<PermissionUtil> permissionUtilProvider,
            Provider<UserSettingsService> userSettingsServiceProvider) {
        return new QuickNavItemModelFactory_Factory(
                permissionUtilProvider, userSettingsServiceProvider);
    }

    /**
     * Passes both arguments through to the constructor unchanged, with no null checks.
     */
    public static QuickNavItemModelFactory newInstance(
            PermissionUtil permissionUtil, UserSettingsService userSettingsService) {
        return new QuickNavItemModelFactory(permissionUtil, userSettingsService);
    }
}
